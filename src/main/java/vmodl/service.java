package vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the service a declaration belongs to, and that service's schema namespace.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface service {
   String name();

   String namespace();
}

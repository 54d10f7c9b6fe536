package vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the services whose managed objects a version's operations support.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface supportsManagedObjectsOf {
   String[] value();
}

package vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * One feature of a featureList, with the names of the features it depends on.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface featureSpec {
   String name();

   String[] dependencies() default {};
}

package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class or member whose names are read at run time (gson's JSON field names, framework callbacks), so that
 * they stay as they are written.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Bean {
}

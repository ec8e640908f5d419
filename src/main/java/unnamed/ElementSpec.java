package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The value of RetainedSpec (an annotation, as an annotation member's type must be); no member is read. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ElementSpec {
}

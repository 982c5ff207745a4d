package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Links a provider to the component it reads its value from. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProviderTarget {
    /**
     * Retained at runtime, so the target class can be read by reflection.
     */
    Class target();
}

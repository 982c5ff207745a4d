package unnamed;

import java.util.List;

/**
 * A source of age limits and rules, which may be switched off.
 */
public interface ConfigSource {
    int getMaxAgeHours();

    int getMaxAgeMinutes();

    List getRules();

    boolean isEnabled();
}

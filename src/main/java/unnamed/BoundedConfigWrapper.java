/*
 * Wraps another ConfigSource and caps its maximum age at 72 hours and 4320 minutes (also 72
 * hours), passing rules and the enabled flag through unchanged.
 */
package unnamed;

import java.util.List;

public final class BoundedConfigWrapper implements ConfigSource {
    final ConfigSource delegate;

    public BoundedConfigWrapper(ConfigSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getMaxAgeHours() {
        // Math.min only lowers the value: a delegate value of 100 becomes 72, while smaller
        // values, including negative ones, pass through.
        return Math.min(this.delegate.getMaxAgeHours(), 72);
    }

    @Override
    public final int getMaxAgeMinutes() {
        return Math.min(this.delegate.getMaxAgeMinutes(), 4320);
    }

    @Override
    public final List getRules() {
        return this.delegate.getRules();
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }
}

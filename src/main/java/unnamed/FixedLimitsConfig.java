package unnamed;

/**
 * Every value is fixed; isEnabled always returns false, so this config always reports itself
 * disabled.
 */
final class FixedLimitsConfig implements PingConfig {
    @Override public final int getBatchSize() {
        return 50;
    }

    @Override public final int getIntervalSeconds() {
        return 60;
    }

    @Override public final int getPriority() {
        return 3;
    }

    @Override public final int getTimeoutMillis() {
        return 720;
    }

    @Override public final boolean isEnabled() {
        return false;
    }

    public FixedLimitsConfig() {}
}

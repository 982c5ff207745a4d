package unnamed;

/** Retry, batching and lifetime settings of delayed pings. */
public interface PingConfig {
    int getMaxRetries();

    int getRetryBackoff();

    int getBatchSize();

    int getTtlSeconds();

    boolean isDelayEnabled();
}

/*
 * Holds process-wide billing settings with defaults in static volatile fields, so a change made on
 * one thread is visible to reads on others.
 */
package unnamed;

public final class BillingConfig {
    public static volatile boolean paused = false;
    public static volatile boolean enabled = false;
    public static volatile long timeoutMillis = 30000L;
    public static volatile int maxRetries = 3;
    public static volatile boolean autoReconnect = true;
    public static volatile long retryDelayMillis = 3000L;
    public static volatile boolean verboseLogging = true;
}

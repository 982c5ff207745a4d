/*
 * Factory for latency loggers, with or without delay, and their key-value store.
 */
package unnamed;

public interface LatencyActionLoggerFactory extends Store2 {
    KeyValueStore getLogger();

    InteractionLogger4 getLoggerWithDelay(int i);

    ActionLoggerInstance createAndInit(int i);

    ActionLoggerInstance createLogger(int i);
}

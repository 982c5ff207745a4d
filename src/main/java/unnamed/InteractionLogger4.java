/*
 * Interaction logger contract that extends ActionLoggerInstance with calls that log with a
 * LogEventSource plus a config, delay, session id or event builder.
 */
package unnamed;

public interface InteractionLogger4 extends ActionLoggerInstance {
    void logEvent(ClientConfig2 clientConfig, LogEventSource logEventSource);

    void setAutomatedLogEventSource(LogEventSource logEventSource);

    void logDelayed(long delayMs, LogEventSource source);

    void logWithId(String sessionId, LogEventSource source);

    void logWithBuilder(PerformanceEvent eventBuilder, LogEventSource source);
}

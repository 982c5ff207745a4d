package unnamed;

public final class EventLoggingConstants {
    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final ConfigMap EVENT_LOGGING_KEY = ConfigMap.of("event_logging", 2);
}

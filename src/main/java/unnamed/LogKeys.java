package unnamed;

/**
 * Metadata tags; LogEventBuilder reads CEL_METADATA_KEY from a record's context for eventType 2.
 */
public final class LogKeys {
    public static final LogTag ACCOUNT_KEY =
            new LogTag("account_android", String.class, false, false);
    public static final LogTag CEL_METADATA_KEY =
            new LogTag("cel_metadata", ExtensionHost.class, false, false);
}

package unnamed;

/**
 * The kind of user data a logged value carries. LogEventBuilder skips NEW_COLLECTION_USER_DATA
 * values when it writes arguments as text fields; NO_USER_DATA is the level the log call sites
 * give values that hold none (DataPrivacyLevel / DataClass there name the same levels).
 */
public enum UserDataType {
    NO_USER_DATA,
    NEW_COLLECTION_USER_DATA
}

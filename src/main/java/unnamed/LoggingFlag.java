/*
 * Interaction logging visibility event types as protobuf enum values, numbered 0 to 4 in
 * declaration order; forNumber turns a wire number back into its constant and getNumber gives the
 * number.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum LoggingFlag implements Internal.EnumLite {
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN(0),
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN(1),
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_FIRST_SHOWN(2),
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_DESTROYED(3),
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN(4);

    public final int number;

    LoggingFlag(int number) {
        this.number = number;
    }

    /**
     * Checks the five constants in order, so forNumber(2) gives LOG_WHEN_FIRST_SHOWN, and any
     * unmatched number, such as 5 or -1, gives null.
     */
    public static LoggingFlag forNumber(int number) {
        for (LoggingFlag constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}

/*
 * Log entry types as protobuf enum values: each constant holds its wire number, getNumber hands
 * that number to the protobuf runtime, and forNumber maps a number back to its constant.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum LogType implements Internal.EnumLite {
    ERROR_TYPE_UNKNOWN(0),
    LOG_TYPE_UNKNOWN_EXTENSION(1),
    LOG_TYPE_PROPERTY_RESOLUTION_ERROR(2),
    LOG_TYPE_INTERNAL_ERROR(3),
    LOG_TYPE_INVALID_FIELD(4),
    LOG_TYPE_INTERNAL_DEBUG_WARNING(5),
    LOG_TYPE_CONFIGURATION_ERROR(6),
    LOG_TYPE_MISSING_FIELD(7),
    LOG_TYPE_INTERNAL_TEMPLATE_RESOLUTION_ERROR(8),
    LOG_TYPE_COMMAND_EXECUTION_ERROR(9),
    LOG_LEVEL_WARN(10),
    LOG_LEVEL_INFO_DEPRECATED(11),
    LOG_TYPE_RESOURCE_WARNING(12),
    LOG_TYPE_ELEMENTS_RESPONSE_AGE_WARNING(13),
    LOG_TYPE_INTERNAL_RESOURCE_ERROR(14),
    LOG_TYPE_ELEMENTS_RESPONSE_AGE_ERROR(15),
    LOG_TYPE_WIRE_FORMAT_ERROR(16);

    public final int number;

    LogType(int number) {
        this.number = number;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose number matches, so
     * forNumber(16) gives LOG_TYPE_WIRE_FORMAT_ERROR; a number outside 0 to 16, such as 17, yields
     * null instead of throwing.
     */
    public static LogType forNumber(int number) {
        for (LogType constant : values()) {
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

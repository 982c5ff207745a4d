/*
 * Supplies the protobuf enum verifiers that message schemas use to check enum field numbers; all
 * of them but configTypeVerifier pass every number, and that one defers to LogType.
 */
package unnamed;
import com.google.protobuf.Internal;

/** Checks the log type field (d) of ConfigMessage14 against LogType, whose number ByteImageLoader writes there. */
final class CommandDefaults implements Internal.EnumVerifier {
    // The enums of these fields are not shown in the code: each verifier keeps every number.
    static final Internal.EnumVerifier BOUNDS_VERIFIER = number -> true;
    static final Internal.EnumVerifier DEFAULT_LABEL = number -> true;
    static final Internal.EnumVerifier ENUM_VERIFIER = number -> true;
    static final Internal.EnumVerifier FIELD_J = number -> true;
    static final Internal.EnumVerifier KEY_G = number -> true;
    static final Internal.EnumVerifier defaultInstance = number -> true;
    static final Internal.EnumVerifier fieldFiveVerifier = number -> true;
    static final Internal.EnumVerifier layoutStyleVerifier = number -> true;
    static final Internal.EnumVerifier layoutModeVerifier = number -> true;
    static final Internal.EnumVerifier DEFAULT_VALUE = number -> true;
    static final Internal.EnumVerifier KEY_H = number -> true;
    static final Internal.EnumVerifier CLIENT_CONFIG_R_VERIFIER = number -> true;
    static final Internal.EnumVerifier defaultValue = number -> true;
    static final Internal.EnumVerifier LAYOUT_STATE_KIND_VERIFIER = number -> true;
    static final Internal.EnumVerifier COMMAND_VERIFIER = number -> true;
    static final Internal.EnumVerifier defaultPayload = number -> true;
    /**
     * The only instance of this class, since the constructor is private; unlike the lambdas above,
     * it can reject a number.
     */
    static final Internal.EnumVerifier configTypeVerifier = new CommandDefaults();

    private CommandDefaults() {
    }

    @Override
    public final boolean isInRange(int number) {
        // forNumber yields null for a number with no LogType constant, so that number is reported
        // out of range; the check keeps no state, so one shared instance serves every caller.
        return LogType.forNumber(number) != null;
    }
}

package unnamed;
import com.google.protobuf.Internal;

final class RangeChecks {
    /** Field j, the one enum field of TriggerConfig: PingTriggerRegistry reads it through TriggerType.forNumber. */
    static final Internal.EnumVerifier rangeCheck8 = number -> TriggerType.forNumber(number) != null;
    // The enums of these fields are not shown in the code: each verifier keeps every number.
    static final Internal.EnumVerifier rangeCheck1 = number -> true;
    static final Internal.EnumVerifier rangeCheck3 = number -> true;
    static final Internal.EnumVerifier rangeCheck4 = number -> true;
}

package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class UnitEnum {
    static final Internal.EnumVerifier MEASURE_SAMPLE_B_VERIFIER = number -> true;
}

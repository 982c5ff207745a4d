/*
 * Holds ten enum verifiers as static constants, each a lambda that returns true for any int, so a
 * field checked by one accepts every number, negative and zero included.
 */
package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class FieldNameConstants {
    static final Internal.EnumVerifier PROBE_FIRST_VERIFIER = number -> true;
    static final Internal.EnumVerifier PROBE_SECOND_VERIFIER = number -> true;
    static final Internal.EnumVerifier PROBE_THIRD_VERIFIER = number -> true;
    static final Internal.EnumVerifier SAMPLE_C_VERIFIER = number -> true;
    static final Internal.EnumVerifier PROBE_B_FIRST_VERIFIER = number -> true;
    static final Internal.EnumVerifier PROBE_B_SECOND_VERIFIER = number -> true;
    static final Internal.EnumVerifier PROBE_B_THIRD_VERIFIER = number -> true;
    /**
     * FIELD_C carries no _VERIFIER suffix but keeps every number like the rest.
     */
    static final Internal.EnumVerifier FIELD_C = number -> true;
    static final Internal.EnumVerifier PANEL_OPTION_VERIFIER = number -> true;
    static final Internal.EnumVerifier LAYOUT_CONFIG_KIND_VERIFIER = number -> true;
}

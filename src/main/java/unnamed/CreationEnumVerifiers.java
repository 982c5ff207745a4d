package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class CreationEnumVerifiers {
    static final Internal.EnumVerifier EFFECT_KIND_VERIFIER = number -> true;
    static final Internal.EnumVerifier SETTINGS_KIND_VERIFIER = number -> true;
}

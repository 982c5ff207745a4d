package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class LevelEnumVerifiers {
    static final Internal.EnumVerifier SETTINGS_LEVEL_VERIFIER = number -> true;
}

package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class OptionVerifiers {
    static final Internal.EnumVerifier primaryOptionVerifier = number -> true;
    static final Internal.EnumVerifier secondaryOptionVerifier = number -> true;
    static final Internal.EnumVerifier CHECKER_12 = number -> true;
    static final Internal.EnumVerifier CHECKER_3 = number -> true;
}

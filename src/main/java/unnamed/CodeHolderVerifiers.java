package unnamed;
import com.google.protobuf.Internal;

// The enum of this field is not shown in the code: the verifier keeps every number.
final class CodeHolderVerifiers {
    static final Internal.EnumVerifier codeHolderVerifier = number -> true;
}

package unnamed;
import com.google.protobuf.Internal;

final class CodeVerifiers {
    // CodedRecord.d: its enum is not shown in the code, so the verifier keeps every number.
    static final Internal.EnumVerifier codeVerifier = number -> true;
}

package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class SecondaryEnumVerifiers {
    static final Internal.EnumVerifier size3dFieldC = number -> true;
    static final Internal.EnumVerifier size3dFieldD = number -> true;
    static final Internal.EnumVerifier requestConfigFieldJ = number -> true;
    static final Internal.EnumVerifier playbackRecordFieldU = number -> true;
}

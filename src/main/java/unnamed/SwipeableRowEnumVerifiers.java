package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class SwipeableRowEnumVerifiers {
    static final Internal.EnumVerifier swipeableRowFirstVerifier = number -> true;
    static final Internal.EnumVerifier swipeableRowSecondVerifier = number -> true;
}

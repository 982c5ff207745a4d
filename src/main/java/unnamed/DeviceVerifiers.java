package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class DeviceVerifiers {
    static final Internal.EnumVerifier countedStateVerifier = number -> true;
    static final Internal.EnumVerifier timedStateVerifier = number -> true;
    static final Internal.EnumVerifier entryStatusVerifier = number -> true;
    static final Internal.EnumVerifier statusVerifier = number -> true;
}

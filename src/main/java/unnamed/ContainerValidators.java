package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ContainerValidators {
    static final Internal.EnumVerifier LOCAL_CONTAINER_VALIDATOR = number -> true;
}

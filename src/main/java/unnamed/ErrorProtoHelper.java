package unnamed;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder steps for ErrorProto: setType sets the error code with its presence bit, build makes the
 * message.
 */
final class ErrorProtoHelper {
    private ErrorProtoHelper() {
    }

    static void setType(int type, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        ErrorProto proto = (ErrorProto) BuilderAccess.instance(builder);
        proto.errorCode = type;
        proto.bitField |= 1;
    }

    static ErrorProto build(GeneratedMessageLite.Builder builder) {
        return (ErrorProto) builder.build();
    }
}

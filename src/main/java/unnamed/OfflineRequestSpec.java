package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What an offline request asks for: the parsed request id (presence bit 1) and the
 * OfflineRequestSource number (presence bit 2), as SharedHelpers.requestManualOffline and
 * requestAutoOffline set them. The source is checked against OfflineRequestSource's numbers.
 */
public final class OfflineRequestSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OfflineRequestSpec DEFAULT_INSTANCE;
    public int bitField0_;
    public String requestId_ = ""; // placeholder field number 50000
    public int source_; // placeholder field number 50001
    // The source's check, as CodeRangeChecker id 3 makes it; read here so that this message does
    // not wait on the other enums that CodeRangeChecker checks.
    private static final Internal.EnumVerifier SOURCE_VERIFIER = number -> OfflineRequestSource.forNumber(number) != null;

    static {
        OfflineRequestSpec defaultInstance = new OfflineRequestSpec();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OfflineRequestSpec.class, defaultInstance);
    }

    private OfflineRequestSpec() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\uc350\uc351\u0002\u0000\u0000\u0000\uc350\u1008\u0000\uc351\u180c\u0001", new Object[] {"bitField0_", "requestId_", "source_", SOURCE_VERIFIER});
            case 3:
                return new OfflineRequestSpec();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}

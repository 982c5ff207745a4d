package unnamed;
import com.google.protobuf.Timestamp;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ErrorEnvelope DEFAULT_INSTANCE;
    public int b;
    public Object d;
    public Timestamp e;
    public EnvelopeAttachment f;
    public int c = 0;

    static {
        ErrorEnvelope errorEnvelope = new ErrorEnvelope();
        DEFAULT_INSTANCE = errorEnvelope;
        GeneratedMessageLite.registerDefaultInstance(ErrorEnvelope.class, errorEnvelope);
    }

    private ErrorEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others yield null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0012\u0001\u0001\u0001\u0013\u0012\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e\u1009\u0000\u000f<\u0000\u0011\u1009\u0001\u0012<\u0000\u0013<\u0000", new Object[]{"d", "c", "b", ErrorDetailField1.class, ErrorDetailField2.class, ErrorDetailField3.class, ErrorDetailField4.class, ErrorDetailField5.class, ErrorDetailField6.class, ErrorDetailField7.class, ErrorDetailField8.class, ErrorDetailField9.class, ErrorDetailField10.class, ErrorDetailField11.class, ErrorDetailField12.class, AttachedDetail.class, "e", ErrorDetailField15.class, "f", ClientErrorOuterClass$ClientError.class, ErrorDetailField19.class});
            case 3:
                return new ErrorEnvelope();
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

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PayloadContent DEFAULT_INSTANCE = new PayloadContent();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PayloadContent.class, DEFAULT_INSTANCE);
    }

    private PayloadContent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                // Field names are looked up reflectively by the message schema.
                Object[] objects = {"c", "b", Endpoint3.class, RequestEnvelope2.class, LocaleSettings.class, ActionPayload.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0001\0\ue7f5\u178e\uf171\u3996\u0004\0\0\u0004\ue7f5\u178e\u043c\0\ueaaa\u1fae\u043c\0\ue282\u363f\u043c\0\uf171\u3996\u043c\0", objects);
            case 3:
                return new PayloadContent();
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

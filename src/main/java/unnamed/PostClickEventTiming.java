package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PostClickEventTiming extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PostClickEventTiming DEFAULT_INSTANCE;

    // Field names must match the names listed in the message info.
    public int b;
    public String c = "";
    public int f;

    public SessionState e;
    public NestedSettingsMessage d;

    static {
        PostClickEventTiming postClickEventTiming = new PostClickEventTiming();
        DEFAULT_INSTANCE = postClickEventTiming;
        GeneratedMessageLite.registerDefaultInstance(PostClickEventTiming.class, postClickEventTiming);
    }

    private PostClickEventTiming() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f", EnumVerifiers.TIMING_ENUM_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u180c\u0003", objArr);
            case 3:
                return new PostClickEventTiming();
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

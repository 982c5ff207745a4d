package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PostClickEventLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PostClickEventLog DEFAULT_INSTANCE;
    private byte memoizedInitialized = 2;

    // Field names must match the names listed in the message info.
    public int b;
    public String c = "";

    public int f;
    public SessionState e;

    public NestedSettingsMessage d;

    public EventMetadata g;

    static {
        PostClickEventLog postClickEventLog = new PostClickEventLog();
        DEFAULT_INSTANCE = postClickEventLog;
        GeneratedMessageLite.registerDefaultInstance(PostClickEventLog.class, postClickEventLog);
    }

    private PostClickEventLog() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedInitialized);
            case 1:
                this.memoizedInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f", EnumVerifiers.RECORD_ENUM_VERIFIER, "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0001\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u180c\u0003\u0005\u1409\u0004", objArr);
            case 3:
                return new PostClickEventLog();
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

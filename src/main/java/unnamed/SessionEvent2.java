package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionEvent2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionEvent2 DEFAULT_INSTANCE;
    public int b;
    public SessionInfo c;
    public ConfigWrapper d;
    public SessionDetails e;
    public SessionOptions f;
    public SessionContext g;
    private ResponseBody h;
    private SessionState i;
    private byte memoizedIsInitialized = 2;

    private SessionEvent2() { }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // the field names are resolved by name from this schema
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\ue084\u2994\uf5e5\u65cf\u0007\0\0\u0007\ue084\u2994\u1409\u0004\uee27\u299c\u1409\u0001\uee6f\u29bd\u1409\0\uee75\u3fe4\u1409\u0002\ufb36\u461e\u1409\u0006\uf281\u51af\u1409\u0007\uf5e5\u65cf\u1409\u0005", new Object[]{"b", "e", "c", "h", "d", "i", "g", "f"});
            case 3:
                return new SessionEvent2();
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

    static {
        final SessionEvent2 sessionEvent2 = new SessionEvent2();
        DEFAULT_INSTANCE = sessionEvent2;
        GeneratedMessageLite.registerDefaultInstance(SessionEvent2.class, sessionEvent2);
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionState6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionState6 DEFAULT_INSTANCE;

    static {
        SessionState6 sessionState6 = new SessionState6();
        DEFAULT_INSTANCE = sessionState6;
        GeneratedMessageLite.registerDefaultInstance(SessionState6.class, sessionState6);
    }

    private SessionState6() {
        emptyIntList();
    }

    public int c = 0;
    public Object d;
    public int b;
    public int e;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"d", "c", "b", PrimarySessionPayload.class, SecondarySessionPayload.class, "e", SessionStatusCodes.VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003\u180c\u0000", objArr);
            case 3:
                return new SessionState6();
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

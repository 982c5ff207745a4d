package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionHolder defaultInstance;
    public int b;
    public SessionRequest3 c;
    private byte memoizedInitialized = 2;

    static {
        SessionHolder sessionHolder = new SessionHolder();
        defaultInstance = sessionHolder;
        GeneratedMessageLite.registerDefaultInstance(SessionHolder.class, sessionHolder);
    }

    private SessionHolder() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (ordinal == 1) {
            this.memoizedInitialized = obj == null ? (byte) 0 : 1;
            return null;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                if (ordinal != 5) {
                    return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                }
                return defaultInstance;
            }
            return new SessionHolder();
        } else {
            Object[] objArr = {"b", "c"};
            return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\ued70\u23cc\ued70\u23cc\u0001\0\0\u0001\ued70\u23cc\u1409\0", objArr);
        }
    }
}

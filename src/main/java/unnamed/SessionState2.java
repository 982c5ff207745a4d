package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SessionState2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionState2 DEFAULT_INSTANCE;
    private int b;
    private SessionPart c;
    private SessionPart d;
    private SessionPayload e;
    private SessionPayload f;
    private SessionPart g;
    private SessionRecord h;
    private SessionRecord i;
    private SessionRecord j;
    private SessionPart k;
    private SessionPart l;
    private SessionPart m;
    private SessionInfo n;
    private SessionPart o;
    // cached initialization state, 2 until first set
    private byte memoizedIsInitialized = 2;

    private SessionState2() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u0002\u0012\r\u0000\u0000\r\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0004\u0005\u1409\u0005\u0006\u1409\u0006\u0007\u1409\u0007\b\u1409\b\t\u1409\t\f\u1409\u000b\u000f\u1409\u0011\u0010\u1409\u0012\u0011\u1409\f\u0012\u1409\r", new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "n", "o", "l", "m"});
            case 3:
                return new SessionState2();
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
        SessionState2 sessionState2 = new SessionState2();
        DEFAULT_INSTANCE = sessionState2;
        GeneratedMessageLite.registerDefaultInstance(SessionState2.class, sessionState2);
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionBaseSessionEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final SessionBaseSessionEvent DEFAULT_INSTANCE = new SessionBaseSessionEvent();

    // Has-bits for fields 1 and 2
    private int b;

    // Field 1: message
    private ExtensionContainer c;

    // Field 2: message
    private ExtensionContainer d;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionBaseSessionEvent.class, DEFAULT_INSTANCE);
    }

    private SessionBaseSessionEvent() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1: memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1; return null;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                // Field names are resolved by name from the message info
                Object[] params = new Object[]{ "b", "c", "d" };
                return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001",
                    params);
            }
            case 3: return new SessionBaseSessionEvent();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}

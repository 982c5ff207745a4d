package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();

    // Has-bits
    private int b;

    // Field 1: message
    private ItemList c;

    // Field 2: message
    private ItemList d;

    // Field 4: message
    private ExtensionContainer e;

    // Field 5: message
    private ExtensionContainer f;

    // Field 6: message
    private ExtensionContainer g;

    // Field 7: message
    private ExtensionContainer h;

    // Field 9: message
    private ExtensionContainer i;

    // Field 10: message
    private ExtensionContainer j;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionConfig.class, DEFAULT_INSTANCE);
    }

    private SessionConfig() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1: memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1; return null;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                // Field names are resolved by name from the message info
                Object[] params = new Object[]{
                    "b",
                    "c",
                    "d",
                    "e",
                    "f",
                    "g",
                    "h",
                    "i",
                    "j"
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\b\0\u0001\u0001\n\b\0\0\b\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\t\u1409\b\n\u1409\t",
                    params);
            }
            case 3: return new SessionConfig();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}

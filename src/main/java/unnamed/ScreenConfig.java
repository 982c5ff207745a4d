package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ScreenConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ScreenConfig() {
        emptyProtobufList();
        ByteString d = ByteString.EMPTY;
    }

    private int b;
    private ItemGroup c;
    private ExtensionContainer d;
    private ItemGroup e;
    private ExtensionContainer f;
    private ExtensionContainer g;
    private ItemGroup h;
    private CommandProto i;
    private CommandProto j;
    private ExtensionContainer k;
    private ExtensionContainer l;
    private Anchor m;
    private CommandProto n;
    private ExtensionContainer o;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        byte isInitialized;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new ScreenConfig();
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED: {
                isInitialized = this.memoizedIsInitialized;
                return isInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case NEW_BUILDER: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case BUILD_MESSAGE_INFO: {
                // The runtime resolves these field names reflectively.
                Object[] objects = new Object[] {
                        "b",
                        "c",
                        "e",
                        "h",
                        "i",
                        "m",
                        "o",
                        "d",
                        "f",
                        "g",
                        "k",
                        "l",
                        "n",
                        "j"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\0\u0001\u0001\u0017\r\0\0\r\u0001\u1409\0\u0002\u1409\u0002\u0005\u1409\b\u0006\u1409\t\u0007\u1409\r\f\u1409\u0014\u000e\u1409\u0001\u000f\u1409\u0003\u0010\u1409\u0005\u0013\u1409\u000b\u0015\u1409\f\u0016\u1409\u000e\u0017\u1409\n", objects);
            }
            case GET_PARSER: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    private byte memoizedIsInitialized = 2;

    public static final ScreenConfig DEFAULT_INSTANCE = new ScreenConfig();

    static {
        GeneratedMessageLite.registerDefaultInstance(ScreenConfig.class, DEFAULT_INSTANCE);
    }
}

package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientConfig defaultInstance = new ClientConfig();
    public int b;
    public CommandProto d;
    public Dimensions3 e;
    public boolean g;
    public int h;
    public CommandProto i;
    public AttachedMessage j;
    private byte memoizedIsInitialized = 2;
    public String c = "";
    public String f = "";
    public String k = "";
    public ByteString l = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientConfig.class, defaultInstance);
    }

    private ClientConfig() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        int initialized = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) initialized;
                break;
            case 2:
                {
                    // Field names are resolved reflectively by the message info.
                    Object[] objects = {"b", "c", "e", "h", EnumVerifiers.CLIENT_CONFIG_VERIFIER, "i", "l", "f", "g", "k", "j", "d"};
                    result = newMessageInfo(defaultInstance,
                            "\u0001\n\0\u0001\u0001\u000b\n\0\0\u0003\u0001\u1008\0\u0002\u1409\u0002\u0003\u180c\u0005\u0004\u1409\u0006\u0006\u100a\n\u0007\u1008\u0003\b\u1007\u0004\t\u1008\b\n\u1009\u0007\u000b\u1409\u0001",
                            objects);
                    break;
                }
            case 3:
                result = new ClientConfig();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(defaultInstance) {};
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
            default:
                break;
        }
        return result;
    }
}

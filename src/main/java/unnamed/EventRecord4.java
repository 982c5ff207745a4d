package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventRecord4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventRecord4 DEFAULT_INSTANCE = new EventRecord4();

    public String c = "";
    public ExtensionContainer f;
    public SourceInfo e;
    public long g;
    public int b;
    public String d = "";
    public ExtensionContainer h;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventRecord4.class, DEFAULT_INSTANCE);
    }

    private EventRecord4() {
        ByteString certBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object info;
        switch (method.ordinal()) {
            case 0:
                info = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? 0 : (byte) 1;
                info = null;
                break;
            case 2:
                info = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0006\u0000\u0001\u0001\b\u0006\u0000\u0000\u0001\u0001\u1008\u0000\u0002\u1008\u0001\u0005\u1409\u0004\u0006\u1009\u0005\u0007\u1002\u0006\b\u1009\u0007",
                        new Object[]{"b", "c", "d", "e", "f", "g", "h"});
                break;
            case 3:
                info = new EventRecord4();
                break;
            case 4:
                info = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                info = DEFAULT_INSTANCE;
                break;
            case 6:
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                info = null;
                break;
        }
        return info;
    }
}

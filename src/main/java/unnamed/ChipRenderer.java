package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChipRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChipRenderer DEFAULT_INSTANCE;
    private int b;
    private TextContent c;
    private TextContent d;
    private ExtensionContainer e;
    private ExtensionContainer f;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ChipRenderer();
        GeneratedMessageLite.registerDefaultInstance(ChipRenderer.class, DEFAULT_INSTANCE);
    }

    private ChipRenderer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        switch (ordinal) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                byte b = arg0 == null ? (byte) 0 : (byte) 1;
                this.memoizedIsInitialized = b;
                break;
            case 2:
                Object[] objects = {"b", "c", "d", "e", "f"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0002\u0005\u0004\u0000\u0000\u0004\u0002\u1409\u0000\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003", objects);
                break;
            case 3:
                result = new ChipRenderer();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
}

package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThumbnailRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailRenderer DEFAULT_INSTANCE;
    private int b;
    private ExtensionContainer c;
    private ExtensionContainer d;
    private CommandProto e;
    private CommandProto f;
    private CommandProto g;
    private CommandProto h;
    private ExtensionContainer i;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ThumbnailRenderer();
        GeneratedMessageLite.registerDefaultInstance(ThumbnailRenderer.class, DEFAULT_INSTANCE);
    }

    private ThumbnailRenderer() {
        ByteString empty = ByteString.EMPTY;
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
                Object[] objects = {"b", "c", "d", "e", "g", "i", "f", "h"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0002\u000e\u0007\u0000\u0000\u0007\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0004\u0005\u1409\u0006\n\u1409\r\r\u1409\u0005\u000e\u1409\u0007", objects);
                break;
            case 3:
                result = new ThumbnailRenderer();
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

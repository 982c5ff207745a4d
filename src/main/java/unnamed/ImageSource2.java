package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImageSource2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ImageSource2 DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ImageSource2();
        GeneratedMessageLite.registerDefaultInstance(ImageSource2.class, DEFAULT_INSTANCE);
    }

    private ImageSource2() {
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
                Object[] objects = {"b", "c"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\r\r\u0001\u0000\u0000\u0001\r\u1409\b", objects);
                break;
            case 3:
                result = new ImageSource2();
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

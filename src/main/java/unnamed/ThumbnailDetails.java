package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThumbnailDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailDetails DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private CommandProto d;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ThumbnailDetails();
        GeneratedMessageLite.registerDefaultInstance(ThumbnailDetails.class, DEFAULT_INSTANCE);
    }

    private ThumbnailDetails() {
        emptyProtobufList();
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
                Object[] objects = {"b", "d", "c"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0004\n\u0002\u0000\u0000\u0002\u0004\u1409\n\n\u1409\t", objects);
                break;
            case 3:
                result = new ThumbnailDetails();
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

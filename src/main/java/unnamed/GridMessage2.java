package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class GridMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final GridMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GridMessage2();
        GeneratedMessageLite.registerDefaultInstance(GridMessage2.class, DEFAULT_INSTANCE);
    }

    public ProtobufList e;

    public ProtobufList d;

    public ImageSource b;
    public ContentMessage c;
    private byte memoizedIsInitialized;
    private int f;

    private GridMessage2() {
        b = null;
        c = null;
        f = 0;
        memoizedIsInitialized = 2;
        d = emptyProtobufList();
        e = emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(GridMessage2.DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0002\u0001\u0001\u1009\0\u0002\u1409\u0001\u0003\u001b\u0004\u001b", new Object[]{"f", "b", "c", "d", FieldMessage.class, "e", FieldMessage.class});
            case 3:
                return new GridMessage2();
            case 4:
                return new GeneratedMessageLite.Builder(GridMessage2.DEFAULT_INSTANCE) {};
            case 5:
                return GridMessage2.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ImageSourceTripleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ImageSourceTripleMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ImageSourceTripleMessage();
        GeneratedMessageLite.registerDefaultInstance(ImageSourceTripleMessage.class, DEFAULT_INSTANCE);
    }

    public ProtobufList d;
    public ProtobufList e;

    public ProtobufList f;

    public ImageSource b;
    public ContentMessage c;
    private byte memoizedIsInitialized;
    private int g;

    private ImageSourceTripleMessage() {
        b = null;
        c = null;
        g = 0;
        memoizedIsInitialized = 2;
        d = emptyProtobufList();
        e = emptyProtobufList();
        f = emptyProtobufList();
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
                return newMessageInfo(ImageSourceTripleMessage.DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\u0003\u0001\u0001\u1009\0\u0002\u1409\u0001\u0003\u001b\u0004\u001b\u0005\u001b", new Object[]{"g", "b", "c", "d", FieldMessage.class, "e", FieldMessage.class, "f", FieldMessage.class});
            case 3:
                return new ImageSourceTripleMessage();
            case 4:
                return new GeneratedMessageLite.Builder(ImageSourceTripleMessage.DEFAULT_INSTANCE) {};
            case 5:
                return ImageSourceTripleMessage.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}

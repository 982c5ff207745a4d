package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class PanelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public final static PanelMessage DEFAULT_INSTANCE; static {
        DEFAULT_INSTANCE = new PanelMessage();
        GeneratedMessageLite.registerDefaultInstance(
                PanelMessage.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized;

    public ImageSource b;

    public ProtobufList d;

    private PanelMessage() {
        e = 0;
        d = emptyProtobufList();
        b = null;
        c = null;
        memoizedIsInitialized = 2;
    }

    public ContentMessage c;

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(PanelMessage.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0001\u0001\u1009\0\u0002\u1409\u0002\u0003\u001b", new Object[]{"e", "b", "c", "d", FieldMessage.class});
            case 3:
                return new PanelMessage();
            case 4:
                return new GeneratedMessageLite.Builder(PanelMessage.DEFAULT_INSTANCE) {};
            case 5:
                return PanelMessage.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    private int e;
}

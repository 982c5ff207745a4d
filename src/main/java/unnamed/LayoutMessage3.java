package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class LayoutMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final LayoutMessage3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new LayoutMessage3();
        GeneratedMessageLite.registerDefaultInstance(LayoutMessage3.class, DEFAULT_INSTANCE);
    }

    private CommandProto g;
    private byte memoizedIsInitialized;
    private int b;
    private ItemListMessage c;
    private ItemListMessage d;

    private ItemListMessage e;

    private ItemListMessage f;

    private KeyValueMessage h;

    private ItemListMessage i;

    private LayoutMessage3() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
        memoizedIsInitialized = 2;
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
                return newMessageInfo(LayoutMessage3.DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u000f\u0007\0\0\u0007\u0001\u1409\0\u0003\u1409\u0002\u0004\u1409\u0003\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\u000f\u1409\u0004", new Object[]{"b", "c", "d", "e", "g", "h", "i", "f"});
            case 3:
                return new LayoutMessage3();
            case 4:
                return new GeneratedMessageLite.Builder(LayoutMessage3.DEFAULT_INSTANCE) {};
            case 5:
                return LayoutMessage3.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}

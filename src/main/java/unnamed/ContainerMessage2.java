package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ContainerMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ContainerMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ContainerMessage2();
        GeneratedMessageLite.registerDefaultInstance(ContainerMessage2.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized;
    private KeyValueMessage d;

    private int b;

    private ItemListMessage c;

    private ContentMessage e;

    private CommandProto f;

    private ContainerMessage2() {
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
                return newMessageInfo(ContainerMessage2.DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0002\n\u0004\0\0\u0004\u0002\u1409\u0001\u0003\u1409\u0003\u0004\u1409\u0004\n\u1409\u000b", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new ContainerMessage2();
            case 4:
                return new GeneratedMessageLite.Builder(ContainerMessage2.DEFAULT_INSTANCE) {};
            case 5:
                return ContainerMessage2.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListItemPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListItemPairMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private int b;
    private ItemList c;
    private ItemList d;

    private ListItemPairMessage() {
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] fields = new Object[]{"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0005\u0006\u0002\0\0\u0002\u0005\u1409\u0001\u0006\u1409\u0002", fields);
            case 3:
                return new ListItemPairMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ListItemPairMessage instance = new ListItemPairMessage();
        GeneratedMessageLite.registerDefaultInstance(ListItemPairMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}

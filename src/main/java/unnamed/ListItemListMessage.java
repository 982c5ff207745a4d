package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListItemListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListItemListMessage DEFAULT_INSTANCE;

    private byte memoizedIsInitialized = 2;
    public ProtobufList b = emptyProtobufList();

    static {
        ListItemListMessage itemListMessage = new ListItemListMessage();
        GeneratedMessageLite.registerDefaultInstance(ListItemListMessage.class, itemListMessage);
        DEFAULT_INSTANCE = itemListMessage;
    }

    private ListItemListMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (Object)memoizedIsInitialized;
            case 1: {
                memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[]{"b", KindValueMessage.class});
            }
            case 3:
                return new ListItemListMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}

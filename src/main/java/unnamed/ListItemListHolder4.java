package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListItemListHolder4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListItemListHolder4 DEFAULT_INSTANCE;
    // Field name is looked up through the message info string.
    public Internal.ProtobufList b = emptyProtobufList();

    static {
        ListItemListHolder4 itemListHolder4 = new ListItemListHolder4();
        DEFAULT_INSTANCE = itemListHolder4;
        GeneratedMessageLite.registerDefaultInstance(ListItemListHolder4.class, itemListHolder4);
    }

    private ListItemListHolder4() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001c", new Object[]{"b"});
            case 3:
                return new ListItemListHolder4();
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
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemList4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemList4 DEFAULT_INSTANCE;
    public Internal.ProtobufList b = ItemList4.emptyProtobufList();

    private ItemList4() {
    }

    static {
        ItemList4 itemList4 = new ItemList4();
        DEFAULT_INSTANCE = itemList4;
        GeneratedMessageLite.registerDefaultInstance(ItemList4.class, itemList4);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ItemList4();
            }
            case 2:
        }
        // The protobuf runtime resolves these names reflectively as fields of this class.
        Object[] objects = new Object[]{"b", ListEntry.class};
        return ItemList4.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class ItemListHolder2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemListHolder2 DEFAULT_INSTANCE = new ItemListHolder2();
    public ProtobufList b;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemListHolder2.class, ItemListHolder2.DEFAULT_INSTANCE);
    }

    private ItemListHolder2() {
        super();
        this.b = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ItemListHolder2.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"b", CountedLabel.class});
            }
            case 3: {
                return new ItemListHolder2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ItemListHolder2.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ItemListHolder2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ItemListHolder2.DEFAULT_INSTANCE;
            }
        }

        return null;
    }
}

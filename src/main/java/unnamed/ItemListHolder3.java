package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemListHolder3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ItemListHolder3() {
    }

    public static final ItemListHolder3 DEFAULT_INSTANCE;
    public ProtobufList b = emptyProtobufList();

    static {
        ItemListHolder3 defaultInstance = new ItemListHolder3();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ItemListHolder3.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        new Object[]{"b", ImageProto.class});
            }
            case 3: {
                return new ItemListHolder3();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemList24 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemList24 DEFAULT_INSTANCE;
    public Internal.ProtobufList b;
    static {
        DEFAULT_INSTANCE = new ItemList24();
        GeneratedMessageLite.registerDefaultInstance(ItemList24.class, DEFAULT_INSTANCE);
    }
    private ItemList24() {
        this.b = GeneratedMessageLite.emptyProtobufList();
    }
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"b", ValueWrapper.class};
                newMessageInfo = GeneratedMessageLite.newMessageInfo(ItemList24.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new ItemList24();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(ItemList24.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }
            case 5: {
                return ItemList24.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
}

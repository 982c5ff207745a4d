package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class ItemListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemListProto DEFAULT_INSTANCE;
    public Internal.ProtobufList b;

    static {
        ItemListProto itemListProto = new ItemListProto();
        DEFAULT_INSTANCE = itemListProto;
        registerDefaultInstance(ItemListProto.class, itemListProto);
    }

    private ItemListProto() {
        emptyProtobufList();
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0002\u0002\u0001\0\u0001\0\u0002\u001a", new Object[]{"b"});
            case 3:
                return new ItemListProto();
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

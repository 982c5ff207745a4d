package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ItemList16 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemList16 DEFAULT_INSTANCE = new ItemList16();
    public static final GeneratedMessageLite.GeneratedExtension ITEM_LIST_EXTENSION;
    // Field names are read by name through the message info.
    public Internal.ProtobufList c;

    private ItemList16() {
        this.c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a", objArr);
            case 3:
                return new ItemList16();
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
        GeneratedMessageLite.registerDefaultInstance(ItemList16.class, DEFAULT_INSTANCE);
        ITEM_LIST_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 218895429, WireFormat.FieldType.MESSAGE, ItemList16.class);
    }
}

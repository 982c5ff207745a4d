package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ItemEntryList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemEntryList DEFAULT_INSTANCE;
    public static final GeneratedExtension itemListExtension;
    public ProtobufList c = emptyProtobufList();

    static {
        ItemEntryList instance = new ItemEntryList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ItemEntryList.class, instance);
        ExtensionContainer container = ExtensionContainer.DEFAULT_INSTANCE;
        itemListExtension = GeneratedMessageLite.newSingularGeneratedExtension(container, instance, instance, null, 1, FieldType.MESSAGE, ItemEntryList.class);
    }

    private ItemEntryList() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object arg0, java.lang.Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                java.lang.Object[] objArr = {"c", ItemEntry2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objArr);
            case 3:
                return new ItemEntryList();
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

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ItemCollection3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemCollection3 DEFAULT_INSTANCE = new ItemCollection3();
    public static final GeneratedMessageLite.GeneratedExtension ITEM_COLLECTION_EXTENSION;
    // Field names are read by name through the message info.
    public int c;
    public String d;
    public Internal.ProtobufList e;

    private ItemCollection3() {
        this.d = "";
        this.e = emptyProtobufList();
    }

    public final void ensureListMutable() {
        Internal.ProtobufList list = this.e;
        if (!list.isModifiable()) {
            this.e = GeneratedMessageLite.mutableCopy(list);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"c", "d", "e", ItemSelection.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b", objArr);
            case 3:
                return new ItemCollection3();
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
        GeneratedMessageLite.registerDefaultInstance(ItemCollection3.class, DEFAULT_INSTANCE);
        ITEM_COLLECTION_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 218924094, WireFormat.FieldType.MESSAGE, ItemCollection3.class);
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ItemSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GeneratedExtension sharedExtension;
    public static final ItemSummary DEFAULT_INSTANCE;
    public int e;
    public String d = "";
    public int c = 0;
    public boolean f = false;
    public String g;
    public int h;

    static {
        ItemSummary itemSummary = new ItemSummary();
        DEFAULT_INSTANCE = itemSummary;
        GeneratedMessageLite.registerDefaultInstance(ItemSummary.class, itemSummary);
        CommandProto commandProto = CommandProto.DEFAULT_INSTANCE;
        sharedExtension = GeneratedMessageLite.newSingularGeneratedExtension(commandProto, itemSummary, itemSummary, null, 1027, FieldType.MESSAGE, ItemSummary.class);
    }

    private ItemSummary() {
        emptyProtobufList();
        emptyProtobufList();
        emptyIntList();
        this.g = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\n\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0005\u1004\u0002\u0007\u1007\u0003\b\u1008\u0004\n\u1004\u0006", new Object[]{"c", "d", "e", "f", "g", "h"});
            case 3:
                return new ItemSummary();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}

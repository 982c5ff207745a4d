package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ItemDescriptor extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GeneratedExtension sharedExtension;
    public static final ItemDescriptor DEFAULT_INSTANCE;
    public int c;
    public String d;
    public String e;
    public String f;
    public int g;
    public CommandProto h;
    private byte memoizedIsInitialized;
    private CommandProto i;

    static {
        ItemDescriptor itemDescriptor = new ItemDescriptor();
        DEFAULT_INSTANCE = itemDescriptor;
        GeneratedMessageLite.registerDefaultInstance(ItemDescriptor.class, itemDescriptor);
        CommandProto commandProto = CommandProto.DEFAULT_INSTANCE;
        sharedExtension = GeneratedMessageLite.newSingularGeneratedExtension(commandProto, itemDescriptor, itemDescriptor, null, 371825303, FieldType.MESSAGE, ItemDescriptor.class);
    }

    private ItemDescriptor() {
        this.memoizedIsInitialized = (byte) 2;
        this.d = "";
        this.e = "";
        this.f = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals: 0/1 memoized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0002\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u180c\u0003\u0005\u1409\u0004\u0007\u1409\u0005", new Object[]{"c", "d", "e", "f", "g", DescriptorType.VERIFIER_16, "h", "i"});
            case 3:
                return new ItemDescriptor();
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

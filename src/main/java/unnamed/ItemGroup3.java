package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ItemGroup3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ItemGroup3 DEFAULT_INSTANCE = new ItemGroup3();

    public static final GeneratedMessageLite.GeneratedExtension itemListExtension;

    // Field 3: bool
    public boolean e;

    // Has-bits for fields 2 and 3
    private int f;

    // Field 1: repeated Entry
    public Internal.ProtobufList c = emptyProtobufList();

    // Field 2: string
    public String d = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemGroup3.class, DEFAULT_INSTANCE);

        Options options = Options.DEFAULT_INSTANCE;

        ItemGroup3 itemGroup = DEFAULT_INSTANCE;

        itemListExtension = GeneratedMessageLite.newSingularGeneratedExtension(options, itemGroup, itemGroup, null, 328964737,
                WireFormat.FieldType.MESSAGE, ItemGroup3.class);
    }

    private ItemGroup3() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[] { "f", "c", Entry.class, "d", "e" };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u001b\u0002\u1008\0\u0003\u1007\u0001",
                    params);
            }
            case 3: return new ItemGroup3();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}

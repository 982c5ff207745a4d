package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemGroup7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ItemGroup7() {}

    public static final ItemGroup7 DEFAULT_INSTANCE;

    static {
        ItemGroup7 genericMessage = new ItemGroup7();
        DEFAULT_INSTANCE = genericMessage;
        GeneratedMessageLite.registerDefaultInstance(ItemGroup7.class, genericMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0004\u0001\u0000\u0002\u0005\u0004\u0000\u0001\u0000\u0002<\u0000\u0003\u001b\u0004<\u0000\u0005<\u0000",
                        new Object[] {
                            "d",
                            "c",
                            TextEntry.class,
                            "f",
                            RangeValue.class,
                            TextEntry2.class,
                            LabelEntry2.class
                        });
            case 3:
                return new ItemGroup7();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }

    // Field names below are resolved by name through the message schema.
    public int b;
    public Object d;
    public int e;
    public int c = 0;
    public ProtobufList f = emptyProtobufList();

    public final void ensureItemsMutable() {
        ProtobufList protobuflist = this.f;
        if (!protobuflist.isModifiable()) {
            this.f = GeneratedMessageLite.mutableCopy(protobuflist);
        }
    }
}

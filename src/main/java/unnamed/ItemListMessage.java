package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class ItemListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ItemListMessage() {
        this.c = emptyProtobufList();
    }

    // Presence bits of the optional fields.
    public int b;

    public int d;
    public Internal.ProtobufList c;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                    "b", "c", ProfileSettingsMessage.class, "d"
                };
                String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1004\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ItemListMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final ItemListMessage DEFAULT_INSTANCE;

    static {
        ItemListMessage instance = new ItemListMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, instance);
    }
}

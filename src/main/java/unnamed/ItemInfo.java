package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemInfo extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public int b;
    public long c;
    public String d = "";
    public int e;

    private ItemInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1003\0\u0002\u1008\u0001\u0003\u1004\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new ItemInfo();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final ItemInfo DEFAULT_INSTANCE = new ItemInfo();

    static {
        registerDefaultInstance(ItemInfo.class, DEFAULT_INSTANCE);
    }
}

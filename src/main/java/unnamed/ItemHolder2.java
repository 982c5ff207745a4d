package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemHolder2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemHolder2 defaultInstance;
    public int b;
    public Marker5 c;

    static {
        ItemHolder2 itemHolder2 = new ItemHolder2(0);
        defaultInstance = itemHolder2;
        GeneratedMessageLite.registerDefaultInstance(ItemHolder2.class, itemHolder2);
    }

    private ItemHolder2() {
    }

    public ItemHolder2(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objArr);
            case 3:
                return new ItemHolder2(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemFlags extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private ItemFlags() {
        super();
    }

    public ItemFlags(int i) {
    }

    public static final ItemFlags DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ItemFlags(0);
        GeneratedMessageLite.registerDefaultInstance(
                ItemFlags.class,
                DEFAULT_INSTANCE);
    }

    public int b;
    public int c;
    public int d;
    public int e;
    public boolean f;
    public int g;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0,
                                         Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{
                        "b", "c", "d", "e", "f", "g"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u1004\u0004",
                        objects);
            }
            case 3:
                return new ItemFlags(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}

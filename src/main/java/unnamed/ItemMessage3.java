package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ItemMessage3() {
    }

    public static final ItemMessage3 DEFAULT_INSTANCE;
    public int c = 0;
    public Object d;
    public int b;
    public MessageWithValue e;

    static {
        ItemMessage3 defaultInstance = new ItemMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ItemMessage3.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002;\u0000\u0003<\u0000",
                        new Object[]{"d", "c", "b", "e", ItemList5.class});
            }
            case 3: {
                return new ItemMessage3();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}

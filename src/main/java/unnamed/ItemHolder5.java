package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemHolder5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ItemHolder5() {
    }

    public static final ItemHolder5 DEFAULT_INSTANCE;
    public int b = 0;
    public Object c;

    static {
        ItemHolder5 defaultInstance = new ItemHolder5();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ItemHolder5.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\r\u0001\u0000\u0001\r\r\u0000\u0000\u0000\u0001<\u0000\u0002;\u0000\u0003;\u0000\u0004;\u0000\u0005;\u0000\u0006;\u0000\u0007;\u0000\b;\u0000\t;\u0000\n;\u0000\u000b;\u0000\f<\u0000\r;\u0000",
                        new Object[]{"c", "b", TitledEntry.class, PayloadMessage.class});
            }
            case 3: {
                return new ItemHolder5();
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

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemDescription extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemDescription defaultInstance;
    public int b;
    public MusicItemDetails c;
    public String d;
    public String e;
    public String f;
    private byte memoizedIsInitialized = 2;

    static {
        ItemDescription instance;
        GeneratedMessageLite.registerDefaultInstance(ItemDescription.class, instance = new ItemDescription());
        defaultInstance = instance;
    }

    private ItemDescription() {
        this.d = "";
        this.e = "";
        this.f = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object result = switch (method.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : (byte) 1);
                yield null;
            }
            case 2 -> newMessageInfo(defaultInstance, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0001\u0001\u1409\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", new Object[] { "b", "c", "d", "e", "f" });
            case 3 -> new ItemDescription();
            case 4 -> new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5 -> defaultInstance;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default -> null;
        };
        return result;
    }
}

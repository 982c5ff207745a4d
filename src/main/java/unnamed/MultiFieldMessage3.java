package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MultiFieldMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MultiFieldMessage3 DEFAULT_INSTANCE;
    public int b;
    public ItemCollection c;
    public ValueHolderMessage3 d;
    private byte memoizedIsInitialized;
    private ItemCollection e;
    private ItemCollection f;
    private ItemCollection h;
    private ValueHolderMessage3 g;

    static {
        MultiFieldMessage3 multiFieldMessage3 = new MultiFieldMessage3();
        DEFAULT_INSTANCE = multiFieldMessage3;
        GeneratedMessageLite.registerDefaultInstance(MultiFieldMessage3.class, multiFieldMessage3);
    }

    private MultiFieldMessage3() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        return switch (method.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                yield null;
            }
            case 2 -> {
                // Field names referenced by the message info
                Object[] objects = {"b", "e", "f", "c", "d", "g", "h"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\n\u0006\0\0\u0006\u0001\u1409\u0001\u0002\u1409\u0002\u0003\u1409\0\u0004\u1409\u0003\u0007\u1409\u0004\n\u1409\t", objects);
            }
            case 3 -> new MultiFieldMessage3();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ObakeItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ObakeItem DEFAULT_INSTANCE = new ObakeItem();
    private int b;
    private ItemContent c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ObakeItem.class, DEFAULT_INSTANCE);
    }

    private ObakeItem() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\ueee9\u18d1\ueee9\u18d1\u0001\0\0\u0001\ueee9\u18d1\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new ObakeItem();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}

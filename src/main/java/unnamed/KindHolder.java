package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KindHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final KindHolder DEFAULT_INSTANCE;
    // Field names are looked up through the message info string.
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        KindHolder kindHolder = new KindHolder();
        DEFAULT_INSTANCE = kindHolder;
        GeneratedMessageLite.registerDefaultInstance(KindHolder.class, kindHolder);
    }

    private KindHolder() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\u0001\u0003\u0002\0\0\u0001\u0001<\0\u0003\u043c\0", new Object[]{"c", "b", NameMessage2.class, ItemListMessage13.class});
            case 3:
                return new KindHolder();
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

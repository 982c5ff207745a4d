package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagHolder DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    private FlagHolder() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\uf74e\u1ed4\uf74e\u1ed4\u0001\u0000\u0000\u0001\uf74e\u1ed4\u043c\u0000", new java.lang.Object[]{"c", "b", Flag.class});
            case 3:
                return new FlagHolder();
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

    static {
        FlagHolder flagHolder = new FlagHolder();
        DEFAULT_INSTANCE = flagHolder;
        GeneratedMessageLite.registerDefaultInstance(FlagHolder.class, flagHolder);
    }
}

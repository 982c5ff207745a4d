package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraEntity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtraEntity DEFAULT_INSTANCE;
    private int b;
    private Region2 c;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\ue528\u1ce2\ue528\u1ce2\u0001\0\0\u0001\ue528\u1ce2\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new ExtraEntity();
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
        ExtraEntity extraEntity = new ExtraEntity();
        DEFAULT_INSTANCE = extraEntity;
        GeneratedMessageLite.registerDefaultInstance(ExtraEntity.class, extraEntity);
    }

    private ExtraEntity() {
    }
}

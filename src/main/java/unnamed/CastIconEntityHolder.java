package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CastIconEntityHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CastIconEntityHolder DEFAULT_INSTANCE;
    private int b;
    private Marker2 c;
    private byte memoizedIsInitialized = 2;

    static {
        CastIconEntityHolder entityHolder = new CastIconEntityHolder();
        DEFAULT_INSTANCE = entityHolder;
        registerDefaultInstance(CastIconEntityHolder.class, entityHolder);
    }

    private CastIconEntityHolder() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                int i = 0;
                if (arg1 != null) {
                    i = 1;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0001\u0007\u1409\f", new Object[]{"b", "c"});
                break;
            case 3:
                return new CastIconEntityHolder();
            case 4:
                newMessageInfo = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                return null;
        }
        return newMessageInfo;
    }
}

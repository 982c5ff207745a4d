package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CastIconEntityKeyHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CastIconEntityKeyHolder DEFAULT_INSTANCE;
    private int b;
    private LargeRendererRequest c;
    private byte memoizedIsInitialized = 2;

    static {
        CastIconEntityKeyHolder entityKeyHolder = new CastIconEntityKeyHolder();
        DEFAULT_INSTANCE = entityKeyHolder;
        registerDefaultInstance(CastIconEntityKeyHolder.class, entityKeyHolder);
    }

    private CastIconEntityKeyHolder() {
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
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ueb11\u1f11\ueb11\u1f11\u0001\u0000\u0000\u0001\ueb11\u1f11\u1409\u0000", new Object[]{"b", "c"});
                break;
            case 3:
                return new CastIconEntityKeyHolder();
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

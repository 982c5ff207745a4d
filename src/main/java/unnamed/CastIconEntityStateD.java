package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CastIconEntityStateD extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CastIconEntityStateD DEFAULT_INSTANCE;
    private int b;
    private StateEntry c;
    private StateEntry d;
    private StateEntry e;
    private StateEntry f;
    private byte memoizedIsInitialized = 2;

    static {
        CastIconEntityStateD entityStateD = new CastIconEntityStateD();
        DEFAULT_INSTANCE = entityStateD;
        registerDefaultInstance(CastIconEntityStateD.class, entityStateD);
    }

    private CastIconEntityStateD() {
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
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0004\b\u0004\u0000\u0000\u0004\u0004\u1409\b\u0005\u1409\u0004\u0007\u1409\u0006\b\u1409\u0007", new Object[]{"b", "f", "c", "d", "e"});
                break;
            case 3:
                return new CastIconEntityStateD();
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

package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CastIconEntityStateB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CastIconEntityStateB DEFAULT_INSTANCE;
    private int b;
    private StateEntry c;
    private StateEntry d;
    private StateEntry e;
    private StateEntry f;
    private byte memoizedIsInitialized = 2;

    static {
        CastIconEntityStateB entityStateB = new CastIconEntityStateB();
        DEFAULT_INSTANCE = entityStateB;
        registerDefaultInstance(CastIconEntityStateB.class, entityStateB);
    }

    private CastIconEntityStateB() {
        ByteString obj = ByteString.EMPTY;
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
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", new Object[]{"b", "c", "d", "e", "f"});
                break;
            case 3:
                return new CastIconEntityStateB();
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

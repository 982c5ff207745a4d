package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CastIconEntityListA extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CastIconEntityListA DEFAULT_INSTANCE;
    private int b;
    private StateEntry c;
    private StateEntry d;
    private byte memoizedIsInitialized = 2;

    static {
        CastIconEntityListA entityListA = new CastIconEntityListA();
        DEFAULT_INSTANCE = entityListA;
        registerDefaultInstance(CastIconEntityListA.class, entityListA);
    }

    private CastIconEntityListA() {
        emptyProtobufList();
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
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0000\u0002\u0003\u1409\u0001\u0004\u1409\u0002", new Object[]{"b", "c", "d"});
                break;
            case 3:
                return new CastIconEntityListA();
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

package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class CastIconEntityContainer extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final CastIconEntityContainer DEFAULT_INSTANCE;
    private int b;
    private StateEntry c;
    private byte memoizedIsInitialized = 2;

    static {
        CastIconEntityContainer parser = new CastIconEntityContainer();
        DEFAULT_INSTANCE = parser;
        registerDefaultInstance(CastIconEntityContainer.class, parser);
    }

    private CastIconEntityContainer() {
        emptyProtobufList();
        ByteString obj = ByteString.EMPTY;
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
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\n\n\u0001\u0000\u0000\u0001\n\u1409\u0006", new Object[]{"b", "c"});
                break;
            case 3:
                return new CastIconEntityContainer();
            case 4:
                newMessageInfo = new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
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

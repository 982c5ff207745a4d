package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsEmptyWrapper extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ShortsEmptyWrapper DEFAULT_INSTANCE;

    static {
        ShortsEmptyWrapper defaultInstance = new ShortsEmptyWrapper(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShortsEmptyWrapper.class, defaultInstance);
    }

    private ShortsEmptyWrapper() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                String info = "\u0001\0";
                Object[] objects = null;
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ShortsEmptyWrapper(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public ShortsEmptyWrapper(int i) {}
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RendererRequestWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RendererRequestWrapper DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private int b;
    private LargeRendererRequest c;

    static {
        RendererRequestWrapper rendererRequestWrapper = new RendererRequestWrapper();
        DEFAULT_INSTANCE = rendererRequestWrapper;
        GeneratedMessageLite.registerDefaultInstance(RendererRequestWrapper.class, rendererRequestWrapper);
    }

    private RendererRequestWrapper() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] objectArray = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ueb11\u1f11\ueb11\u1f11\u0001\u0000\u0000\u0001\ueb11\u1f11\u1409\u0000", objectArray);
            }
            case 3: {
                return new RendererRequestWrapper();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
                return null;
            }
        }
        return null;
    }
}

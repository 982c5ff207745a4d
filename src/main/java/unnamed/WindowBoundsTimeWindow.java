package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WindowBoundsTimeWindow extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private WindowBounds c;
    private byte memoizedIsInitialized = 2;
    public static final WindowBoundsTimeWindow DEFAULT_INSTANCE;

    private WindowBoundsTimeWindow() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\ue03e\u40a7\ue03e\u40a7\u0001\0\0\u0001\ue03e\u40a7\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new WindowBoundsTimeWindow();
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
        WindowBoundsTimeWindow defaultInstance = new WindowBoundsTimeWindow();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WindowBoundsTimeWindow.class, defaultInstance);
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScreenStateExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScreenStateExtension DEFAULT_INSTANCE;
    public int b;
    public Object c;

    private ScreenStateExtension() {
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(ScreenStateExtension.DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", new Object[] { "c", "b", ScreenStateExtensionPayload.class });
            }
            case 3: {
                return new ScreenStateExtension();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ScreenStateExtension.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ScreenStateExtension.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ScreenStateExtension.class, DEFAULT_INSTANCE = new ScreenStateExtension());
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScreenStateCounter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScreenStateCounter DEFAULT_INSTANCE;
    public int b;
    public long c;

    private ScreenStateCounter() {
    }

    public ScreenStateCounter(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(ScreenStateCounter.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1003\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new ScreenStateCounter();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ScreenStateCounter.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ScreenStateCounter.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ScreenStateCounter.class, DEFAULT_INSTANCE = new ScreenStateCounter());
    }
}

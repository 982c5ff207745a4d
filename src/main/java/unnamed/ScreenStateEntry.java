package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScreenStateEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScreenStateEntry DEFAULT_INSTANCE;
    public int b;
    public Object c;

    private ScreenStateEntry() {
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(ScreenStateEntry.DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", new Object[] { "c", "b", ScreenStateEntryPayload.class });
            }
            case 3: {
                return new ScreenStateEntry();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ScreenStateEntry.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ScreenStateEntry.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ScreenStateEntry.class, DEFAULT_INSTANCE = new ScreenStateEntry());
    }
}

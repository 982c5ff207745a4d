package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPayload5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyPayload5 DEFAULT_INSTANCE = new EmptyPayload5(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyPayload5.class, DEFAULT_INSTANCE);
    }

    private EmptyPayload5() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 5: {
                return EmptyPayload5.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyPayload5.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new EmptyPayload5(0);
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EmptyPayload5.DEFAULT_INSTANCE, "\u0001\0", null);
            }
        }
    }

    // The int argument is ignored.
    public EmptyPayload5(int i) {
    }
}

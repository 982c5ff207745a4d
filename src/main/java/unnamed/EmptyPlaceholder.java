package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPlaceholder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyPlaceholder DEFAULT_INSTANCE;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyPlaceholder.class, DEFAULT_INSTANCE = new EmptyPlaceholder(0));
    }

    private EmptyPlaceholder() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return this.newMessageInfo(EmptyPlaceholder.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyPlaceholder(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyPlaceholder.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyPlaceholder.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public EmptyPlaceholder(final int i) {
    }
}

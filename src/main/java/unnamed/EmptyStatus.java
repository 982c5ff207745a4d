package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyStatus DEFAULT_INSTANCE;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyStatus.class, DEFAULT_INSTANCE = new EmptyStatus(0));
    }

    private EmptyStatus() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return this.newMessageInfo(EmptyStatus.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyStatus(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyStatus.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyStatus.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public EmptyStatus(final int i) {
    }
}

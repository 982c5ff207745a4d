package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage9 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage9 DEFAULT_INSTANCE;

    private EmptyMessage9() {
    }

    public EmptyMessage9(final int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return EmptyMessage9.newMessageInfo(EmptyMessage9.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyMessage9(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyMessage9.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyMessage9.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage9.class, DEFAULT_INSTANCE = new EmptyMessage9(0));
    }
}

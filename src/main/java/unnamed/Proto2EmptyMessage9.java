package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage9 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Proto2EmptyMessage9 DEFAULT_INSTANCE;

    private Proto2EmptyMessage9() {
    }

    public Proto2EmptyMessage9(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(Proto2EmptyMessage9.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new Proto2EmptyMessage9();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(Proto2EmptyMessage9.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return Proto2EmptyMessage9.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Proto2EmptyMessage9.class, DEFAULT_INSTANCE = new Proto2EmptyMessage9());
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage22 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage22 defaultInstance;

    static {
        EmptyMessage22 emptyMessage22 = new EmptyMessage22(0);
        defaultInstance = emptyMessage22;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage22.class, emptyMessage22);
    }

    private EmptyMessage22() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                    }
                    return defaultInstance;
                }
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            return new EmptyMessage22(0);
        }
        return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0000", null);
    }

    public EmptyMessage22(int i) {
    }
}

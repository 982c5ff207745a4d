package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntPairMessage10 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntPairMessage10 DEFAULT_INSTANCE;
    static {
        IntPairMessage10 defaultInstance = new IntPairMessage10(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IntPairMessage10.class, defaultInstance);
    }

    public int b;

    public int c;

    private IntPairMessage10() {
    }

    // Protobuf-lite runtime hook, dispatched on the operation's ordinal; the field names
    // in the objects array are looked up reflectively.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                java.lang.Object[] objects = {"b", "c", ValueVerifiers.RANGE_19};
                String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new IntPairMessage10(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    public IntPairMessage10(int i) {
    }
}

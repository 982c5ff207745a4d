package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RankedAmount extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RankedAmount DEFAULT_INSTANCE;
    static {
        RankedAmount defaultInstance = new RankedAmount();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RankedAmount.class, defaultInstance);
    }

    public int b;

    public int d;

    public String c = "";

    private RankedAmount() {
    }

    // Protobuf-lite runtime hook, dispatched on the operation's ordinal; the field names
    // in the objects array are looked up reflectively.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                java.lang.Object[] objects = {"b", "c", "d", FieldNumbers.ENUM_VERIFIER};
                String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new RankedAmount();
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
}

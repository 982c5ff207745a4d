package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TitledIndex extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TitledIndex DEFAULT_INSTANCE;
    static {
        TitledIndex defaultInstance = new TitledIndex();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TitledIndex.class, defaultInstance);
    }

    public String b = "";

    public String c = "";

    public int d;
    private int e;

    private TitledIndex() {
    }

    // Protobuf-lite runtime hook, dispatched on the operation's ordinal; the field names
    // in the objects array are looked up reflectively.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                java.lang.Object[] objects = {"e", "b", "c", "d", FieldNumbers.ENUM_VERIFIER};
                String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u180c\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new TitledIndex();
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

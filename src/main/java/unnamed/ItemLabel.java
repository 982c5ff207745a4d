package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemLabel DEFAULT_INSTANCE = new ItemLabel();
    public int b;
    public int c;
    public int d;
    public boolean g;
    public String e = "";
    public String f = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemLabel.class, DEFAULT_INSTANCE);
    }

    private ItemLabel() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] fields = {"b", "c", Verifiers.VERIFIER_4, "d", Verifiers.VERIFIER_3, "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0004\u0012\u0005\u0000\u0000\u0000\u0004\u180c\u0003\u0005\u180c\u0004\u0007\u1008\u0006\u0011\u1008\u000e\u0012\u1007\u000f", fields);
            case 3:
                return new ItemLabel();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProbeMessageB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProbeMessageB DEFAULT_INSTANCE = new ProbeMessageB(0);
    public int b;
    public int c;
    public int d;
    public int e;

    private ProbeMessageB() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProbeMessageB.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                // build message info
                Object[] data = {"b", "c", FieldNameConstants.PROBE_B_FIRST_VERIFIER, "d", FieldNameConstants.PROBE_B_SECOND_VERIFIER, "e", FieldNameConstants.PROBE_B_THIRD_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u180c\0\u0002\u180c\u0001\u0003\u180c\u0002", data);
            case 3:
                // new mutable instance
                return new ProbeMessageB(0);
            case 4:
                // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public ProbeMessageB(int ignored) {
    }
}

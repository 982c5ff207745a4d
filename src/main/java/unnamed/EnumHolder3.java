package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnumHolder3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnumHolder3 defaultInstance;
    public int b;
    public int c = -1;

    static {
        EnumHolder3 enumHolder = new EnumHolder3();
        defaultInstance = enumHolder;
        GeneratedMessageLite.registerDefaultInstance(EnumHolder3.class, enumHolder);
    }

    private EnumHolder3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", EnumRangeVerifier2.VERIFIER_6};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", objArr);
            case 3:
                return new EnumHolder3();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntStringPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private StringIntStringPair() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] pruneUnknownTypes = {"d", "b", "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", pruneUnknownTypes);
            case 3:
                return new StringIntStringPair();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
        }
        return null;
    }

    public static final StringIntStringPair defaultInstance;
    private int d;
    public String b = "";
    public String c = "";

    static {
        StringIntStringPair pb = new StringIntStringPair();
        defaultInstance = pb;
        registerDefaultInstance(StringIntStringPair.class, pb);
    }
}

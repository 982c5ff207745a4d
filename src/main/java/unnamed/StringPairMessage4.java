package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringPairMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringPairMessage4 DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public String d = "";

    static {
        StringPairMessage4 StringPairMessage4 = new StringPairMessage4();
        DEFAULT_INSTANCE = StringPairMessage4;
        GeneratedMessageLite.registerDefaultInstance(StringPairMessage4.class, StringPairMessage4);
    }

    private StringPairMessage4() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal() - 2) {
            case -2: return (byte) 1;
            case 0:
                Object[] objArr = {"b", "c", "d"};
                Object newMessageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", objArr);
                return newMessageInfo;
            case 1:
                return new StringPairMessage4();
            case 2:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 3:
                return DEFAULT_INSTANCE;
            case 4:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}

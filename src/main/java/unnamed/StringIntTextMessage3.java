package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntTextMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringIntTextMessage3 DEFAULT_INSTANCE = new StringIntTextMessage3();

    // Field names are looked up by the message info below.
    public String d = "";
    public int b;
    public int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(StringIntTextMessage3.class, DEFAULT_INSTANCE);
    }

    private StringIntTextMessage3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", Verifiers.VERIFIER_0, "d"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001", objects);
            case 3:
                return new StringIntTextMessage3();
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

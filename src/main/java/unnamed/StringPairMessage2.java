package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringPairMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringPairMessage2 DEFAULT_INSTANCE = new StringPairMessage2();

    // Has-bits
    private int d;

    // Field 2: string
    public String b = "";

    // Field 3: string
    public String c = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StringPairMessage2.class, DEFAULT_INSTANCE);
    }

    private StringPairMessage2() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[]{ "d", "b", "c" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0002\u0003\u0002\0\0\0\u0002\u1008\u0001\u0003\u1008\u0002", params);
            }
            case 3: return new StringPairMessage2();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}

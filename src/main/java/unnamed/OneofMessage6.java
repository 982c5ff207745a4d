package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private OneofMessage6() {
    }

    public static final OneofMessage6 DEFAULT_INSTANCE;

    static {
        OneofMessage6 instance = new OneofMessage6();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(OneofMessage6.class, instance);
    }

    public Object c;
    public Object e;
    public int b = 0;
    public int d = 0;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0002\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001=\u0000\u0002;\u0000\u0004=\u0001\u0005;\u0001", new Object[]{"c", "b", "e", "d"});
            case 3:
                return new OneofMessage6();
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

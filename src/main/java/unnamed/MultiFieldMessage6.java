package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MultiFieldMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MultiFieldMessage6 DEFAULT_INSTANCE = new MultiFieldMessage6();
    public int b;
    public int c = 0;
    public Object d;
    public String e = "";
    public int f;
    public int g;
    public float h;
    public int i;
    public boolean j;

    static {
        GeneratedMessageLite.registerDefaultInstance(MultiFieldMessage6.class, DEFAULT_INSTANCE);
    }

    private MultiFieldMessage6() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0001\u0001\u0001\t\b\u0000\u0000\u0000\u0001;\u0000\u0002\u1008\u0000\u0003\u1004\u0001\u0004\u1004\u0002\u0006\u1007\u0006\u0007=\u0000\b\u1001\u0003\t\u1004\u0004", new Object[]{"d", "c", "b", "e", "f", "g", "j", "h", "i"});
                break;
            case 3:
                result = new MultiFieldMessage6();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}

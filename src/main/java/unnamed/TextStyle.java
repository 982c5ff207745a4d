package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextStyle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextStyle DEFAULT_INSTANCE = new TextStyle();
    public int b;
    public int c;
    public float e;
    public int f;
    public int g;
    public int h;
    public Shadow i;
    public int j;
    public float k;
    public BorderSettings l;
    public String d = "";

    private TextStyle() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int index = method.ordinal();
        switch (index) {
            case 0: return (byte) 1;
            case 2:
                Object[] arrayOfObjects = new Object[]{"b", "c", "d", "e", "f", CommonEnumVerifiers.PRIMARY_VERIFIER, "g", CommonEnumVerifiers.SECONDARY_VERIFIER, "h", EnumRangeChecker.textDecorationTypeVerifier, "i", "j", "k", "l"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\0\u0001\u0001\n\n\0\0\0\u0001\u100b\0\u0002\u1008\u0001\u0003\u1001\u0002\u0004\u180c\u0003\u0005\u180c\u0004\u0006\u180c\u0005\u0007\u1009\u0006\b\u100b\u0007\t\u1001\b\n\u1009\t", arrayOfObjects);
            case 3:
                return new TextStyle();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(TextStyle.class, DEFAULT_INSTANCE);
    }
}

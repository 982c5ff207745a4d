package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeMessage4 defaultInstance = new RangeMessage4(0);
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public boolean i;

    static {
        GeneratedMessageLite.registerDefaultInstance(RangeMessage4.class, defaultInstance);
    }

    private RangeMessage4() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1004\0\u0002\u180c\u0001\u0003\u1004\u0002\u0004\u180c\u0003\u0005\u180c\u0004\u0006\u180c\u0005\u0007\u1007\u0006", new Object[]{"b", "c", "d", RangeEnumVerifiers.fieldTwoVerifier, "e", "f", Constants.fieldFourVerifier, "g", CommandDefaults.fieldFiveVerifier, "h", Constants.fieldSixVerifier, "i"});
            case 3:
                return new RangeMessage4(0);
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

    public RangeMessage4(int unused) {
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Dimensions6 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Dimensions6 DEFAULT_INSTANCE = new Dimensions6(0);
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;

    static {
        GeneratedMessageLite
                .registerDefaultInstance(Dimensions6.class, DEFAULT_INSTANCE);
    }

    private Dimensions6() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg0, Object arg1, Object arg2) {
        int ordinal = arg0.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                // Field names and encoded field layout of the message schema.
                Object[] objArr = {
                        "b",
                        "c",
                        "d",
                        "e",
                        "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u100b\0\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003", objArr);
            case 3:
                return new Dimensions6(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return
                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public Dimensions6(int i) {
    }
}

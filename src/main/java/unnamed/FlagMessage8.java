package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FlagMessage8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagMessage8 DEFAULT_INSTANCE;
    public boolean b;
    private int c;

    static {
        FlagMessage8 obj = new FlagMessage8();
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(FlagMessage8.class, obj);
    }

    private FlagMessage8() {
        b = true;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0", new Object[]{"c", "b"});
            case 3:
                return new FlagMessage8();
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

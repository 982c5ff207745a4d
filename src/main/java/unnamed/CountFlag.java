package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountFlag extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountFlag DEFAULT_INSTANCE;

    public int b;
    public boolean c;

    static {
        CountFlag countFlag = new CountFlag(0);
        GeneratedMessageLite.registerDefaultInstance(CountFlag.class, countFlag);
        DEFAULT_INSTANCE = countFlag;
    }

    private CountFlag() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"b", "c"});
            }
            case 3:
                return new CountFlag(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    // The argument is ignored.
    public CountFlag(int i) {
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongValueMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LongValueMessage2 DEFAULT_INSTANCE = new LongValueMessage2(0);

    public int b;

    public long c;

    private LongValueMessage2() {
    }

    public LongValueMessage2(int unused) {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LongValueMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[2];
                objects[0] = "b";
                objects[1] = "c";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000", objects);
            case 3:
                return new LongValueMessage2(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}

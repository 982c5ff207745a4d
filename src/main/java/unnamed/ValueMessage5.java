package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private ValueDetail c;
    private byte memoizedIsInitialized = 2;

    private ValueMessage5() {
    }

    public static final ValueMessage5 DEFAULT_INSTANCE;

    static {
        ValueMessage5 valueMessage5 = new ValueMessage5();
        DEFAULT_INSTANCE = valueMessage5;
        GeneratedMessageLite.registerDefaultInstance(ValueMessage5.class, valueMessage5);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"b", "c"};
                String info = "\u0004\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0006\u1409\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ValueMessage5();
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

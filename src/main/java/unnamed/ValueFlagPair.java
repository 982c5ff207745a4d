package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueFlagPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ValueFlagPair() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] pruneUnknownTypes = {"b", "c", "d"};
                return newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1007\u0001", pruneUnknownTypes);
            case 3:
                return new ValueFlagPair(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
        }
        return null;
    }

    public ValueFlagPair(int unused) {
    }

    public static final ValueFlagPair defaultInstance;
    public int b;
    public int c;
    public boolean d;

    static {
        ValueFlagPair pb = new ValueFlagPair(0);
        defaultInstance = pb;
        registerDefaultInstance(ValueFlagPair.class, pb);
    }
}

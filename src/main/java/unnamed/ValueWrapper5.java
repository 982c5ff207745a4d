package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueWrapper5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueWrapper5 defaultInstance;
    public Object c;
    public int b = 0;

    static {
        ValueWrapper5 valueWrapper5 = new ValueWrapper5();
        defaultInstance = valueWrapper5;
        registerDefaultInstance(ValueWrapper5.class, valueWrapper5);
    }

    private ValueWrapper5() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objects = {"c", "b", ThrottleConfig.class};
            return newMessageInfo(defaultInstance, "\u0001\u0001\u0001\u0000\uec16\u387f\uec16\u387f\u0001\u0000\u0000\u0000\uec16\u387f<\u0000", objects);
        } else if (ordinal == 3) {
            return new ValueWrapper5();
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            if (ordinal == 5) {
                return defaultInstance;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
    }
}

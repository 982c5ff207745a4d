package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CounterMessage3 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final CounterMessage3 DEFAULT_INSTANCE;

    static {

        CounterMessage3 protocol_CounterMessage3 = new CounterMessage3(0);
        DEFAULT_INSTANCE = protocol_CounterMessage3;
        registerDefaultInstance(CounterMessage3.class, protocol_CounterMessage3);
    }

    public int b;
    private int c;

    private CounterMessage3() {

    }

    public CounterMessage3(int ignored) {

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object object;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                object = new CounterMessage3(0);
                return object;
            case 4:
                object = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                return object;
            case 2:
                Object[] fields = new Object[]{"c", "b", Constants.COUNTER_ENUM_VERIFIER};
                String serialized = "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0";
                return newMessageInfo(DEFAULT_INSTANCE, serialized, fields);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                object = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return object;
            }
        }
        return null;
    }

}

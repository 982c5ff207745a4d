package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CounterState extends GeneratedMessageLite implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: // new mutable instance
                return new CounterState(0);
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = new Object[] {
                    "c",
                    "b",
                };
                String info =
                    "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0"
                    + "\u0001\u1004\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public int b;
    private int c;

    public static final CounterState DEFAULT_INSTANCE = new CounterState(0);
    static {
        GeneratedMessageLite.registerDefaultInstance(CounterState.class, DEFAULT_INSTANCE);
    }

    private CounterState() {}

    public CounterState(int i) {}
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CounterSet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CounterSet DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;

    private CounterSet() {
    }

    public CounterSet(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new CounterSet();
            }
            case 2:
        }
        // The protobuf runtime resolves these names reflectively as fields of this class.
        Object[] objects = new Object[]{"b", "c", "d", "e"};
        return CounterSet.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002", objects);
    }

    static {
        CounterSet counterSet = new CounterSet();
        DEFAULT_INSTANCE = counterSet;
        GeneratedMessageLite.registerDefaultInstance(CounterSet.class, counterSet);
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TriggerDuration extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TriggerDuration DEFAULT_INSTANCE = new TriggerDuration(0);
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;

    static {
        GeneratedMessageLite.registerDefaultInstance(TriggerDuration.class, TriggerDuration.DEFAULT_INSTANCE);
    }

    private TriggerDuration() {
    }

    public TriggerDuration(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Fields are resolved by the names listed here.
                Object[] objects = new Object[]{"b", "c", FieldTypes.TYPE_9, "d", FieldTypes.TYPE_8, "e", "f"};
                return GeneratedMessageLite.newMessageInfo(TriggerDuration.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180C\u0000\u0002\u180C\u0001\u0003\u1004\u0002\u0004\u1004\u0003", objects);
            }
            case 3: {
                return new TriggerDuration(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TriggerDuration.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TriggerDuration.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TriggerSchedule extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TriggerSchedule DEFAULT_INSTANCE = new TriggerSchedule(0);
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;

    static {
        GeneratedMessageLite.registerDefaultInstance(TriggerSchedule.class, TriggerSchedule.DEFAULT_INSTANCE);
    }

    private TriggerSchedule() {
    }

    public TriggerSchedule(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Fields are resolved by the names listed here.
                Object[] objects = new Object[]{"b", "c", FieldTypes.TYPE_6, "d", FieldTypes.TYPE_7, "e", "f", "g", "h"};
                return GeneratedMessageLite.newMessageInfo(TriggerSchedule.DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u180C\u0000\u0002\u180C\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005", objects);
            }
            case 3: {
                return new TriggerSchedule(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TriggerSchedule.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TriggerSchedule.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}

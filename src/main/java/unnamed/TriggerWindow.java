package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TriggerWindow extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TriggerWindow DEFAULT_INSTANCE = new TriggerWindow(0);
    public int b;
    public int c;
    public int d;
    public int e;

    static {
        GeneratedMessageLite.registerDefaultInstance(TriggerWindow.class, TriggerWindow.DEFAULT_INSTANCE);
    }

    private TriggerWindow() {
    }

    public TriggerWindow(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Fields are resolved by the names listed here.
                Object[] objects = new Object[]{"b", "c", FieldTypes.TYPE_4, "d", FieldTypes.TYPE_5, "e"};
                return GeneratedMessageLite.newMessageInfo(TriggerWindow.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180C\u0000\u0002\u180C\u0001\u0003\u1004\u0002", objects);
            }
            case 3: {
                return new TriggerWindow(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TriggerWindow.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TriggerWindow.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class ToggleState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToggleState DEFAULT_INSTANCE = new ToggleState(0);
    public int b;
    public boolean c;
    public boolean d;

    static {
        GeneratedMessageLite.registerDefaultInstance(ToggleState.class, ToggleState.DEFAULT_INSTANCE);
    }

    private ToggleState() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ToggleState.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001", new Object[]{"b", "c", "d"});
            }
            case 3: {
                return new ToggleState(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ToggleState.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ToggleState.DEFAULT_INSTANCE);
            }
            case 5: {
                return ToggleState.DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    // Used for the default instance and for new mutable instances.
    public ToggleState(int i) {
    }
}

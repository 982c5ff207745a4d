package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToggleProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToggleProto DEFAULT_INSTANCE;
    public boolean b;
    private int c;

    static {
        DEFAULT_INSTANCE = new ToggleProto(0);
        GeneratedMessageLite.registerDefaultInstance(ToggleProto.class, ToggleProto.DEFAULT_INSTANCE);
    }

    private ToggleProto() {
        super();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, Object newMessageForType, final Object o) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                newMessageForType = GeneratedMessageLite.newMessageInfo(ToggleProto.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\n\n\u0001\u0000\u0000\u0000\n\u1007\n", new Object[] { "c", "b" });
                return newMessageForType;
            }
            case 3: {
                return new ToggleProto(0);
            }
            case 4: {
                newMessageForType = new GeneratedMessageLite.Builder(ToggleProto.DEFAULT_INSTANCE) {};
                return newMessageForType;
            }
            case 5: {
                newMessageForType = ToggleProto.DEFAULT_INSTANCE;
                return newMessageForType;
            }
            case 6: {
                newMessageForType = new GeneratedMessageLite.DefaultInstanceBasedParser(ToggleProto.DEFAULT_INSTANCE);
                return newMessageForType;
            }
        }
    }

    public ToggleProto(int i) {
    }
}

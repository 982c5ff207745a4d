package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Marker message with no populated fields.
public final class EmptyMessage14 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage14 DEFAULT_INSTANCE;
    static {
        EmptyMessage14 defaultInstance = new EmptyMessage14(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage14.class, defaultInstance);
    }

    private EmptyMessage14() {
    }

    // Protobuf-lite runtime hook, dispatched on the operation's ordinal.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                String info = "\u0001\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, null);
            }
            case 3: {
                return new EmptyMessage14(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    public EmptyMessage14(int i) {
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyOptionMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    @SuppressWarnings("hiding")
    public static final EmptyOptionMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyOptionMessage2(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyOptionMessage2.class, DEFAULT_INSTANCE);
    }

    private EmptyOptionMessage2() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg,
            Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: // message schema
                String info = "\u0001\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, null);

            case 3: // new mutable instance
                return new EmptyOptionMessage2(0);

            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};

            case 5: // default instance
                return DEFAULT_INSTANCE;

            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;

        }
    }

    public EmptyOptionMessage2(int i) {}

}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UncheckedEmptyFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    @SuppressWarnings("hiding")
    public static final UncheckedEmptyFlagMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UncheckedEmptyFlagMessage(0);
        GeneratedMessageLite.registerDefaultInstance(UncheckedEmptyFlagMessage.class, DEFAULT_INSTANCE);
    }

    private UncheckedEmptyFlagMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg,
            Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: // message schema
                String info = "\u0001\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, null);

            case 3: // new mutable instance
                return new UncheckedEmptyFlagMessage(0);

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

    public UncheckedEmptyFlagMessage(int i) {}

}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPlaceholderMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyPlaceholderMessage4 DEFAULT_INSTANCE = new EmptyPlaceholderMessage4(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyPlaceholderMessage4.class, DEFAULT_INSTANCE);
    }

    private EmptyPlaceholderMessage4() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\0",
                        null
                );
            }
            case 3:
                return new EmptyPlaceholderMessage4(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    public EmptyPlaceholderMessage4(int i) {
    }
}

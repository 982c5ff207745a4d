package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPlaceholderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final EmptyPlaceholderMessage DEFAULT_INSTANCE = new EmptyPlaceholderMessage(0);

    private EmptyPlaceholderMessage() {}

    public EmptyPlaceholderMessage(int i) {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // The requested operation is selected by its ordinal
        switch (method.ordinal()){
            case 0: return (byte) 1;
            case 3: {
                return new EmptyPlaceholderMessage(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                String info = "\u0004\0";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, null);
            }
            case 5: {
                return EmptyPlaceholderMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyPlaceholderMessage.class, DEFAULT_INSTANCE);
    }
}

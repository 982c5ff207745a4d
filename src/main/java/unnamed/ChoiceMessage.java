package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChoiceMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ChoiceMessage() {
    }

    public static final ChoiceMessage DEFAULT_INSTANCE;
    // Oneof value and the number of the field it holds.
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        ChoiceMessage choiceMessage = new ChoiceMessage();
        DEFAULT_INSTANCE = choiceMessage;
        registerDefaultInstance(ChoiceMessage.class, choiceMessage);
    }

    // Answers the protobuf-lite runtime's requests, selected by ordinal.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(memoizedIsInitialized);
        }
        if (ordinal == 1) {
            memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        return null;
                    }
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            return new ChoiceMessage();
        } else {
            Object[] objects = {"c", "b", PrimaryChoice.class, SecondaryChoice.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\ufb27\u3811\ueb41\u48e5\u0002\0\0\u0002\ufb27\u3811\u043c\0\ueb41\u48e5\u043c\0", objects);
        }
    }
}

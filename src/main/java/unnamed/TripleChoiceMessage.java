package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TripleChoiceMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private TripleChoiceMessage() {
    }

    public static final TripleChoiceMessage DEFAULT_INSTANCE;
    // Oneof value and the number of the field it holds.
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        TripleChoiceMessage tripleChoiceMessage = new TripleChoiceMessage();
        DEFAULT_INSTANCE = tripleChoiceMessage;
        registerDefaultInstance(TripleChoiceMessage.class, tripleChoiceMessage);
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
            return new TripleChoiceMessage();
        } else {
            Object[] objects = {"c", "b", FirstOption.class, SecondOption.class, ThirdOption.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\0\ue7f5\u178e\ue02a\u29a8\u0003\0\0\u0003\ue7f5\u178e\u043c\0\uf7cb\u18b8\u043c\0\ue02a\u29a8\u043c\0", objects);
        }
    }
}

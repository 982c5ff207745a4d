package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RepeatedItemsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RepeatedItemsMessage DEFAULT_INSTANCE;
    public Internal.ProtobufList c;
    public Internal.ProtobufList b;

    static {
        DEFAULT_INSTANCE = new RepeatedItemsMessage();
        GeneratedMessageLite.registerDefaultInstance(RepeatedItemsMessage.class, DEFAULT_INSTANCE);
    }

    private RepeatedItemsMessage() {
        this.b = emptyProtobufList();
        this.c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(RepeatedItemsMessage.DEFAULT_INSTANCE, "\u0001\u0002\0\0\u0001\u0003\u0002\0\u0002\0\u0001\u001a\u0003\u001b", new Object[] { "b", "c", EmptyPayload5.class });
            }
            case 3: {
                return new RepeatedItemsMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(RepeatedItemsMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return RepeatedItemsMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoSequenceListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoSequenceListMessage DEFAULT_INSTANCE = new ProtoSequenceListMessage();

    private int b;
    private ProtoSequence c;
    // 2 until the initialization check has run
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoSequenceListMessage.class, DEFAULT_INSTANCE);
    }

    private ProtoSequenceListMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                byte b;
                if (o == null) {
                    b = (byte) 0;
                } else {
                    b = (byte) 1;
                }
                memoizedIsInitialized = b;
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0001\0\u0001\b\b\u0001\0\0\u0001\b\u1409\u0007",
                        new Object[]{"b", "c"});
            case 3:
                return new ProtoSequenceListMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}

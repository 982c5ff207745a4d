package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListPairMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListPairMessage2 DEFAULT_INSTANCE;
    private int b;
    private MessageHeader c;
    private byte memoizedIsInitialized = 2;
    private MessageHeader d;
    private MessagePayload e;

    static {
        ListPairMessage2 defaultInstance = new ListPairMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListPairMessage2.class, defaultInstance);
    }

    private ListPairMessage2() {
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\0\u0001\u0001\u0005\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0005\u1409\u0002",
                        new Object[]{"b", "c", "d", "e"});
            }
            case 3: {
                return new ListPairMessage2();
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
}

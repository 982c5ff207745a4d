package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LinkedGroupMessage extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {

    private LinkedGroupMessage() {
    }

    private int b;
    private ItemListMessage c;
    private ItemListMessage d;
    private ItemListMessage e;

    public static final LinkedGroupMessage defaultInstance;

    static {
        LinkedGroupMessage messageInstance = new LinkedGroupMessage();
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(LinkedGroupMessage.class, messageInstance);
    }

    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "b",
                        "c",
                        "d",
                        "e"
                };
                String info =
                        "\u0001\u0003\0\u0001\u0002\u0004\u0003\0\0\u0003\u0002\u1409\0\u0003\u1409\u0001\u0004\u1409\u0002";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new LinkedGroupMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5: {
                return defaultInstance;
            }
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

}

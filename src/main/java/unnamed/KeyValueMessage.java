package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KeyValueMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private KeyValueMessage() {
    }

    private int b;
    private ShortsLayoutConfig c;

    public static final KeyValueMessage defaultInstance;

    static {
        KeyValueMessage messageInstance = new KeyValueMessage();
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(KeyValueMessage.class, messageInstance);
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
                        "c"
                };
                String info = "\u0001\u0001\0\u0001\ueee9\u18d1\ueee9\u18d1\u0001\0\0\u0001\ueee9\u18d1\u1409\u0001";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new KeyValueMessage();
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

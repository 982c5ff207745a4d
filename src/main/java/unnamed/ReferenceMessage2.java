package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReferenceMessage2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private ReferenceMessage2() {
    }

    public MessageHolderL b;
    private int c;
    private MessageHolderI d;

    public static final ReferenceMessage2 defaultInstance;

    static {
        ReferenceMessage2 messageInstance = new ReferenceMessage2();
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(ReferenceMessage2.class, messageInstance);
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
                        "c",
                        "d",
                        "b"
                };
                String info = "\u0001\u0002\0\u0001\ufdd2\u178f\uee01\u189d\u0002\0\0\u0002\ufdd2\u178f\u1409\0\uee01\u189d\u1409\u0001";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new ReferenceMessage2();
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

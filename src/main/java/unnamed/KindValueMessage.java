package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KindValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final KindValueMessage DEFAULT_INSTANCE;

    // Oneof value and its case number.
    public Object c;
    public int b = 0;

    static {
        KindValueMessage kindValueMessage = new KindValueMessage();
        GeneratedMessageLite.registerDefaultInstance(KindValueMessage.class, kindValueMessage);
        DEFAULT_INSTANCE = kindValueMessage;
    }

    private KindValueMessage() {
    }

    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (Object)memoizedIsInitialized;
            case 1: {
                memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u043c\u0000\u0002\u043c\u0000", new Object[]{"c",
                    "b", 
                    FirstKindValue.class,
                    SecondKindValue.class});
            }
            case 3:
                return new KindValueMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}

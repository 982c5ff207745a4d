package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ColorKeyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ColorKeyMessage DEFAULT_INSTANCE = new ColorKeyMessage();

    private ColorKeyMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // The requested operation is selected by its ordinal
        switch (method.ordinal()) {
            case 3:
                return new ColorKeyMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                Object[] oneofData = new Object[] {
                        "b", "c", "e", "d"
                };
                String oneofParams = "\u0001\u0003\0\u0001\uf143\u1824\uf5b1\u2f1e\u0003\0\0\u0003\uf143\u1824\u1409\0\ue567\u1832\u1409\u0002\uf5b1\u2f1e\u1409\u0001";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, oneofParams, oneofData);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 0:
                return memoizedIsInitialized;
            case 1:
                boolean bool = arg1 != null;
                this.memoizedIsInitialized = (byte) (bool ? 1 : 0);
                return null;
            default:
                break;
        }
        return null;
    }

    static{
        GeneratedMessageLite.registerDefaultInstance(ColorKeyMessage.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized = 2;
    // Field names are looked up by the message info and must not change
    private int b;
    private KeyType c;
    private ColorPalette d;
    private ColorInfo e;
}

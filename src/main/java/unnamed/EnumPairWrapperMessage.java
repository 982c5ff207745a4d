package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnumPairWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnumPairWrapperMessage DEFAULT_INSTANCE;
    private EnumPairMessage c;
    private int b;

    static {
        DEFAULT_INSTANCE = new EnumPairWrapperMessage();
        GeneratedMessageLite.registerDefaultInstance(EnumPairWrapperMessage.class, DEFAULT_INSTANCE);
    }

    private EnumPairWrapperMessage() {
        ByteString defaultValue = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001,,\u0001\u0000\u0000\u0000,\u1009\u000b", fieldInfo);
            case 3:
                return new EnumPairWrapperMessage();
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

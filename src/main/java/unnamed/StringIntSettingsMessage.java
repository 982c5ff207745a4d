package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class StringIntSettingsMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    private StringIntSettingsMessage() {
        emptyProtobufList();
    }

    public static final StringIntSettingsMessage DEFAULT_INSTANCE;

    static {
        StringIntSettingsMessage instance = new StringIntSettingsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StringIntSettingsMessage.class, instance);
    }

    private byte memoizedIsInitialized = 2;
    public int b;
    public int c;
    public String d = "";
    private int e;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1008\u0002", new Object[]{"e", "b", EnumRangeChecker.verifier11, "c", "d"});
            case 3:
                return new StringIntSettingsMessage();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}

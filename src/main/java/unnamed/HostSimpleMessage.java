package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HostSimpleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private ExtensionContainer c;
    private byte memoizedIsInitialized = 2;

    private HostSimpleMessage() {
    }

    public static final HostSimpleMessage DEFAULT_INSTANCE;

    static {
        HostSimpleMessage simpleMessage = new HostSimpleMessage();
        DEFAULT_INSTANCE = simpleMessage;
        GeneratedMessageLite.registerDefaultInstance(HostSimpleMessage.class, simpleMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"b", "c"};
                String info = "\u0001\u0001\u0000\u0001\f\f\u0001\u0000\u0000\u0001\f\u1409\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new HostSimpleMessage();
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

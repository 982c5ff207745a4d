package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HostPairMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private ExtensionContainer c;
    private byte memoizedIsInitialized = 2;

    private HostPairMessage4() {
    }

    public static final HostPairMessage4 DEFAULT_INSTANCE;

    static {
        HostPairMessage4 pairMessage4 = new HostPairMessage4();
        DEFAULT_INSTANCE = pairMessage4;
        GeneratedMessageLite.registerDefaultInstance(HostPairMessage4.class, pairMessage4);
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
                String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new HostPairMessage4();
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

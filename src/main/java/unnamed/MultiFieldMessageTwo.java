package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MultiFieldMessageTwo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private ExtensionContainer c;
    private TargetMessage d;
    private TargetMessage e;
    private byte memoizedIsInitialized = 2;

    private MultiFieldMessageTwo() {
    }

    public static final MultiFieldMessageTwo DEFAULT_INSTANCE;

    static {
        MultiFieldMessageTwo multiFieldMessageTwo = new MultiFieldMessageTwo();
        DEFAULT_INSTANCE = multiFieldMessageTwo;
        GeneratedMessageLite.registerDefaultInstance(MultiFieldMessageTwo.class, multiFieldMessageTwo);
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
                Object[] objects = {"b", "c", "d", "e"};
                String info = "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0001\u0002\u1409\u0004\u0003\u1409\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new MultiFieldMessageTwo();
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

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThreeFieldMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private ExtensionContainer c;
    private CommandProto d;
    private byte memoizedIsInitialized = 2;

    private ThreeFieldMessage4() {
    }

    public static final ThreeFieldMessage4 DEFAULT_INSTANCE;

    static {
        ThreeFieldMessage4 threeFieldMessage4 = new ThreeFieldMessage4();
        DEFAULT_INSTANCE = threeFieldMessage4;
        GeneratedMessageLite.registerDefaultInstance(ThreeFieldMessage4.class, threeFieldMessage4);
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
                Object[] objects = {"b", "c", "d"};
                String info = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ThreeFieldMessage4();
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

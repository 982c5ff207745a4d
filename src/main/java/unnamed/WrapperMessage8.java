package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WrapperMessage8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private SimpleMessage c;
    private byte memoizedIsInitialized = 2;

    private WrapperMessage8() {
        emptyProtobufList();
    }

    public static final WrapperMessage8 DEFAULT_INSTANCE;

    static {
        WrapperMessage8 wrapperMessage8 = new WrapperMessage8();
        DEFAULT_INSTANCE = wrapperMessage8;
        GeneratedMessageLite.registerDefaultInstance(WrapperMessage8.class, wrapperMessage8);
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
                String info = "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new WrapperMessage8();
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

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ScreenState2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScreenState2 DEFAULT_INSTANCE;
    public int b;
    public StateHeader c;
    public StateBody d;
    public NamedValueList g;
    public StateOptions h;
    public int i;
    private byte memoizedValue = 2;
    public String e = "";
    public ProtobufList f = emptyProtobufList();
    public ProtobufList j = emptyProtobufList();

    static {
        ScreenState2 defaultInstance = new ScreenState2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ScreenState2.class, defaultInstance);
    }

    private ScreenState2() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        byte b = 1;
        switch (method.ordinal()) {
            case 0:
                return memoizedValue;
            case 1:
                memoizedValue = (arg == null) ? (byte)0 : b;
                return null;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", "e", "f", TypedEntry.class, "g", "h", "i", "j"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\b\b\0\u0002\u0002\u0001\u1409\0\u0002\u1009\u0001\u0003\u1208\u0002\u0004\u001b\u0005\u1009\u0003\u0006\u1409\u0004\u0007\u1004\u0005\b\u021a", objects);
            case 3:
                return new ScreenState2();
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

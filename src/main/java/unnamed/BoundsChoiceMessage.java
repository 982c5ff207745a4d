package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BoundsChoiceMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BoundsChoiceMessage DEFAULT_INSTANCE;

    private BoundsChoiceMessage() {}

    public int b;
    public Object d;
    public BoundsMessage2 e;
    public LongValueMessage4 f;
    public boolean g;
    public int c = 0;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"d", "c", "b", "e", "f", "g", FirstOptionMessage.class, SecondOptionMessage.class, EmptyMessage2.class, EmptyMessageC6.class, EmptyMessage3.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0001\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1007\u0002\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000", objects);
            case 3:
                return new BoundsChoiceMessage();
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

    static {
        BoundsChoiceMessage defaultInstance = new BoundsChoiceMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BoundsChoiceMessage.class, defaultInstance);
    }
}

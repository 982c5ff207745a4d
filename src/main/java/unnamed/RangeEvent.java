package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class RangeEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeEvent DEFAULT_INSTANCE;
    public int b;
    public int c;
    public Vec2 e;
    public int f;
    public long g;
    public ProtobufList d = emptyProtobufList();

    static {
        RangeEvent defaultInstance = new RangeEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RangeEvent.class, defaultInstance);
    }

    private RangeEvent() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", Vec2.class, "e", "f", "g"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\u0004\u0002\u001b\u0003\u1009\0\u0004\f\u0005\u0002", objects);
            case 3:
                return new RangeEvent();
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

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ActionEvent DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public Vec2 f;
    public long g;
    public ProtobufList e = emptyProtobufList();

    static {
        ActionEvent defaultInstance = new ActionEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ActionEvent.class, defaultInstance);
    }

    private ActionEvent() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", "e", Vec2.class, "f", "g"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\f\u0002\u0004\u0003\u001b\u0004\u1009\0\u0005\u0002", objects);
            case 3:
                return new ActionEvent();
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

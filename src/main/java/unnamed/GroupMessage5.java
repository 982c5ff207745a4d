package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroupMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GroupMessage5 DEFAULT_INSTANCE;

    private GroupMessage5() {}

    public int b;
    public BoundsMessage2 c;
    public ChoiceMessage d;
    public int f;
    public int g;
    public Internal.ProtobufList e = emptyProtobufList();
    public Internal.ProtobufList h = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", "d", "e", ItemMessage.class, "f", "g", "h", WrapperMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u001b\u0004\u1004\u0002\u0005\u1004\u0003\u0006\u001b", objects);
            case 3:
                return new GroupMessage5();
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
        GroupMessage5 defaultInstance = new GroupMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupMessage5.class, defaultInstance);
    }
}

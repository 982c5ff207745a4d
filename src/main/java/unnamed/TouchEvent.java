package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class TouchEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TouchEvent DEFAULT_INSTANCE = new TouchEvent();

    public int b;
    public String c = "";
    public Transform f;
    public ProtobufList d = emptyProtobufList();
    public DoubleValueInputProto e;

    static {
        GeneratedMessageLite.registerDefaultInstance(TouchEvent.class, DEFAULT_INSTANCE);
    }

    private TouchEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object info;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                info = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b\u0003\u1009\u0001\u0004\u1009\u0002",
                        new Object[]{"b", "c", "d", FocusState.class, "e", "f"});
                break;
            case 3:
                info = new TouchEvent();
                break;
            case 4:
                info = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                info = DEFAULT_INSTANCE;
                break;
            case 6:
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                info = null;
                break;
        }
        return info;
    }
}

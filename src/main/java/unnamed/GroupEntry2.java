package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class GroupEntry2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private GroupEntry2() {}

    public static final GroupEntry2 DEFAULT_INSTANCE;

    static {
        GroupEntry2 genericMessage = new GroupEntry2();
        DEFAULT_INSTANCE = genericMessage;
        GeneratedMessageLite.registerDefaultInstance(GroupEntry2.class, genericMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001a",
                        new Object[] {"b", "c", "d"});
            case 3:
                return new GroupEntry2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }

    // Field names below are resolved by name through the message schema.
    public int b;
    public String c = "";
    public ProtobufList d = emptyProtobufList();
}

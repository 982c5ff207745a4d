package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroupEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private GroupEntry() {}

    public static final GroupEntry DEFAULT_INSTANCE;

    static {
        GroupEntry genericMessage = new GroupEntry();
        DEFAULT_INSTANCE = genericMessage;
        GeneratedMessageLite.registerDefaultInstance(GroupEntry.class, genericMessage);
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
                        new Object[] {
                            "b",
                            "c",
                            "d"
                        });
            case 3:
                return new GroupEntry();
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

package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class GroupRecord5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GroupRecord5 defaultInstance;
    public Timestamp b;
    private int d;
    public ProtobufList c;

    static {
        GroupRecord5 groupRecord = new GroupRecord5();
        defaultInstance = groupRecord;
        GeneratedMessageLite.registerDefaultInstance(GroupRecord5.class, groupRecord);
    }

    private GroupRecord5() {
        emptyProtobufList();
        this.c = emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"d", "b", "c", OneOfEvent.class};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0004\u0007\u0002\u0000\u0001\u0000\u0004\u1009\u0004\u0007\u001b", objArr);
            case 3:
                return new GroupRecord5();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}

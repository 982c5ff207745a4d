package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroupMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GroupMessage4 DEFAULT_INSTANCE = new GroupMessage4();

    private int f;
    public String b;
    public Internal.ProtobufList c;
    public Internal.ProtobufList d;
    public Internal.ProtobufList e;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupMessage4.class, DEFAULT_INSTANCE);
    }

    private GroupMessage4() {
        this.memoizedIsInitialized = 2;
        this.b = "";
        this.c = emptyProtobufList();
        this.d = emptyProtobufList();
        this.e = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = arg1 == null ? (byte) 0 : 1;
                this.memoizedIsInitialized = b;
                break;
            case 2: {
                Object[] objects = new Object[]{
                        "f",
                        "b",
                        "c",
                        ActionMessage.class,
                        "d",
                        GroupMessage4.class,
                        "e",
                        ValueMessage.class,
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0003\u0003\u0001\u1008\0\u0002\u041b\u0003\u041b\u0004\u041b",
                        objects
                );
            }
            case 3:
                return new GroupMessage4();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return obj;
    }
}

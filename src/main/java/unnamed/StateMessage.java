package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StateMessage DEFAULT_INSTANCE = new StateMessage();

    public int b;
    public int e;
    public int f;
    public boolean g;
    public boolean h;
    public boolean i;
    public int j;
    public boolean k;
    public boolean l;
    public boolean m;
    public Internal.ProtobufList c = emptyProtobufList();
    public Internal.ProtobufList d;

    static {
        GeneratedMessageLite.registerDefaultInstance(StateMessage.class, DEFAULT_INSTANCE);
    }

    private StateMessage() {
        emptyProtobufList();
        d = emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{
                        "b",
                        "c",
                        "e",
                        "f",
                        "g",
                        "h",
                        "i",
                        "l",
                        "j",
                        "k",
                        "m",
                        "d",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u000b\0\u0001\u0001\u0013\u000b\0\u0002\0\u0001\u001a\u0002\u1004\0\u0003\u1004\u0001\u0004\u1007\u0003\u0006" +
                                "\u1007\u0006\u0007\u1007\u0007\u000b\u1007\r\r\u1004\t\u0011\u1007\n\u0012\u1007\u000f\u0013\u001a",
                        objects
                );
            }
            case 3:
                return new StateMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final FlagsMessage defaultInstance;
    // Field names are looked up by name through the message info below.
    public int f;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;

    static {
        defaultInstance = new FlagsMessage(0);
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage.class, defaultInstance);
    }

    private FlagsMessage() {
    }

    public FlagsMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new FlagsMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            case 2:
                Object[] fieldInfo = {"f", "b", "c", "d", "e"};
                return newMessageInfo(defaultInstance,
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003",
                        fieldInfo);
            default:
                return null;
        }
    }
}

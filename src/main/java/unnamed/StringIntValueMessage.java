package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringIntValueMessage DEFAULT_INSTANCE = new StringIntValueMessage();

    private int d;
    public String b;
    public Internal.ProtobufList c;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(StringIntValueMessage.class, DEFAULT_INSTANCE);
    }

    private StringIntValueMessage() {
        this.memoizedIsInitialized = 2;
        this.b = "";
        this.c = emptyProtobufList();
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
                        "d",
                        "b",
                        "c",
                        GroupMessage.class,
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u1008\0\u0002\u041b",
                        objects
                );
            }
            case 3:
                return new StringIntValueMessage();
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

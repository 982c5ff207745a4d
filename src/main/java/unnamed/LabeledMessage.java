package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabeledMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final LabeledMessage DEFAULT_INSTANCE = new LabeledMessage();
    public Object c;
    private ContainerMessage e;
    public int b = 0;
    private byte memoizedIsInitialized = 2;
    private int d;

    static {
        GeneratedMessageLite.registerDefaultInstance(LabeledMessage.class, DEFAULT_INSTANCE);
    }

    private LabeledMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;

        switch (ordinal) {
            case 0:
                obj = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
                break;
            case 2:
                Object[] objArr = {"c", "b", "d", ReferenceMessage.class, ContainerMessage.class, "e"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0001\u0001\u0007\u0003\u0000\u0000\u0003\u0001\u043c\u0000\u0005\u043c\u0000\u0007\u1409\u0003", objArr);
                break;
            case 3:
                obj = new LabeledMessage();
                break;
            case 4:
                obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return obj;
    }
}

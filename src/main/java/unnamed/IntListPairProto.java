package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class IntListPairProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntListPairProto DEFAULT_INSTANCE;
    public int b;
    public int e;
    public String c;
    public IntList d;
    public IntList f;

    static {
        IntListPairProto defaultInstance = new IntListPairProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(IntListPairProto.class, defaultInstance);
    }

    private IntListPairProto() {
        this.c = "";
        this.d = emptyIntList();
        this.f = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object protoMessage = null;
        // Dispatched by the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                protoMessage = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0002\0\u0001\u1008\0\u0002\u0016\u0003\u1004\u0001\u0004\u0016", new Object[]{"b", "c", "d", "e", "f"});
            case 4:
                protoMessage = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 3:
                protoMessage = new IntListPairProto();
                break;
            case 5:
                protoMessage = DEFAULT_INSTANCE;
                break;
            case 6:
                protoMessage = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return protoMessage;
    }
}

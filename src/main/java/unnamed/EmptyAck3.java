package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyAck3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyAck3 defaultInstance;

    static {
        EmptyAck3 emptyAck3 = new EmptyAck3(0);
        defaultInstance = emptyAck3;
        GeneratedMessageLite.registerDefaultInstance(EmptyAck3.class, emptyAck3);
    }

    private EmptyAck3() {
    }

    public EmptyAck3(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new EmptyAck3(0);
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

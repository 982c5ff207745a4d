package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlaggedAmountMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlaggedAmountMessage DEFAULT_INSTANCE = new FlaggedAmountMessage(0);
    public int b;
    public boolean c;
    public Timestamp d;
    public int e;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlaggedAmountMessage.class, DEFAULT_INSTANCE);
    }

    private FlaggedAmountMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1009\u0001\u0003\u180c\u0002", new Object[]{"b", "c", "d", "e", EnumVerifiers.verifier16});
                break;
            case 3:
                result = new FlaggedAmountMessage(0);
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public FlaggedAmountMessage(int i) {
    }
}

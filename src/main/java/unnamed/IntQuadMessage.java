package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntQuadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntQuadMessage DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;

    static {
        IntQuadMessage intQuadMessage = new IntQuadMessage(0);
        DEFAULT_INSTANCE = intQuadMessage;
        GeneratedMessageLite.registerDefaultInstance(IntQuadMessage.class, intQuadMessage);
    }

    private IntQuadMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objects = {"b", "c", "d", "e"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002", objects);
        }
        if (ordinal == 3) {
            return new IntQuadMessage(0);
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            return DEFAULT_INSTANCE;
        }
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
    }

    public IntQuadMessage(int i) {
    }
}

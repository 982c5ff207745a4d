package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabeledFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabeledFlagMessage DEFAULT_INSTANCE = new LabeledFlagMessage();
    public int b;
    public boolean c;
    public int e;
    public String d = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LabeledFlagMessage.class, DEFAULT_INSTANCE);
    }

    private LabeledFlagMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objects = {"b", "c", "e", RangeVerifiers.rangeVerifier17, "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0007\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0003\u180c\u0001\u0007\u1008\u0002", objects);
        }
        if (ordinal == 3) {
            return new LabeledFlagMessage();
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
}

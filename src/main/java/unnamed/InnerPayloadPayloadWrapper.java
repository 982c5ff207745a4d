package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerPayloadPayloadWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnerPayloadPayloadWrapper DEFAULT_INSTANCE;
    public int b;
    public InnerPayload c;

    static {
        InnerPayloadPayloadWrapper instance = new InnerPayloadPayloadWrapper(0);
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InnerPayloadPayloadWrapper.class, instance);
    }

    private InnerPayloadPayloadWrapper() {
    }

    @Override // unnamed.aior
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        Object newMessageInfo;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 1) {
            return null;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new InnerPayloadPayloadWrapper(0);
        }
        newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"b", "c"});
        return newMessageInfo;
    }

    public InnerPayloadPayloadWrapper(int i) {
    }
}

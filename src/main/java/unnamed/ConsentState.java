package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConsentState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConsentState defaultInstance;
    private int b;
    private Region2 c;
    private byte memoizedInitialized = 2;

    static {
        ConsentState consentState = new ConsentState();
        defaultInstance = consentState;
        GeneratedMessageLite.registerDefaultInstance(ConsentState.class, consentState);
    }

    private ConsentState() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (ordinal == 1) {
            this.memoizedInitialized = obj == null ? (byte) 0 : 1;
            return null;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                if (ordinal != 5) {
                    return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                }
                return defaultInstance;
            }
            return new ConsentState();
        } else {
            Object[] objArr = {"b", "c"};
            return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\ue528\u1ce2\ue528\u1ce2\u0001\0\0\u0001\ue528\u1ce2\u1409\0", objArr);
        }
    }
}

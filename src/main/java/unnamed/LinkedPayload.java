package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkedPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LinkedPayload defaultInstance;
    public int b;
    public PayloadDetail c;
    private ExtraInfo d;
    private byte memoizedInitialized = 2;

    static {
        LinkedPayload linkedPayload = new LinkedPayload();
        defaultInstance = linkedPayload;
        GeneratedMessageLite.registerDefaultInstance(LinkedPayload.class, linkedPayload);
    }

    private LinkedPayload() {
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
            return new LinkedPayload();
        } else {
            Object[] objArr = {"b", "c", "d"};
            return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\ueeeb\u35a7\ue462\u39e9\u0002\0\0\u0001\ueeeb\u35a7\u1009\0\ue462\u39e9\u1409\u0001", objArr);
        }
    }
}

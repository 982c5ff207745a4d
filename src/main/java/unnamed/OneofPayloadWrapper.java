package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofPayloadWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OneofPayloadWrapper defaultInstance;
    public Object c;
    public int b = 0;
    private byte memoizedInitialized = 2;

    static {
        OneofPayloadWrapper payloadWrapper = new OneofPayloadWrapper();
        defaultInstance = payloadWrapper;
        GeneratedMessageLite.registerDefaultInstance(OneofPayloadWrapper.class, payloadWrapper);
    }

    private OneofPayloadWrapper() {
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
        }
        if (ordinal == 2) {
            Object[] objArr = {"c", "b", Detail.class, ResponseDetail.class, Details.class};
            return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0003\u0001\0\ufc43\u196f\ue607\u2a05\u0003\0\0\u0003\ufc43\u196f\u043c\0\uf321\u1e90\u043c\0\ue607\u2a05\u043c\0", objArr);
        } else if (ordinal == 3) {
            return new OneofPayloadWrapper();
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            if (ordinal == 5) {
                return defaultInstance;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
    }
}

package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Request data that a continuation carries: the continuation params, which a browse request copies
 * only when their presence bit (2 in flags, from the code) is set.
 */
public final class ContinuationRequestData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContinuationRequestData DEFAULT_INSTANCE;
    public int flags;
    public ByteString params = ByteString.EMPTY; // placeholder field number 50000

    static {
        ContinuationRequestData defaultInstance = new ContinuationRequestData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ContinuationRequestData.class, defaultInstance);
    }

    private ContinuationRequestData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u100a\u0001", new Object[]{"flags", "params"});
            case 3:
                return new ContinuationRequestData();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}

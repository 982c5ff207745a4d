package unnamed;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class AbrRequestProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AbrRequestProto DEFAULT_INSTANCE;
    public int b;
    public ClientAbrStateOuterClass$ClientAbrState c;
    public long e;
    public ClientContextInfo f;
    private byte memoizedIsInitialized = 2;
    public ByteString d;

    static {
        AbrRequestProto defaultInstance = new AbrRequestProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(AbrRequestProto.class, defaultInstance);
    }

    private AbrRequestProto() {
        this.d = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object protoMessage = null;
        // Dispatched by the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                protoMessage = Byte.valueOf(memoizedIsInitialized);
                break;
            case 1:
                memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1;
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\0\u0001\u0001\u1009\0\u0003\u100a\u0001\u0004\u1002\u0002\u0005\u1409\u0003", new Object[]{"b", "c", "d", "e", "f"});
            case 4:
                protoMessage = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 3:
                protoMessage = new AbrRequestProto();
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

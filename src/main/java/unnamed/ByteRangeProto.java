package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A byte range: start and end byte, each with its presence bit in rangeId (1 and 2).
 */
public final class ByteRangeProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ByteRangeProto DEFAULT_INSTANCE;
    public int rangeId;
    public int startByte;
    public int endByte;

    private ByteRangeProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // placeholder field numbers: startByte 1, endByte 2
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", new Object[] {"rangeId", "startByte", "endByte"});
            case 3:
                return new ByteRangeProto();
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

    static {
        ByteRangeProto defaultInstance = new ByteRangeProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ByteRangeProto.class, defaultInstance);
    }
}

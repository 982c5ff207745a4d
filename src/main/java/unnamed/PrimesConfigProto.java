package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The message ProtoParser parses for ids 3 and above (the Primes event and upload flags); its own fields are not read by the code yet.
 */
public final class PrimesConfigProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PrimesConfigProto DEFAULT_INSTANCE;

    static {
        PrimesConfigProto defaultInstance = new PrimesConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PrimesConfigProto.class, defaultInstance);
    }

    private PrimesConfigProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new PrimesConfigProto();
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

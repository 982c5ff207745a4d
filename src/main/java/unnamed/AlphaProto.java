package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The alpha of a ColorProto, scaled to 0..1; set only for colours that are not fully opaque.
 */
public final class AlphaProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AlphaProto DEFAULT_INSTANCE;
    public float value; // placeholder field number 50001

    static {
        AlphaProto defaultInstance = new AlphaProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AlphaProto.class, defaultInstance);
    }

    private AlphaProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\uc351\uc351\u0001\u0000\u0000\u0000\uc351\u0001", new Object[] {"value"});
            case 3:
                return new AlphaProto();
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

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A colour as MaskEffect writes it into its mask options: red, green and blue scaled to 0..1, and
 * an alpha (presence bit 1) only when the colour is not fully opaque.
 */
public final class ColorProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ColorProto DEFAULT_INSTANCE;
    public int bitField0_;
    public float red; // placeholder field number 50001
    public float green; // placeholder field number 50002
    public float blue; // placeholder field number 50003
    public AlphaProto alpha; // placeholder field number 50004

    static {
        ColorProto defaultInstance = new ColorProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ColorProto.class, defaultInstance);
    }

    private ColorProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\uc351\uc354\u0004\u0000\u0000\u0000\uc351\u0001\uc352\u0001\uc353\u0001\uc354\u1009\u0000", new Object[] {"bitField0_", "red", "green", "blue", "alpha"});
            case 3:
                return new ColorProto();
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

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Margins of a view in pixels, each side with its presence bit: 1 top, 2 end, 4 bottom, 8 start.
 * ViewMarginUtil copies them to and from a view's layout params.
 */
public final class MarginsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MarginsProto defaultInstance;
    public int bitField;
    public int topMargin; // placeholder field number 50001
    public int marginEnd; // placeholder field number 50002
    public int bottomMargin; // placeholder field number 50003
    public int marginStart; // placeholder field number 50004

    static {
        MarginsProto instance = new MarginsProto();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(MarginsProto.class, instance);
    }

    private MarginsProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0000\u0004\u0000\u0001\uc351\uc354\u0004\u0000\u0000\u0000\uc351\u1004\u0000\uc352\u1004\u0001\uc353\u1004\u0002\uc354\u1004\u0003", new Object[] {"bitField", "topMargin", "marginEnd", "bottomMargin", "marginStart"});
            case 3:
                return new MarginsProto();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}

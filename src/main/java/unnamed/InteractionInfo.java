package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Interaction part of a scroll log event: the name of the scroll (presence bit 0x1000000).
 */
public final class InteractionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InteractionInfo DEFAULT_INSTANCE;
    public int bitField0;
    public String scrollName = ""; // placeholder field number 50000

    static {
        InteractionInfo defaultInstance = new InteractionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InteractionInfo.class, defaultInstance);
    }

    private InteractionInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u1008\u0018", new Object[] {"bitField0", "scrollName"});
            case 3:
                return new InteractionInfo();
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

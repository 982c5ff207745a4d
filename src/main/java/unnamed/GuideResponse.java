package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The guide response that is fetched, cached in the ".guide" file and wrapped in GuideEntry: its
 * guide section sits under presence bit 64.
 */
public final class GuideResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GuideResponse DEFAULT_INSTANCE;
    public int bitField0;
    public GuideSection guideSection; // placeholder field number 50000

    static {
        GuideResponse defaultInstance = new GuideResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GuideResponse.class, defaultInstance);
    }

    private GuideResponse() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u1009\u0006", new Object[] {"bitField0", "guideSection"});
            case 3:
                return new GuideResponse();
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

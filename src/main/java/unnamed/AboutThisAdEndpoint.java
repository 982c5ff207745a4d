package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The endpoint that opens the about-this-ad page: the action (an enum of numbers 0 to 3) that the
 * page's listener takes on the ad when asked, 3 hiding it and 2 skipping it.
 */
public final class AboutThisAdEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AboutThisAdEndpoint DEFAULT_INSTANCE;
    public int actionType; // placeholder field number 50000

    static {
        AboutThisAdEndpoint defaultInstance = new AboutThisAdEndpoint();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AboutThisAdEndpoint.class, defaultInstance);
    }

    private AboutThisAdEndpoint() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u000c", new Object[]{"actionType"});
            case 3:
                return new AboutThisAdEndpoint();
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

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The renderer part of a guide response: a oneof whose case 77195710 holds the Session that
 * GuideEntry reads the owner thumbnail from.
 */
public final class GuideSection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GuideSection DEFAULT_INSTANCE;
    public int rendererCase = 0;
    public Object renderer;

    static {
        GuideSection defaultInstance = new GuideSection();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GuideSection.class, defaultInstance);
    }

    private GuideSection() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\ue9be\u24cf\ue9be\u24cf\u0001\u0000\u0000\u0000\ue9be\u24cf<\u0000", new Object[] {"renderer", "rendererCase", Session.class});
            case 3:
                return new GuideSection();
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

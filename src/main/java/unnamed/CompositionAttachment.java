package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A composition attachment (TemplateAttachment case 2): the composition asset it refers to.
 */
public final class CompositionAttachment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CompositionAttachment DEFAULT_INSTANCE;
    // The field number (1) is a placeholder.
    public CompositionAsset asset;

    private byte memoizedIsInitialized = 2;

    static {
        CompositionAttachment defaultInstance = new CompositionAttachment();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CompositionAttachment.class, defaultInstance);
    }

    private CompositionAttachment() {
    }

    public static CompositionAttachment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"asset"});
            case 3:
                return new CompositionAttachment();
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

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * An attachment of a template composition. Its value oneof, read through mode: case 2 holds a
 * CompositionAttachment.
 */
public final class TemplateAttachment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TemplateAttachment DEFAULT_INSTANCE;
    // Oneof: mode is the set field number (2 = CompositionAttachment), value its value.
    public int mode = 0;
    public Object value;

    private byte memoizedIsInitialized = 2;

    static {
        TemplateAttachment defaultInstance = new TemplateAttachment();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TemplateAttachment.class, defaultInstance);
    }

    private TemplateAttachment() {
    }

    public static TemplateAttachment getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u003c\u0000", new Object[]{"value", "mode", CompositionAttachment.class});
            case 3:
                return new TemplateAttachment();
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

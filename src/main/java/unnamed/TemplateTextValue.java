package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A template text's value (TemplateText case 2): the text a template element carries.
 */
public final class TemplateTextValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TemplateTextValue DEFAULT_INSTANCE;
    // The field number (1) is a placeholder.
    public String text = "";

    private byte memoizedIsInitialized = 2;

    static {
        TemplateTextValue defaultInstance = new TemplateTextValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TemplateTextValue.class, defaultInstance);
    }

    private TemplateTextValue() {
    }

    public static TemplateTextValue getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"text"});
            case 3:
                return new TemplateTextValue();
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

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The text part of a template element (TemplateElement case 5). Its choice oneof, read through kind:
 * case 2 holds a TemplateTextValue; case 1 is another kind the code doesn't read.
 */
public final class TemplateText extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TemplateText DEFAULT_INSTANCE;
    // Oneof: kind is the set field number (2 = TemplateTextValue), choice its value.
    public int kind = 0;
    public Object choice;

    private byte memoizedIsInitialized = 2;

    static {
        TemplateText defaultInstance = new TemplateText();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TemplateText.class, defaultInstance);
    }

    private TemplateText() {
    }

    public static TemplateText getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u003c\u0000", new Object[]{"choice", "kind", TemplateTextValue.class});
            case 3:
                return new TemplateText();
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

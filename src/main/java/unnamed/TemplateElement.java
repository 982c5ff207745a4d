package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One element of a template composition. Its detail oneof, read through mode: case 5 holds a
 * TemplateText; the other cases are not read here.
 */
public final class TemplateElement extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TemplateElement DEFAULT_INSTANCE;
    // Oneof: mode is the set field number (5 = TemplateText), detail its value.
    public int mode = 0;
    public Object detail;

    private byte memoizedIsInitialized = 2;

    static {
        TemplateElement defaultInstance = new TemplateElement();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TemplateElement.class, defaultInstance);
    }

    private TemplateElement() {
    }

    public static TemplateElement getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0005\u0005\u0001\u0000\u0000\u0000\u0005\u003c\u0000", new Object[]{"detail", "mode", TemplateText.class});
            case 3:
                return new TemplateElement();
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

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The message that StringExtensionHolder.key stores on an ExtensionContainer: one string
 * (presence bit 1), which SharedHelpers.setStringExtension replaces.
 */
public final class StringExtensionValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringExtensionValue DEFAULT_INSTANCE;
    public int bitField0_;
    public String stringValue_ = ""; // placeholder field number 50000

    static {
        StringExtensionValue defaultInstance = new StringExtensionValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StringExtensionValue.class, defaultInstance);
    }

    private StringExtensionValue() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u1008\u0000", new Object[] {"bitField0_", "stringValue_"});
            case 3:
                return new StringExtensionValue();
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

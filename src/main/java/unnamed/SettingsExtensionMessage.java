package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The message that DownloadSettingsExtensions.downloadSettingsExtension (field 172933242) puts on
 * ExtensionContainer; its own fields are not read by the code yet.
 */
public final class SettingsExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsExtensionMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        SettingsExtensionMessage defaultInstance = new SettingsExtensionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsExtensionMessage.class, defaultInstance);
    }

    private SettingsExtensionMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new SettingsExtensionMessage();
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

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The message that PayloadContent and the command responses hold under oneof case 113762946; its own
 * fields are not read by the code yet (no caller shows their ids).
 */
public final class LocaleSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LocaleSettings DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        LocaleSettings defaultInstance = new LocaleSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LocaleSettings.class, defaultInstance);
    }

    private LocaleSettings() {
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
                return new LocaleSettings();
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

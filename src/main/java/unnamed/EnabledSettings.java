package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnabledSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnabledSettings DEFAULT_INSTANCE;
    public boolean c;
    public int b;
    public SettingValueMessage d;
    private byte memoizedIsInitialized = 2;

    static {
        EnabledSettings enabledSettings = new EnabledSettings();
        DEFAULT_INSTANCE = enabledSettings;
        GeneratedMessageLite.registerDefaultInstance(EnabledSettings.class, enabledSettings);
    }

    private EnabledSettings() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        int intValue = method.ordinal();
        if (intValue == 0) {
            return this.memoizedIsInitialized;
        }
        if (intValue == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (intValue != 2) {
            if (intValue != 3) {
                if (intValue != 4) {
                    if (intValue == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (intValue == 6) {
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                    return null;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new EnabledSettings();
        }
        Object[] newMessageInfo = {"b", "c", "d"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1007\0\u0002\u1409\u0001", newMessageInfo);
    }
}

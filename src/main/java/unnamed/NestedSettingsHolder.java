package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedSettingsHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedSettingsHolder defaultInstance;
    public int b;
    public SettingsProto c;
    private byte memoizedInitialized = 2;

    static {
        NestedSettingsHolder settingsHolder = new NestedSettingsHolder();
        defaultInstance = settingsHolder;
        registerDefaultInstance(NestedSettingsHolder.class, settingsHolder);
    }

    private NestedSettingsHolder() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        byte initialized = 0;
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                Object[] objects = {"b", "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\uee1e\u2b1f\uee1e\u2b1f\u0001\u0000\u0000\u0001\uee1e\u2b1f\u1409\u0000", objects);
            } else if (ordinal == 3) {
                return new NestedSettingsHolder();
            } else {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                if (ordinal == 5) {
                    return defaultInstance;
                }
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        } else {
            if (arg0 != null) {
                initialized = 1;
            }
            this.memoizedInitialized = initialized;
            return null;
        }
    }
}

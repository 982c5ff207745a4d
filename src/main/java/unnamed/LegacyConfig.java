package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class LegacyConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LegacyConfig DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private CommandProto d;
    private byte memoizedIsInitialized;
    static {
        DEFAULT_INSTANCE = new LegacyConfig();
        GeneratedMessageLite.registerDefaultInstance(LegacyConfig.class, DEFAULT_INSTANCE);
    }
    private LegacyConfig() {
        this.memoizedIsInitialized = 2;
    }
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"b", "c", "d"};
                newMessageInfo = GeneratedMessageLite.newMessageInfo(LegacyConfig.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0006\t\u0002\u0000\u0000\u0002\u0006\u1409\u0005\t\u1409\b", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new LegacyConfig();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(LegacyConfig.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }
            case 5: {
                return LegacyConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
}

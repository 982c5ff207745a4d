package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The config of a tab: a second tab content (timestamp) and a flag whose presence bit 0x400000
 * MusicVideoUtils.hasFlagSet tests. The bit of timestamp and both field numbers are placeholders.
 */
public final class TabConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TabConfig DEFAULT_INSTANCE;
    public int bitField;
    public TabContent timestamp;
    public boolean flag_;
    private byte memoizedIsInitialized = 2;

    static {
        TabConfig defaultInstance = new TabConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TabConfig.class, defaultInstance);
    }

    private TabConfig() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1007\u0016",
                        new Object[]{"bitField", "timestamp", "flag_"});
            case 3:
                return new TabConfig();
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

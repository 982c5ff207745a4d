package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One tab of a tabbed page: its id, the command that opens it, its title, its content and config,
 * and whether it is selected. Presence bits are in bitField at the masks its builders write (tabId
 * 1, endpoint 2, title 4, content 0x4000); the bits of config and selected_ and all field numbers
 * (1 to 6) are placeholders.
 */
public final class TabRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TabRenderer DEFAULT_INSTANCE;
    public int bitField;
    public String tabId = "";
    public CommandProto endpoint;
    public String title = "";
    public TabContent content;
    public TabConfig config;
    public boolean selected_;
    private byte memoizedIsInitialized = 2;

    static {
        TabRenderer defaultInstance = new TabRenderer();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TabRenderer.class, defaultInstance);
    }

    private TabRenderer() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1008\u0002\u0004\u1009\u000e\u0005\u1009\u000f\u0006\u1007\u0010",
                        new Object[]{"bitField", "tabId", "endpoint", "title", "content", "config", "selected_"});
            case 3:
                return new TabRenderer();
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

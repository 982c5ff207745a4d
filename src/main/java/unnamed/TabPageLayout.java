package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The layout of a tab page: a primary and a secondary content area, each a renderer that carries
 * extensions. Presence bits are in bitField at the masks its readers use (primary 0x10, secondary
 * 0x20); the field numbers are placeholders.
 */
public final class TabPageLayout extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TabPageLayout DEFAULT_INSTANCE;
    public int bitField;
    public GeneratedMessageLite.ExtendableMessage primaryContent;
    public GeneratedMessageLite.ExtendableMessage secondaryContent;
    private byte memoizedIsInitialized = 2;

    static {
        TabPageLayout defaultInstance = new TabPageLayout();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TabPageLayout.class, defaultInstance);
    }

    private TabPageLayout() {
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
                // placeholder field numbers: 1 primaryContent, 2 secondaryContent
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0004\u0002\u1409\u0005",
                        new Object[]{"bitField", "primaryContent", "secondaryContent"});
            case 3:
                return new TabPageLayout();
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

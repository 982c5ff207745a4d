package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The content of a tab: its section list, page info, message page, page layout and three renderers
 * that carry extensions. Presence bits are in bitField at the masks its readers and builders use
 * (section list 1, page info 2, message renderer 0x400, page layout 0x800000); the bits of limit,
 * endDelay and startDelay and all field numbers (1 to 7) are placeholders.
 */
public final class TabContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TabContent DEFAULT_INSTANCE;
    public int bitField;
    public SectionListRenderer sectionList;
    public ExpiryScheduleProto config;
    public MessageRenderer messageRenderer;
    public GeneratedMessageLite.ExtendableMessage limit;
    public GeneratedMessageLite.ExtendableMessage endDelay;
    public GeneratedMessageLite.ExtendableMessage startDelay;
    public TabPageLayout pageLayout;
    private byte memoizedIsInitialized = 2;

    static {
        TabContent defaultInstance = new TabContent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TabContent.class, defaultInstance);
    }

    private TabContent() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0003\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\n\u0004\u1409\u0002\u0005\u1409\u0003\u0006\u1409\u0004\u0007\u1009\u0017",
                        new Object[]{"bitField", "sectionList", "config", "messageRenderer", "limit", "endDelay", "startDelay", "pageLayout"});
            case 3:
                return new TabContent();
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

package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The browse response message that ResponseWrapper parcels and reads. Bit 0x40 of id marks the
 * contents (rightPanel, field 9) present; builders merge extensions into it, so it is extendable.
 */
public final class BrowseResponseMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final BrowseResponseMessage DEFAULT_INSTANCE;
    public int id;
    public ResponseHeader header;
    public RequestDataMessage overlay;
    public TabsContainer rightPanel;
    public ByteString labels = ByteString.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        BrowseResponseMessage defaultInstance = new BrowseResponseMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BrowseResponseMessage.class, defaultInstance);
    }

    private BrowseResponseMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // placeholder: field numbers 1 (header), 3 (overlay), 12 (labels) and their presence
                // bits 0, 7, 8 are not shown by the code; 9 and bit 6 (rightPanel) are.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u000c\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0003\u1009\u0007\t\u1009\u0006\u000c\u100a\b", new Object[]{"id", "header", "overlay", "rightPanel", "labels"});
            case 3:
                return new BrowseResponseMessage();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}

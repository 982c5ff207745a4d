package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The stored message of a DownloadState2 (entity type 119). Presence bits in b: key c 1, player
 * response bytes d 2, offline playability status e 4, timestamp g 0x10, can-play status h 0x20 (a
 * PlayabilityStatus number), l 0x100, o 0x400, p 0x800 (the keys of related entities that
 * RequestHelper.toDownloadState sets). The field numbers are placeholders, as are the names e and
 * h.
 */
public final class DownloadStateData extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final DownloadStateData DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public ByteString d = ByteString.EMPTY;
    public OfflinePlayabilityStatus e;
    public long g;
    public int h;
    public String l = "";
    public String o = "";
    public String p = "";
    private byte memoizedIsInitialized = 2;

    private DownloadStateData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                // placeholder: field numbers 1 to 8 in the order of the names below
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100a\u0001\u0003\u1009\u0002\u0004\u1002\u0004\u0005\u1004\u0005\u0006\u1008\b\u0007\u1008\n\b\u1008\u000b",
                        new Object[] {"b", "c", "d", "e", "g", "h", "l", "o", "p"});
            case 3:
                return new DownloadStateData();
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

    static {
        DownloadStateData defaultInstance = new DownloadStateData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DownloadStateData.class, defaultInstance);
    }
}

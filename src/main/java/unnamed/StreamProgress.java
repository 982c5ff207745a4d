package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The stored progress of one stream of an offline video, a list element of EntityList (StreamGroup).
 * Presence bits in bitField: bytesTransferred 1, totalBytes 2, streamType 4 (the stream's kind, as
 * EnumNumberHelpers.mapInt1 reads it), status 8 (as SharedHelpers.toStreamStatus reads it), formatBytes
 * 0x10 (the serialised format), formatCode 0x20, formatTags 0x40, formatTimestamp 0x80 (the
 * format id parts). The field numbers are placeholders.
 */
public final class StreamProgress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StreamProgress DEFAULT_INSTANCE;
    public int bitField;
    public long bytesTransferred;
    public long totalBytes;
    public int streamType;
    public int status;
    public ByteString formatBytes = ByteString.EMPTY;
    public int formatCode;
    public String formatTags = "";
    public long formatTimestamp;
    private byte memoizedIsInitialized = 2;

    static {
        StreamProgress defaultInstance = new StreamProgress();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StreamProgress.class, defaultInstance);
    }

    private StreamProgress() {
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
                // placeholder: field numbers 1 to 8 in the order of the names below
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u100a\u0004\u0006\u1004\u0005\u0007\u1008\u0006\b\u1002\u0007",
                        new Object[] {"bitField", "bytesTransferred", "totalBytes", "streamType", "status", "formatBytes", "formatCode", "formatTags", "formatTimestamp"});
            case 3:
                return new StreamProgress();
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

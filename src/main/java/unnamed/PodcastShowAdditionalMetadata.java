package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What an AlbumEntry adds when the playlist is a podcast show: enabled marks the show, with its
 * presence bit 1 in bits (callers test the bit to tell a podcast entry from a playlist).
 */
public final class PodcastShowAdditionalMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PodcastShowAdditionalMetadata DEFAULT_INSTANCE;
    public int bits;
    public boolean enabled;

    private PodcastShowAdditionalMetadata() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // placeholder field number: enabled 1
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[] {"bits", "enabled"});
            case 3:
                return new PodcastShowAdditionalMetadata();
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

    static {
        PodcastShowAdditionalMetadata defaultInstance = new PodcastShowAdditionalMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PodcastShowAdditionalMetadata.class, defaultInstance);
    }
}

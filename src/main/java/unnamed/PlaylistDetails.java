package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Details a cached playlist carries: its title, the id its share link is built from, and the
 * owner's thumbnail (absent when null).
 */
public final class PlaylistDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaylistDetails DEFAULT_INSTANCE;
    public String title = ""; // placeholder field number 50000
    public String shareId = ""; // placeholder field number 50001
    public ArtworkThumbnail owner; // placeholder field number 50002

    static {
        PlaylistDetails defaultInstance = new PlaylistDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PlaylistDetails.class, defaultInstance);
    }

    private PlaylistDetails() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\uc350\uc352\u0003\u0000\u0000\u0000\uc350\u0208\uc351\u0208\uc352\u0009", new Object[] {"title", "shareId", "owner"});
            case 3:
                return new PlaylistDetails();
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

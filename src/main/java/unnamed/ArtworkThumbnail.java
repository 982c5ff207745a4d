package unnamed;

import app.landadex.extension.music.patches.jam.YouTubeMusicBridge;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ArtworkThumbnail extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder, YouTubeMusicBridge.ArtworkAccess {
    public static final ArtworkThumbnail DEFAULT_INSTANCE;
    public int b;
    public int d;
    public ImageData e;
    public boolean f;
    public Dimensions4 g;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList thumbnails_ = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new ArtworkThumbnail();
        GeneratedMessageLite.registerDefaultInstance(ArtworkThumbnail.class, DEFAULT_INSTANCE);
    }

    private ArtworkThumbnail() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        switch (ordinal) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                byte b = arg0 == null ? (byte) 0 : (byte) 1;
                this.memoizedIsInitialized = b;
                break;
            case 2:
                Object[] objects = {"b", "thumbnails_", ImageRepresentation.class, "d", "e", "f", "g"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\f\u0005\u0000\u0001\u0000\u0001\u001b\u0002\u100b\u0001\u0004\u1009\u0003\u000b\u1007\b\f\u1009\t", objects);
                break;
            case 3:
                result = new ArtworkThumbnail();
                break;
            case 4:
                result = new ArtworkThumbnailBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }

    // Replaces the thumbnail list with a mutable copy when it is not modifiable.
    public final void ensureThumbnailsMutable() {
        Internal.ProtobufList thumbnailsField = this.thumbnails_;
        if (!thumbnailsField.isModifiable()) {
            this.thumbnails_ = GeneratedMessageLite.mutableCopy(thumbnailsField);
        }
    }

    @Override
    public final Object[] patch_jamThumbnailEntries() {
        return this.thumbnails_.toArray();
    }
}

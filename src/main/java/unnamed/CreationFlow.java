/*
 * Protobuf-lite enum of creation flows with their wire numbers; no constant uses number 2.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum CreationFlow implements Internal.EnumLite {
    CREATION_FLOW_UNKNOWN(0),
    CREATION_FLOW_SHORTS(1),
    CREATION_FLOW_IMAGE_POSTS(3),
    CREATION_FLOW_VIDEO_THUMBNAIL(4),
    CREATION_FLOW_IMMERSIVE_LIVE(5),
    CREATION_FLOW_PRODUCT_STICKER(6),
    CREATION_FLOW_CUSTOM_PLAYLIST_THUMBNAIL(7),
    CREATION_FLOW_COMMON(8),
    CREATION_FLOW_RECOMPOSITION(9),
    UNRECOGNIZED(-1);
    
    private final int value;

    CreationFlow(int value) {
        this.value = value;
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so the lookup is passed to ProtoEnumUtil.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        return ProtoEnumUtil.unrecognizedNumber();
    }

    @Override
    public final String toString() {
        // This returns the number, not the name: CREATION_FLOW_SHORTS prints as "1", so code that
        // needs the constant's name must use name().
        return Integer.toString(this.value);
    }
}

package unnamed;
import com.google.protobuf.Internal;

/**
 * The source of a comment sticker, the enum of MediaItemMetadata's field f that StickerMapper reads
 * through forNumber (falling back to COMMENT_STICKER_SOURCE_UNKNOWN) and that
 * MetadataEnumVerifiers checks.
 */
// Numbers not shown by the code are placeholders.
public enum StickerSourceType implements Internal.EnumLite {
    COMMENT_STICKER_SOURCE_UNKNOWN(0);

    public final int number;

    StickerSourceType(int number) {
        this.number = number;
    }

    public static StickerSourceType forNumber(int number) {
        for (StickerSourceType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}

/*
 * A lite protobuf enum for post attachment kinds, numbered 0 to 9 in declaration order, so each
 * constant's number equals its ordinal. getNumber and toString both give that number, and
 * forNumber maps a number back to its constant.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum PostAttachmentType implements Internal.EnumLite {
    POST_ATTACHMENT_TYPE_ENUM_UNKNOWN(0),
    POST_ATTACHMENT_TYPE_ENUM_NONE(1),
    POST_ATTACHMENT_TYPE_ENUM_IMAGE(2),
    POST_ATTACHMENT_TYPE_ENUM_VIDEO_LINK(3),
    POST_ATTACHMENT_TYPE_ENUM_POLL(4),
    POST_ATTACHMENT_TYPE_ENUM_PLAYLIST_LINK(5),
    POST_ATTACHMENT_TYPE_ENUM_POST_LINK(6),
    POST_ATTACHMENT_TYPE_ENUM_CLIP(7),
    POST_ATTACHMENT_TYPE_ENUM_QUIZ(8),
    POST_ATTACHMENT_TYPE_ENUM_UPLOADED_VIDEOS(9);

    /**
     * Private, so callers outside the enum read the value only through getNumber.
     */
    private final int number;

    PostAttachmentType(int number) {
        this.number = number;
    }

    /**
     * Returns the constant with the given number; for example, 4 gives
     * POST_ATTACHMENT_TYPE_ENUM_POLL. Any value outside 0 to 9 falls through the switch and gives
     * null, so callers must check the result.
     */
    public static PostAttachmentType forNumber(int number) {
        switch (number) {
            case 0: {
                return POST_ATTACHMENT_TYPE_ENUM_UNKNOWN;
            }
            case 1: {
                return POST_ATTACHMENT_TYPE_ENUM_NONE;
            }
            case 2: {
                return POST_ATTACHMENT_TYPE_ENUM_IMAGE;
            }
            case 3: {
                return POST_ATTACHMENT_TYPE_ENUM_VIDEO_LINK;
            }
            case 4: {
                return POST_ATTACHMENT_TYPE_ENUM_POLL;
            }
            case 5: {
                return POST_ATTACHMENT_TYPE_ENUM_PLAYLIST_LINK;
            }
            case 6: {
                return POST_ATTACHMENT_TYPE_ENUM_POST_LINK;
            }
            case 7: {
                return POST_ATTACHMENT_TYPE_ENUM_CLIP;
            }
            case 8: {
                return POST_ATTACHMENT_TYPE_ENUM_QUIZ;
            }
            case 9: {
                return POST_ATTACHMENT_TYPE_ENUM_UPLOADED_VIDEOS;
            }
        }

        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Yields the number as text, not the constant's name; for example,
     * POST_ATTACHMENT_TYPE_ENUM_IMAGE gives "2".
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}

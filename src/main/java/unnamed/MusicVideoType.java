/*
 * Lists music video kinds as protobuf lite enum values, each keeping the wire number it was
 * declared with. fromNumber maps a wire number back to its constant, and getNumber maps a constant
 * to its number.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum MusicVideoType implements Internal.EnumLite {
    MUSIC_VIDEO_TYPE_UNKNOWN(0),
    MUSIC_VIDEO_TYPE_ATV(1),
    MUSIC_VIDEO_TYPE_OMV(2),
    MUSIC_VIDEO_TYPE_UGC(3),
    MUSIC_VIDEO_TYPE_SHOULDER(4),
    MUSIC_VIDEO_TYPE_OFFICIAL_SOURCE_MUSIC(5),
    MUSIC_VIDEO_TYPE_PRIVATELY_OWNED_TRACK(6),
    MUSIC_VIDEO_TYPE_LIVE_STREAM(7),
    MUSIC_VIDEO_TYPE_PODCAST_EPISODE(8),
    MUSIC_VIDEO_TYPE_GATV(9);

    public final int number;

    /**
     * Returns null for any number outside 0 through 9, for example -1 or 10, so callers must check
     * for an unrecognised value.
     */
    public static MusicVideoType fromNumber(int i) {
        switch (i) {
            case 0:
                return MUSIC_VIDEO_TYPE_UNKNOWN;
            case 1:
                return MUSIC_VIDEO_TYPE_ATV;
            case 2:
                return MUSIC_VIDEO_TYPE_OMV;
            case 3:
                return MUSIC_VIDEO_TYPE_UGC;
            case 4:
                return MUSIC_VIDEO_TYPE_SHOULDER;
            case 5:
                return MUSIC_VIDEO_TYPE_OFFICIAL_SOURCE_MUSIC;
            case 6:
                return MUSIC_VIDEO_TYPE_PRIVATELY_OWNED_TRACK;
            case 7:
                return MUSIC_VIDEO_TYPE_LIVE_STREAM;
            case 8:
                return MUSIC_VIDEO_TYPE_PODCAST_EPISODE;
            case 9:
                return MUSIC_VIDEO_TYPE_GATV;
            default:
                return null;
        }
    }

    MusicVideoType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Prints the wire number instead of the constant name, so MUSIC_VIDEO_TYPE_OMV formats as "2".
     */
    public final String toString() {
        return Integer.toString(this.number);
    }
}

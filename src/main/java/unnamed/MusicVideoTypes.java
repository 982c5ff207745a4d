/*
 * Groups music video types into sets and gives predicates over them. Each predicate tests identity
 * or set membership, so a null type yields false.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class MusicVideoTypes {
    private static final ImmutableSet atvOrPrivateTypes = ImmutableSet.of(MusicVideoType.MUSIC_VIDEO_TYPE_ATV, MusicVideoType.MUSIC_VIDEO_TYPE_PRIVATELY_OWNED_TRACK);
    /**
     * Includes UNKNOWN but not the privately owned track, so it overlaps the private set only on
     * ATV.
     */
    public static final ImmutableSet supportedVideoTypes = ImmutableSet.of(MusicVideoType.MUSIC_VIDEO_TYPE_ATV, MusicVideoType.MUSIC_VIDEO_TYPE_UGC, MusicVideoType.MUSIC_VIDEO_TYPE_OMV, MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN);

    /**
     * True only for ATV and privately owned tracks; UGC, OMV and UNKNOWN give false here.
     */
    public static boolean isPlayableType(MusicVideoType type) {
        return atvOrPrivateTypes.contains(type);
    }

    public static boolean isPrivatelyOwned(MusicVideoType type) {
        return type == MusicVideoType.MUSIC_VIDEO_TYPE_PRIVATELY_OWNED_TRACK;
    }

    public static boolean isPodcastEpisode(MusicVideoType type) {
        return type == MusicVideoType.MUSIC_VIDEO_TYPE_PODCAST_EPISODE;
    }
}

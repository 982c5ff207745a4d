/*
 * An immutable description of what to play on a remote screen: the video, the queue, the position,
 * captions, the playlist and its index, request parameters and pause state. The constructor's
 * defaultsMask selects arguments to replace with defaults, then the required string and list
 * fields are null-checked. forceReloadPlayback, queueContextParams and mdxClientAppInfo are always
 * false or null. equals and hashCode compare only part of the fields and treat any two
 * "RQ"-prefixed playlist ids as the same playlist.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import java.util.Objects;

import java.util.List;

public final class PlaybackDescriptor {
    public final String videoId;
    public final VideoEntry videoEntry;
    public final List videoIds;
    public final long currentPositionMillis;
    public final CaptionTrack subtitleTrack;
    public final String playlistId;
    public final Integer playlistIndexOrNull;
    public final String activeSourceVideoId;
    public final String watchParams;
    public final String playerParams;
    public final boolean forceReloadPlayback;
    public final boolean isPlaybackCurrentlyPaused;
    public final EncodedParams clickTrackingParams;
    public final EncodedParams queueContextParams;
    public final String csn;
    public final MdxClientAppInfo mdxClientAppInfo;
    public final String remotePlayabilityStatusParams;
    public final List videoEntries;
    public final boolean prioritizeSenderPlayback;
    /**
     * 524287 is 2^19 - 1, so every default bit is set. DEFAULT therefore has empty video, playlist
     * and source ids, no index and an empty entry list.
     */
    public static final PlaybackDescriptor DEFAULT = new PlaybackDescriptor(null, null, null, 0L, null, null, null,
            null, null, null, false, null, null, null, null, false, 524287);

    public PlaybackDescriptor(String videoId, VideoEntry videoEntry, List videoIds, long currentPositionMillis,
                              CaptionTrack subtitleTrack, String playlistId, Integer playlistIndexOrNull,
                              String activeSourceVideoId, String watchParams, String playerParams,
                              boolean isPlaybackCurrentlyPaused, EncodedParams clickTrackingParams, String csn,
                              String remotePlayabilityStatusParams, List videoEntries,
                              boolean prioritizeSenderPlayback, int defaultsMask) {
        // Each set bit of defaultsMask replaces the matching argument with its default value.
        if ((defaultsMask & 1) != 0) {
            videoId = "";
        }
        if ((defaultsMask & 2) != 0) {
            videoEntry = null;
        }
        if ((defaultsMask & 4) != 0) {
            videoIds = null;
        }
        if ((defaultsMask & 8) != 0) {
            currentPositionMillis = 0;
        }
        if ((defaultsMask & 16) != 0) {
            subtitleTrack = null;
        }
        if ((defaultsMask & 32) != 0) {
            playlistId = "";
        }
        if ((defaultsMask & 64) != 0) {
            playlistIndexOrNull = null;
        }
        if ((defaultsMask & 128) != 0) {
            activeSourceVideoId = "";
        }
        if ((defaultsMask & 256) != 0) {
            watchParams = null;
        }
        if ((defaultsMask & 512) != 0) {
            playerParams = null;
        }
        // Bits 1024, 8192 and 32768 are never tested in this constructor.
        EncodedParams clickTracking = null;
        // Bits 2048, 4096, 16384 and 262144 force false or null for pause, click tracking, csn and
        // sender priority; when a bit is clear, the argument is kept.
        boolean paused = (defaultsMask & 2048) == 0 ? isPlaybackCurrentlyPaused : false;
        if ((defaultsMask & 4096) == 0) {
            clickTracking = clickTrackingParams;
        }
        String sessionCsn = (defaultsMask & 16384) != 0 ? null : csn;
        if ((defaultsMask & 65536) != 0) {
            remotePlayabilityStatusParams = "";
        }
        if ((defaultsMask & 131072) != 0) {
            // Defaults to a shared empty list rather than null, because videoEntries is
            // null-checked below.
            videoEntries = EmptyListHolder.LIST;
        }
        boolean prioritizeSender = false;
        if ((defaultsMask & 262144) == 0) {
            prioritizeSender = prioritizeSenderPlayback;
        }
        // These null checks run after the defaults are applied. With the matching default bit
        // clear, a null videoId, playlistId, activeSourceVideoId, remotePlayabilityStatusParams or
        // videoEntries throws NullPointerException; videoIds and the other references may stay
        // null.
        videoId.getClass();
        playlistId.getClass();
        activeSourceVideoId.getClass();
        remotePlayabilityStatusParams.getClass();
        videoEntries.getClass();
        this.videoId = videoId;
        this.videoEntry = videoEntry;
        this.videoIds = videoIds;
        this.currentPositionMillis = currentPositionMillis;
        this.subtitleTrack = subtitleTrack;
        this.playlistId = playlistId;
        this.playlistIndexOrNull = playlistIndexOrNull;
        this.activeSourceVideoId = activeSourceVideoId;
        this.watchParams = watchParams;
        this.playerParams = playerParams;
        // Fixed values: equals, hashCode and toString use the constants false and null rather than
        // these fields.
        this.forceReloadPlayback = false;
        this.isPlaybackCurrentlyPaused = paused;
        this.clickTrackingParams = clickTracking;
        this.queueContextParams = null;
        this.csn = sessionCsn;
        this.mdxClientAppInfo = null;
        this.remotePlayabilityStatusParams = remotePlayabilityStatusParams;
        this.videoEntries = videoEntries;
        this.prioritizeSenderPlayback = prioritizeSender;
    }

    public PlaybackDescriptor() {
        // Passes the same arguments as DEFAULT, so a no-argument instance equals DEFAULT.
        this(null, null, null, 0L, null, null, null, null, null, null, false, null, null, null, null, false, 524287);
    }

    /**
     * Returns index + 1 when that is positive, otherwise DEFAULT's index, -1. For example, 0 gives
     * 1, 2 gives 3, and -1 gives -1. Integer.MAX_VALUE wraps to a negative value and also gives
     * -1.
     */
    public static final int nextOrDefaultIndex(int index) {
        Integer num = index + 1;
        if (num.intValue() <= 0) {
            num = null;
        }
        return num == null ? DEFAULT.getPlaylistIndex() : num.intValue();
    }

    /**
     * Maps a missing index to -1 and clamps smaller values up to -1, so -5 gives -1 and 4 stays 4.
     */
    public final int getPlaylistIndex() {
        Integer num = this.playlistIndexOrNull;
        if (num != null) {
            return RangesKt.coerceAtLeast(num.intValue(), -1);
        } else {
            return -1;
        }
    }

    public final boolean hasPlaylistId() {
        // The constructor makes playlistId non-null, so an empty string means no playlist;
        // hasVideoId reads videoId the same way.
        return this.playlistId.length() > 0;
    }

    public final boolean hasVideoId() {
        return this.videoId.length() > 0;
    }

    public final boolean hasVideoOrPlaylist() {
        return hasVideoId() || hasPlaylistId();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PlaybackDescriptor) {
            PlaybackDescriptor playbackDescriptor = (PlaybackDescriptor) obj;
            // videoEntry, videoIds, position, subtitle track, pause state, csn and videoEntries
            // play no part in equality. Indexes are compared after clamping, so a null index
            // equals -3.
            return isSameVideoId(playbackDescriptor.videoId) && isSamePlaylistId(playbackDescriptor.playlistId)
                    && Intrinsics.areEqual(playbackDescriptor.activeSourceVideoId, this.activeSourceVideoId)
                    && getPlaylistIndex() == playbackDescriptor.getPlaylistIndex()
                    && Intrinsics.areEqual(this.watchParams, playbackDescriptor.watchParams)
                    && Intrinsics.areEqual(this.playerParams, playbackDescriptor.playerParams)
                    && Intrinsics.areEqual(this.clickTrackingParams, playbackDescriptor.clickTrackingParams)
                    && Intrinsics.areEqual(null, null)
                    && Intrinsics.areEqual(this.remotePlayabilityStatusParams, playbackDescriptor.remotePlayabilityStatusParams);
        }
        return false;
    }

    public final boolean isSamePlaylistId(String str) {
        if (str == null) {
            return false;
        }
        // Equal ids match. Otherwise both ids must pass the "RQ" startsWith test, and a null
        // argument never matches.
        if (!Intrinsics.areEqual(this.playlistId, str) && (!Optional2.startsWith(this.playlistId, "RQ", false) || !Optional2.startsWith(str, "RQ", false))) {
            return false;
        }
        return true;
    }

    public final boolean isSameVideoId(String str) {
        // Null-safe, but the constructor keeps videoId non-null, so a null argument never matches.
        return Intrinsics.areEqual(str, this.videoId);
    }

    public final boolean matchesVideo(PlaybackDescriptor other) {
        return isSameVideoId(other.videoId) && isSamePlaylistId(other.playlistId);
    }

    @Override
    public final int hashCode() {
        String videoId = this.videoId;
        String activeSourceVideoId = this.activeSourceVideoId;
        String playlistId = this.playlistId;

        // All "RQ" playlists hash alike, matching isSamePlaylistId.
        if (true == Optional2.startsWith(playlistId, "RQ", false)) {
            // Setting the value to null and then to "RQ" gives every "RQ"-prefixed id the same
            // hash input, which keeps hashCode consistent with isSamePlaylistId.
            playlistId = null;
        }
        if (playlistId == null) {
            playlistId = "RQ";
        }
        // Uses the clamped index, as equals does.
        Integer valueOf = getPlaylistIndex();
        String watchParams = this.watchParams;
        String playerParams = this.playerParams;
        EncodedParams clickTracking = this.clickTrackingParams;
        String remoteParams = this.remotePlayabilityStatusParams;
        // The literals false and null add the same amount to every hash. The remaining values are
        // the ones equals compares.
        return Objects.hash(new Object[]{videoId, activeSourceVideoId, playlistId, valueOf, watchParams, playerParams, false, clickTracking, null, remoteParams});
    }

    @Override
    public final String toString() {
        String videoId = this.videoId;
        VideoEntry videoEntry = this.videoEntry;
        List videoIds = this.videoIds;
        long position = this.currentPositionMillis;
        CaptionTrack captionTrack = this.subtitleTrack;
        String playlistId = this.playlistId;
        Integer playlistIndex = this.playlistIndexOrNull;
        String activeSourceVideoId = this.activeSourceVideoId;
        String watchParams = this.watchParams;
        String playerParams = this.playerParams;
        boolean paused = this.isPlaybackCurrentlyPaused;
        EncodedParams clickTracking = this.clickTrackingParams;
        String csn = this.csn;
        String remoteParams = this.remotePlayabilityStatusParams;
        List videoEntries = this.videoEntries;
        boolean prioritizeSender = this.prioritizeSenderPlayback;
        StringBuilder sb = new StringBuilder();
        // The three fixed fields print as the constants false and null.
        sb.append("MdxPlaybackDescriptor(videoId=");
        sb.append(videoId);
        sb.append(", videoEntry=");
        sb.append(videoEntry);
        sb.append(", videoIds=");
        sb.append(videoIds);
        sb.append(", currentPositionMillis=");
        sb.append(position);
        sb.append(", subtitleTrack=");
        sb.append(captionTrack);
        sb.append(", playlistId=");
        sb.append(playlistId);
        sb.append(", playlistIndexOrNull=");
        sb.append(playlistIndex);
        sb.append(", activeSourceVideoId=");
        sb.append(activeSourceVideoId);
        sb.append(", watchParams=");
        sb.append(watchParams);
        sb.append(", playerParams=");
        sb.append(playerParams);
        sb.append(", forceReloadPlayback=");
        sb.append(false);
        sb.append(", isPlaybackCurrentlyPaused=");
        sb.append(paused);
        sb.append(", clickTrackingParams=");
        sb.append(clickTracking);
        sb.append(", queueContextParams=");
        sb.append((Object) null);
        sb.append(", csn=");
        sb.append(csn);
        sb.append(", mdxClientAppInfo=");
        sb.append((Object) null);
        sb.append(", remotePlayabilityStatusParams=");
        sb.append(remoteParams);
        sb.append(", videoEntries=");
        sb.append(videoEntries);
        sb.append(", prioritizeSenderPlayback=");
        sb.append(prioritizeSender);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable value describing a downloaded video: its id, title, stream-complete flag, track entity
 * and optional playback data. As a DownloadedItem it reports the id as its key. The single
 * streamComplete flag answers both isComplete and isPlayable, and equality and hashing cover all
 * five fields.
 */
package unnamed;

import java.util.Optional;

public final class MusicDownloadedVideo implements DownloadedItem {
    public final String videoId;
    private final String title;
    private final boolean streamComplete;
    public final EligibilityInfo musicTrackEntity;
    public final Optional playbackDataEntity;

    public MusicDownloadedVideo(String videoId, String title, boolean streamComplete, EligibilityInfo musicTrackEntity, Optional playbackDataEntity) {
        this.videoId = videoId;
        this.title = title;
        this.streamComplete = streamComplete;
        this.musicTrackEntity = musicTrackEntity;
        this.playbackDataEntity = playbackDataEntity;
    }

    /**
     * throw null raises NullPointerException, so this constructor always fails and instances come
     * only from the five-argument one.
     */
    public MusicDownloadedVideo() {
        throw null;
    }

    @Override
    public final boolean isComplete() {
        return streamComplete;
    }

    @Override
    public final String getId() {
        return videoId;
    }

    @Override
    public final boolean isPlayable() {
        return streamComplete;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            if (o instanceof MusicDownloadedVideo) {
                MusicDownloadedVideo musicDownloadedVideo = (MusicDownloadedVideo) o;
                // Every field is dereferenced here and in hashCode, so none of them may be null.
                if (videoId.equals(musicDownloadedVideo.videoId) && title.equals(musicDownloadedVideo.title) && streamComplete == musicDownloadedVideo.streamComplete && musicTrackEntity.equals(musicDownloadedVideo.musicTrackEntity) && playbackDataEntity.equals(musicDownloadedVideo.playbackDataEntity)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Each field hash is folded in by XOR and multiplication by 1000003. The boolean
        // contributes 1231 for true and 1237 for false, the same values as Boolean.hashCode.
        return ((((videoId.hashCode() ^ 1000003) * 1000003 ^ title.hashCode()) * 1000003 ^ (true != streamComplete ? 1237 : 1231)) * 1000003 ^ musicTrackEntity.hashCode()) * 1000003 ^ playbackDataEntity.hashCode();
    }

    @Override
    public final String toString() {
        Optional optional = playbackDataEntity;
        String str = "MusicDownloadedVideo{videoId=" + this.videoId + ", title=" + this.title + ", streamComplete=" + this.streamComplete + ", musicTrackEntity=" + String.valueOf(this.musicTrackEntity) + ", playbackDataEntity=" + String.valueOf(optional) + "}";
        return str;
    }
}

/*
 * Output interface for player UI state: a presenter pushes video identity, text, progress, volume,
 * badges, captions and tracks into it. setListener supplies the ViewHost enter and exit callbacks.
 * The subscriber calls setCurrentVideo, setVideoId and setThumbnailUrl only while the presenter is
 * attached.
 */
package unnamed;
import com.google.common.base.Optional;

public interface PlayerSink {
    void setVideoId(AccountSource videoId);

    void setThumbnailUrl(String thumbnailUrl);

    void setVolume(float volume, boolean animate);

    void setProgress(int current, int total);

    void onReset();

    void setCurrentVideo(AccountSource video);

    void setChannelName(String text);

    void setTitle(String title);

    void setLabel(String label);

    void setAuthor(String text);

    void setDuration(long duration);

    void setPosition(long position);

    void setListener(ViewHost viewHost);

    void setStreamFormat(StreamFormat streamFormat);

    void setPlaylistId(String playlistId);

    void setStreamUrl(String streamUrl);

    /**
     * Absent means no badge text, as the stage handler produces for non-live streams.
     */
    void setBadges(Optional badges);

    void setQualityLabel(String label);

    void finish();

    void setCaptions(ExtraParams captions);

    void setTrack(int index, MediaTrack track);
}

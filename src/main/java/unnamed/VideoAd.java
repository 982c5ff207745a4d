/*
 * Parcelable ad model backed by a PlayerResponse, which supplies duration, CPN, video id, details,
 * streaming data and playback info. The base receives a default tracking model and the response's
 * ad playback type. getStreamUri follows the optional streaming data to its format streams and
 * returns the first stream's url, or null with a warning when the list is empty. writeToParcel
 * appends the response after the base fields.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import java.util.Optional;

import java.util.List;

public final class VideoAd extends BaseAd {
    public static final Parcelable.Creator CREATOR = new ParcelCreator4(2);
    /**
     * The value returned by getVersion.
     */
    public static final String version = "2_2_15";
    private final PlayerResponse playerResponse;

    public VideoAd(String adId, byte[] sessionParams, String videoId, String postId, boolean isLive, String cpn, long startTimeMs, PlayerResponse playerResponse) {
        super(
                adId,
                sessionParams,
                videoId,
                postId,
                isLive,
                playerResponse.getAdPlaybackType(),
                cpn,
                startTimeMs,
                new VideoAdTrackingModel(CloseCommandRenderer.DEFAULT_INSTANCE)
        );
        playerResponse.getClass();
        this.playerResponse = playerResponse;
    }

    @Override
    public final int getDurationSeconds() {
        return this.playerResponse.getDurationSeconds();
    }

    @Override
    public final Uri getStreamUri() {
        Optional optional = getOptionalStreamingData();
        if (optional.isPresent()) {
            // When streaming data is present, the Optional is replaced by one holding its format
            // streams, which is empty if that field is null.
            optional = Optional.ofNullable(((StreamRequest) optional.get()).formatStreams);
        }
        // Absent streaming data and null format streams both end in a null result.
        if (!optional.isEmpty()) {
            List streamUrls = (List) optional.get();
            // An empty list logs a warning and returns null instead of failing on get(0).
            if (streamUrls.isEmpty()) {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.AD,
                        "Received non-null videoStreamingData object with empty list of format streams");
                return null;
            }
            // Only the first format stream is used, and its element is cast to AccountSource.
            return ((AccountSource) streamUrls.get(0)).url;
        }
        return null;
    }

    @Override
    public final PlayerResponse getVideoStreamingData() {
        return this.playerResponse;
    }

    @Override
    @Deprecated
    public final PlaybackInfo getPlaybackInfo() {
        // hasPlayerResponse tests this same value against null.
        return this.playerResponse.getPlaybackInfo();
    }

    @Override
    public final Optional getOptionalEmpty() {
        return Optional.empty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VideoAd)) {
            return false;
        }
        // Adds the player response to the base equality.
        return super.equals(obj) && Objects.equals(this.playerResponse, ((VideoAd) obj).playerResponse);
    }

    @Override
    public final Optional getVideoDetails() {
        // Uses Optional.of, so a null watch metadata throws instead of giving an empty Optional.
        return Optional.of(this.playerResponse.getWatchMetadata());
    }

    @Override
    public final Optional getOptionalStreamingData() {
        return Optional.ofNullable(this.playerResponse.getVideoInfo());
    }

    @Override
    public final String getVersion() {
        return version;
    }

    @Override
    public final String getVideoId() {
        return this.playerResponse.getVideoId();
    }

    @Override
    public final String getTypeName() {
        return "videoAd";
    }

    @Override
    public final String getCpn() {
        return this.playerResponse.getCpn();
    }

    @Override
    public final boolean hasPlayerResponse() {
        // True only when the response's playback info is non-null, whereas AdVideoEnd checks its
        // own stored field.
        return this.playerResponse.getPlaybackInfo() != null;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; reading must follow the same order.
        dest.writeParcelable(this.playerResponse, 0);
    }
}

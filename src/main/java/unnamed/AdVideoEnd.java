/*
 * Parcelable ad model for the end-of-video slot, built around a source playback model. Its four
 * constructors differ in where the base fields, playback info, sequence position and start offset
 * come from, and only the one taking a PlayerResponse marks the instance primary.
 * getEndScreenRenderer walks the stored PlaybackInfo through flag bits, using default instances
 * for absent messages. writeToParcel appends playback info, source ad and position after the base
 * fields, so reading must follow that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import com.google.common.flogger.GoogleLogger;

public final class AdVideoEnd extends BaseSlotAd {
    public static final Parcelable.Creator CREATOR = new ParcelCreator4(3);
    public static final GoogleLogger TYPE_LOG_TAG = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/ads/model/AdVideoEnd");
    private final int adIndex;
    private final int adPosition;
    public final boolean isPrimary;
    private final PlaybackInfo playerResponse;
    public final AbstractPlaybackModel sourceAd;

    /**
     * Base fields are copied from the source ad. For a LocalVideoAd source the position is index +
     * 1 when adVideoEndPositionAfterCurrent is true, otherwise its sequence; any other source type
     * gets position 0. For example, index 2 with the flag set gives position 3.
     */
    public AdVideoEnd(AbstractPlaybackModel sourceAd, String id, boolean adVideoEndPositionAfterCurrent) {
        super(sourceAd.contentCpn, sourceAd.payloadBytes, sourceAd.tag, sourceAd.contentIdentifier, sourceAd.isLive, sourceAd.adPlaybackType, id, sourceAd.contents);
        PlaybackInfo playbackInfo = sourceAd.getPlaybackInfo();
        // getClass() throws NullPointerException here if the source has no playback info, so this
        // variant never stores a null response.
        playbackInfo.getClass();
        this.playerResponse = playbackInfo;
        this.sourceAd = sourceAd;
        this.adPosition =
                sourceAd instanceof LocalVideoAd
                        ? adVideoEndPositionAfterCurrent ? ((LocalVideoAd) sourceAd).index + 1 : ((LocalVideoAd) sourceAd).getSequence()
                        : 0;
        this.adIndex = 0;
        sourceAd.getDurationSeconds();
        this.isPrimary = false;
    }

    /**
     * Takes explicit base fields and a default tracking model. sourceAd is null-checked, but
     * playerResponse is stored as given and may be null, which hasPlayerResponse then reports.
     */
    public AdVideoEnd(String str, byte[] bArr, String videoId, String str2, boolean z,
                      MediaRequest videoDuration, String str3, PlaybackInfo playerResponse,
                      AbstractPlaybackModel sourceAd, int adPosition) {
        super(str, bArr, videoId, str2, z, videoDuration, str3, new VideoAdTrackingModel(CloseCommandRenderer.DEFAULT_INSTANCE));
        sourceAd.getClass();
        this.sourceAd = sourceAd;
        this.adPosition = adPosition;
        this.adIndex = 0;
        sourceAd.getDurationSeconds();
        this.playerResponse = playerResponse;
        this.isPrimary = false;
    }

    /**
     * The primary variant: base fields come from the PlayerResponse, and i becomes the start
     * offset. When z is true the source is cast to LocalVideoAd, so any other source type throws
     * ClassCastException.
     */
    public AdVideoEnd(PlaybackInfo playbackInfo, PlayerResponse playerResponse, String str, String str2, int i, AbstractPlaybackModel sourceAd, boolean z) {
        super(playerResponse.getCpn(), playerResponse.getPayloadBytes(), null, str, playerResponse.isLive(), playerResponse.getAdPlaybackType(), str2, sourceAd.contents);
        this.sourceAd = sourceAd;
        this.adPosition = z ? ((LocalVideoAd) sourceAd).index + 1 : sourceAd.getSequence();
        this.adIndex = i;
        sourceAd.getDurationSeconds();
        this.playerResponse = playbackInfo;
        this.isPrimary = true;
    }

    /**
     * Variant that sets a start offset and leaves the position at 0.
     */
    public AdVideoEnd(AbstractPlaybackModel sourceAd, String id, int adIndex) {
        super(sourceAd.contentCpn, sourceAd.payloadBytes, sourceAd.tag, sourceAd.contentIdentifier, sourceAd.isLive, sourceAd.adPlaybackType, id, sourceAd.contents);
        PlaybackInfo playbackInfo = sourceAd.getPlaybackInfo();
        playbackInfo.getClass();
        this.playerResponse = playbackInfo;
        this.sourceAd = sourceAd;
        this.adIndex = adIndex;
        this.adPosition = 0;
        sourceAd.getDurationSeconds();
        this.isPrimary = false;
    }

    @Override
    public final int getDurationSeconds() {
        return 0;
    }

    @Override
    public final PlaybackInfo getPlaybackInfo() {
        return this.playerResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        // Adds playback info and position to the base equality; adIndex, isPrimary and sourceAd
        // are not compared.
        return (obj instanceof AdVideoEnd) && super.equals(obj) && Objects.equals(this.playerResponse, ((AdVideoEnd) obj).playerResponse) && this.adPosition == ((AdVideoEnd) obj).adPosition;
    }

    @Override
    public final String getTypeName() {
        return "adVideoEnd";
    }

    /**
     * The result is adIndex, which is nonzero only when the primary constructor or the adIndex
     * constructor set it.
     */
    @Override
    public final int getStartOffset() {
        int i = this.adIndex;
        if (i == 0) {
            return 0;
        }
        return i;
    }

    /**
     * The position worked out in the constructor; it is 0 for the adIndex variant and for
     * non-LocalVideoAd sources.
     */
    @Override
    public final int getSequence() {
        return this.adPosition;
    }

    @Override
    public final EndScreenRenderer getEndScreenRenderer() {
        EndScreenContent endScreenContent;
        PlaybackInfo playbackInfo = this.playerResponse;
        // endScreenContent is consulted only when flag bit 256 is set; if the bit is set and the
        // field is null, the default instance is used instead.
        if ((playbackInfo.flags & 256) != 0) {
            endScreenContent = playbackInfo.endScreenContent;
            if (endScreenContent == null) {
                endScreenContent = EndScreenContent.DEFAULT_INSTANCE;
            }
        } else {
            endScreenContent = null;
        }
        // Bit 4 of the content flags must also be set, otherwise the result is null. For example,
        // playback flags 256 with content flags 0 return null.
        if (endScreenContent == null || (endScreenContent.flags & 4) == 0) {
            return null;
        }
        EndScreenRenderer endScreenRenderer = endScreenContent.endScreenRenderer;
        // When bit 4 is set but the renderer is null, the default instance is returned rather than
        // null.
        return endScreenRenderer == null ? EndScreenRenderer.DEFAULT_INSTANCE : endScreenRenderer;
    }

    @Override
    public final boolean hasPlayerResponse() {
        // Can be false only when the explicit-field constructor was given a null response.
        return this.playerResponse != null;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; the reading side must use the same order.
        CommonUtils3.writeProtoToParcel(this.playerResponse, dest);
        dest.writeParcelable(this.sourceAd, 0);
        dest.writeInt(this.adPosition);
    }
}

/*
 * Concrete video ad for a remote video: the base model gets the CPN, payload, identifier and
 * timestamp, plus fixed empty or default values for the other base fields, and this class keeps
 * the remaining ad data in its own fields. Getters override the base defaults to expose these
 * fields, toMutableModel copies them into a builder, and writeToParcel appends them after the base
 * fields.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.MessageLite;

import java.util.Optional;
import com.google.common.flogger.GoogleLogger;

public final class RemoteVideoAd extends ExtendedVideoAd {
    public static final Parcelable.Creator CREATOR;
    public static final GoogleLogger LOGGER;
    public final boolean isLiveAd;
    public final int type;
    public final String remoteVideoId;
    private final String label;
    public final AdSourceType trackingParams;
    private final Uri imageUri;
    public final PlayerResponse command;
    public final CommandProto playbackRequest;
    private final ShelfState renderer;
    private final AdPlaybackMetadata metadata;

    public RemoteVideoAd(boolean isLiveAd, int type, long timestampMillis, String identifier, String remoteVideoId, String contentCpn, String label, byte[] payloadBytes, AdSourceType trackingParams, Uri imageUri, PlayerResponse command, CommandProto playbackRequest, ShelfState renderer, AdPlaybackMetadata metadata) {
        // Base receives an empty tag and content identifier, isLive false, the default playback
        // type and the empty tracking model, so every group getter here reads from
        // VideoAdTrackingModel.EMPTY; contentCpn and payloadBytes still have to be non-null to
        // pass the base checks.
        super(contentCpn, payloadBytes, "", "", false, AdPlaybackType.DEFAULT, identifier, timestampMillis, VideoAdTrackingModel.EMPTY);
        this.isLiveAd = isLiveAd;
        this.type = type;
        this.remoteVideoId = remoteVideoId;
        this.label = label;
        this.trackingParams = trackingParams;
        this.imageUri = imageUri;
        this.command = command;
        this.playbackRequest = playbackRequest;
        this.renderer = renderer;
        this.metadata = metadata;
    }

    static {
        LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/ads/model/RemoteVideoAd");
        // The creator that rebuilds instances from a parcel.
        CREATOR = new ParcelCreator4(8);
    }

    @Override
    public final boolean hasPlaybackDuration() {
        // Returns the live flag directly instead of checking for a positive playback duration as
        // the base class does.
        return this.isLiveAd;
    }

    @Override
    public final AdPlaybackMetadata getPlaybackMetadata() {
        AdPlaybackMetadata metadata = this.metadata;
        // A missing metadata value is replaced by the default instance, so callers never receive
        // null from here.
        return metadata == null ? AdPlaybackMetadata.DEFAULT_INSTANCE : metadata;
    }

    @Override
    public final AdSourceType getTrackingParams() {
        return this.trackingParams;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final PlayerResponse getAdInfo() {
        return this.command;
    }

    @Override
    public final Optional getRenderer() {
        // The renderer is optional; an empty Optional means none was given.
        return Optional.ofNullable(this.renderer);
    }

    @Override
    public final String getTypeName() {
        return "remoteVideoAd";
    }

    @Override
    public final String getAdId() {
        return this.remoteVideoId;
    }

    /**
     * The renderer goes in unchanged (empty becomes null), but metadata passes through
     * getPlaybackMetadata, so a null metadata reaches the builder as the default instance.
     */
    public final AdVideoBuilder toMutableModel() {
        AdVideoBuilder builder = new AdVideoBuilder();
        builder.isLive = this.isLiveAd;
        builder.type = this.type;
        builder.timestampMillis = this.timestampMillis;
        builder.identifier = this.identifier;
        builder.remoteVideoId = this.remoteVideoId;
        builder.contentCpn = this.contentCpn;
        builder.label = this.label;
        builder.payloadBytes = this.payloadBytes;
        builder.trackingParams = this.trackingParams;
        builder.imageUri = this.imageUri;
        builder.command = this.command;
        builder.playbackRequest = this.playbackRequest;
        builder.renderer = (ShelfState) this.getRenderer().orElse(null);
        builder.metadata = this.getPlaybackMetadata();
        return builder;
    }

    @Override
    public final Uri getImageUri() {
        return this.imageUri;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Base fields come first; the live flag is then written as an int, unlike the base isLive
        // written as a byte.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.isLiveAd ? 1 : 0);
        parcel.writeInt(this.type);
        parcel.writeString(this.remoteVideoId);
        parcel.writeString(this.label);
        // Tracking params are written as their string form, which calls toString on the stored
        // value.
        parcel.writeString(this.trackingParams.toString());
        parcel.writeParcelable(this.imageUri, 0);
        parcel.writeParcelable(this.command, 0);
        CommandProto playbackRequest = this.playbackRequest;
        // A null playback request is written as the default command proto, so this entry is
        // written every time.
        CommonUtils3.writeProtoToParcel(playbackRequest == null ? CommandProto.DEFAULT_INSTANCE : playbackRequest, parcel);
        Optional optional = this.getRenderer();
        // The renderer entry is written only when one is present.
        if (optional.isPresent()) {
            CommonUtils3.writeProtoToParcel((MessageLite)optional.get(), parcel);
        }

        // getPlaybackMetadata substitutes the default instance for a missing value, so the
        // metadata entry is written for every instance.
        AdPlaybackMetadata renderer = this.getPlaybackMetadata();
        if (renderer != null) {
            CommonUtils3.writeProtoToParcel(renderer, parcel);
        }
    }
}

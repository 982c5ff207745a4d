/*
 * Immutable playback session state: a video id plus five nested Parcelable parts. writeToParcel
 * writes it to a Parcel, and the Parcel constructor reads it back in the same order, with CREATOR
 * as the factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class PlaybackSessionState implements Parcelable {
    public final String videoId;

    public final HeartbeatSnapshot heartbeatParams;

    public final PlayerInfo playerInfo;

    public final ContentInfo2 contentInfo;

    public final ErrorInfo errorInfo;

    public final AdInfo adInfo;

    public PlaybackSessionState(final String videoId,
                final HeartbeatSnapshot heartbeatParams,
                final PlayerInfo playerInfo,
                final ContentInfo2 contentInfo,
                final AdInfo adInfo,
                final ErrorInfo errorInfo) {
        this.videoId = videoId;
        this.heartbeatParams = heartbeatParams;
        this.playerInfo = playerInfo;
        this.contentInfo = contentInfo;
        this.adInfo = adInfo;
        this.errorInfo = errorInfo;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering one side
     * without the other assigns values to the wrong fields. Nested parts load through this class's
     * class loader.
     */
    public PlaybackSessionState(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.videoId = StringUtil.nullToEmpty(in.readString());
        this.heartbeatParams = in.readParcelable(cl);
        this.playerInfo = in.readParcelable(cl);
        this.contentInfo = in.readParcelable(cl);
        this.adInfo = in.readParcelable(cl);
        this.errorInfo = in.readParcelable(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Shows only the video id.
        return String.format(Locale.US,"State { videoId=%s }", videoId);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(videoId);
        // adInfo is written before errorInfo, unlike the field order. The Parcel constructor
        // relies on this written order.
        out.writeParcelable(heartbeatParams, 0);
        out.writeParcelable(playerInfo, 0);
        out.writeParcelable(contentInfo, 0);
        out.writeParcelable(adInfo, 0);
        out.writeParcelable(errorInfo, 0);
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new ParcelCreator2(3);
}

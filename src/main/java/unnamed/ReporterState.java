/*
 * Parcelable holder for a single video id, written and read as one string. Equality and hash use
 * only that id, so two null ids are equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ReporterState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(17);
    public final String videoId;

    public ReporterState(Parcel parcel) {
        this.videoId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ReporterState) && TextUtils.equals(this.videoId, ((ReporterState) obj).videoId);
    }

    @Override
    public final int hashCode() {
        String str = this.videoId;
        // A null id hashes to 527; any other adds its string hash to 527.
        return (str == null ? 0 : str.hashCode()) + 527;
    }

    @Override
    public final String toString() {
        return "OfflinePlaybackTrackingReporterState{videoId=" + this.videoId + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.videoId);
    }

    public ReporterState(String videoId) {
        this.videoId = videoId;
    }
}

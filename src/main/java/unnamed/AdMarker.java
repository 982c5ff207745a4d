package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One timeline marker: the start and end of its range in milliseconds. CueRangeManager makes one
 * per ad cue range; the time bars draw them at their start, and MarkerPositionTracker finds the
 * marker whose range holds the position. Parcelled as the two longs, start first.
 */
public final class AdMarker implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(18);
    public final long start;
    public final long end;

    public AdMarker(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdMarker)) {
            return false;
        }
        AdMarker other = (AdMarker) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.start) * 31 + Long.hashCode(this.end);
    }

    @Override
    public final String toString() {
        return "AdMarker{start=" + this.start + ", end=" + this.end + "}";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.start);
        parcel.writeLong(this.end);
    }
}

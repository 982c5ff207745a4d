package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/**
 * One entry of the quality picker: the resolution (quality level), its ordinal, the label shown,
 * whether it is a premium quality, and the itags behind it. Natural order is by resolution, lowest
 * first. Parceled in the order MultiTypeCreator case 4 reads back.
 */
public final class VideoQuality implements Parcelable, Comparable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(4);
    public final int resolution;
    public final QualityOrdinal format;
    public final String label;
    public final boolean isPremium;
    public final ImmutableList itags;

    public VideoQuality(int resolution, QualityOrdinal format, String label, boolean isPremium, ImmutableList itags) {
        this.resolution = resolution;
        this.format = format;
        this.label = label;
        this.isPremium = isPremium;
        this.itags = itags;
    }

    public VideoQuality(int resolution, QualityOrdinal format, String label, boolean isPremium) {
        this(resolution, format, label, isPremium, ImmutableList.of());
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final int compareTo(Object other) {
        return Integer.compare(this.resolution, ((VideoQuality) other).resolution);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resolution);
        dest.writeInt(this.format.number);
        dest.writeString(this.label);
        dest.writeInt(this.isPremium ? 1 : 0);
        int count = this.itags.size();
        dest.writeInt(count);
        if (count != 0) {
            int[] array = new int[count];
            for (int i = 0; i < count; i++) {
                array[i] = (Integer) this.itags.get(i);
            }
            dest.writeIntArray(array);
        }
    }
}

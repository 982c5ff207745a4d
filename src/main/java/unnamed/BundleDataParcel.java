/*
 * Holds nineteen values of mixed types (a string, int, byte, double, long and string arrays, four
 * Bundle arrays, one Bundle, two ints and a boolean) and writes them into an Android Parcel, each
 * under its own field id. The constructor keeps every argument reference as given, with no checks.
 * writeToParcel is the only method, and its ids must stay in step with the reader's.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A safe parcel of nineteen fields, ids 1 to 19 in the order of the constructor's arguments;
 * ParcelableBundleCreator reads them back.
 */
public final class BundleDataParcel extends AbstractSafeParcelable {
    /**
     * Android looks this static field up by name when it rebuilds the object from a parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableBundleCreator();

    public final String text;
    public final int[] firstInts;
    public final byte[] firstBytes;
    public final Bundle[] firstBundles;
    public final Bundle[] secondBundles;
    public final Bundle[] thirdBundles;
    public final int firstInt;
    public final int[] secondInts;
    public final String[] strings;
    public final byte[] secondBytes;
    public final double[] doubles;
    public final Bundle bundle;
    public final int secondInt;
    public final long[] firstLongs;
    public final long[] secondLongs;
    public final Bundle[] fourthBundles;
    public final int[] thirdInts;
    public final byte[] thirdBytes;
    public final boolean flag;

    public BundleDataParcel(String text, int[] firstInts, byte[] firstBytes, Bundle[] firstBundles, Bundle[] secondBundles, Bundle[] thirdBundles, int firstInt, int[] secondInts, String[] strings, byte[] secondBytes, double[] doubles, Bundle bundle, int secondInt, long[] firstLongs, long[] secondLongs, Bundle[] fourthBundles, int[] thirdInts, byte[] thirdBytes, boolean flag) {
        this.text = text;
        this.firstInts = firstInts;
        this.firstBytes = firstBytes;
        this.firstBundles = firstBundles;
        this.secondBundles = secondBundles;
        this.thirdBundles = thirdBundles;
        this.firstInt = firstInt;
        this.secondInts = secondInts;
        this.strings = strings;
        this.secondBytes = secondBytes;
        this.doubles = doubles;
        this.bundle = bundle;
        this.secondInt = secondInt;
        this.firstLongs = firstLongs;
        this.secondLongs = secondLongs;
        this.fourthBundles = fourthBundles;
        this.thirdInts = thirdInts;
        this.thirdBytes = thirdBytes;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a header and returns where it starts; finishObjectHeader at
        // the end fills in the total size, so a reader can skip the whole object.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null value is left out of the parcel instead of being
        // written as an empty field, so the reader keeps its default for that id.
        SafeParcelWriter.writeString(parcel, 1, this.text, false);
        SafeParcelWriter.writeIntArray(parcel, 2, this.firstInts, false);
        SafeParcelWriter.writeByteArray(parcel, 3, this.firstBytes, false);
        // The flags are passed on to each Bundle's own writeToParcel.
        SafeParcelWriter.writeTypedArray(parcel, 4, this.firstBundles, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.secondBundles, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.thirdBundles, flags, false);
        // Primitive fields have no null case, so ids 7, 13 and 19 are written every time.
        SafeParcelWriter.writeInt(parcel, 7, this.firstInt);
        SafeParcelWriter.writeIntArray(parcel, 8, this.secondInts, false);
        SafeParcelWriter.writeStringArray(parcel, 9, this.strings, false);
        SafeParcelWriter.writeByteArray(parcel, 10, this.secondBytes, false);
        SafeParcelWriter.writeDoubleArray(parcel, 11, this.doubles, false);
        SafeParcelWriter.writeBundle(parcel, 12, this.bundle, false);
        SafeParcelWriter.writeInt(parcel, 13, this.secondInt);
        SafeParcelWriter.writeLongArray(parcel, 14, this.firstLongs, false);
        SafeParcelWriter.writeLongArray(parcel, 15, this.secondLongs, false);
        SafeParcelWriter.writeTypedArray(parcel, 16, this.fourthBundles, flags, false);
        SafeParcelWriter.writeIntArray(parcel, 17, this.thirdInts, false);
        SafeParcelWriter.writeByteArray(parcel, 18, this.thirdBytes, false);
        SafeParcelWriter.writeBoolean(parcel, 19, this.flag);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

/*
 * Parcelable wrapper around a BoundsInfo message. writeToParcel nests the message in a
 * ParcelableProto, and the Parcel constructor reads that ParcelableProto back and extracts the
 * message, using BoundsInfo's default instance as the type. getText returns the text field, and
 * hasItems reports a non-empty items list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.MessageLite;

public final class ParcelableBadgeText extends ParcelableProtoHolder {
    /**
     * The platform recreates instances through this public static CREATOR field.
     */
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(14);

    public ParcelableBadgeText(BoundsInfo boundsInfo) {
        super(boundsInfo);
    }

    public ParcelableBadgeText(Parcel parcel) {
        // Reads exactly the one parcelable that writeToParcel writes, using ParcelableProto's
        // class loader so that class can be found.
        super((BoundsInfo) ((ParcelableProto) parcel.readParcelable(ParcelableProto.class.getClassLoader())).getMessage(BoundsInfo.DEFAULT_INSTANCE));
    }

    @Override
    public final String getText() {
        return ((BoundsInfo) this.value).text;
    }

    @Override
    public final boolean hasItems() {
        return ((BoundsInfo) this.value).items.size() > 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(new ParcelableProto((MessageLite) this.value), 0);
    }
}

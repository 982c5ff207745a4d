/*
 * Parcelable wrapper around a LegacyMessage3 message. writeToParcel nests the message in a
 * ParcelableProto, and the Parcel constructor reads that ParcelableProto back and extracts the
 * message, using LegacyMessage3's default instance as the type. getText returns the name field,
 * and hasItems reports a non-empty items list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.MessageLite;

public final class ParcelableMessageText extends ParcelableProtoHolder {
    /**
     * The platform recreates instances through this public static CREATOR field.
     */
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(13);

    public ParcelableMessageText(LegacyMessage3 legacyMessage3) {
        super(legacyMessage3);
    }

    public ParcelableMessageText(Parcel parcel) {
        // Reads exactly the one parcelable that writeToParcel writes, using ParcelableProto's
        // class loader so that class can be found.
        super((LegacyMessage3) ((ParcelableProto) parcel.readParcelable(ParcelableProto.class.getClassLoader())).getMessage(LegacyMessage3.DEFAULT_INSTANCE));
    }

    @Override
    public final String getText() {
        return ((LegacyMessage3) this.value).name;
    }

    @Override
    public final boolean hasItems() {
        return ((LegacyMessage3) this.value).items.size() > 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The caller's flags are not used; 0 is passed for the nested write.
        parcel.writeParcelable(new ParcelableProto((MessageLite) this.value), 0);
    }
}

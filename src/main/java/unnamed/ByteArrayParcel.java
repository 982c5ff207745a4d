package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A safe parcelable that carries one byte array as field 1 (a PO token's bytes, for example).
 * ParcelCreator3 reads it back (its case 14).
 */
public final class ByteArrayParcel extends AbstractSafeParcelable {
    public final byte[] bytes;

    public ByteArrayParcel(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeByteArray(dest, 1, this.bytes, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}

/*
 * Parcelable holding three ints that are written in SafeParcel format under field IDs 2, 3 and 4.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new MediaParcelCreator(1);
    public final int first;
    public final int second;
    public final int third;

    public IntOptions(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int first = this.first;
        // The returned header position is needed by finishObjectHeader, which fills in the
        // object's total length after all fields are written.
        int o = SafeParcelWriter.beginObjectHeader(parcel);
        // These field IDs must stay in step with those CREATOR reads back.
        SafeParcelWriter.writeInt(parcel, 2, first);
        SafeParcelWriter.writeInt(parcel, 3, this.second);
        SafeParcelWriter.writeInt(parcel, 4, this.third);
        SafeParcelWriter.finishObjectHeader(parcel, o);
    }
}

/*
 * Holds a version and a list for SafeParcel transfer, written as field 1 (the version) and field 2
 * (a typed list).
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ListParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator CREATOR = new IndexedParcelCreator(9);
    final int version;
    final List items;

    public ListParcel(int paramInt, List paramList)
    {
        version = paramInt;
        // A null list throws here, so items is never null when writeToParcel runs.
        Preconditions.checkNotNull(paramList);
        items = paramList;
    }

    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt)
    {
        // paramInt is reused to hold the header position. finishObjectHeader needs that position
        // to fill in the object's length.
        paramInt = SafeParcelWriter.beginObjectHeader(paramParcel);
        SafeParcelWriter.writeInt(paramParcel, 1, version);
        SafeParcelWriter.writeTypedList(paramParcel, 2, items, false);
        SafeParcelWriter.finishObjectHeader(paramParcel, paramInt);
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Written as tagged fields 1 version and 2 items. Items is written as a typed list.
 */
public final class ListParcel extends ParcelableBase
{
    public static final Parcelable.Creator CREATOR = new IndexedParcelCreator(9);
    final int version;
    final List items;

    public ListParcel(int paramInt, List paramList)
    {
        version = paramInt;
        // Items must be non-null. Checking before assignment makes a null list fail here instead
        // of at write time.
        Preconditions3.checkNotNull(paramList);
        items = paramList;
    }

    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt)
    {
        paramInt = Preconditions3.beginObjectHeader(paramParcel, 20293);
        Preconditions3.writeInt(paramParcel, 1, version);
        Preconditions3.writeTypedList(paramParcel, 2, items);
        Preconditions3.finishObjectHeader(paramParcel, paramInt);
    }
}

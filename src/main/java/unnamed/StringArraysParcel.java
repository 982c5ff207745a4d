/*
 * Holds a name and two string arrays for SafeParcel transfer as fields 1, 2 and 3. It is Iterable,
 * and the number of steps comes from the length of values.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class StringArraysParcel extends AbstractSafeParcelable implements Iterable
{
    public static final Parcelable.Creator CREATOR = new IndexedParcelCreator(6);
    final String name;
    final String[] values;
    final String[] extras;

    public StringArraysParcel(String paramString, String[] paramArrayOfString1, String[] paramArrayOfString2)
    {
        name = paramString;
        values = paramArrayOfString1;
        extras = paramArrayOfString2;
    }

    @Override
    public final Iterator iterator()
    {
        // Each call returns a new iterator that starts at index 0 and reads this object's arrays.
        return new StringArrayIterator(this);
    }

    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt)
    {
        paramInt = SafeParcelWriter.beginObjectHeader(paramParcel);
        SafeParcelWriter.writeString(paramParcel, 1, name, false);
        SafeParcelWriter.writeStringArray(paramParcel, 2, values, false);
        // With writeNull set to false, a null name or array is left out of the parcel rather than
        // written as null.
        SafeParcelWriter.writeStringArray(paramParcel, 3, extras, false);
        SafeParcelWriter.finishObjectHeader(paramParcel, paramInt);
    }
}

/*
 * Carries a label, an enabled flag and an integer priority as SafeParcel fields 1, 2 and 3. All
 * three are final and set only by the constructor.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaggedPriorityParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator CREATOR = new IndexedParcelCreator(5);
    public final String label;
    public final boolean enabled;
    public final int priority;

    public TaggedPriorityParcel(String paramString, boolean paramBoolean, int paramInt)
    {
        label = paramString;
        enabled = paramBoolean;
        priority = paramInt;
    }

    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt)
    {
        // paramInt is replaced by the header position. finishObjectHeader needs it to fill in the
        // object's length after the three fields are written.
        paramInt = SafeParcelWriter.beginObjectHeader(paramParcel);
        SafeParcelWriter.writeString(paramParcel, 1, label, false);
        SafeParcelWriter.writeBoolean(paramParcel, 2, enabled);
        SafeParcelWriter.writeInt(paramParcel, 3, priority);
        SafeParcelWriter.finishObjectHeader(paramParcel, paramInt);
    }
}

/*
 * A parcelable holder for one custom-data string, compared by that string and written as
 * safe-parcel field 2.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.cast.internal.CastUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CustomDataParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator CREATOR = new ParcelCreatorImpl(2);

   public String data;

   public CustomDataParcel() {
      // The no-arg form leaves data null; hashCode still works because Objects.hash accepts a null
      // element.
      this((String) null);
   }

   public CustomDataParcel(String data) {
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (!(other instanceof CustomDataParcel)) {
         result = false;
      } else {
         CustomDataParcel parcel = (CustomDataParcel) other;
         // Equality rests only on data, and hashCode hashes that same field, so equal instances
         // hash alike.
         result = CastUtils.zze(this.data, parcel.data);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.data);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header is opened before the field and closed after it so the reader knows the object's
      // length.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      // With the last argument false, a null string is omitted from the parcel rather than written
      // as an explicit null.
      SafeParcelWriter.writeString(parcel, 2, this.data, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}

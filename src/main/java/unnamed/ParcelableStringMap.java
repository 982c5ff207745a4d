/*
 * Carries a map from string keys to Parcelable values across an Android Parcel. The map is written
 * as a count followed by alternating key and value records, and it is read back in the same order.
 * The Parcel constructor and writeToParcel must therefore stay in step, and CREATOR builds
 * instances from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class ParcelableStringMap implements Parcelable {
   public static final Creator CREATOR = new ParcelCreator2(10);
   public final Map entries;

   /**
    * Reads as many key and value pairs as the leading count says, into a new HashMap. A pair whose
    * key reads back as null is skipped, so the rebuilt map can hold fewer entries than the count.
    */
   public ParcelableStringMap(Parcel parcel) {
      ClassLoader classLoader = this.getClass().getClassLoader();
      int count = parcel.readInt();
      this.entries = new HashMap();

      for(int i = 0; i < count; ++i) {
         String key = parcel.readString();
         // The value is read even when its key is null, so the parcel stays aligned for the next
         // pair.
         Parcelable value = parcel.readParcelable(classLoader);
         if (key != null) {
            this.entries.put(key, value);
         }
      }

   }

   public ParcelableStringMap(Map entries) {
      this.entries = entries;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Map entries = this.entries;
      // The count is written first because the reading constructor uses it to know how many pairs
      // follow.
      parcel.writeInt(entries.size());
      Iterator iterator = entries.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         parcel.writeString((String)entry.getKey());
         parcel.writeParcelable((Parcelable)entry.getValue(), 0);
      }

   }
}

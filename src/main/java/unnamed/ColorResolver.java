/*
 * Multipurpose holder whose single storage object and size counter mean something different for
 * each constructor: a map from namespace key to count with a total, a 256-slot stack, a three-slot
 * lazily filled counter array, an 8-byte buffer for reading variable-length integers, or a plain
 * value (activity, string, function or byte array), sometimes paired with a number. Each instance
 * method casts storage to the type one constructor sets, so it works only on instances built that
 * way and otherwise throws ClassCastException. The two static colour helpers read from view types
 * and use no instance state.
 */
package unnamed;
import androidx.media3.common.util.ParsableByteArray;

import androidx.core.util.Preconditions;

import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.text.TextUtils;

import com.google.android.libraries.youtube.creation.videoeffects.stickers.text.ColorChip;

import java.util.List;
import java.util.Map;

public final class ColorResolver {
   public final Object storage;
   public int size;

   /**
    * Builds the map from namespace key to live document count, with size holding the grand total:
    * infos (a,3), (b,2), (a,1) give {a:4, b:2} and size 6.
    */
   public ColorResolver(List list) {
      this.size = 0;
      this.storage = new SizedMap(list.size());
      Preconditions.checkNotNull(list);
      ((Map) this.storage).clear();
      this.size = 0;
      // Sums the live document counts per namespace key.
      for (int i = 0; i < list.size(); i++) {
         NamespaceStorageInfo info = (NamespaceStorageInfo) list.get(i);
         this.size += info.numAliveDocuments_;
         String namespaceKey = CompatUtils3.toNamespaceKey(info.namespace_);
         ((Map) this.storage).put(namespaceKey, ((Integer) CompatUtils3.getOrDefault((Map) this.storage, namespaceKey, 0)).intValue() + info.numAliveDocuments_);
      }
   }

   public ColorResolver(Activity activity) {
      super();
      this.size = 0;
      this.storage = activity;
   }

   public ColorResolver(String string) {
      if (TextUtils.isEmpty(string)) {
         throw new IllegalArgumentException();
      } else {
         this.storage = string;
         this.size = 1;
      }
   }

   public ColorResolver(byte[] bArr, byte[] bArr2) {
      this.storage = new Object[256];
   }

   public ColorResolver() {
      this.storage = new CounterSnapshot2[3];
   }

   public ColorResolver(byte[] bArr) {
      this.storage = new ParsableByteArray(8);
   }

   public ColorResolver(int i, Function2 fontLoadJob) {
      this.size = i;
      this.storage = fontLoadJob;
   }

   public ColorResolver(int i, byte[] bArr) {
      this.size = i;
      this.storage = bArr;
   }

   /**
    * Reads the fill colour from a ColorChip, or from a ThemeSwatchView's theme colours; any other
    * view, and null, give 0.
    */
   public static int getFillColor(ScalableView scalableView) {
      if (scalableView instanceof ColorChip) {
         return ((ColorChip) scalableView).fillColor;
      } else if (scalableView instanceof ThemeSwatchView) {
         return ((ThemeSwatchView) scalableView).themeColors.fillColor;
      } else {
         return 0;
      }
   }

   /**
    * Same dispatch as getFillColor, for the highlight colour; unknown views and null give 0.
    */
   public static int getHighlightColor(ScalableView scalableView) {
      if (scalableView instanceof ColorChip) {
         return ((ColorChip) scalableView).highlightColor;
      } else if (scalableView instanceof ThemeSwatchView) {
         return ((ThemeSwatchView) scalableView).themeColors.highlightColor;
      } else {
         return 0;
      }
   }

   /**
    * Creates the counter at slot i on first use and stores it, so later calls return the same
    * object; only for the three-slot array from the no-argument constructor, so i must be 0 to 2.
    */
   public final CounterSnapshot2 counterAt(int i) {
      CounterSnapshot2[] counters = (CounterSnapshot2[]) this.storage;
      CounterSnapshot2 counter = counters[i];
      if (counter == null) {
         counter = new CounterSnapshot2();
         counters[i] = counter;
      }
      return counter;
   }

   /**
    * Reads one variable-length integer and adds its byte length to size: first byte 0x41 has its
    * top set bit at 0x40, so one more byte follows; the marker bit is cleared, leaving 1, and a
    * next byte of 5 gives 1*256+5 = 261, with size growing by 2. This needs the 8-byte buffer
    * constructor.
    */
   public final long readVint(ByteInput byteInput) {
      ParsableByteArray reader = (ParsableByteArray) this.storage;
      byte[] buffer = reader.getData();
      StreamInput streamInput = (StreamInput) byteInput;
      int i = 0;
      streamInput.readFully(buffer, 0, 1, false);
      int firstByte = reader.getData()[0] & 255;
      // A zero first byte has no length marker, so Long.MIN_VALUE is returned and size is left
      // unchanged.
      if (firstByte != 0) {
         int mask = 128;
         int extraBytes = 0;
         int length;
         // The position of the highest set bit gives the encoded length.
         while (true) {
            length = extraBytes + 1;
            if ((firstByte & mask) != 0) {
               break;
            }
            mask >>= 1;
            extraBytes = length;
         }
         // Clears only the marker bit, so the bits below it become the high bits of the value.
         long value = firstByte & (~mask);
         streamInput.readFully(reader.getData(), 1, extraBytes, false);
         while (i < extraBytes) {
            byte[] bytes = reader.getData();
            i++;
            value = (value << 8) + (bytes[i] & 255);
         }
         this.size += length;
         return value;
      }
      return Long.MIN_VALUE;
   }

   /**
    * Takes the top item and nulls its slot, so the array no longer holds a reference to it; an
    * empty stack returns null.
    */
   public final Object pop() {
      int i = this.size;
      if (i <= 0) {
         return null;
      } else {
         i--;
         Object[] objectArr = (Object[])this.storage;
         Object obj = objectArr[i];
         objectArr[i] = null;
         this.size = i;
         return obj;
      }
   }

   /**
    * Once 256 items are held, the value is dropped without an error.
    */
   public final void push(Object value) {
      int count = this.size;
      if (count < 256) {
         ((Object[])this.storage)[count] = value;
         ++count;
         this.size = count;
      }

   }

   /**
    * Lowers the total by amount even when the key is absent, then lowers that key's count,
    * removing the key once amount reaches it: a count of 3 minus 5 removes the key, minus 1 leaves
    * 2. An amount of zero or less changes nothing.
    */
   public final void removeKey(String namespaceKey, int amount) {
      Preconditions.checkNotNull(namespaceKey);
      if (amount > 0) {
         this.size -= amount;
         Object counts = this.storage;
         Integer current = (Integer)((Map)counts).get(namespaceKey);
         if (current != null) {
            if (amount >= current.intValue()) {
               ((Map)counts).remove(namespaceKey);
            } else {
               ((Map)counts).put(namespaceKey, current.intValue() - amount);
            }

         }
      }
   }

   /**
    * Adds one to the total and to the key's count, starting an absent key at 0.
    */
   public final void addKey(String namespaceKey) {
      Preconditions.checkNotNull(namespaceKey);
      ++this.size;
      int count = (Integer) CompatUtils3.getOrDefault((Map) this.storage, namespaceKey, 0);
      ((Map) this.storage).put(namespaceKey, count + 1);
   }
}

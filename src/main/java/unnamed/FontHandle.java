/*
 * Wraps a raw long as a font handle; two handles are equal exactly when their longs match, and
 * hashing goes through SharedHelpers.hashLong.
 */
package unnamed;

public final class FontHandle {
   public final long value;

   public FontHandle(long value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      return other instanceof FontHandle && this.value == ((FontHandle)other).value;
   }

   public int hashCode() {
      return SharedHelpers.hashLong(this.value);
   }

   public String toString() {
      return "FontHandle(" + this.value + ")";
   }
}

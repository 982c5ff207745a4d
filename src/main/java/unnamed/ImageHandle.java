/*
 * Typed wrapper over a long for image handles, equal only to another ImageHandle holding the same
 * long, and printed as ImageHandle(n).
 */
package unnamed;

public final class ImageHandle {
   public final long value;

   public ImageHandle(long value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      return other instanceof ImageHandle && this.value == ((ImageHandle)other).value;
   }

   public int hashCode() {
      return SharedHelpers.hashLong(this.value);
   }

   public String toString() {
      return "ImageHandle(" + this.value + ")";
   }
}

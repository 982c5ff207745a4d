/*
 * Wraps a raw long as a typed handle, compared by value and hashed through SharedHelpers.hashLong.
 */
package unnamed;

public final class FileHandle {
   public final long value;

   public FileHandle(long value) {
      this.value = value;
   }

   /**
    * The static form lets a raw long print as FileHandle(n) without building a wrapper.
    */
   public static String toString_impl(long value) {
      return "FileHandle(" + value + ")";
   }

   public boolean equals(Object other) {
      return other instanceof FileHandle && this.value == ((FileHandle)other).value;
   }

   public int hashCode() {
      return SharedHelpers.hashLong(this.value);
   }

   public String toString() {
      return toString_impl(this.value);
   }
}

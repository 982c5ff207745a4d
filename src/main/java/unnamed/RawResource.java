/*
 * Font source naming a raw resource by its id; id 0 is rejected, and the cache key is built once
 * by SharedHelpers.concatIntAfter from the id and a fixed prefix.
 */
package unnamed;

public final class RawResource implements RiveSource {
   public final int resId;
   private final String key;

   public RawResource(int resId) {
      this.resId = resId;
      if (resId == 0) {
         throw new IllegalArgumentException("resId must not be 0");
      } else {
         this.key = SharedHelpers.concatIntAfter(resId, "raw_res_");
      }
   }

   @Override
   public String cacheKey() {
      return this.key;
   }

   @Override
   public boolean equals(Object other) {
      // Equality and hashing use only the id, since the key is derived from it.
      return this == other || other instanceof RawResource && this.resId == ((RawResource)other).resId;
   }

   @Override
   public int hashCode() {
      return this.resId;
   }

   @Override
   public String toString() {
      return "RawResource(resId=" + this.resId + ")";
   }
}

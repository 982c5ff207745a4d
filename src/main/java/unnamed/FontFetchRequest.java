/*
 * Font source identified by a URL, which also serves as its cache key; two requests are equal
 * exactly when their URLs are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FontFetchRequest implements RiveSource {
   public final String url;
   private final String key;

   public FontFetchRequest(String url) {
      this.url = url;
      this.key = this.url;
   }

   /**
    * Returns the URL itself, so requests for the same URL share one cache entry.
    */
   @Override
   public String cacheKey() {
      return this.key;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof FontFetchRequest && Intrinsics.areEqual(this.url, ((FontFetchRequest)other).url);
   }

   @Override
   public int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public String toString() {
      return "Url(url=" + this.url + ")";
   }
}

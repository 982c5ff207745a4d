/*
 * Maps any URL the pattern finds a match in to a key built only from the prefix, never from
 * captured groups. Contains owc=yes adds "-prewarm", plus itag=0 gives "-prewarm-itag0". Null when
 * the pattern doesn't match.
 */
package unnamed;

import java.util.regex.Pattern;

final class PrewarmKeyExtractor extends UrlKeyExtractor {

   public PrewarmKeyExtractor(Pattern pattern, String prefix) {
      super(pattern, prefix);
   }

   @Override
   public final String extractCacheKey(String url) {
      if (!this.pattern.matcher(url).find()) {
         return null;
      } else {
         boolean isPrewarm = url.contains("owc=yes");
         // Both checks are substring tests, so itag=0 alone, without owc=yes, still yields the
         // bare prefix.
         boolean isItag0 = url.contains("itag=0");
         String prefixWithSuffix = this.prefix;
         if (isPrewarm) {
            if (isItag0) {
               prefixWithSuffix = this.prefix.concat("-prewarm-itag0");
            } else {
               prefixWithSuffix = this.prefix.concat("-prewarm");
            }
         }

         return prefixWithSuffix;
      }
   }
}

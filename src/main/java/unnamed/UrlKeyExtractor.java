package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds a key for a URL from the two groups captured by the pattern.
 */
class UrlKeyExtractor {
   final Pattern pattern;
   final String prefix;

   public UrlKeyExtractor(Pattern pattern, String prefix) {
      this.pattern = pattern;
      this.prefix = prefix;
   }

   /**
    * Returns null unless the pattern matches and has exactly two groups. Slashes in the second
    * group become dashes: prefix "k" with groups "18" and "a/b" gives "k-18-a-b".
    */
   public String extractCacheKey(String url) {
      Matcher matcher = this.pattern.matcher(url);
      if (!matcher.find() || matcher.groupCount() != 2) {
         return null;
      }

      String tag = matcher.group(1);
      String videoId = matcher.group(2);
      String path = videoId.replace("/", "-");
      return this.prefix + "-" + tag + "-" + path;
   }
}

/*
 * A TimeStringFormatter that ignores the time and always returns its fixed tag. equals and
 * hashCode use only the tag, so two instances with the same tag behave as one map key.
 */
package unnamed;

public final class TagKey implements TimeStringFormatter {
   public static final TimeStringFormatter rqs2Key = new TagKey("rqs2");
   public static final TimeStringFormatter rqsKey = new TagKey("rqs");
   public final String tag;
   public TagKey(String tag) {
      this.tag = tag;
   }

   @Override
   public final String formatTime(long time) {
      return this.tag;
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof TagKey)) {
         return false;
      } else {
         return this.tag.equals(((TagKey)other).tag);
      }
   }

   @Override
   public final int hashCode()
   {
      return this.tag.hashCode();
   }
}

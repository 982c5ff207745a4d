/*
 * An Effect2 with no settings of its own, typed "segmenter_effect", that keeps the inherited
 * applyControls, which does nothing.
 */
package unnamed;

import java.util.Locale;

public final class SegmenterEffect extends Effect2 {

   private SegmenterEffect() {
   }

   @Override
   public final Effect2 copy() {
      return new SegmenterEffect(this);
   }

   @Override
   public final String getTypeName() {
      return "segmenter_effect";
   }

   @Override
   public final Object clone() {
      return new SegmenterEffect(this);
   }

   @Override
   public final boolean matches(Object data) {
      boolean resp = super.matches(data);
      if (!resp) {
         return false;
      } else {
         return data instanceof SegmenterEffect;
      }
   }

   @Override
   public final Object getUuid() {
      // Returns the class itself, so every segmenter effect shares one key whatever its UUID,
      // timing or enabled flag.
      return SegmenterEffect.class;
   }

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{super.toString()};
      String result = String.format(locale, "SegmenterEffect{%s}", args);
      return result;
   }

   private SegmenterEffect(SegmenterEffect data) {
      super(data);
   }
}

/*
 * A BaseEffect that holds an image source with a MIME type and a name. Copies get their own
 * SkottieSource built from the original, and getUri reads the URI from that source.
 */
package unnamed;

import android.net.Uri;

public final class ImageEffect extends BaseEffect {
   public final SkottieSource source;
   public String mimeType;
   public String name;

   public final Uri getUri() {
      return this.source.uri;
   }

   public ImageEffect(SkottieSource source) {
      this.source = source;
   }

   @Override
   public final EffectNode copy() {
      return new ImageEffect(this);
   }

   @Override
   public final Object clone() {
      return new ImageEffect(this);
   }

   private ImageEffect(ImageEffect effect) {
      super(effect);
      SkottieSource original = effect.source;
      this.source = new SkottieSource(original);
      this.mimeType = effect.mimeType;
      this.name = effect.name;
   }
}

/*
 * Ties a timed effect to a SkottieSource and names its type after the source's asset name. copy
 * and clone both go through duplicate, which subclasses can override to return their own type. The
 * copy keeps the UUID but gets a new SkottieSource built from the original. matches accepts a pair
 * only when the asset names agree and the URIs are equal or both pass the plain file check.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

import java.util.Locale;
import java.util.UUID;

public class SkottieEffect extends Effect2 {
   public final SkottieSource source;

   public final Uri getSourceUri() {
      return this.source.uri;
   }

   @Override
   public Effect2 copy() {
      return this.duplicate();
   }

   @Override
   public final String getTypeName() {
      // Effects over different assets get different type names, so the base matches already fails
      // for them.
      return "skottie_effect_".concat(this.source.assetName);
   }

   @Override
   public Object clone() {
      return this.duplicate();
   }

   @Override
   public final boolean matches(Object data) {
      boolean resp = super.matches(data);
      boolean result = false;
      if (resp && data instanceof SkottieEffect) {
         SkottieEffect other = (SkottieEffect)data;
         SkottieSource source = this.source;
         SkottieSource otherSource = other.source;
         // This test fails only for a null source, which then yields false.
         if (otherSource instanceof SkottieSource) {
            Uri uri = source.uri;
            Uri otherUri = otherSource.uri;
            // Uri.equals compares the full string forms, so two spellings of one path fall through
            // to the looser file check below.
            if (!uri.equals(otherUri)) {
               // 不相等的 Uri 仍视为相同：两者都是无 authority、query、fragment 的 file Uri，且路径非空并相同
               if (!Objects.equals(uri.getScheme(), "file") || !Objects.equals(otherUri.getScheme(), "file")
                     || !Preconditions.isValidAuthority(uri.getAuthority()) || !Preconditions.isValidAuthority(otherUri.getAuthority())
                     || uri.getEncodedQuery() != null || otherUri.getEncodedQuery() != null
                     || uri.getEncodedFragment() != null || otherUri.getEncodedFragment() != null) {
                  return result;
               }
               String path = uri.getPath();
               if (path == null || path.isEmpty() || !path.equals(otherUri.getPath())) {
                  return result;
               }
            }
            // The asset name must match in either branch, whether the URIs were equal or passed
            // the file check.
            if (source.assetName.equals(otherSource.assetName)) {
               result = true;
            }
         }
      }
      return result;
   }

   @Override
   public final Object getUuid() {
      // Keyed on the source URI only, so two effects with the same URI but different asset names
      // share a key.
      return ItemList.keyOf(SkottieEffect.class, this.source.uri);
   }

   /**
    * copy and clone both call this, so a subclass overriding it changes what both return.
    */
   public SkottieEffect duplicate() {
      return new SkottieEffect(this);
   }

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{super.toString(), this.source};
      String result = String.format(locale, "SkottieEffect{%s, skottieSource=%s}", args);
      return result;
   }

   public SkottieEffect(SkottieSource source) {
      this.source = source;
   }

   /**
    * Lets subclasses keep a given UUID instead of a random one.
    */
   protected SkottieEffect(UUID uuid, SkottieSource source) {
      super(uuid);
      this.source = source;
   }

   protected SkottieEffect(SkottieEffect data) {
      super(data);
      SkottieSource original = data.source;
      this.source = new SkottieSource(original);
   }
}

/*
 * Bundles a font manager with a requested family, its source, fallback families, a load future and
 * a ready flag, and looks fonts up through the manager's getValue.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import com.google.common.collect.ImmutableList;

public final class FontLoadRequest {
 public final NetworkCacheHelper fontManager;
 public final ImmutableList fallbackFamilies;
 public final ListenableFuture loadFuture;
 public final FontFamily2 fontFamily;
 public final FontSource fontSource;
 public final boolean ready;

 public FontLoadRequest(NetworkCacheHelper fontManager, ImmutableList fallbackFamilies, FontFamily2 fontFamily, FontSource fontSource, ListenableFuture loadFuture, boolean ready) {
   this.fontManager = fontManager;
   this.fallbackFamilies = fallbackFamilies;
   this.fontFamily = fontFamily;
   this.fontSource = fontSource;
   this.loadFuture = loadFuture;
   this.ready = ready;
 }

 public final TextStyle2 resolveFont() {
   TextStyle2 font = this.fontManager.getValue(this.fontFamily);
   // getClass on a null result throws NullPointerException, so resolveFont fails rather than
   // returning null when getValue finds nothing.
   font.getClass();
   return font;
 }

 public final Optional resolveFontOrNull(FontFamily2 family) {
   // FONT_FAMILY_UNSPECIFIED returns empty without asking the manager; other families are empty
   // only when getValue returns null.
   if (family == FontFamily2.FONT_FAMILY_UNSPECIFIED) {
     return Optional.empty();
   }
   return Optional.ofNullable(this.fontManager.getValue(family));
 }
}

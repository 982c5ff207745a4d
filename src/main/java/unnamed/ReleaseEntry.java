/*
 * Mutable record that pairs the release and empty callbacks with an optional FontCloseable handle
 * and a released flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class ReleaseEntry {
   public boolean released;
   public FontCloseable handle;
   public final Function2 onRelease;
   public final Function1 onEmpty;

   public ReleaseEntry(Function2 onRelease, Function1 onEmpty) {
      this.onRelease = onRelease;
      this.onEmpty = onEmpty;
   }
}

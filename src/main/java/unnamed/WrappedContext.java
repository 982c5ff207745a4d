/*
 * A ContextWrapper constructed with a null base context.
 */
package unnamed;

import android.content.ContextWrapper;

public final class WrappedContext extends ContextWrapper {
   protected WrappedContext() {
      super(null);
   }
}

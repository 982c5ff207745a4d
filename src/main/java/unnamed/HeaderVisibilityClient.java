/*
 * Client for the block whose id, returned by a, is 824631238, the same id named in
 * HeaderVisibilityInstanceProxy's error messages.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class HeaderVisibilityClient extends BaseClient {
   public HeaderVisibilityClient(long contextPointer) {
      super(contextPointer);
   }

   public final int a() {
      return 824631238;
   }
}

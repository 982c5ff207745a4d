/*
 * Client handle whose a returns block 505726614, the block ListenerProxy serves; ElementStore
 * holds at most one.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class ListenerClient extends BaseClient {
   public ListenerClient(long handle) {
      super(handle);
   }

   @Override
   public final int a() {
      return 505726614;
   }
}

/*
 * Client handle whose a returns block 859775155, the block that SignalingInstanceProxy serves.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class LifecycleClient extends BaseClient {
   public LifecycleClient(long handle) {
      super(handle);
   }

   @Override
   public final int a() {
      return 859775155;
   }
}

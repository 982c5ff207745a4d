/*
 * Client handle whose a returns block 512985100, the block that ItemListHolderProxy serves.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class ItemListClient extends BaseClient {
   public ItemListClient(long handle) {
      super(handle);
   }

   @Override
   public final int a() {
      return 512985100;
   }
}

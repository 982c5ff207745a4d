/*
 * A Cast message channel on the custom-data namespace holding one pending getCustomData request
 * slot. Construction and onReset both end by failing every request left in the base class's
 * pending list with code 2002.
 */
package unnamed;

import java.util.List;

public final class CustomDataChannel extends BaseCastChannel {
   public RemoteConnectionController remoteListener;
   public final PendingRequest getCustomDataRequest = new PendingRequest(10000L, "getCustomData");

   public CustomDataChannel() {
      super("urn:x-cast:com.google.cast.customdata", "CustomDataChannel");
      this.register(this.getCustomDataRequest);
      this.failPending();
   }

   private final void failPending() {
      for (PendingRequest request : (List<PendingRequest>) this.pending) {
         request.fail(2002);
      }
   }

   @Override
   public final void onReset() {
      this.cancelAll();
      this.failPending();
   }
}

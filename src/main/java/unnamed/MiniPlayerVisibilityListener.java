/*
 * Turns the callback's outcomes into connectivity changes on the lifecycle: success passes false
 * and failure passes true.
 */
package unnamed;

public final class MiniPlayerVisibilityListener implements ActionCallback6 {
   private final ConnectionLifecycle lifecycle;

   public MiniPlayerVisibilityListener(ConnectionLifecycle lifecycle) {
      this.lifecycle = lifecycle;
   }

   @Override
   public final void onSuccess() {
      this.lifecycle.onConnectivityChanged(false);
   }

   @Override
   public final void onFailure() {
      this.lifecycle.onConnectivityChanged(true);
   }
}

/*
 * Reports the check as enabled only when immersive mode is inactive and the client's current
 * preference passes IpcClient.isAtvPreferred.
 */
package unnamed;

public final class AvailabilityCondition implements EnabledCheck {
   private final IpcClient client;
   private final ImmersiveState immersive;

   public AvailabilityCondition(IpcClient client, ImmersiveState immersive) {
      this.client = client;
      this.immersive = immersive;
   }

   @Override
   public final boolean isEnabled() {
      return !this.immersive.immersiveActive && IpcClient.isAtvPreferred(this.client.getPreference());
   }
}

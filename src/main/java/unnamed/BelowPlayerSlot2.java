/*
 * Presents or suppresses a deprecated below-player slot. The constructor reads the renderer and
 * player response from the opportunity. execute either reports the slot fulfilled at once when
 * AdFeatureFlags says to suppress it, or first presents the content through the CardSelector and
 * then reports it fulfilled. onFailure dismisses the card unless execute took the suppressed path,
 * then reports the failure.
 */
package unnamed;

import java.util.Optional;

@Deprecated
@SlotBinding(
   slotType = SlotType.SLOT_TYPE_BELOW_PLAYER,
   opportunityDataKeys = {SlotRendererKey.class, SlotConfigKey.class, CommentSourceKey.class}
)
public final class BelowPlayerSlot2 implements LayoutRenderingAdapter {
   private final ThrottleStore callback;
   private final PlaybackModalityManager trigger;
   private final AdOpportunity slot;
   private final CachedEntityStore config;
   private final CardSelector slotListener;
   private final AdSlot request;
   private final PlayerResponse slotContent;
   private final SlotRenderer renderer;
   // True only after execute decided to suppress; onFailure reads it to decide whether there is a
   // card to dismiss.
   private boolean ready = false;

   @Override
   public final void execute() {
      // The assignment records the suppression result for onFailure before branching on it.
      if (this.ready = AdFeatureFlags.shouldSuppressBelowPlayerSlot(this.config, this.trigger)) {
         this.callback.reportFulfilled(this.request, this.slot);
      } else {
         CardSelector slotListener = this.slotListener;
         AdOpportunity slot = this.slot;
         PlayerResponse slotContent = this.slotContent;
         SlotRenderer renderer = this.renderer;
         String layoutId = slot.layoutId;
         Binding postClickEventLog = slot.postClickEventLog;
         // An absent post-click log is passed as null.
         slotListener.present(Optional.of(slotContent), renderer, (PostClickEventLog2)postClickEventLog.orNull());
         this.callback.reportFulfilled(this.request, slot);
      }
   }

   @Override
   public final void onFailure(int errorCode) {
      // Also true when execute never ran, so a failure before execute still calls dismiss.
      if (!this.ready) {
         this.slotListener.dismiss();
      }

      this.callback.reportFailure(this.request, this.slot, errorCode);
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final AdOpportunity getSlot() {
      throw null;
   }

   @Override
   public final void onCancel() {
   }

   public BelowPlayerSlot2(ThrottleStore callback, AdSlot slot, AdOpportunity adOpportunity, CardSelector listener, CachedEntityStore config, PlaybackModalityManager trigger) {
      this.callback = callback;
      this.request = slot;
      this.slot = adOpportunity;
      this.slotListener = listener;
      this.config = config;
      this.trigger = trigger;
      // Both components are read once here, so execute uses the values present at construction.
      this.renderer = (SlotRenderer)adOpportunity.getComponent(SlotRendererKey.class);
      this.slotContent = (PlayerResponse)adOpportunity.getComponent(CommentSourceKey.class);
   }
}

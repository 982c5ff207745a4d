/*
 * Fulfills an ad-break-request slot. On execute it reports the slot fulfilled to the
 * ThrottleStore, then reads the renderer from the opportunity and the request id and player
 * response from the slot. It then hands an ad-break service response to the scheduler that
 * adRequestBuilderProvider supplies. The AdBreak it passes on is either stored on the slot or
 * built from the renderer's break data. A pause-position break also schedules a reschedule slot
 * first, unless the ads config disables that. Failures go to the ThrottleStore with their error
 * code.
 */
package unnamed;

import javax.inject.Provider;

@SlotBinding(
   slotType = SlotType.SLOT_TYPE_AD_BREAK_REQUEST,
   opportunityDataKeys = AdBreakRendererKey.class,
   slotDataKeys = {CueSourceKey.class, RequestIdKey.class, CommentSourceKey.class}
)
public final class AdBreakRequestSlot2 implements LayoutRenderingAdapter {
   // Receives the fulfilled and failed reports for the request/opportunity pair.
   private final ThrottleStore callback;
   private final AdOpportunity slot;
   private final AdBreakManager services;
   private final AdSlot request;

   @Override
   public final void execute() {
      ThrottleStore callback = this.callback;
      AdSlot request = this.request;
      AdOpportunity slot = this.slot;
      // Fulfillment is reported before any component is read or any scheduler is called.
      callback.reportFulfilled(request, slot);
      AdPlaybackParcel adBreakRenderer = (AdPlaybackParcel)slot.getComponent(AdBreakRendererKey.class);
      String requestId = (String)request.get(RequestIdKey.class);
      PlayerResponse commentSource = (PlayerResponse)request.get(CommentSourceKey.class);
      // One ReportInfo is shared by both processOpportunity calls below.
      ReportInfo reportInfo = ReportInfo.create(requestId, commentSource);
      AdBreakManager services = this.services;
      AdBreak adBreak;
      // A ready AdBreak on the slot takes priority over building one from the renderer.
      if (request.hasComponent(AdBreakKey.class)) {
         adBreak = (AdBreak)request.get(AdBreakKey.class);
      } else {
         boolean hasBreakFlag = request.hasComponent(BreakFlagKey.class);
         // Stays null unless the slot has both a break flag and a break index, the renderer has
         // break data, and the renderer has no ad items; a null break skips rescheduling and is
         // still handed to ScheduleSupplier.
         adBreak = null;
         if (hasBreakFlag && request.hasComponent(BreakIndexKey.class)) {
            AdBreakData adBreakData = adBreakRenderer.getAdBreakData();
            if (adBreakData != null && adBreakRenderer.getAdItems().isEmpty()) {
               // The slot id is the name of the scheduler supplied by services.progressDialog.
               String slotId = ((AdSlotScheduler)((Provider)services.progressDialog).get()).getName();
               adBreak = new AdBreak(new ResponseHolder(adBreakData), (Integer)request.get(BreakIndexKey.class), commentSource.getVideoId(), commentSource.getPlaybackNonce(), slotId, commentSource.getPlaybackParams(), commentSource.getPlaybackContext());
            }
         }
      }

      // Rescheduling needs a non-null break at PAUSE position and pauseRescheduleDisabled false;
      // it runs before the service-response opportunity is processed.
      if (adBreak != null && adBreak.getPosition() == AdBreakPosition.PAUSE && !CommonUtils.getAdsConfig((CachedEntityStore)services.controller).pauseRescheduleDisabled) {
         AdSlot newSlot = ((AdSlotCoordinator)((Provider)services.forecastingAdProvider).get()).createAdBreakRequestSlot(adBreak, commentSource, (CueSource)request.get(CueSourceKey.class), requestId);
         ((AdSlotScheduler)((Provider)services.adRequestBuilderProvider).get())
               .processOpportunity(OpportunityType.OPPORTUNITY_TYPE_PAUSE_AD_BREAK_REQUEST_SLOT_RESCHEDULE, reportInfo, new RendererMapper(newSlot, 20));
      }

      ((AdSlotScheduler)((Provider)services.adRequestBuilderProvider).get())
            .processOpportunity(OpportunityType.OPPORTUNITY_TYPE_AD_BREAK_SERVICE_RESPONSE_RECEIVED, reportInfo,
            new ScheduleSupplier(services, adBreakRenderer, adBreak, requestId, commentSource, request, 1));
   }

   @Override
   public final void onFailure(int errorCode) {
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

   // The AdSlot parameter named slot is stored as request, and the AdOpportunity is stored as
   // slot.
   public AdBreakRequestSlot2(ThrottleStore callback, AdSlot slot, AdOpportunity adOpportunity, AdBreakManager services) {
      this.callback = callback;
      this.request = slot;
      this.slot = adOpportunity;
      this.services = services;
   }
}

/*
 * Runs once the watch next response future has finished. It reads the result, feeds its items to
 * the slot processor and reports every returned slot and each slot's layout. It then decides
 * whether to schedule an ads watch next opportunity. Filtered ad items go to the scheduler in a
 * TapProcessor. When there are none and the response has no entries, a DeferredSlotTask is
 * scheduled instead. Futures.getDone requires the future to be done already, so run must only be
 * called after completion. A failed future is logged and stops all processing.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.concurrent.ExecutionException;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

public final class WatchNextResponseHandler implements Runnable {
  public final ListenableFuture responseFuture;
  public final String playbackId;
  public final AdOpportunity layoutContext;
  public final WatchNextSlotProvider owner;
  public final PlayerResponse watchContext;
  public final AdSlot slot;
  public final VideoAd trigger;

  public WatchNextResponseHandler(final WatchNextSlotProvider owner, final ListenableFuture responseFuture, final PlayerResponse watchContext, final String playbackId, final AdSlot slot, final AdOpportunity layoutContext, final VideoAd trigger) {
    this.owner = owner;
    this.responseFuture = responseFuture;
    this.watchContext = watchContext;
    this.playbackId = playbackId;
    this.slot = slot;
    this.layoutContext = layoutContext;
    this.trigger = trigger;
  }

  @Override
  public final void run() {
    final WatchNextSlotProvider renderer = this.owner;
    final AdSlot adSlot = this.slot;
    final VideoAd ad = this.trigger;
    final ListenableFuture resp = this.responseFuture;
    final String cpn = this.playbackId;
    final PlayerResponse layont = this.watchContext;
    final AdOpportunity layout = this.layoutContext;

    try {
      // getDone throws ExecutionException for a failed future, which is caught below. It throws
      // IllegalStateException if the future is not done yet and CancellationException if it was
      // cancelled.
      final WatchNextResult result = (WatchNextResult) Futures.getDone(resp);

      // A null result logs a warning and skips all reporting and scheduling.
      if (result == null) {
        AdFeatureFlags.logWarning(null, "Received null watch next response.");
        return;
      }
      final QueueParams response = result.response;
      final SlotEventReporter reporter = (SlotEventReporter) renderer.reporterProvider.get();
      final SlotEntryProcessor processor = (SlotEntryProcessor) reporter.processorProvider.get();
      final SlotEntryConsumer entryConsumer = new SlotEntryConsumer(processor, 20);
      // Every raw item passes through a SlotEntryConsumer over the reporter's processor before
      // collectItems is read.
      result.items.forEach(entryConsumer);
      final ImmutableList items = result.collectItems();

      // The context stores the cpn directly and inside the ReportInfo that every event below uses
      // as external context.
      final AdOpportunityContextModelBuilder contextBuilder = AdOpportunityContextModel.builder();
      contextBuilder.setContentCpn(cpn);
      contextBuilder.setExternalContext(ReportInfo.create(cpn, layont));
      final AdOpportunityContextModel context = contextBuilder.build();

      final ImmutableList slots = reporter.collectSlots(items, context);

      final int count = ((ImmutableList) slots).size();
      // For each slot, SLOT_RECEIVED is logged first. Then, only when the slot has a layout,
      // reportOpportunity runs with the reporter, context and slot the consumer was built with.
      for (int index = 0; index < count; index++) {
        final AdSlot n = (AdSlot) slots.get(index);
        reporter.eventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_SLOT_RECEIVED, n, null, null, null, null, null, null, context.externalContext, null, null, false);

        final Optional opportunity = n.layout;
        final TargetedCaseConsumer consumer = new TargetedCaseConsumer(reporter, context, n, 4);
        if (opportunity.isPresent()) {
          Object value = opportunity.get();
          Object target = consumer.target;
          Object payload = consumer.payload;
          Object browseId = consumer.browseId;
          AdOpportunity adOpportunity = (AdOpportunity) value;
          AdSlot resource = (AdSlot) browseId;
          AdOpportunityContextModel payload1 = (AdOpportunityContextModel) payload;
          ((SlotEventReporter) target).reportOpportunity(payload1, resource, adOpportunity);
        }
      }

      // All slots are reported together after the per-slot loop, even when the list is empty.
      reporter.reportSlots(slots, context);

      // Stop when none of the checked response fields are present
      int bits = response.bitField0;
      // Stopping requires bits 0x40, 0x8000, 0x100 and 0x80 all clear, extraEntries empty and
      // entries empty. For example, bitField0 of 0x100 with no entries still goes on to
      // scheduling.
      if ((bits & 0x40) == 0 && (bits & 0x8000) == 0 && response.extraEntries.isEmpty()) {
        int moreBits = response.bitField0;
        if ((moreBits & 0x100) == 0 && (moreBits & 0x80) == 0 && response.entries.size() <= 0) {
          return;
        }
      }

      // collectItems is called again here, and only items accepted by SlotEntryFilter are offered
      // to the scheduler.
      final ImmutableList adItems = (ImmutableList) result.collectItems().stream().filter(new SlotEntryFilter(5)).collect(ImmutableList.toImmutableList());

      if (!adItems.isEmpty()) {
        AdSlotScheduler adScheduler = (AdSlotScheduler) renderer.schedulerProvider.get();
        ReportInfo viewEngagementReportingParams = ReportInfo.create(cpn, layont);

        adScheduler.processOpportunity(OpportunityType.OPPORTUNITY_TYPE_ADS_WATCH_NEXT_RESPONSE_RECEIVED,
            viewEngagementReportingParams,
            new TapProcessor(renderer, adItems, cpn, 5));
      } else if (response.entries.size() == 0) {
        // Reached only when no items passed the filter and entries is empty. It schedules a
        // DeferredSlotTask with the original slot, opportunity, ad and response future. When
        // entries exist, nothing further is scheduled.
        AdSlotScheduler adScheduler = (AdSlotScheduler) renderer.schedulerProvider.get();
        ReportInfo viewEngagementReportingParams = ReportInfo.create(cpn, layont);

        adScheduler.processOpportunity(
            OpportunityType.OPPORTUNITY_TYPE_ADS_WATCH_NEXT_RESPONSE_RECEIVED,
            viewEngagementReportingParams,
            new DeferredSlotTask(renderer, adSlot, layout, ad, resp, 0));
      }
    } catch (final ExecutionException e) {
      // String.valueOf turns a null exception message into the text "null" before it is appended.
      AdFeatureFlags.logError(null, "Exception getting the WatchNextResponseFuture.".concat(String.valueOf(e.getMessage())));
    }
  }
}

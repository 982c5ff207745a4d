/*
 * Handles the outcome of a watch-next future for a content video's companion opportunity. A
 * failure is only logged as an error. A non-null success continues only when flag bits 0x40 and
 * 0x80 of the response are both set and the video id is among the active layouts held by the
 * registry from the manager's config provider. It then asks the scheduler from the manager's
 * executor provider to process a companion-data-received opportunity, handing it a
 * SlotListSupplier that carries this callback, the result and every captured value.
 */
package unnamed;

import java.util.Set;
import javax.inject.Provider;
import com.google.common.util.concurrent.FutureCallback;

public final class CompanionWatchNextCallback implements FutureCallback {
  final String videoId;
  final String serviceId;
  final PlayerResponse playerState;
  final String adRequestId;
  final OpportunityInfo opportunity;
  public final AdSegmentManager companionOpportunity;

    public CompanionWatchNextCallback(AdSegmentManager companionOpportunity,
                                      String videoId, String serviceId, PlayerResponse playerState, String adRequestId,
                                      OpportunityInfo opportunity) {
        this.videoId = videoId;
        this.serviceId = serviceId;
        this.playerState = playerState;
        this.adRequestId = adRequestId;
        this.opportunity = opportunity;
        this.companionOpportunity = companionOpportunity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Nothing is rethrown or retried, so a failed future leaves no slot scheduled.
        ErrorReportConfig.log(
                Severity.ERROR,
                LogCategory2.ad,
                "[Control flow] Error resolving WatchNextResponse Future for content video companion"
                        + " opportunity");
    }

    @Override
    public final void onSuccess(Object result) {
        // A null result is ignored without logging; an object of another type throws
        // ClassCastException at this cast.
        WatchNextResult watchNextResult = (WatchNextResult) result;
        if (watchNextResult != null) {
            int flags = watchNextResult.response.flags;
            // Both bits must be set: flags 0xC0 continue, while 0x40 alone or 0x80 alone returns
            // without dispatching.
            if ((flags & 0x40) == 0 || (flags & 0x80) == 0) {
                return;
            }
            final AdSegmentManager companionOpportunity = this.companionOpportunity;
            final Set activeLayouts =
                    ((PingTriggerRegistry) ((Provider) companionOpportunity.config).get()).activeLayouts;
            final String content = videoId;
            // The same videoId value is passed below as the supplier's content argument, so the
            // supplier only sees ids that were active at this check.
            if (!activeLayouts.contains(content)) {
                return;
            }
            ((AdSlotScheduler) ((Provider) companionOpportunity.executor).get())
                    .processOpportunity(
                            OpportunityType.OPPORTUNITY_TYPE_CONTENT_VIDEO_COMPANION_DATA_RECEIVED,
                            ReportInfo.of(serviceId, playerState),
                            new SlotListSupplier(
                                    this,
                                    watchNextResult,
                                    serviceId,
                                    playerState,
                                    adRequestId,
                                    content,
                                    opportunity,
                                    1));
        }
    }
}

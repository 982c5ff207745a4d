/*
 * Reports and schedules ad slots built from a playback parcel, logging through the inherited event
 * logger. reportPlaybackParcel runs the parcel's initial command and builds an opportunity context
 * keyed by the given id. It then turns the parcel's ad items into slots, logs the immersive
 * below-player ones and hands every slot to scheduleSlots.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.Optional;
import javax.inject.Provider;

public final class SlotEventReporter extends AdSlotScheduler2 {

    /**
     * Supplies the command executor that runs a parcel's initial command.
     */
    public final Provider elementsManagerProvider;

    public SlotEventReporter(
        AdLogger adLogger,
        Provider elementsManagerProvider,
        AdsClientEventLogger adsClientEventLogger,
        AdFeatureFlags adPolicyExecutor) {
        super(adLogger, adsClientEventLogger);
        this.elementsManagerProvider = elementsManagerProvider;
    }

    /**
     * Logs a layout-received event for the slot and opportunity with the context's report info;
     * every other event field is null.
     */
    public final void reportLayoutReceived(AdOpportunityContextModel adOpportunityContextModel, AdSlot adSlot, AdOpportunity adOpportunity) {
        ReportInfo reportInfo = adOpportunityContextModel.reportInfo;
        eventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_LAYOUT_RECEIVED,
            adSlot, adOpportunity, null, null, null, null, null, reportInfo, null, null, false);
    }

    /**
     * Logs the same layout-received event as reportLayoutReceived, with identical arguments.
     */
    public final void reportLayoutEventReceived(AdOpportunityContextModel adOpportunityContextModel, AdSlot adSlot, AdOpportunity adOpportunity) {
        ReportInfo reportInfo = adOpportunityContextModel.reportInfo;
        eventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_LAYOUT_RECEIVED,
            adSlot, adOpportunity, null, null, null, null, null, reportInfo, null, null, false);
    }

    public final void reportPlaybackParcel(AdPlaybackParcel adPlaybackParcel, String uniqueId, CueSource cueSource) {

        Optional optional = adPlaybackParcel.getInitialCommand();
        ActionConsumer4 action = new ActionConsumer4(this, 9);
        // The initial command runs first, before any slot is built, and the executor gets null as
        // its second argument.
        if (true == optional.isPresent()) {
            Object command = optional.get();
            ((CommandExecutor) ((SlotEventReporter) action.target).elementsManagerProvider.get()).execute((CommandProto) command, null);
        }

        AdOpportunityContextModelBuilder builder = AdOpportunityContextModel.builder();
        builder.setId(uniqueId);
        // The report info pairs the id with the cue source's response, so the cue source must not
        // be null.
        builder.setReportInfo(ReportInfo.create(uniqueId, cueSource.getResponse()));
        AdOpportunityContextModel adOpportunityContextModel = builder.build();
        ImmutableList slots = createSlots(adPlaybackParcel.getAdItems(), adOpportunityContextModel);
        int size = ((ImmutableList) slots).size();
        for (int index = 0; index < size; ++index) {
            AdSlot inputBuffer = (AdSlot) slots.get(index);
            // Only immersive below-player slots are logged as received. Each of them also gets a
            // layout event when it carries a layout.
            if (inputBuffer.getSlotType() == SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE) {
                ReportInfo reportInfo = adOpportunityContextModel.reportInfo;
                eventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_SLOT_RECEIVED,
                    inputBuffer, null, null, null, null, null, null, reportInfo, null, null, false);
                Optional slotPayload = inputBuffer.layout;
                TargetedCaseConsumer caseConsumer = new TargetedCaseConsumer(this, adOpportunityContextModel, inputBuffer, 3);
                if (true == slotPayload.isPresent()) {
                    ((SlotEventReporter) caseConsumer.target).reportLayoutEventReceived((AdOpportunityContextModel) caseConsumer.payload, (AdSlot) caseConsumer.browseId, (AdOpportunity) slotPayload.get());
                }
            }
        }
        adPlaybackParcel.getAdItems();
        // Every slot is scheduled after the logging loop, not just the immersive ones.
        this.scheduleSlots(slots, adOpportunityContextModel);
    }

}

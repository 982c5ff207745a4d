package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The ads slot and layout manager. The schedulers read its fields while they register slots; the
 * trigger adapters hand it the cues that fired; the slot and rendering adapters report each slot
 * and layout step back to it, and it keeps the store's slot state and the listeners in step.
 */
public final class AdLogger {
    // Layout states kept on SlotState.layoutStatus; the schedulers set 2 when a layout is scheduled.
    private static final int LAYOUT_SCHEDULED = 2;
    private static final int LAYOUT_ENTERED = 3; // placeholder: the code does not show this value
    private static final int LAYOUT_READY = 4; // placeholder: the code does not show this value
    private static final int LAYOUT_EXITED = 5; // placeholder: the code does not show this value

    // Cue kinds, as the schedulers attach triggers: 8 slot entry, 7 fulfillment, 6 expiration;
    // 1, 2, 3 and 5 the layout's trigger lists.
    private static final int CUE_SLOT_ENTRY = 8;
    private static final int CUE_SLOT_EXPIRATION = 6;

    public final AdsClientEventLogger eventLogger;
    public final SlotsStore store;
    public final AdFeatureFlags featureFlags;
    public final Set slotListeners;
    public final Set layoutListeners;
    public final Set cueRegistries;
    public final ClientErrorListener errorReporter;

    public AdLogger(AdsClientEventLogger eventLogger, SlotsStore store, AdFeatureFlags featureFlags,
            Set slotListeners, Set layoutListeners, Set cueRegistries, ClientErrorListener errorReporter) {
        this.eventLogger = eventLogger;
        this.store = store;
        this.featureFlags = featureFlags;
        this.slotListeners = slotListeners;
        this.layoutListeners = layoutListeners;
        this.cueRegistries = cueRegistries;
        this.errorReporter = errorReporter;
    }

    /** Cues of the slot triggers that fired: each goes to the adapter of its slot. */
    public void onTriggersActivated(List cues) {
        for (Object cue : cues) {
            CueKey cueKey = (CueKey) cue;
            onCue(cueKey.sessionTag, cueKey.order, cueKey.context);
        }
    }

    /** Cues of the layout-scoped triggers that fired. */
    public void activate(List cues) {
        for (Object cue : cues) {
            CueOrder cueOrder = (CueOrder) cue;
            onCue(cueOrder.sessionTag, cueOrder.order, cueOrder.context);
        }
    }

    private void onCue(AdSlot slot, int kind, AdOpportunity layout) {
        SlotState slotState = store.getSlotState(slot);
        if (slotState == null || slotState.adapter == null) {
            return;
        }
        if (kind == CUE_SLOT_ENTRY) {
            if (slotState.layoutStatus == LAYOUT_SCHEDULED) {
                slotState.adapter.requestEnterLayout();
            }
        } else if (kind == CUE_SLOT_EXPIRATION) {
            releaseSlot(slot, false);
            removeSlot(slot, false);
        } else if (slotState.layoutStatus == LAYOUT_ENTERED || slotState.layoutStatus == LAYOUT_READY) {
            // A layout exit trigger: the adapter exits and reports back through logExit.
            slotState.adapter.exitLayout(kind);
        }
    }

    public void onSlotEntered(AdSlot slot) {
        for (AdSlotListener listener : (Set<AdSlotListener>) slotListeners) {
            listener.onSlotEntered(slot);
        }
    }

    public void onSlotExited(AdSlot slot) {
        for (AdSlotListener listener : (Set<AdSlotListener>) slotListeners) {
            listener.onSlotExited(slot);
        }
        releaseSlot(slot, false);
        removeSlot(slot, false);
    }

    /** The slot's layout arrived: it is kept on the slot state until the slot enters. */
    public void onSlotFulfilled(AdSlot slot, AdOpportunity layout) {
        SlotState slotState = store.getSlotState(slot);
        if (slotState == null) {
            return;
        }
        slotState.layout = layout;
        slotState.layoutStatus = LAYOUT_SCHEDULED;
    }

    public void onSlotCancelled(AdSlot slot) {
        releaseSlot(slot, false);
        removeSlot(slot, false);
    }

    /** A slot error: logged under the caller's error domain, then the slot is dropped. */
    public void reportError(AdSlot slot, SlotException error, int errorDomain) {
        eventLogger.logError(errorDomain, error.getErrorCode(), null, slot);
        releaseSlot(slot, true);
        removeSlot(slot, true);
    }

    /** Ends the slot's pending phase; after a failure its rendering adapter is released too. */
    public void releaseSlot(AdSlot slot, boolean failed) {
        SlotState slotState = store.getSlotState(slot);
        if (failed && slotState != null && slotState.adapter != null) {
            slotState.adapter.release();
        }
        store.removePendingSlot(slot);
    }

    public void removeSlot(AdSlot slot, boolean failed) {
        store.unregisterSlot(slot, failed);
    }

    public void logEnter(AdSlot slot, AdOpportunity layout) {
        SlotState slotState = store.getSlotState(slot);
        if (slotState != null) {
            slotState.layoutStatus = LAYOUT_ENTERED;
        }
        eventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_LAYOUT_ENTERED, slot, layout, null, null, null, null, null, null, null, null, false);
        for (AdLayoutListener listener : (Set<AdLayoutListener>) layoutListeners) {
            listener.onLayoutEntered(layout);
        }
    }

    public void notifyReady(AdSlot slot, AdOpportunity layout) {
        SlotState slotState = store.getSlotState(slot);
        if (slotState != null && slotState.layoutStatus == LAYOUT_ENTERED) {
            slotState.layoutStatus = LAYOUT_READY;
        }
    }

    public void logExit(AdSlot slot, AdOpportunity layout, int reason) {
        SlotState slotState = store.getSlotState(slot);
        if (slotState != null) {
            slotState.layoutStatus = LAYOUT_EXITED;
        }
        for (AdLayoutListener listener : (Set<AdLayoutListener>) layoutListeners) {
            listener.onLayoutExited(layout, reason);
        }
    }

    /** A layout error: logged with the layout under the caller's error domain, then the slot is dropped. */
    public void reportError(AdSlot slot, AdOpportunity layout, ErrorCodeException2 error, int errorDomain) {
        eventLogger.logErrorWithAd(errorDomain, error.getErrorCode(), null, slot, layout);
        releaseSlot(slot, true);
        removeSlot(slot, true);
    }
}

/*
 * Handles ad triggers that depend on the reel page being viewed: it reports whether a page-entered
 * trigger matches a page already entered, and records other triggers by reel page identifier. The
 * two helper objects each receive this trigger at construction; pageIds supplies the set of
 * entered page ids and pendingItems holds the set of processed keys and a map from page identifier
 * to trigger ids. The trigger registers itself with the listener registry when constructed.
 */
package unnamed;

import java.util.Optional;

import java.util.Set;
import javax.inject.Provider;

public final class PageOpportunityTrigger extends TriggerAdapterBase implements AdTriggerListener {
    /**
     * Its enteredPageIds set decides shouldActivate for page-entered triggers.
     */
    private final ReelTransitionListener pageIds = new ReelTransitionListener(this);
    public final ExperimentFlags triggerContext;
    public final ConfigSource4 adContext;
    /**
     * handleEvent adds trigger ids to its index, keyed by reel page identifier.
     */
    private final TriggerSetLoader pendingItems = new TriggerSetLoader(this);

    /**
     * Registers this object as a listener during construction, before the constructor has
     * returned.
     */
    public PageOpportunityTrigger(Provider provider, ListenerRegistry listenerRegistry, ConfigSource4 configSource4, AdFeatureFlags adFeatureFlags, ExperimentFlags featureFlagAccessor) {
        super(provider);
        this.triggerContext = featureFlagAccessor;
        this.adContext = configSource4;
        listenerRegistry.register(this);
    }

    @Override
    public final boolean shouldActivate(FieldMessage configMessage3, AdSlot adSlot, AdOpportunityContextModel adOpportunityContextModel) {
        TriggerType forNumber = TriggerType.forNumber(configMessage3.triggerType);
        if (forNumber == null) {
            forNumber = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        // Only a page-entered trigger whose payload (case 21) has bit 1 set can activate; every
        // other trigger returns false whether or not a reel page identifier is present.
        if (forNumber != TriggerType.TRIGGER_TYPE_ON_PAGE_ENTERED || ((configMessage3.payloadCase == 21 ? (PageEnteredTrigger) configMessage3.payload : PageEnteredTrigger.DEFAULT_INSTANCE).bitField0 & 1) == 0) {
            if (adOpportunityContextModel.reelPageIdentifier.isEmpty()) {
                return false;
            }
            int i = configMessage3.triggerType;
            return false;
        }
        ReelTransitionListener reelTransitionListener = this.pageIds;
        PageEnteredTrigger pageEnteredTrigger = configMessage3.payloadCase == 21 ? (PageEnteredTrigger) configMessage3.payload : PageEnteredTrigger.DEFAULT_INSTANCE;
        // True only when the trigger's page id is in the entered set.
        return reelTransitionListener.enteredPageIds.contains(pageEnteredTrigger.pageId);
    }

    @Override
    public final void handleEvent(int i, FieldMessage configMessage3, AdSlot adSlot, AdOpportunityContextModel adOpportunityContextModel) throws TimelineException {
        TriggerType forNumber = TriggerType.forNumber(configMessage3.triggerType);
        if (forNumber == null) {
            forNumber = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        // Abandon triggers are ignored here.
        if (forNumber == TriggerType.TRIGGER_TYPE_REEL_ITEM_SEQUENCE_ABANDONED || forNumber == TriggerType.TRIGGER_TYPE_MINI_APP_ABANDONED) {
            return;
        }
        // Page-entered, page-exited and mini-app-playback-ended triggers whose payload has bit 1
        // set are also ignored; only the remaining triggers are indexed.
        if (forNumber != TriggerType.TRIGGER_TYPE_ON_PAGE_ENTERED || ((configMessage3.payloadCase == 21 ? (PageEnteredTrigger) configMessage3.payload : PageEnteredTrigger.DEFAULT_INSTANCE).bitField0 & 1) == 0) {
            if (forNumber != TriggerType.TRIGGER_TYPE_ON_PAGE_EXITED || ((configMessage3.payloadCase == 22 ? (PageExitTrigger) configMessage3.payload : PageExitTrigger.DEFAULT_INSTANCE).bitField0 & 1) == 0) {
                if (forNumber != TriggerType.TRIGGER_TYPE_MINI_APP_PLAYBACK_ENDED || ((configMessage3.payloadCase == 49 ? (TextLabel) configMessage3.payload : TextLabel.DEFAULT_INSTANCE).bold & 1) == 0) {
                    Optional optional = adOpportunityContextModel.reelPageIdentifier;
                    if (optional.isEmpty()) {
                        // Other triggers need a reel page identifier; without one the call fails
                        // with code 4.
                        throw new TimelineException("Reel page identifier is not present in AdOpportunityContextModel.", 4);
                    }
                    // With the flag on, the identifier must already be a processed key or the call
                    // fails; with it off, the trigger id is added without that check.
                    if (AdFeatureFlags.isEnabled(this.adContext)) {
                        String str = (String) optional.get();
                        TriggerSetLoader triggerSetLoader = this.pendingItems;
                        if (!((Set) triggerSetLoader.processedKeys).contains(str)) {
                            throw new TimelineException("onAddItem has not been called for this identifier", 4);
                        }
                        ((MultiMap) triggerSetLoader.triggerIndex).valuesFor(str).add(configMessage3.triggerId);
                        return;
                    }
                    ((MultiMap) this.pendingItems.triggerIndex).valuesFor((String) optional.get()).add(configMessage3.triggerId);
                }
            }
        }
    }

    @Override
    public final void onReelAdsHidden() {
    }

    @Override
    public final void onReelAdsShown() {
    }
}

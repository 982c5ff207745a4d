/*
 * Rejects any trigger type other than the two accepted engagement panel actions, and rejects
 * either action when it names an empty layout id. The constructor also registers an
 * EmptyTriggerListener with the panel API.
 */
package unnamed;

import javax.inject.Provider;

// Validates v2 engagement panel action triggers.
public final class EngagementPanelTriggerAdapterV2 extends TriggerAdapterBase {
    public EngagementPanelTriggerAdapterV2(Provider provider, AdsEngagementPanelApi adsEngagementPanelApi, AdFeatureFlags adFeatureFlags) {
        super(provider);
        adsEngagementPanelApi.addRecord(new EmptyTriggerListener());
    }

    @Override
    public final void validate(FieldMessage configMessage, AdSlot adSlot, AdOpportunity adOpportunity) throws TimelineException {
        String str;
        // Unknown type numbers map to TRIGGER_TYPE_UNSPECIFIED rather than null, so ordinal()
        // below cannot throw NullPointerException.
        TriggerType forNumber = TriggerType.forNumber(configMessage.triggerType);
        if (forNumber == null) {
            forNumber = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        int ordinal = forNumber.ordinal();
        if (ordinal == 76) {
            // If the payload case is not 25, the default instance is read instead of casting, so a
            // mismatched payload reaches the empty-id check rather than failing with a
            // ClassCastException.
            str = (configMessage.payloadCase == 25 ? (EngagementPanelCloseMessage) configMessage.payload : EngagementPanelCloseMessage.DEFAULT_INSTANCE).layoutId;
        } else if (ordinal == 77) {
            str = (configMessage.payloadCase == 26 ? (EngagementPanelAutoCloseMessage) configMessage.payload : EngagementPanelAutoCloseMessage.DEFAULT_INSTANCE).layoutId;
        } else {
            throw new TimelineException("Invalid trigger type for v2 AdEngagementPanelActionTriggerAdapter.", 4);
        }
        // Both failures use error code 4; only the message tells them apart.
        if (str.isEmpty()) {
            throw new TimelineException("Triggering layout ID cannot be empty in v2 AdEngagementPanelActionTriggerAdapter.", 4);
        }
    }
}

/*
 * Validates feed-item-engagement trigger configs, and on construction adds a new
 * EngagementPanelUtils to the ad segment manager's listener set. validate checks, in order, the
 * trigger type, the index-range presence bit, a non-empty feed id, the range bounds and a
 * non-negative rank, and every failure uses error code 4.
 */
package unnamed;

import android.util.LruCache;

import java.util.Set;
import javax.inject.Provider;

public final class FeedItemEngagementTriggerAdapter extends TriggerAdapterBase
{
	public FeedItemEngagementTriggerAdapter(Provider triggerRegistry, AdSegmentManager adSegmentManager, AdFeatureFlags adFeatureFlags) {
		super(triggerRegistry);
		LruCache cache = new LruCache(10);
		EngagementPanelUtils utils = new EngagementPanelUtils(0);
		Set listeners = (Set)adSegmentManager.listeners;
		listeners.add(utils);
	}

	@Override
	public final void validate(FieldMessage config, AdSlot slot, AdOpportunity opportunity) throws TimelineException {
		TriggerType triggerType = TriggerType.forNumber(config.triggerType);
		if ((triggerType == null ? TriggerType.TRIGGER_TYPE_UNSPECIFIED : triggerType) != TriggerType.TRIGGER_TYPE_FEED_ITEM_ENGAGEMENT) {
			throw new TimelineException("Invalid trigger type for v2 FeedItemEngagementTriggerAdapter.", 4);
		}
		// Bit 1 of kind marks the index range as present; without it the range fields are not
		// checked.
		if (((config.payloadCase == 55 ? (VersionedFeature)config.payload : VersionedFeature.DEFAULT_INSTANCE).kind & 1) == 0) {
			throw new TimelineException("FeedItemEngagementTrigger is missing ValidFeedIndexRange.", 4);
		}
		if ((config.payloadCase == 55 ? (VersionedFeature)config.payload : VersionedFeature.DEFAULT_INSTANCE).label.isEmpty()) {
			throw new TimelineException("FeedItemEngagementTrigger is missing feed_id.", 4);
		}
		FeedIndexRange range = (config.payloadCase == 55 ? (VersionedFeature)config.payload : VersionedFeature.DEFAULT_INSTANCE).version;
		if (range == null) {
			range = FeedIndexRange.DEFAULT_INSTANCE;
		}
		int majorFlags = range.major;
		// Both bits 1 and 2 of major must be set. For example, major 3 with minor 2 and micro 5
		// passes, while micro 1 or minor -1 ends in the invalid-range exception.
		if ((majorFlags & 1) != 0 && (majorFlags & 2) != 0) {
			int minor = range.minor;
			if (minor >= 0 && range.micro >= minor) {
				// Reached only for a valid range; a negative rank gets its own message.
				if ((config.payloadCase == 55 ? (VersionedFeature)config.payload : VersionedFeature.DEFAULT_INSTANCE).rank >= 0) {
					return;
				}
				throw new TimelineException("Negative min_ad_space in FeedItemEngagementTrigger.", 4);
			}
		}
		throw new TimelineException("Invalid ValidFeedIndexRange in FeedItemEngagementTrigger.", 4);
	}
}

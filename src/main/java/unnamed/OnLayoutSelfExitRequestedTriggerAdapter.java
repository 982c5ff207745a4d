/*
 * Activates layout-self-exit triggers on slot ticks; validate accepts only
 * TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED. onTick scans every registered cue order and keeps
 * those whose payload layout id equals the opportunity's layoutId and whose order
 * FeedIndexUtils.matches against the tick's feed index, then activates all of them in one call.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

public final class OnLayoutSelfExitRequestedTriggerAdapter extends TriggerAdapterBase implements SlotTickListener
{
	public OnLayoutSelfExitRequestedTriggerAdapter(Provider triggerRegistryProvider, AdFeatureFlags adFeatureFlags) {
		super(triggerRegistryProvider);
	}

	@Override
	public final void validate(FieldMessage config, AdSlot slot, AdOpportunity opportunity) throws TimelineException {
		TriggerType triggerType = TriggerType.forNumber(config.triggerType);
		if ((triggerType == null ? TriggerType.TRIGGER_TYPE_UNSPECIFIED : triggerType) != TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED) {
			throw new TimelineException("Invalid trigger type for OnLayoutSelfExitRequestedTriggerAdapter.", 4);
		}
	}

	@Override
	public final void onTick(AdOpportunity adOpportunity, int feedIndex) {
		List cues = this.triggerRegistry.getCueOrders();
		ArrayList triggers = new ArrayList();
		for (Object obj : cues) {
			CueOrder cue = (CueOrder)obj;
			FieldMessage config = cue.cueKey;
			LayoutExitTrigger trigger = config.payloadCase == 5 ? (LayoutExitTrigger)config.payload : LayoutExitTrigger.DEFAULT_INSTANCE;
			String adOppId = adOpportunity.layoutId;
			// No trigger-type check is made here; only the layout id and the feed-index match
			// decide.
			if (TextUtils.equals(trigger.layoutId, adOppId) && FeedIndexUtils.matches(cue.order, feedIndex)) {
				triggers.add(config);
			}
		}
		// No activation call is made when nothing matched.
		if (!triggers.isEmpty()) {
			this.activateTriggers(triggers);
		}
	}
}

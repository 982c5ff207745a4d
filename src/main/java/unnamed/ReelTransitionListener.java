/*
 * Turns reel events into trigger activations for its owning PageOpportunityTrigger. An ad-load
 * request adds the page id to enteredPageIds and activates that page's ON_PAGE_ENTERED triggers.
 * An ad-id change removes the page id and activates ON_PAGE_EXITED triggers for that page that
 * match the transition. Received ads activate REEL_ITEM_SEQUENCE_ABANDONED triggers whose sequence
 * id is in the received set. Each of these handlers scans all cue orders in the owner's registry
 * and activates its matches in a single call, and the other callbacks do nothing.
 */
package unnamed;
import com.google.protobuf.Internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ReelTransitionListener implements ReelEventListener
{
	final PageOpportunityTrigger owner;
	/**
	 * Page ids added by onAdLoadRequested and removed by onAdIdChanged.
	 */
	final Set enteredPageIds;


	public ReelTransitionListener(PageOpportunityTrigger pageOpportunityTrigger) {
		super();
		this.owner = pageOpportunityTrigger;
		this.enteredPageIds = new HashSet();
	}

	@Override
	public final void onAdsReceived(ReelItemIdSet set) {
		List cues = this.owner.triggerRegistry.getCueOrders();
		ArrayList triggers = new ArrayList();
		for (Object obj : cues) {
			CueOrder cue = (CueOrder)obj;
			FieldMessage config = cue.cueKey;
			TriggerType type = TriggerType.forNumber(config.triggerType);
			if (type == null) {
				type = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
			}
			if ((type == TriggerType.TRIGGER_TYPE_REEL_ITEM_SEQUENCE_ABANDONED) && set.contains((config.payloadCase == 23 ? (ReelSequenceTrigger)config.payload : ReelSequenceTrigger.DEFAULT_INSTANCE).sequenceId)) {
				triggers.add(config);
			}
		}
		if (!triggers.isEmpty()) {
			this.owner.activateTriggers(triggers);
		}
	}

	@Override
	public final void onAdIdChanged(int transitionType, String pageId) {
		// The page id is removed before the scan, whether or not any trigger matches.
		this.enteredPageIds.remove(pageId);
		int ordinal = transitionType;
		ReelAdTransitionType ordinalType;
		// Maps transition type 0 to USER, 1 to AUTO, 2 to USER_REMOVED and 3 to
		// USER_INPUT_SUBMITTED; any other value, such as 7, becomes ABANDONED.
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal != 2) {
					if (ordinal != 3) {
						ordinalType = ReelAdTransitionType.REEL_AD_TRANSITION_TYPE_ABANDONED;
					}
					else {
						ordinalType = ReelAdTransitionType.REEL_AD_TRANSITION_TYPE_USER_INPUT_SUBMITTED;
					}
				}
				else {
					ordinalType = ReelAdTransitionType.REEL_AD_TRANSITION_TYPE_USER_REMOVED;
				}
			}
			else {
				ordinalType = ReelAdTransitionType.REEL_AD_TRANSITION_TYPE_AUTO;
			}
		}
		else {
			ordinalType = ReelAdTransitionType.REEL_AD_TRANSITION_TYPE_USER;
		}
		List cues = this.owner.triggerRegistry.getCueOrders();
		ArrayList triggers = new ArrayList();
		PageOpportunityTrigger pageOpportunityTrigger = this.owner;
		for (Object obj : cues) {
			CueOrder cue = (CueOrder)obj;
			FieldMessage config = cue.cueKey;
			TriggerType type = TriggerType.forNumber(config.triggerType);
			if (type == null) {
				type = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
			}
			if (((type == TriggerType.TRIGGER_TYPE_ON_PAGE_EXITED) && (TextUtils.equals((config.payloadCase == 22 ? (PageExitTrigger)config.payload : PageExitTrigger.DEFAULT_INSTANCE).pageId, pageId)))) {
				PageExitTrigger pageExitTrigger = config.payloadCase == 22 ? (PageExitTrigger)config.payload : PageExitTrigger.DEFAULT_INSTANCE;
				// Matches on the listed transition types when enabled, otherwise only on transition type 0.
				boolean useTransition = pageOpportunityTrigger.experimentFlags.isFlagEnabled(1, 45842958L) && ((ordinalType != ReelAdTransitionType.REEL_AD_TRANSITION_TYPE_UNSPECIFIED) && (pageExitTrigger.transitionTypes.size() > 0));
				// Example: with the flag on and a trigger listing [AUTO], transition 1 matches.
				// With the flag off, transition 1 does not match, and only transition 0 does. A
				// trigger with an empty list also falls back to transition 0.
				boolean match = useTransition ? new Internal.ListAdapter(pageExitTrigger.transitionTypes, PageExitTrigger.TRANSITION_TYPES_CONVERTER).contains(ordinalType) : transitionType == 0;
				if (match) {
					triggers.add(config);
				}
			}
		}
		if (!triggers.isEmpty()) {
			this.owner.activateTriggers(triggers);
		}
	}

	@Override
	public final void onAdFlagChangedWithContext(int i, boolean b1, ReelEventContext context) {
	}

	@Override
	public final void onAdFlagChanged(int i, boolean b1) {
	}

	@Override
	public final void onAdIdChangedWithContext(int i, String s, ReelEventContext context) {
	}

	@Override
	public final void onAdSkipped() {
	}

	@Override
	public final void onAdPaused() {
	}

	@Override
	public final void onAdResumed() {
	}

	@Override
	public final void onAdCompleted() {
	}

	@Override
	public final void onAdMuted() {
	}

	@Override
	public final void onAdUnmuted() {
	}

	@Override
	public final void onAdExpanded() {
	}

	@Override
	public final void onAdCollapsed() {
	}

	@Override
	public final void onAdReplayed() {
	}

	@Override
	public final void onAdLoadRequested(String pageId, boolean z, boolean b2) {
		// The page id is recorded before matching, even when no trigger is activated.
		this.enteredPageIds.add(pageId);
		List cues = this.owner.triggerRegistry.getCueOrders();
		ArrayList triggers = new ArrayList();
		for (Object obj : cues) {
			CueOrder cue = (CueOrder)obj;
			FieldMessage corder = cue.cueKey;
			TriggerType type = TriggerType.forNumber(corder.triggerType);
			if (type == null) {
				type = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
			}
			// The payload's page id must equal the requested page id exactly; TextUtils.equals
			// also matches two nulls.
			if ((type == TriggerType.TRIGGER_TYPE_ON_PAGE_ENTERED) && TextUtils.equals((corder.payloadCase == 21 ? (PageEnteredTrigger)corder.payload : PageEnteredTrigger.DEFAULT_INSTANCE).pageId, pageId)) {
				triggers.add(corder);
			}
		}
		if (!triggers.isEmpty()) {
			this.owner.activateTriggers(triggers);
		}
	}

	@Override
	public final void onAdLoadRequestedWithContext(String s, boolean b1, boolean b2, ReelEventContext context) {
	}

	@Override
	public final void onAdStarted() {
	}

	@Override
	public final void onAdBuffering() {
	}

	@Override
	public final void onAdProgressUpdated() {
	}

	@Override
	public final void onAdQualityChanged() {
	}

	@Override
	public final void onAdSeeked() {
	}

	@Override
	public final void onAdVolumeChanged() {
	}

	@Override
	public final void onAdError() {
	}

	@Override
	public final void onAdDismissedByUser() {
	}

	@Override
	public final void onAdTimeout() {
	}
}

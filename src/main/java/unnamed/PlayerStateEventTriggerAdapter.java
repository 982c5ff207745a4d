/*
 * Activates media-resumed triggers when a session reports state 2 a second time for the same id.
 * handleEvent stores each trigger's content CPN in resumedStates, and cancelPending removes it
 * again. onSessionEvent tracks the last id it saw. From the second state-2 event for that id
 * onward, it activates every MEDIA_RESUMED trigger whose stored CPN equals the id. All other
 * listener callbacks do nothing.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;

public final class PlayerStateEventTriggerAdapter extends TriggerAdapterBase implements PlaybackListener3
{
	/**
	 * The string from the last session event; any change resets hasResumed.
	 */
	private String currentVideoId;
	/**
	 * Set by the first state-2 event for the current id and never cleared except by an id change.
	 */
	private boolean hasResumed;
	/**
	 * Trigger ID to the CPN it was registered with; a ConcurrentHashMap, so it holds no null keys
	 * or values.
	 */
	final Map resumedStates;

	public PlayerStateEventTriggerAdapter(Provider triggerRegistryProvider, AdFeatureFlags adFeatureFlags) {
		super(triggerRegistryProvider);
		this.resumedStates = new ConcurrentHashMap();
	}

	@Override
	public final void onPlaybackStarted(PlaybackStage playbackStage, PlayerResponse playerResponse, CueSource cueSource, String str, String str2) {
	}

	@Override
	public final void onSessionReset() {
	}

	@Override
	public final void onStageEntered(String str, long j, int i) {
	}

	@Override
	public final void onTimeUpdate(String str, long j, long k, long l, boolean b) {
	}

	@Override
	public final void onVideoSizeChanged(CuePointEvent videoSize) {
	}

	@Override
	public final void onVideoRefChanged(SingleVideoRef videoRef) {
	}

	@Override
	public final void onCaptionChanged(SeekEvent seekEvent) {
	}

	@Override
	public final void onContainerLoaded(WatchNextResult playbackContainer, String str, PlayerResponse playerResponse) {
	}

	@Override
	public final void onVideoIdChanged(String str) {
	}

	@Override
	public final void onStateChanged(String str, int i) {
	}

	@Override
	public final void onCpnChanged(CpnHolder errorEvent) {
	}

	@Override
	public final void onErrorReported(PlayerError result) {
	}

	@Override
	public final void onTrackChanged(TrackChangeEvent trackChangeEvent) {
	}

	@Override
	public final void onLayoutChanged(PlayerMode playerMode, PlayerMode playerMode2, int i, int i2) {
	}

	// Fires media-resumed triggers on the second state-2 event for the same video.
	@Override
	public final void onSessionEvent(int int1, String str) {
		// TextUtils.equals treats two nulls as equal, so a switch to or from null also resets the
		// flag.
		if (!TextUtils.equals(this.currentVideoId, str)) {
			this.currentVideoId = str;
			this.hasResumed = false;
		}
		// Example: events (2,"a") then (2,"a") arm and then fire. With (2,"a"), (2,"b"), (2,"b"),
		// the switch to "b" re-arms, so firing happens on the third event. Because the flag stays
		// set after firing, every later state-2 event for the same id fires again.
		if (int1 == 2 && str != null) {
			if (!this.hasResumed) {
				this.hasResumed = true;
			}
			else {
				List cues = this.triggerRegistry.getCueOrders();
				ArrayList triggers = new ArrayList();
				for (Object obj : cues) {
					CueOrder cue = (CueOrder)obj;
					FieldMessage config = cue.cueKey;
					TriggerType triggerType = TriggerType.forNumber(config.triggerType);
					if (triggerType == null) {
						triggerType = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
					}
					// The event's string is compared with the CPN stored by handleEvent for this
					// trigger.
					if ((triggerType == TriggerType.TRIGGER_TYPE_MEDIA_RESUMED) && str.equals(this.resumedStates.get(config.triggerId))) {
						triggers.add(config);
					}
				}
				if (!triggers.isEmpty()) {
					this.activateTriggers(triggers);
				}
			}
		}
	}

	@Override
	public final void validate(FieldMessage config, AdSlot slot, AdOpportunity opportunity) throws TimelineException {
		TriggerType triggerType = TriggerType.forNumber(config.triggerType);
		if ((triggerType == null ? TriggerType.TRIGGER_TYPE_UNSPECIFIED : triggerType) != TriggerType.TRIGGER_TYPE_MEDIA_RESUMED) {
			throw new TimelineException("Invalid trigger type for v2 PlayerStateEventTriggerAdapter.", 4);
		}
	}

	@Override
	protected final void cancelPending(FieldMessage config) {
		this.resumedStates.remove(config.triggerId);
	}

	@Override
	public final void handleEvent(int eventType, FieldMessage config, AdSlot slot, AdOpportunityContextModel contextModel) {
		// Without a content CPN nothing is stored, so onSessionEvent can never fire this trigger.
		DispatchingConsumer7 consumer = new DispatchingConsumer7(this, config, 1);
		Optional contextCpn = contextModel.contentCpn;
		if (true == contextCpn.isPresent()) {
			Object cpn2 = contextCpn.get();
			Object adapter = consumer.first;
			FieldMessage triggerConfig = (FieldMessage)consumer.second;
			((PlayerStateEventTriggerAdapter)adapter).resumedStates.put(triggerConfig.triggerId, cpn2);
		}
	}
}

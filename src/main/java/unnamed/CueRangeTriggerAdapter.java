/*
 * Schedules media-time-range cue ranges on a content playback and activates their triggers once
 * playback enters a range. handleEvent takes the content CPN from the context model and finds its
 * CueSource in the playback cache. It computes the start and end offsets and asks the cue-range
 * host to schedule the range, passing this adapter as the callback. It then records the CPN and
 * CueSource under the trigger ID. onCueRangeEntered looks the trigger up in the registry and
 * activates it unless the player-mode filter excludes it. shouldActivate re-checks the CPN, the
 * player mode and the range, and cancelPending removes the scheduled range and both per-trigger
 * entries.
 */
package unnamed;
import com.google.protobuf.Internal;

import android.text.TextUtils;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.Map;
import javax.inject.Provider;

public final class CueRangeTriggerAdapter extends TriggerAdapterBase implements PlaybackListener8
{
	private final Provider eventBus;
	public final Provider cueRangeHost;
	/**
	 * Trigger ID to the content CPN recorded when the range was scheduled; shouldActivate only
	 * activates when this equals the current CPN.
	 */
	public final Map contentCpnsByTriggerId;
	/**
	 * Trigger ID to the CueSource the range was scheduled on; cancelPending needs it to remove the
	 * range from the host.
	 */
	public final Map playbacksByTriggerId;
	private final PlaybackCache2 playbackCache;
	/**
	 * Starts as DEFAULT; isPlayerModeExcluded maps ordinal 0 to STANDARD and ordinal 2 to
	 * FULLSCREEN, and any other ordinal has no view mode.
	 */
	public PlayerMode playerMode;
	/**
	 * Empty until assigned; while empty, below-player immersive slots fall back to the playback
	 * cache's current key in shouldActivate.
	 */
	public String currentCpn;
	private final CachedEntityStore experiments;

	public CueRangeTriggerAdapter(Provider triggerRegistry, AdFeatureFlags adFeatureFlags, Provider eventBus, PlaybackCache2 playbackCache, Provider cueRangeHost, CachedEntityStore experiments) {
		super(triggerRegistry);
		this.contentCpnsByTriggerId = new ConcurrentHashMap();
		this.playbacksByTriggerId = new ConcurrentHashMap();
		this.eventBus = eventBus;
		this.cueRangeHost = cueRangeHost;
		this.playbackCache = playbackCache;
		this.experiments = experiments;
		this.playerMode = PlayerMode.DEFAULT;
		this.currentCpn = "";
		// Registers an ActiveTriggerCleaner built around this adapter as a listener on the
		// playback cache.
		playbackCache.addListener(new ActiveTriggerCleaner(this));
	}

	// True when the range lists player modes and the current mode is not one of them.
	private final boolean isPlayerModeExcluded(FieldMessageOption17 range) {
		// With the flag off, or with an absent or empty filter, nothing is excluded. Otherwise the
		// range is excluded unless the mapped view mode is listed. For example, with a filter of
		// [FULLSCREEN] and mode ordinal 0, STANDARD is not listed, so the range is excluded. A
		// mode with no mapping is always excluded by a non-empty filter.
		boolean isEnabled = AdFeatureFlags.isPlayerModeFilterEnabled(this.experiments);
		boolean result = false;
		if (isEnabled) {
			IntListMessage6 modes = range.playerModeFilter;
			if ((modes == null ? IntListMessage6.DEFAULT_INSTANCE : modes).modes.size() != 0) {
				int ordinal = this.playerMode.ordinal();
				PlayerViewMode mode = null;
				if (ordinal != 0) {
					if (ordinal == 2) {
						mode = PlayerViewMode.FULLSCREEN;
					}
				}
				else {
					mode = PlayerViewMode.STANDARD;
				}
				if (mode != null) {
					IntListMessage6 modes1 = range.playerModeFilter;
					IntListMessage6 modeList = modes1 == null ? IntListMessage6.DEFAULT_INSTANCE : modes1;
					if (new Internal.ListAdapter(modeList.modes, IntListMessage6.MODES_CONVERTER).contains(mode)) {
						// result is still false here, so a listed mode means not excluded.
						return result;
					}
				}
				result = true;
			}
		}
		return result;
	}

	@Override
	public final void validate(FieldMessage config, AdSlot slot, AdOpportunity opportunity) throws TimelineException {
		TriggerType triggerType = TriggerType.forNumber(config.triggerType);
		if ((triggerType == null ? TriggerType.TRIGGER_TYPE_UNSPECIFIED : triggerType) != TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE) {
			throw new TimelineException("Invalid trigger type for v2 CueRangeTriggerAdapter.", 4);
		}
	}

	@Override
	protected final void cancelPending(FieldMessage config) {
		// Both maps are cleared unconditionally, but the host is asked to remove the range only
		// when the registry still knows the trigger and a CueSource was recorded for it.
		CueOrder cueOrder = (CueOrder)this.triggerRegistry.findCueOrder(config.triggerId).orElse(null);
		CueSource cueSource = (CueSource)this.playbacksByTriggerId.remove(config.triggerId);
		this.contentCpnsByTriggerId.remove(config.triggerId);
		if ((cueOrder != null) && (cueSource != null)) {
			ServiceHelper helper = (ServiceHelper)this.cueRangeHost.get();
			helper.removeCueRange(cueSource, config.triggerId);
		}
	}

	@Override
	public final boolean shouldActivate(FieldMessage config, AdSlot slot, AdOpportunityContextModel contextModel) {
		// A payload marked exclusive never activates through this method.
		boolean isExcluded = (config.payloadCase == 17 ? (FieldMessageOption17)config.payload : FieldMessageOption17.DEFAULT_INSTANCE).exclusive;
		boolean result = false;
		if (!isExcluded) {
			String cpn = TextUtils.isEmpty(this.currentCpn) && slot.getSlotType() == SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE ? this.playbackCache.getCurrentKey() : this.currentCpn;
			String cachedCpn = (String)this.contentCpnsByTriggerId.get(config.triggerId);
			// A missing entry means the range was never scheduled or has been cancelled, so the
			// result stays false.
			if ((cachedCpn != null) && TextUtils.equals(cpn, cachedCpn)) {
				CueSource cueSource = (CueSource)this.playbacksByTriggerId.get(config.triggerId);
				if (cueSource != null) {
					FieldMessageOption17 range;
					if (config.payloadCase == 17) {
						range = (FieldMessageOption17)config.payload;
					}
					else {
						range = FieldMessageOption17.DEFAULT_INSTANCE;
					}
					if (!this.isPlayerModeExcluded(range)) {
						long start = range.startOffsetMs;
						long end = this.computeEndOffset(range, slot, cueSource);
						// Activates only when the CueSource's minimum millis fall inside the range
						// from the payload start to the computed end.
						if (new TimeRange2(start, end).contains(cueSource.getMinMillis())) {
							result = true;
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * An explicit end wins when its presence bit (value 2) is set, it is not -1 and it is not
	 * before the start. For example, start 1000 and end 4000 returns 4000, while end 500 falls
	 * through. Other slot types then return the raw endOffsetMs. For immersive slots with a null
	 * response, or a start past the video length, the start offset itself is returned.
	 */
	private static final long computeEndOffset(FieldMessageOption17 range, AdSlot slot, CueSource cueSource) {
		long start = range.startOffsetMs;
		if ((range.bitField0 & 2) != 0) {
			long end = range.endOffsetMs;
			if (end != -1L && end >= start) {
				return end;
			}
		}
		if (slot.getSlotType() == SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE) {
			PlayerResponse playerResponse = cueSource.getTimeline();
			if (playerResponse == null) {
				AdFeatureFlags.logWarning(null, "PlayerResponseModel is null when calculating CueRange end offset.");
			}
			else {
				// For example, a 30-second duration gives 30000 ms; a start of 5000 is adjusted
				// against the response, then clamped with 30000.
				long toMillis = Duration.ofSeconds(playerResponse.getDurationSeconds()).toMillis();
				if (start > toMillis) {
					AdFeatureFlags.logWarning(null, "Start offset exceeds video length when calculating CueRange end offset.");
				}
				else {
					long offsetMs = OffsetUtils.adjustOffset(playerResponse, start);
					start = OffsetUtils.clampOffset(offsetMs, toMillis);
				}
			}
		}
		else {
			start = range.endOffsetMs;
		}
		return start;
	}

	@Override
	public final void onCueRangeEntered(String triggerId, boolean isBackground, boolean isPaused, boolean isEnded) {
		CueOrder cueOrder = (CueOrder)this.triggerRegistry.findCueOrder(triggerId).orElse(null);
		if (cueOrder != null) {
			FieldMessage config = cueOrder.cueKey;
			TriggerType triggerType = TriggerType.forNumber(config.triggerType);
			if ((triggerType == null ? TriggerType.TRIGGER_TYPE_UNSPECIFIED : triggerType) == TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE) {
				if (isEnded) {
					return;
				}
				isEnded = false;
			}
			if (cueOrder.sessionTag.getSlotType() == SlotType.SLOT_TYPE_PLAYER_BYTES && cueOrder.order == 8) {
				if (isBackground || isEnded) {
					return;
				}
				EventBus bus = (EventBus)this.eventBus.get();
				bus.post(new CueRangeEnteredEvent());
			}
			if (!this.isPlayerModeExcluded(config.payloadCase == 17 ? (FieldMessageOption17)config.payload : FieldMessageOption17.DEFAULT_INSTANCE)) {
				this.activateTriggers(Arrays.asList(new FieldMessage[]{config}));
			}
		}
	}

	@Override
	public final void handleEvent(int eventType, FieldMessage config, AdSlot slot, AdOpportunityContextModel contextModel) throws TimelineException {
		// Both lookups must succeed before anything is scheduled; they fail with error codes 151
		// and 152.
		String cpn = (String)contextModel.contentCpn.orElse(null);
		if (cpn == null) {
			throw new TimelineException("Invalid ad opportunity context model for v2 CueRangeTriggerAdapter. Missing content CPN.", 151);
		}
		CueSource cueSource = this.playbackCache.getCueSource(cpn);
		if (cueSource == null) {
			throw new TimelineException("Missing content VideoPlayback in cache for CPN in v2 CueRangeTriggerAdapter.", 152);
		}
		FieldMessageOption17 range;
		try {
			if (config.payloadCase == 17) {
				range = (FieldMessageOption17)config.payload;
			}
			else {
				range = FieldMessageOption17.DEFAULT_INSTANCE;
			}
			long start = range.startOffsetMs;
			long end = CueRangeTriggerAdapter.computeEndOffset(config.payloadCase == 17 ? (FieldMessageOption17)config.payload : FieldMessageOption17.DEFAULT_INSTANCE, slot, cueSource);
			ServiceHelper helper = (ServiceHelper)this.cueRangeHost.get();
			// Event type 8 schedules with priority 3; every other event type uses 2.
			int priority = eventType == 8 ? 3 : 2;
			helper.scheduleCueRange(this, cueSource, start, end, 2, priority, config.triggerId);
			// The maps are written only after scheduling returns. If scheduling throws, nothing is
			// recorded and the error is rethrown with its own error code.
			this.contentCpnsByTriggerId.put(config.triggerId, cpn);
			this.playbacksByTriggerId.put(config.triggerId, cueSource);
			return;
		}
		catch (EnterLayoutException exception) {
			throw new TimelineException(exception.toString(), exception, exception.errorCode);
		}
	}
}

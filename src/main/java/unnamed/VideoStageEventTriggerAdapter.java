/*
 * Activates ad triggers of three playback-related types from player events. handleEvent records a
 * video id per trigger id. onPlaybackStarted stores the current playback id and stage, then
 * activates every registered trigger whose recorded value matches, and shouldActivate applies the
 * same test to a single trigger. cancelPending drops a recorded value. Before the first playback
 * start the stage is null and shouldActivate matches nothing.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;

public final class VideoStageEventTriggerAdapter extends TriggerAdapterBase implements PlaybackListener3 {
    /**
     * Id passed with the latest playback start; compared against recorded values.
     */
    private String playbackId = "";
    /**
     * Trigger id to the video id recorded by handleEvent; one value per trigger, and a later event
     * overwrites an earlier one.
     */
    public final Map valuesByTriggerId = new HashMap();
    private final Provider host;
    /**
     * Null until the first playback start; shouldActivate returns false while it is.
     */
    private PlaybackStage playbackState;

    public VideoStageEventTriggerAdapter(Provider provider3, AdFeatureFlags adFeatureFlags, Provider provider32) {
        super(provider3);
        this.host = provider32;
        this.playbackState = null;
    }

    /**
     * Ready when a value is recorded, the stage is NEW and, if the message's flag is set, the slot
     * is not already active in the ping registry. The value itself is not compared with the
     * playback id.
     */
    private final boolean isTriggerReady(String str, AdSlot adSlot, boolean z) {
        return (str == null || this.playbackState != PlaybackStage.NEW || (z && ((PingTriggerRegistry) this.host.get()).activeSlots.contains(adSlot.slotId))) ? false : true;
    }

    @Override
    public final void validate(FieldMessage configMessage3, AdSlot adSlot, AdOpportunity adOpportunity) throws TimelineException {
        // Only the three trigger types this adapter handles pass; anything else, including unknown
        // numbers mapped to UNSPECIFIED, throws with code 4.
        int n = configMessage3.triggerType;
        TriggerType triggerType = TriggerType.forNumber(n);
        if (triggerType == null) {
            triggerType = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        if (triggerType != TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID) {
            TriggerType triggerType2 = TriggerType.forNumber(n);
            if (triggerType2 == null) {
                triggerType2 = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
            }
            if (triggerType2 != TriggerType.TRIGGER_TYPE_ON_VIDEO_AD_START_PLAYING) {
                TriggerType triggerType3 = TriggerType.forNumber(n);
                if (triggerType3 == null) {
                    triggerType3 = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
                }
                if (triggerType3 != TriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID) {
                    throw new TimelineException("Invalid trigger type for v2 VideoStageEventTriggerAdapter.", 4);
                }
                return;
            }
            return;
        }
    }

    @Override
    protected final void cancelPending(FieldMessage configMessage3) {
        // Removing the value makes this trigger stop matching a non-null playback id until
        // handleEvent records another.
        this.valuesByTriggerId.remove(configMessage3.triggerId);
    }

    @Override
    public final boolean shouldActivate(FieldMessage configMessage3, AdSlot adSlot, AdOpportunityContextModel adOpportunityContextModel) {
        TriggerType triggerType = TriggerType.forNumber(configMessage3.triggerType);
        if (triggerType == null) {
            triggerType = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        if (this.playbackState == null) {
            return false;
        }
        // Same three tests as onPlaybackStarted. Example: with playback id "abc" and trigger t
        // recorded as "abc", an ON_PLAYBACK_WITH_CONTENT_VIDEO_ID trigger matches in any stage,
        // while ON_VIDEO_AD_START_PLAYING also needs INTERSTITIAL_PLAYING.
        return (triggerType == TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID && this.valuesByTriggerId.get(configMessage3.triggerId) != null && isTriggerReady((String) this.valuesByTriggerId.get(configMessage3.triggerId), adSlot, (configMessage3.payloadCase == 6 ? (NewPlaybackMessage) configMessage3.payload : NewPlaybackMessage.DEFAULT_INSTANCE).flag)) || ((triggerType == TriggerType.TRIGGER_TYPE_ON_VIDEO_AD_START_PLAYING && this.playbackState == PlaybackStage.INTERSTITIAL_PLAYING && TextUtils.equals(this.playbackId, (CharSequence) this.valuesByTriggerId.get(configMessage3.triggerId))) || (triggerType == TriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID && TextUtils.equals(this.playbackId, (CharSequence) this.valuesByTriggerId.get(configMessage3.triggerId))));
    }

    /**
     * Most player callbacks have empty bodies; onPlaybackStarted is the only one that updates
     * state.
     */
    @Override
    public final void onLayoutChanged(PlayerMode playerMode, PlayerMode playerMode2, int i, int i2) {
    }

    @Override
    public final void onSessionReset() {
    }

    @Override
    public final void onStateChanged(String str, int i) {
    }

    @Override
    public final void onVideoSizeChanged(CuePointEvent videoSize) {
    }

    @Override
    public final void onErrorReported(PlayerError playerError) {
    }

    @Override
    public final void onCpnChanged(CpnHolder cpnHolder) {
    }

    @Override
    public final void onVideoRefChanged(SingleVideoRef singleVideoRef) {
    }

    @Override
    public final void onVideoIdChanged(String str) {
    }

    @Override
    public final void onTrackChanged(PlayerEvent playerEvent) {
    }

    @Override
    public final void onCaptionChanged(PlayerStatus playerStatus) {
    }

    @Override
    public final void onPlaybackStarted(PlaybackStage playbackPhase, PlayerResponse playerResponse, CueSource cueSource, String str, String str2) {
        // State is updated before the scan so the readiness checks below see the new stage and id.
        this.playbackId = str;
        this.playbackState = playbackPhase;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = ((List) this.triggerRegistry.getCueOrders()).iterator();
        while (it.hasNext()) {
            CueOrder cueOrder = (CueOrder) it.next();
            FieldMessage configMessage3 = cueOrder.cueKey;
            TriggerType triggerType = TriggerType.forNumber(configMessage3.triggerType);
            if (triggerType == null) {
                triggerType = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
            }
            // A message has one trigger type, so at most one of these three tests can add it to
            // the list.
            if (triggerType == TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID && this.valuesByTriggerId.get(configMessage3.triggerId) != null && isTriggerReady((String) this.valuesByTriggerId.get(configMessage3.triggerId), cueOrder.sessionTag, (configMessage3.payloadCase == 6 ? (NewPlaybackMessage) configMessage3.payload : NewPlaybackMessage.DEFAULT_INSTANCE).flag)) {
                arrayList2.add(configMessage3);
            }
            TriggerType triggerType2 = TriggerType.forNumber(configMessage3.triggerType);
            if (triggerType2 == null) {
                triggerType2 = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
            }
            if (triggerType2 == TriggerType.TRIGGER_TYPE_ON_VIDEO_AD_START_PLAYING && this.playbackState == PlaybackStage.INTERSTITIAL_PLAYING && TextUtils.equals(this.playbackId, (CharSequence) this.valuesByTriggerId.get(configMessage3.triggerId))) {
                arrayList2.add(configMessage3);
            }
            TriggerType triggerType3 = TriggerType.forNumber(configMessage3.triggerType);
            if (triggerType3 == null) {
                triggerType3 = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
            }
            if (triggerType3 == TriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID && TextUtils.equals(this.playbackId, (CharSequence) this.valuesByTriggerId.get(configMessage3.triggerId))) {
                arrayList2.add(configMessage3);
            }
        }
        // Activation is batched and skipped entirely when nothing matched.
        if (arrayList2.isEmpty()) {
            return;
        }
        activateTriggers(arrayList2);
    }

    @Override
    public final void onTimeUpdate(String str, long j, long j2, long j3, boolean z) {
    }

    @Override
    public final void onContainerLoaded(WatchNextResult watchNextResult, String str, PlayerResponse playerResponse) {
    }

    @Override
    public final void onSessionEvent(int i, String str) {
    }

    @Override
    public final void onStageEntered(String str, long j, int i) {
    }

    @Override
    public final void handleEvent(int i, FieldMessage configMessage3, AdSlot adSlot, AdOpportunityContextModel adOpportunityContextModel) {
        DispatchingConsumer7 dispatchingConsumer7 = new DispatchingConsumer7(this, configMessage3, 0);
        Optional optional2 = adOpportunityContextModel.videoId;
        // Without a video id nothing is recorded, so an earlier value for the trigger stays in
        // place.
        if (true == optional2.isPresent()) {
            Object obj = optional2.get();
            Object obj2 = dispatchingConsumer7.first;
            String str = ((FieldMessage) dispatchingConsumer7.second).triggerId;
            ((VideoStageEventTriggerAdapter) obj2).valuesByTriggerId.put(str, obj);
        }
    }
}

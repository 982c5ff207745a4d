/*
 * Activates playback-related triggers by combining registered trigger kinds with the latest
 * playback stage and video id. onPlaybackStarted records the stage and video id, then scans every
 * registered entry and sends the ones that now qualify to the ad logger in one batch. onRegistered
 * checks one newly registered trigger against the recorded state, so a trigger added after
 * playback started can still fire. It does nothing until onPlaybackStarted has run once.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import javax.inject.Provider;
import com.google.common.collect.ImmutableSet;

public final class PlaybackTriggerAdapter extends TriggerRegistrar implements PlaybackListener3 {
    private final Provider adLoggerProvider;

    /**
     * Null until the first onPlaybackStarted; onRegistered uses this to ignore registrations made
     * before any playback.
     */
    private PlaybackStage playbackPhase = null;

    private String videoId;
    private final Provider pingRegistryProvider;

    public PlaybackTriggerAdapter(Provider provider3, Provider provider4) {
        this.adLoggerProvider = provider3;
        this.pingRegistryProvider = provider4;
    }

    /**
     * True only in the NEW stage; with checkActive set, the slot id must also be absent from the
     * ping registry's active slots. Example: NEW stage, checkActive true and the slot id listed as
     * active gives false.
     */
    private final boolean isPendingSlot(AdSlot slot, boolean checkActive) {
        return this.playbackPhase == PlaybackStage.NEW && (!checkActive || !((PingTriggerRegistry) this.pingRegistryProvider.get()).activeSlots.contains(slot.slotId));
    }

    @Override
    protected final void onRegistered(TriggerInfo trigger, AdSlot slot) {
        if (this.playbackPhase == null) {
            return;
        }
        // z records whether a slot, video id or content video id check qualified; the interval
        // sub-trigger case is decided separately below.
        boolean z = false;
        if (trigger instanceof SlotTrigger) {
            SlotTrigger slotTrigger = (SlotTrigger) trigger;
            String str = slotTrigger.layoutId;
            z = isPendingSlot(slot, slotTrigger.checkActive);
        }
        // Here a video id trigger qualifies in any stage other than NEW, while onPlaybackStarted
        // requires PLAYBACK_LOADED.
        if ((trigger instanceof VideoIdTrigger) && TextUtils.equals(this.videoId, ((VideoIdTrigger) trigger).videoId) && this.playbackPhase != PlaybackStage.NEW) {
            z = true;
        }
        // Content video id triggers qualify in any stage when the id matches.
        if (trigger instanceof OnPlaybackWithContentVideoIdTrigger) {
            if (TextUtils.equals(this.videoId, ((OnPlaybackWithContentVideoIdTrigger) trigger).contentVideoId)) {
                z = true;
            }
        }
        // If the interval condition fails, activation depends on z; if it holds, the trigger
        // activates regardless of z. Either way the logger is called at most once per
        // registration.
        if (!(trigger instanceof IntervalSubTriggerBase) || this.playbackPhase != PlaybackStage.INTERSTITIAL_PLAYING || !TextUtils.equals(this.videoId, ((IntervalSubTriggerBase) trigger).getLayoutId())) {
            if (z) {
                ((AdLogger) this.adLoggerProvider.get()).onTriggersActivated(Arrays.asList(this.triggers.createCueKey(trigger.getTriggerId())));
                return;
            }
            return;
        }
        ((AdLogger) this.adLoggerProvider.get()).onTriggersActivated(Arrays.asList(this.triggers.createCueKey(trigger.getTriggerId())));
    }

    @Override
    protected final ImmutableSet supportedTriggerTypes() {
        // The trigger classes this registrar declares it handles; onRegistered and
        // onPlaybackStarted test for the same four kinds.
        return ImmutableSet.of(SlotTrigger.class, VideoIdTrigger.class, OnPlaybackWithContentVideoIdTrigger.class, IntervalSubTriggerBase.class);
    }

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
    public final void onCpnChanged(CpnHolder playbackError) {
    }

    @Override
    public final void onVideoRefChanged(SingleVideoRef singleVideoRef) {
    }

    @Override
    public final void onVideoIdChanged(String str) {
    }

    @Override
    public final void onTrackChanged(QualityChange qualityChange) {
    }

    @Override
    public final void onCaptionChanged(AudioTrackChange audioTrackChange) {
    }

    @Override
    public final void onPlaybackStarted(PlaybackStage playbackPhase, PlayerResponse playerResponse, CueSource cueSource, String str, String str2) {
        // Stage and id are stored before the scan so isPendingSlot and the comparisons below read
        // the new values.
        this.videoId = str;
        this.playbackPhase = playbackPhase;
        ArrayList arrayList = new ArrayList();
        Iterator it = ((List) this.triggers.getAll()).iterator();
        while (it.hasNext()) {
            // Each entry pairs a trigger with the slot it belongs to (sessionTag), which the slot
            // check needs.
            CueKey cueKey = (CueKey) it.next();
            TriggerInfo trigger = cueKey.trigger;
            if (trigger instanceof SlotTrigger) {
                SlotTrigger slotTrigger = (SlotTrigger) trigger;
                String layoutId = slotTrigger.layoutId;
                if (isPendingSlot(cueKey.sessionTag, slotTrigger.checkActive)) {
                    arrayList.add(cueKey);
                }
            } else if (trigger instanceof VideoIdTrigger) {
                if (this.playbackPhase == PlaybackStage.PLAYBACK_LOADED && TextUtils.equals(this.videoId, ((VideoIdTrigger) trigger).videoId)) {
                    arrayList.add(cueKey);
                }
            } else if (trigger instanceof OnPlaybackWithContentVideoIdTrigger) {
                if (TextUtils.equals(this.videoId, ((OnPlaybackWithContentVideoIdTrigger) trigger).contentVideoId)) {
                    arrayList.add(cueKey);
                }
            } else if ((trigger instanceof IntervalSubTriggerBase) && this.playbackPhase == PlaybackStage.INTERSTITIAL_PLAYING && TextUtils.equals(this.videoId, ((IntervalSubTriggerBase) trigger).getLayoutId())) {
                arrayList.add(cueKey);
            }
        }
        // The logger is called only when at least one entry qualified.
        if (!arrayList.isEmpty()) {
            ((AdLogger) this.adLoggerProvider.get()).onTriggersActivated(arrayList);
        }
    }

    @Override
    public final void onTimeUpdate(String str, long j, long j2, long j3, boolean z) {
    }

    @Override
    public final void onContainerLoaded(WatchNextResult playbackContainer, String str, PlayerResponse playerResponse) {
    }

    @Override
    public final void onSessionEvent(int i, String str) {
    }

    @Override
    public final void onStageEntered(String str, long j, int i) {
    }
}

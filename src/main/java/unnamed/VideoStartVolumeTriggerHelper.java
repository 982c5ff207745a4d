/*
 * Decides, once per playback cpn, whether a video-start volume trigger is ready. onSessionEvent
 * clears its flags whenever the cpn changes. On the first event of kind 2 for that cpn, it
 * computes readiness once: false when a particular feature flag is set, otherwise true only when
 * the volume setting reads 0 percent. isTriggerReady reports that result only for the same cpn and
 * logs a warning otherwise.
 */
package unnamed;

import android.text.TextUtils;
import javax.inject.Provider;

public final class VideoStartVolumeTriggerHelper implements PlaybackListener3 {
    /**
     * Cpn the two flags belong to; null until the first session event.
     */
    private String cpn;
    private final ExperimentFlags experimentsProvider;
    private final Provider listenerProvider;
    private final SettingValue setting;

    /**
     * Result of the one-time check for the current cpn; false until that check runs.
     */
    private boolean triggerReady;

    /**
     * Makes the check run once per cpn, even if event 2 arrives again.
     */
    private boolean volumeStarted;

    public VideoStartVolumeTriggerHelper(SettingValue settingValue, Provider provider3, ExperimentFlags experimentFlags) {
        this.setting = settingValue;
        this.listenerProvider = provider3;
        this.experimentsProvider = experimentFlags;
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
    }

    @Override
    public final void onTimeUpdate(String str, long j, long j2, long j3, boolean z) {
    }

    @Override
    public final void onContainerLoaded(WatchNextResult playbackContainer, String str, PlayerResponse playerResponse) {
    }

    @Override
    public final void onSessionEvent(int i, String str) {
        // A new cpn clears both flags, so a result from an earlier video never answers for this
        // one.
        if (!TextUtils.equals(this.cpn, str)) {
            this.cpn = str;
            this.volumeStarted = false;
            this.triggerReady = false;
        }
        if (i == 2 && !this.volumeStarted) {
            this.volumeStarted = true;
            ExperimentFlags experimentFlags = this.experimentsProvider;
            int flagConstant = TriggerConstants.value;
            // With this flag set, readiness is false whatever the volume.
            if (experimentFlags.featureFlags.hasFlag(1073830231)) {
                Object value = ((CallbackSink) this.listenerProvider.get()).value;
                this.triggerReady = false;
            } else {
                // Example: a volume of 0 gives true, and a volume of 35 gives false.
                this.triggerReady = this.setting.getVolumePercent() == 0;
            }
        }
    }

    @Override
    public final void onStageEntered(String str, long j, int i) {
    }

    public final boolean isTriggerReady(String str) {
        // A query for a different cpn, including one made before any session event, logs a warning
        // and returns false rather than the stored result.
        if (!TextUtils.equals(this.cpn, str)) {
            AdFeatureFlags.logWarning((Throwable) null, String.format("Trigger cpn %s does not match VideoStartVolumeTriggerAdapterHelper cpn %s", new Object[]{str, this.cpn}));
            return false;
        }
        return this.triggerReady;
    }
}

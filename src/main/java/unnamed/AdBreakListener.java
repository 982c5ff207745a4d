/*
 * Turns player and ad-slot callbacks into events posted on the shared EventBus. When an
 * action-logger client is present, some of them also become ClientConfig2 protos applied to that
 * logger. Of the playback callbacks, only the interstitial-requested stage and the ad-break start
 * do any work; every other listener callback has an empty body. Each slot method posts a new event
 * object per call. optionalClient is read without a null check, so it must be assigned before
 * onPlaybackStarted or onAdBreakStart runs.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AdBreakListener implements PlaybackListener3 {
    public final EventBus dispatcher;
    /**
     * Holds an ActionLoggerInstance when present; both logging paths skip their proto work when it
     * is empty.
     */
    public Optional optionalClient;

    public AdBreakListener(EventBus dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void dispatchSlotEvent(AbstractPlaybackModel playback, AdLayoutDescriptor type, AdBreakPosition position) {
        dispatcher.post(new AdRenderRequest(playback, type, position));
    }

    @Override
    public final void onPlaybackStarted(PlaybackStage state, PlayerResponse pr, CueSource cue, String id, String attr) {
        // Any stage other than interstitial-requested, or an absent client, returns before a
        // builder is created.
        if (state != PlaybackStage.INTERSTITIAL_REQUESTED) return;
        if (!optionalClient.isPresent()) return;

        ActionLoggerInstance logger = (ActionLoggerInstance) optionalClient.get();
        GeneratedMessageLite.Builder b = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
        // The builder's message is fetched only after copyOnWrite, and both fields are written on
        // it before build() produces the config handed to the logger.
        BuilderAccess.copyOnWrite(b);
        ClientConfig2 cfg = (ClientConfig2) BuilderAccess.instance(b);
        // A fixed bit is ORed into bitField0 in the same step that sets interstitialRequested; the
        // two writes go together.
        cfg.bitField0 = cfg.bitField0 | 2097152;
        cfg.interstitialRequested = true;
        logger.applyConfig((ClientConfig2) b.build());
    }

    @Override
    public final void onLayoutChanged(PlayerMode oldMode, PlayerMode newMode, int w, int h) {
    }

    @Override
    public final void onSessionReset() {
    }

    /**
     * Enter posts an AdSlotPayload and exit posts an AdSlotRequest, so subscribers tell the two
     * apart by event type.
     */
    public final void dispatchSlotEnter(AdLayoutSlot slot, AdBreakPosition position) {
        dispatcher.post(new AdSlotPayload(slot, position));
    }

    public final void dispatchSlotExit(AdLayoutSlot slot, AdBreakPosition position) {
        dispatcher.post(new AdSlotRequest(slot, position));
    }

    @Override
    public final void onStateChanged(String id, int progress) {
    }

    @Override
    public final void onVideoSizeChanged(CuePointEvent size) {
    }

    @Override
    public final void onErrorReported(PlayerError error) {
    }

    @Override
    public final void onCpnChanged(CpnHolder event) {
    }

    @Override
    public final void onVideoRefChanged(SingleVideoRef ref) {
    }

    @Override
    public final void onVideoIdChanged(String token) {
    }

    @Override
    public final void onTrackChanged(StreamStartedEvent event) {
    }

    @Override
    public final void onCaptionChanged(StreamEndedEvent event) {
    }

    @Override
    public final void onTimeUpdate(String s, long time1, long time2, long time3, boolean flag) {
    }

    @Override
    public final void onContainerLoaded(WatchNextResult wn, String id, PlayerResponse pr) {
    }

    @Override
    public final void onSessionEvent(int code, String message) {
    }

    @Override
    public final void onStageEntered(String s, long position, int reason) {
    }

    public final void onAdBreakStart() {
        // The break event is posted first, whether or not a logging client is present.
        AdBreakEvent event = new AdBreakEvent(0);
        dispatcher.post(event);
        if (optionalClient.isPresent()) {
            ActionLoggerInstance logger = (ActionLoggerInstance) optionalClient.get();
            GeneratedMessageLite.Builder builder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
            // The stored adBreakType is the preroll kind's number, and the low bit of bitField1 is
            // set alongside it.
            ItemKind kind = ItemKind.LATENCY_AD_BREAK_TYPE_PREROLL;
            BuilderAccess.copyOnWrite(builder);
            ClientConfig2 config = (ClientConfig2) BuilderAccess.instance(builder);
            config.adBreakType = kind.number;
            config.bitField1 |= 1;
            // After the config is applied, the same client also gets the legacy label set.
            logger.applyConfig((ClientConfig2) builder.build());
            ((ActionLoggerInstance) optionalClient.get()).setLegacyLabel("ad_bl");
        }
    }
}

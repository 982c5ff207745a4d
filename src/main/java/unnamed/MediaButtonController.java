/*
 * Decides which media-button actions appear, and in what order, from a placement string supplied
 * by remote config and a playback-rate flag. The constructor indexes the actions by name,
 * subscribes ActionDispatcher4 cases 5 and 6 to the two input streams, and applies the initial
 * placement once. applyPlacement rebuilds orderedActions and pushes the placement into the
 * shuffle, loop and rate actions. updateActionVisibility then hides or shows the thumb actions and
 * sets the skip actions' allowed flags. Player state changes with bit 0x40000 rerun only the
 * visibility step.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import android.text.TextUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.HashMap;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import dagger.Lazy;

public final class MediaButtonController implements PlayerStateListener {
    /**
     * Latest value from the rate settings stream. It is passed along with the placement each time
     * either one changes or the shuffle state moves.
     */
    public boolean playbackRateEnabled;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Placement in use before the config stream emits; the constructor applies it at the end.
     */
    public String placement = "MEDIA_BUTTON_PLACEMENT_SWAP_LIKE_FOR_SHUFFLE";
    public ImmutableList defaultActions;
    /**
     * Both lists start empty and are filled by applyPlacement. defaultActions has a fixed order,
     * while orderedActions depends on the placement and the rate flag.
     */
    public ImmutableList orderedActions = defaultActions = ImmutableList.of();
    public final InteractionTracker interactionTracker;
    public final LayersInteractionLogger interactionLogger;
    public final Lazy stateMonitorProvider;
    private final ThumbsUpAction thumbsUpAction;
    private final ThumbsDownAction thumbsDownAction;
    private final ThumbUpAction thumbUpAction;
    private final ThumbDownAction thumbDownAction;
    public final LoopModeAction loopModeAction;
    public final ShuffleAction shuffleAction;
    private final SeekAction fastForwardAction;
    private final SeekAction rewindAction;
    private final PlaybackRateAction playbackRateAction;
    private final SkipNextAction skipNextAction;
    private final SkipPreviousAction skipPreviousAction;
    public final ImmersiveState immersiveState;
    private final Flowable rateSettings;
    private final Lazy schedulerProvider;
    private final Lazy flagsProvider;
    /**
     * Built once in the constructor. If two actions return the same name, the later put wins in
     * the HashMap before the copy is made.
     */
    public final ImmutableMap actionsByName;

    public MediaButtonController(InteractionTracker interactionTracker, LayersInteractionLogger interactionLogger,
            Lazy stateMonitorProvider, ThumbsUpAction thumbsUpAction, ThumbsDownAction thumbsDownAction,
            ThumbUpAction thumbUpAction, ThumbDownAction thumbDownAction, LoopModeAction loopModeAction,
            ShuffleAction shuffleAction, SeekAction fastForwardAction, SeekAction rewindAction,
            PlaybackRateAction playbackRateAction, SkipNextAction skipNextAction, SkipPreviousAction skipPreviousAction,
            ImmersiveState immersiveState, Flowable rateSettings, Lazy schedulerProvider, Lazy flagsProvider) {
        this.interactionTracker = interactionTracker;
        this.interactionLogger = interactionLogger;
        this.stateMonitorProvider = stateMonitorProvider;
        this.thumbsUpAction = thumbsUpAction;
        this.thumbsDownAction = thumbsDownAction;
        this.thumbUpAction = thumbUpAction;
        this.thumbDownAction = thumbDownAction;
        this.loopModeAction = loopModeAction;
        this.shuffleAction = shuffleAction;
        this.fastForwardAction = fastForwardAction;
        this.rewindAction = rewindAction;
        this.playbackRateAction = playbackRateAction;
        this.skipNextAction = skipNextAction;
        this.skipPreviousAction = skipPreviousAction;
        this.immersiveState = immersiveState;
        this.rateSettings = rateSettings;
        this.schedulerProvider = schedulerProvider;
        this.flagsProvider = flagsProvider;
        Map map = new HashMap<>();
        map.put(thumbsUpAction.getActionName(), thumbsUpAction);
        map.put(thumbsDownAction.getActionName(), thumbsDownAction);
        map.put("waze.thumbUp", thumbUpAction);
        map.put("waze.thumbDown", thumbDownAction);
        map.put("loop_mode_action", loopModeAction);
        map.put("shuffle_action", shuffleAction);
        map.put("fast_forward_action", fastForwardAction);
        map.put("rewind_action", rewindAction);
        map.put("playback_rate_action", playbackRateAction);
        map.put("skip_next_action", skipNextAction);
        map.put("skip_previous_action", skipPreviousAction);
        actionsByName = ImmutableMap.copyOf(map);
        MetadataKey tag = LogTags.TAG;
        ((PlayerStateMonitor) stateMonitorProvider.get()).addListener(this);
        // Clearing first leaves only the two subscriptions added below in the composite.
        subscriptions.clear();
        Disposable[] disposables = new Disposable[2];
        ExperimentFlags flags = (ExperimentFlags) flagsProvider.get();
        if (flags.configVersion >= 0) {
            boolean defaultEnabled = ConfigDefaults.INSTANCE.enabled;
        }
        boolean defaultEnabled = ConfigDefaults.INSTANCE.enabled;
        RemoteConfig remoteConfig = flags.remoteConfig;
        Observable placementStream;
        // Without remote config, the placement stream emits a single empty string. That differs
        // from the initial placement, so case 5 reapplies the layout with an empty placement.
        if (remoteConfig == null) {
            placementStream = new ObservableJust("");
            Function emptyAction = RxJavaPlugins.getOnObservableAssembly();
        } else {
            placementStream = remoteConfig.observe().L(new ConfigMapper(3)).q();
        }
        // distinctUntilChanged drops repeated placements before case 5, which also compares
        // against the stored value.
        disposables[0] = placementStream.distinctUntilChanged().subscribeOn((Scheduler) schedulerProvider.get()).subscribe(new ActionDispatcher4(this, 5), new MusicAutoOfflineCallback(12));
        // Rate settings are mapped by StateMapper case 1 and delivered to case 6.
        disposables[1] = rateSettings.compose(new StateMapper(1)).q().an(new ActionDispatcher4(this, 6), new MusicAutoOfflineCallback(12));
        subscriptions.addAll(disposables);
        // Applying the initial placement synchronously sets the order and visibility before either
        // stream emits.
        applyPlacement(placement, playbackRateEnabled);
    }

    /**
     * The thumb-up/thumb-down pair shows only when the rate is shown. The thumbs pair is hidden
     * only when the rate is shown under a swap placement, so the two pairs are never hidden
     * together. For example, with rateShown false the first pair is hidden and the thumbs pair
     * shows; with rateShown true and a non-swap placement both pairs show.
     */
    private final void updateActionVisibility(boolean rateShown, String placement) {
        ThumbUpAction thumbUp = this.thumbUpAction;
        boolean hidden = !rateShown;
        thumbUp.setHidden(hidden);
        thumbDownAction.setHidden(hidden);
        boolean thumbsHidden = false;
        if (rateShown && ButtonPlacements.isSwapPlacement(placement)) {
            thumbsHidden = true;
        }
        thumbsUpAction.setHidden(thumbsHidden);
        thumbsDownAction.setHidden(thumbsHidden);
        boolean shuffled = ((PlayerStateMonitor) this.stateMonitorProvider.get()).isShuffled();
        MetadataKey tag = LogTags.TAG;
        SkipNextAction skipNext = this.skipNextAction;
        boolean nextAllowed = ButtonPlacements.isSkipNextEnabled(shuffled, rateShown, placement);
        // Each skip action is notified only when its enabled state actually flips, so setting the
        // same allowed value again stays silent.
        boolean nextWasEnabled = skipNext.isEnabled();
        skipNext.allowed = nextAllowed;
        if (nextWasEnabled != skipNext.isEnabled()) {
            skipNext.notifyChanged();
        }
        SkipPreviousAction skipPrevious = this.skipPreviousAction;
        boolean previousAllowed = ButtonPlacements.isSkipPreviousEnabled(shuffled, rateShown, placement);
        boolean previousWasEnabled = skipPrevious.isEnabled();
        skipPrevious.allowed = previousAllowed;
        if (previousWasEnabled != skipPrevious.isEnabled()) {
            skipPrevious.notifyChanged();
        }
    }

    public final void applyPlacement(String placement, boolean rateEnabled) {
        MetadataKey tag = LogTags.TAG;
        ThumbsUpAction thumbsUp = this.thumbsUpAction;
        LoopModeAction loopMode = this.loopModeAction;
        ThumbUpAction thumbUp = this.thumbUpAction;
        ThumbsDownAction thumbsDown = this.thumbsDownAction;
        ThumbDownAction thumbDown = this.thumbDownAction;
        SkipNextAction skipNext = this.skipNextAction;
        SkipPreviousAction skipPrevious = this.skipPreviousAction;
        ShuffleAction shuffle = this.shuffleAction;
        PlaybackRateAction playbackRate = this.playbackRateAction;
        defaultActions = ImmutableList.of(thumbsUp, thumbUp, shuffle, loopMode, thumbsDown, thumbDown, playbackRate, skipPrevious, skipNext);
        // Only the seek-focused swap-skip placement puts skip next before skip previous. With the
        // rate enabled, the rate action leads the list; otherwise it follows rewind and fast
        // forward, and rateShown becomes false.
        boolean equals = TextUtils.equals(placement, "MEDIA_BUTTON_PLACEMENT_SEEK_FOCUSED_SWAP_SKIP");
        boolean rateShown = true;
        ImmutableList ordered;
        if (equals) {
            SeekAction rewind = this.rewindAction;
            if (rateEnabled) {
                ordered = ImmutableList.of(playbackRate, rewind, fastForwardAction, skipNext, skipPrevious, shuffle, loopMode, thumbUp, thumbDown);
            } else {
                ordered = ImmutableList.of(rewind, fastForwardAction, playbackRate, skipNext, skipPrevious, shuffle, loopMode, thumbUp, thumbDown);
                rateShown = false;
            }
        } else {
            SeekAction rewind = this.rewindAction;
            if (rateEnabled) {
                ordered = ImmutableList.of(playbackRate, rewind, fastForwardAction, skipPrevious, skipNext, shuffle, loopMode, thumbUp, thumbDown);
            } else {
                ordered = ImmutableList.of(rewind, fastForwardAction, playbackRate, skipPrevious, skipNext, shuffle, loopMode, thumbUp, thumbDown);
                rateShown = false;
            }
        }
        orderedActions = ordered;
        // Each action's enabled state is read before and after its placement is stored, and only a
        // change triggers notifyChanged or refresh.
        boolean shuffleWasEnabled = shuffle.isEnabled();
        shuffle.placement = placement;
        if (shuffleWasEnabled != shuffle.isEnabled()) {
            shuffle.notifyChanged();
        }
        boolean loopWasEnabled = loopMode.isEnabled();
        loopMode.placement = placement;
        if (loopWasEnabled != loopMode.isEnabled()) {
            loopMode.notifyChanged();
        }
        boolean rateWasEnabled = playbackRate.isEnabled();
        playbackRate.placement = placement;
        if (rateWasEnabled != playbackRate.isEnabled()) {
            playbackRate.refresh();
        }
        // Here rateShown always equals rateEnabled.
        updateActionVisibility(rateShown, placement);
    }

    @Override
    public final void onStateChanged(int i) {
        // Only changes with bit 0x40000 rerun visibility, using the stored rate flag and
        // placement.
        if ((i & 0x40000) != 0) {
            updateActionVisibility(playbackRateEnabled, this.placement);
        }
    }
}

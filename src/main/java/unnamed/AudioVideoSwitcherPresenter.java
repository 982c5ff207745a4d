/*
 * Drives a two-position audio/video toggle view that it inflates into the given container. Player,
 * preference, settings and queue streams update boolean fields here, and then updateView or
 * refreshToggle recomputes the toggle's visibility, alpha and thumb position. start must run
 * before any events arrive, and stop undoes what start set up. Experiment flag 45739191 picks the
 * path: when it is on, refreshToggle and VideoToggleHandler's own streams drive the view and
 * updateView returns at once; when it is off, the item listener, media queue events and
 * playerFlowA feed updateView. viewState caches the last applied state so thumb animations run
 * only when the state changes.
 */
package unnamed;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.music.player.audiovideoswitcher.ui.AudioVideoSwitcherToggleView;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.Optional;
import dagger.Lazy;

public final class AudioVideoSwitcherPresenter {
    /**
     * Both helpers point back at this presenter. Through them, SwitcherHelper.subscribe routes
     * player stage events to SwitcherEventHandler cases 5 and 6, and session status events update
     * mdxSessionActive.
     */
    public final SwitcherHelper mdxListener;
    public final SwitcherHelper playerListener;

    public final InteractionLogger2 visualLogger;
    final CurrentItemListener playerEventListener;
    public final IpcClient playerState;
    private final PlayerStateStore playerStateStore;
    public final RequestHelper queueHelper;

    private final View container;
    private final DevicePickerSession mdxSession;
    private final Flowable playerFlowA;
    private final StartPageController playerStateProvider;
    private final Flowable playerFlowB;
    private final MediaQueueState mediaQueue;
    public final ExperimentFlags flags;
    public final VideoToggleHandler switcherHelper;
    private final Lazy accountProvider;
    private final PlayerController playerStatus;
    private final ShelfPresenter3 playbackPolicy;
    private final Lazy mdxProvider;

    private final AudioVideoSwitcherToggleView toggleView;

    /**
     * Holds 2 after showAudioState, 3 after showVideoState and 4 after hide. The starting value 1
     * matches none of these, so the first show call always moves the thumb.
     */
    private int viewState = 1;
    public boolean mdxSessionActive;
    public boolean isPlaying;
    public boolean isAudioOnly;
    public boolean isLoading;
    /**
     * Set by onPlayerResponse to true whenever the current playback item is not a JamRendererItem,
     * including when it is null. shouldShowSwitcher ORs it with showVideoMode.
     */
    private boolean isAtvHidden;
    public boolean showVideoMode;
    /**
     * Read once from float resources in the constructor. setToggleChecked applies one of them as
     * the toggle alpha unless flag 45762151 is on.
     */
    private final float alphaOn;
    private final float alphaOff;
    /**
     * Mirrors the last value passed to setToggleChecked. refreshToggle compares it with the
     * content-mode state to decide whether the view must be reapplied.
     */
    public boolean toggleChecked;
    /**
     * Collects the subscriptions made in start. stop calls clear rather than dispose, and RxJava's
     * clear leaves the container reusable, so a stopped presenter can be started again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AudioVideoSwitcherPresenter(FrameLayout targetLayout,
                                         IpcClient playerState,
                                         PlayerStateStore playerStateStore,
                                         RequestHelper queueHelper,
                                         InteractionLogger2 visualLogger,
                                         DevicePickerSession mdxSession,
                                         Flowable playerFlowA,
                                         StartPageController playerStateProvider,
                                         Flowable playerFlowB,
                                         MediaQueueState mediaQueue,
                                         ExperimentFlags flags,
                                         VideoToggleHandler switcherHelper,
                                         Lazy accountProvider,
                                         PlayerController playerStatus,
                                         ShelfPresenter3 playbackPolicy,
                                         Lazy mdxProvider) {
        this.container = targetLayout;

        this.playerState = playerState;
        this.playerStateStore = playerStateStore;
        this.queueHelper = queueHelper;
        this.visualLogger = visualLogger;
        this.mdxSession = mdxSession;
        this.playerFlowA = playerFlowA;
        this.playerStateProvider = playerStateProvider;
        this.playerFlowB = playerFlowB;
        this.mediaQueue = mediaQueue;
        this.flags = flags;
        this.switcherHelper = switcherHelper;
        this.accountProvider = accountProvider;
        this.playerStatus = playerStatus;
        this.playbackPolicy = playbackPolicy;
        this.mdxProvider = mdxProvider;

        this.playerListener = new SwitcherHelper(this);
        this.mdxListener = new SwitcherHelper(this);

        // A single TypedValue serves both lookups. Each float is read right after its getValue
        // call, so the second lookup overwriting the object loses nothing.
        TypedValue alphaConfigTv = new TypedValue();
        targetLayout.getContext().getResources().getValue(2131165311, alphaConfigTv, true);
        this.alphaOn = alphaConfigTv.getFloat();

        targetLayout.getContext().getResources().getValue(2131166117, alphaConfigTv, true);
        this.alphaOff = alphaConfigTv.getFloat();

        LayoutInflater barInflater = LayoutInflater.from(targetLayout.getContext());
        // With a non-null root, inflate attaches the layout to targetLayout and returns that root,
        // so the findViewById below searches the container itself.
        View inflatedGroup = barInflater.inflate(2131624023, targetLayout);

        AudioVideoSwitcherToggleView toggle = (AudioVideoSwitcherToggleView) inflatedGroup.findViewById(2131427650);
        this.toggleView = toggle;

        toggle.setOnClickListener(new SwitchingClickHandler(this, 0));

        // start registers this listener with playerStateStore only on the path where flag 45739191
        // is off, and stop removes it on that same path.
        this.playerEventListener = new PresenterItemListener(this, 1);
    }

    /**
     * Visibility 4 is View.INVISIBLE, so the toggle keeps its layout space. Setting viewState to 4
     * stops updateView from logging an impression, and it makes the next show call animate again
     * whichever side it picks.
     */
    private final void hide() {
        AudioVideoSwitcherToggleView view = this.toggleView;
        view.setVisibility(4);
        this.viewState = 4; // hidden
    }

    /**
     * setToggleChecked runs on every call, but the thumb move, icon swap and checked state are
     * reapplied only when the last state was not video. For example, calls with true and then
     * false change the alpha twice but move the thumb once.
     */
    private final void showVideoState(boolean checked) {
        setToggleChecked(checked);
        int currentState = this.viewState;
        if (currentState != 3) {
            this.viewState = 3;
            AudioVideoSwitcherToggleView view = this.toggleView;
            view.moveThumbTo(view.getTargetView(true));
            view.updateIcons(true);
            boolean v = true;
            view.setChecked(v);
        }
    }

    /**
     * Mirror of showVideoState for the audio side. The thumb moves only when viewState is not
     * already 2, while the alpha and toggleChecked follow every call.
     */
    private final void showAudioState(boolean flag) {
        setToggleChecked(flag);
        int currentState = this.viewState;
        if (currentState != 2) {
            this.viewState = 2;
            AudioVideoSwitcherToggleView toggleElement = this.toggleView;
            toggleElement.moveThumbTo(toggleElement.getTargetView(false));
            toggleElement.updateIcons(false);
            toggleElement.setChecked(false);
        }
    }

    /**
     * When flag 45762151 is off, alpha is alphaOn if checked and alphaOff otherwise; when the flag
     * is on, alpha is left alone. The view's enabled field and its icons are touched only when
     * checked differs from the current enabled value, and icons are refreshed only if the switch
     * is interactive and a side is already selected.
     */
    private final void setToggleChecked(boolean checked) {
        ExperimentFlags featureFlags = this.flags;
        long flagId = 45762151L;
        if (!featureFlags.getBooleanFlagSafe(91, flagId, false)) {
            AudioVideoSwitcherToggleView toggle = this.toggleView;
            float targetAlpha = checked ? this.alphaOn : this.alphaOff;
            toggle.setAlpha(targetAlpha);
        }
        this.toggleChecked = checked;
        AudioVideoSwitcherToggleView toggleView = this.toggleView;
        if (checked == toggleView.enabled) {
            return;
        }
        toggleView.enabled = checked;
        boolean switchInteractive = toggleView.isAudioVideoSwitchEnabled();
        if (!switchInteractive) {
            return;
        }
        if (toggleView.selectedView != null) {
            boolean isAudioActive = toggleView.isAudioSelected();
            toggleView.updateIcons(isAudioActive);
        }
    }

    /**
     * When the switch is not interactive, the static label shows one of two string resources
     * chosen by isAudioOnly. currentLabel and the formatted content description are rebuilt on
     * every call, and setChecked is reapplied from the current selection.
     */
    private final void updateLabels() {
        boolean currentOnlyAudio = this.isAudioOnly;
        AudioVideoSwitcherToggleView toggleView = this.toggleView;
        boolean isInteractable = toggleView.isAudioVideoSwitchEnabled();
        if (!isInteractable) {
            toggleView.stillLabelView.setText(currentOnlyAudio ? 2132017534 : 2132017535);
        }
        toggleView.currentLabel = currentOnlyAudio ? toggleView.visualLabel : toggleView.stillLabelText;

        toggleView.contentDescription = String.format(toggleView.contentDescFormat, toggleView.currentLabel);

        boolean hasSelectedView = toggleView.selectedView != null;
        if (hasSelectedView) {
            boolean isAudioSelected = toggleView.isAudioSelected();
            toggleView.setChecked(isAudioSelected);
        }
    }

    private final boolean shouldShowSwitcher() {
        return this.isAtvHidden || this.showVideoMode;
    }

    /**
     * Logs a new element of VE type 59372 on each call. SwitcherEventHandler case 6 calls this
     * when the sequencer stage ordinal is 4.
     */
    public final void logVisualElement() {
        VisualElementWrapper audioVideoJamToggleElement = new VisualElementWrapper(VeTypeRegistry.createVeType(59372));
        this.visualLogger.logElement(audioVideoJamToggleElement);
    }

    /**
     * The subscription group is cleared only if it is not disposed and holds something. The
     * flagged cleanup below has to match the branch that start took, so flag 45739191 must have
     * the same value at start and at stop.
     */
    public final void stop() {
        CompositeDisposable mySubscriptionGroup = this.disposables;
        boolean disposed = mySubscriptionGroup.isDisposed();
        if (!disposed) {
            int listSize = mySubscriptionGroup.size();
            if (listSize > 0) {
                mySubscriptionGroup.clear();
            }
        }
        boolean isModernEnabled = this.flags.getBooleanFlagSafe(77, 45739191L, false);
        if (isModernEnabled) {
            this.switcherHelper.disposer.clear();
        } else {
            this.playerStateStore.removeItemListener(this.playerEventListener);
        }
    }

    public final void start() {
        IpcClient playerStateObj = this.playerState;
        // These three subscriptions are made on both paths. Preference changes go to case 0
        // (refreshToggle), playerFlowB color schemes go to case 4 on the toggle view, and account
        // settings go to case 1 (isAudioOnly).
        Disposable[] allSubscriptions = new Disposable[3];

        allSubscriptions[0] = playerStateObj.getPlayerState().j(new StreamTransformer(1)).an(
                new SwitcherEventHandler(this, 0),
                new OfflineSyncObserver(16));

        StreamTransformer txPool = new StreamTransformer(1);
        Flowable feedBSource = this.playerFlowB.compose(txPool);
        AudioVideoSwitcherToggleView nested = this.toggleView;
        allSubscriptions[1] = feedBSource.subscribe(
                new SwitcherEventHandler(nested, 4),
                new OfflineSyncObserver(16));

        // The account dependency is resolved lazily here, so it is first created on the first
        // start.
        RequestHelper userSession = (RequestHelper) this.accountProvider.get();
        allSubscriptions[2] = userSession.getSettings().j(new StreamTransformer(1)).an(
                new SwitcherEventHandler(this, 1),
                new OfflineSyncObserver(16));

        CompositeDisposable outerGroup = this.disposables;
        outerGroup.addAll(allSubscriptions);

        ExperimentFlags featureFlags = this.flags;
        // With this flag on, scale-mode events are delivered straight to the toggle view, and
        // setToggleChecked no longer sets the alpha.
        if (featureFlags.getBooleanFlagSafe(91, 45762151L, false)) {
            VideoScaleController mdxCtrl = (VideoScaleController) this.mdxProvider.get();
            Flowable mdxThrottledFeed = mdxCtrl.scaleModeEvents.observe().j(new StreamTransformer(1));
            outerGroup.add(mdxThrottledFeed.subscribe(new SwitchingConsumer7(nested, 1), new OfflineSyncObserver(16)));
        }
        // Path with flag 45739191 on: five streams feed VideoToggleHandler on its handlerRef
        // scheduler and go into its own disposer, which stop clears. The presenter itself listens
        // only to the secondary player state and the filtered player queue, through
        // SwitchingConsumer7 cases 0 and 2.
        if (featureFlags.getBooleanFlagSafe(77, 45739191L, false)) {
            VideoToggleHandler prefsInterceptor = this.switcherHelper;
            CompositeDisposable myBag = prefsInterceptor.disposer;

            Disposable[] innerGroup = new Disposable[5];

            Flowable jamRadioStream = ((MediaQueueState) prefsInterceptor.loggerLazy.get()).getEvents()
                    .y(new FilterPredicate6(2))
                    .I(new OptionalMapper(8));
            Scheduler toggleTxBus = prefsInterceptor.handlerRef;
            innerGroup[0] = jamRadioStream.observeOn(toggleTxBus).subscribe(new ConsumerAdapter(prefsInterceptor, 20), new FailureHandler3(15));

            Lazy playerLazy = prefsInterceptor.lazyPlayer;
            innerGroup[1] = ((Flowable) ((PlayerController) playerLazy.get()).getProcessor().observable).observeOn(toggleTxBus)
                    .subscribe(new ConsumerAdapter5(prefsInterceptor, 16), new FailureHandler3(15));
            innerGroup[2] = ((PlayerController) playerLazy.get()).getPlayerQueue().M(toggleTxBus)
                    .an(new ConsumerAdapter5(prefsInterceptor, 17), new FailureHandler3(15));
            innerGroup[3] = ((PreferenceStateSource) prefsInterceptor.prefsLazy.get()).stateStream.M(toggleTxBus)
                    .an(new ConsumerAdapter5(prefsInterceptor, 18), new FailureHandler3(15));
            innerGroup[4] = ((RequestHelper) prefsInterceptor.userStateLazy.get()).getSettings().M(toggleTxBus)
                    .an(new ConsumerAdapter5(prefsInterceptor, 19), new FailureHandler3(15));

            myBag.addAll(innerGroup);

            outerGroup.addAll(playerStateObj.getSecondaryState().j(new StreamTransformer(1))
                            .an(new SwitchingConsumer7(this, 0), new OfflineSyncObserver(16)),
                    this.playerStatus.getPlayerQueue().y(new FilterPredicate6(3)).j(new StreamTransformer(1))
                            .an(new SwitchingConsumer7(this, 2), new OfflineSyncObserver(16)));
        } else {
            // Path with flag 45739191 off: mdxSessionActive is seeded from whether a session
            // exists now, so the first updateView is correct before any session event arrives.
            this.mdxSessionActive = this.mdxSession.session != null;
            // Media queue events are filtered and mapped, then case 2 stores the resulting
            // preference in playerState and calls updateView. playerFlowA events reach case 3,
            // which forwards the current item to onPlayerResponse.
            outerGroup.addAll(this.mediaQueue.getEvents().j(new StreamTransformer(1)).y(new EventFilter(9)).I(new EventMapper(12))
                            .an(new SwitcherEventHandler(this, 2), new OfflineSyncObserver(16)),
                    this.playerFlowA.compose(new StreamTransformer(1))
                            .an(new SwitcherEventHandler(this, 3), new OfflineSyncObserver(16)));
            this.playerStateStore.addItemListener(this.playerEventListener);
            // After the listener is registered, the current item is pulled once so the toggle
            // reflects the present state without waiting for the first event.
            this.onPlayerResponse((PlaybackSession2) this.playerStateStore.getPlaybackItem(this.playerStateProvider.isSearchBarEnabled()));
        }
    }

    /**
     * Example: a null session or any type other than JamRendererItem sets isAtvHidden to true,
     * which lets shouldShowSwitcher pass even when showVideoMode is false.
     */
    public final void onPlayerResponse(PlaybackSession2 session) {
        boolean wasVisible = session instanceof JamRendererItem;
        this.isAtvHidden = !wasVisible;
        this.updateView();
    }

    public final void updateView() {
        // On the flagged path refreshToggle owns the view, so this method does nothing there.
        boolean isModernEnabled = this.flags.getBooleanFlagSafe(77, 45739191L, false);
        if (isModernEnabled) {
            return;
        }

        this.updateLabels();

        // Each hide case breaks out of this block and skips the show branches. The impression
        // check after the block then fails, because hide has set viewState to 4.
        hidden: {
            // When queueHelper.isTrue() and isAudioOnly are both false, the toggle hides while
            // playing or when the helper finds neither a renderer nor a command. Otherwise it
            // hides while playing, while loading, or when the current item has a playable
            // renderer.
            if (!this.queueHelper.isTrue() && !this.isAudioOnly) {
                VideoToggleHandler helper = this.switcherHelper;
                boolean nothingQueued = helper.findRenderer().isEmpty() && helper.findCommand().isEmpty();
                if (this.isPlaying || nothingQueued) {
                    this.setToggleChecked(false);
                    this.hide();
                    break hidden;
                }
            } else {
                if (this.isPlaying || this.isLoading) {
                    this.setToggleChecked(false);
                    this.hide();
                    break hidden;
                }
                PlayerStateStore store = this.playerStateStore;
                StartPageController stateProvider = this.playerStateProvider;
                if (store.getPlaybackItem(stateProvider.isSearchBarEnabled()) != null) {
                    // The item was checked for null just above, so the Optional is present here.
                    // It maps to hasPlayableRenderer on the item's renderer; the orElse(FALSE)
                    // fallback applies only to an empty Optional.
                    Optional typeRenderer = Optional.ofNullable((PlaybackSession2) store.getPlaybackItem(stateProvider.isSearchBarEnabled()));
                    if ((Boolean) (true == typeRenderer.isPresent()
                            ? Optional.ofNullable(Boolean.valueOf(MusicVideoUtils.hasPlayableRenderer(((PlaybackSession2) typeRenderer.get()).getRenderer())))
                            : typeRenderer).orElse(Boolean.FALSE)) {
                        this.setToggleChecked(false);
                        this.hide();
                        break hidden;
                    }
                }
            }

            // Branches run in priority order. An active session only shows the toggle unchecked
            // and leaves viewState and the thumb as they were. Example: no session, showVideoMode
            // true, preference OMV, not in a jam session and queue enabled gives
            // showAudioState(false), which applies alphaOff and moves the thumb to the audio side.
            if (this.mdxSessionActive) {
                AudioVideoSwitcherToggleView toggle = this.toggleView;
                toggle.setVisibility(0);
                this.setToggleChecked(false);
            } else if (this.shouldShowSwitcher() && IpcClient.isOmvPreferred(this.playerState.getPreference())) {
                AudioVideoSwitcherToggleView targetView = this.toggleView;
                targetView.setVisibility(0);
                if (!this.switcherHelper.isInJamSession() && this.mediaQueue.isQueueEnabled()) {
                    this.showAudioState(false);
                } else {
                    this.showAudioState(true);
                }
            } else if (this.shouldShowSwitcher() && IpcClient.isAtvPreferred(this.playerState.getPreference())) {
                AudioVideoSwitcherToggleView jamUI = this.toggleView;
                jamUI.setVisibility(0);
                this.showVideoState(true);
            } else {
                AudioVideoSwitcherToggleView jamUI = this.toggleView;
                jamUI.setVisibility(0);
                this.showVideoState(false);
            }
        }

        // Log the toggle impression while the container is shown
        if (this.container.getVisibility() == 0 && this.viewState != 4) {
            // After the session branch, viewState can still be 1, 2 or 3, so the impression is
            // logged whenever the container is visible (0) and the toggle was not just hidden.
            InteractionLogger2 mdxLoggingIsland = this.visualLogger;
            VisualElementWrapper jamTabWrapper = new VisualElementWrapper(VeTypeRegistry.createVeType(59372));
            mdxLoggingIsland.addVisualElementContainer(jamTabWrapper);
        }
    }

    /**
     * On the flagged path, a blocked policy hides the toggle. Otherwise the target state is 2 when
     * OMV is preferred and 3 if not, and checked means the content mode is ACTIVE. Example: toggle
     * visible, toggleChecked true, mode ACTIVE, viewState 3 and preference not OMV means nothing
     * is reapplied; if the preference turns to OMV, viewModeChanged forces showAudioState(true).
     * Labels are refreshed before this skip check.
     */
    public final void refreshToggle() {
        boolean isModernEnabled = this.flags.getBooleanFlagSafe(77, 45739191L, false);
        if (isModernEnabled) {
            ShelfPresenter3 presenter = this.playbackPolicy;
            boolean isBlocked = presenter.isPolicyBlocked();
            if (isBlocked) {
                this.hide();
            } else {
                IpcClient playerState = this.playerState;
                boolean isActive = playerState.getPlaybackContentMode()
                        == MusicPlaybackContentModeState.MUSIC_PLAYBACK_CONTENT_MODE_STATE_ACTIVE;

                int updateState = 3;
                RecordSource playerPrefs = playerState.getPreference();
                boolean isAudioView = IpcClient.isOmvPreferred(playerPrefs);

                if (isAudioView) {
                    updateState = 2;
                }

                this.updateLabels();

                AudioVideoSwitcherToggleView jamToggle = this.toggleView;
                int foundVisible = jamToggle.getVisibility();
                boolean viewHiddenYet = foundVisible != 0;
                boolean isAlreadySyncState = this.toggleChecked == isActive;
                boolean viewModeChanged = this.viewState != updateState;

                boolean skipAnimSync = true;
                if (viewHiddenYet || !isAlreadySyncState) {
                    skipAnimSync = false;
                }
                if (viewModeChanged) {
                    skipAnimSync = false;
                }

                if (!skipAnimSync) {
                    jamToggle.setVisibility(0);
                    if (isAudioView) {
                        this.showAudioState(isActive);
                    } else {
                        this.showVideoState(isActive);
                    }
                }
            }
            return;
        } else {
            this.updateView();
            return;
        }
    }
}

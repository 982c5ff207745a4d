/*
 * Implements a Callable whose call() picks one of twenty-one behaviours from the int given at
 * construction, casting the single stored target to the type that branch expects. Most branches
 * build an RxJava pipeline from streams held by the target, subscribe it and return the resulting
 * subscription. Cases 4 and 5 return a mapped, shared Flowable without subscribing, case 0 wraps a
 * provider's value in an Optional, cases 1 and 2 return a value read from the target, and case 19
 * returns the target itself. Kind and target must agree, because a mismatch fails with a
 * ClassCastException only when call() runs, not at construction.
 */
package unnamed;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.Optional;

import java.util.concurrent.Callable;
import javax.inject.Provider;

public final class CallableTask implements Callable {
    /**
     * Selects the branch in call(); any value other than 0 to 19, negatives included, falls
     * through to the default branch.
     */
    private final int kind;
    /**
     * Shared by every branch, each of which casts it to its own expected type.
     */
    public final Object target;

    public CallableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        // Each branch assigns result once and breaks, so the single return hands back what that
        // branch produced; nothing here catches exceptions, so cast or subscription failures reach
        // the caller.
        Object result;

        switch (kind) {
            case 0:
                Provider provider = (Provider) this.target;
                // ofNullable turns a null from the provider into an empty Optional instead of
                // failing.
                result = Optional.ofNullable(provider.get());
                break;

            case 1:
                OrchestrationQueue queue = (OrchestrationQueue) this.target;
                Object fromQueue = queue.take();
                result = fromQueue;
                break;

            case 2:
                DevicePickerSession session = (DevicePickerSession) this.target;
                Object sessionValue = session.currentValue();
                result = sessionValue;
                break;

            case 3:
                Flowable audioDevice = AudioDeviceUtils.mainStream();
                // RxJava's distinct() drops every value already emitted once, not only consecutive
                // repeats, so a device value that recurs later is not delivered again.
                Flowable outputDevice = audioDevice.distinct();
                Object owner = this.target;
                DispatchingConsumer3 devicePredicate = new DispatchingConsumer3(owner, 18);
                // The returned value is the subscription itself, which lets the caller cancel this
                // device listener.
                result = outputDevice.subscribe(devicePredicate);
                break;

            case 4:
                Object viewHolder = this.target;
                FullscreenStateHolder holder = (FullscreenStateHolder) viewHolder;
                Flowable viewShown = holder.fullscreenStream.distinct();
                StateMapper zoomRatio = new StateMapper(viewHolder, 8);
                // share() makes all downstream subscribers use one upstream subscription; nothing
                // is subscribed here, so no work starts until someone subscribes to the returned
                // Flowable.
                result = viewShown.map(zoomRatio).share();
                break;

            case 5:
                Object holder2 = this.target;
                FullscreenStateHolder dialog = (FullscreenStateHolder) holder2;
                // Unlike case 4 there is no distinct() before mapping, so repeated fullscreen
                // states still reach the mapper.
                Object uiShown = dialog.fullscreenStream.map(new StateMapper(holder2, 9)).share();
                result = uiShown;
                break;

            case 6:
                Object state = this.target;
                FullscreenStateHolder actionsButton = (FullscreenStateHolder) state;

                Flowable hide = actionsButton.fullscreenStream;
                // The provider is queried when call() runs, so the coordinator's state stream is
                // the one current at that moment.
                PlaybackComponents uiStateHandler = (PlaybackComponents) actionsButton.playerStateProvider.get();

                PairCombiner combiner = new PairCombiner(3);
                // combineLatest emits only after both the fullscreen stream and the coordinator
                // stream have produced a value, then again on each later value from either, paired
                // with the other's latest.
                Flowable fabVisibility = Flowable.combineLatest(hide, uiStateHandler.coordinator.stateStream,
                        combiner);

                DispatchingConsumer3 onVisible = new DispatchingConsumer3(state, 16);
                ErrorLogger errorHandler = new ErrorLogger(9);
                // The ErrorLogger receives any stream error, so errors never reach onVisible.
                result = fabVisibility.subscribe(onVisible, errorHandler);
                break;

            case 7:
                PlaybackPredicate playbackCheck = new PlaybackPredicate(19);
                FullscreenStateHolder playbackState = (FullscreenStateHolder) this.target;
                // Only events passing the predicate are transformed by the mapper and then
                // delivered to the consumer.
                result = playbackState.itemManager.events.filter(playbackCheck)
                        .transform(new EventMapper(15))
                        .subscribe(new DispatchingConsumer3(playbackState, 15));
                break;

            case 8:
                PlaybackPredicate resumed = new PlaybackPredicate(18);
                FullscreenStateHolder stateManager = (FullscreenStateHolder) this.target;
                // Same event source as case 7, but with a different predicate and no transform
                // step between filter and consumer.
                result = stateManager.itemManager.events.filter(resumed)
                        .subscribe(new DispatchingConsumer3(stateManager, 17));
                break;

            case 9:
                Object params = this.target;
                DispatchingConsumer3 doubleTap = new DispatchingConsumer3(params, 19);
                ErrorLogger swipeToSide = new ErrorLogger(10);
                EventStreamHolder distManager = (EventStreamHolder) params;
                // Both consumers are attached to the event bus stream in one call, with errors
                // routed to the second.
                result = distManager.eventBus.stream.subscribeWithError(doubleTap, swipeToSide);
                break;

            case 10:
                // A single FALSE followed by completion; distinct() cannot drop anything from a
                // one-element source.
                Observable clickParams = Observable.just(Boolean.FALSE).distinct();
                Object callerContext = this.target;
                ReelWatchFragment watch = (ReelWatchFragment) callerContext;

                // observeOn moves delivery of that value onto the fragment's UI scheduler, so the
                // callback runs there rather than on the calling thread.
                Observable clickResult = clickParams.observeOn(watch.uiScheduler);
                FragmentCallback tryClick = new FragmentCallback(callerContext, 9);
                result = clickResult.subscribe(tryClick);
                break;

            case 11:
                Object clicked = this.target;
                ReelWatchFragment clickHandler = (ReelWatchFragment) clicked;

                Observable toastTypes = clickHandler.toastTypes;
                // Each input is deduplicated separately before combining, so a value already seen
                // on either input produces no new pair.
                Observable combined = Observable.combineLatest(
                        clickHandler.toastVisibility.distinct(),
                        toastTypes.distinct(),
                        new PairCombiner(7));

                FragmentCallback togglePlugins = new FragmentCallback(clicked, 18);
                result = combined.subscribe(togglePlugins);
                break;

            case 12:
                Object plugin = this.target;
                ReelWatchFragment pluginLoader = (ReelWatchFragment) plugin;

                Observable results = pluginLoader.resultsStream;
                Observable output = Observable.combineLatest(
                        pluginLoader.actionsStream.distinct(), results.distinct(), new PairCombiner(6));

                // The callback wraps the fragment's actions sink rather than the fragment, so
                // combined pairs are pushed into that sink.
                ValueSink listener = pluginLoader.actionsSink;
                result = output.subscribeWithError(new FragmentCallback(listener, 8), new ErrorLogger(12));
                break;

            case 13:
                ReelWatchFragment observer = (ReelWatchFragment) this.target;
                FragmentCallback checkTap = new FragmentCallback(this.target, 7);
                ErrorLogger dualDialog = new ErrorLogger(12);
                // Selection values already seen are dropped, and stream errors go to the logger
                // instead of the tap callback.
                result = observer.selectionModel.selection.distinct().subscribeWithError(checkTap, dualDialog);
                break;

            case 14:
                ReelWatchFragment taps = (ReelWatchFragment) this.target;
                Object streamData = taps.viewState.updates;
                ActionConsumer enableControls = new ActionConsumer(taps);
                ErrorLogger durationLimitReached = new ErrorLogger(12);
                // The view-state updates are held as Object and cast here; the ActionConsumer is
                // given the fragment itself.
                result = ((Observable) streamData).subscribe(enableControls, durationLimitReached);
                break;

            case 15:
                Object theater = this.target;
                ReelWatchFragment theaterView = (ReelWatchFragment) theater;

                // Each input below comes from the fragment when its config flag is on and is
                // otherwise a one-value constant, so combineLatestArray still gets a value from
                // every source and can emit.
                Observable windowState;
                if (theaterView.config.isOverlayEnabled()) {
                    windowState = theaterView.titleState.title;
                } else {
                    windowState = Observable.just("");
                }

                Observable aspectReady;
                if (theaterView.config.isOverlayEnabled()) {
                    aspectReady = theaterView.overlay.visibility();
                } else {
                    aspectReady = Observable.just(Boolean.FALSE);
                }

                Observable showControls;
                if (theaterView.config.isPlayerStateEnabled()) {
                    showControls = theaterView.playerUiState.playbackStates.map(new EventMapper(16));
                } else {
                    showControls = Observable.just(Boolean.TRUE);
                }

                Observable brightSetEx;
                if (theaterView.config.isReelPlaybackEnabled()) {
                    ReelPlaybackUtils transform = (ReelPlaybackUtils) theaterView.reelPlaybackProvider.get();
                    brightSetEx = Observable.just(Boolean.TRUE);
                } else {
                    brightSetEx = Observable.just(Boolean.TRUE);
                }

                // Five event streams, each converted by a StateMapper bound to the fragment with
                // selectors 11 to 15; the play-state stream is filtered before mapping.
                ObservableSource[] options = {
                        theaterView.pauseEvents.transform(new StateMapper(theater, 11)),
                        theaterView.resumeEvents.transform(new StateMapper(theater, 12)),
                        theaterView.prepareEvents.transform(new StateMapper(theater, 13)),
                        theaterView.durationEvents.transform(new StateMapper(theater, 14)),
                        theaterView.playStates.filter(new StatePredicate(1)).map(new StateMapper(theater, 15))};

                Observable allSources = new MergedSource(options);
                StreamFunction defaultFunction = StreamDefaults.defaultFunction;
                // Merges the event streams, at most five at a time.
                Observable pauseStream = allSources.flatMap(PassThroughMapper.INSTANCE, 5);

                Observable onToggle;
                if (theaterView.config.isAudioStateEnabled()) {
                    onToggle = theaterView.audioController.state;
                } else {
                    onToggle = Observable.just(Boolean.FALSE);
                }

                Observable pauseStateKey;
                // The pause state is read from the repository when either pause flag is on; only
                // when both are off is it a constant FALSE.
                if (!theaterView.config.isPauseStateEnabled() && !theaterView.config.isPauseStateFallbackEnabled()) {
                    pauseStateKey = Observable.just(Boolean.FALSE);
                } else {
                    pauseStateKey = theaterView.pauseRepository.pauseState();
                }

                Observable bufferStates = theaterView.bufferMonitor.states().toStream();
                ValueSink bufferNotif = theaterView.bufferNotifications;
                Observable nextButton = theaterView.nextButtonState.distinct();
                // switchMap abandons the inner stream built for the previous pause state whenever
                // a new one arrives, and its output is paired with the merged event stream by a
                // PairMerger.
                Observable pausedWithSources = Observable.combineLatest(
                        pauseStateKey.switchMap(new FragmentCallback(theater, 10)), pauseStream,
                        new PairMerger(theater, 9));
                StateCombiner stateCombiner = new StateCombiner(theater, null);
                Function9Adapter adapter = new Function9Adapter(stateCombiner, 0);
                int bufferSize = Flowable.bufferSize();
                // Nothing is emitted until all nine sources, including the buffer notifications
                // sink and the next-button stream, have produced a value; the buffer size is
                // Flowable's default.
                Observable combinedState = Observable.combineLatestArray(
                        new ObservableSource[]{bufferStates, windowState, aspectReady, bufferNotif, showControls,
                                brightSetEx, onToggle, nextButton, pausedWithSources},
                        adapter, bufferSize);

                Observable prepareReplays;
                // With the extra filter flag on, states must pass selector 0 and then selector 2;
                // otherwise only selector 2 applies.
                if (theaterView.config.isExtraFilterEnabled()) {
                    prepareReplays = combinedState.filter(new FragmentFilter(theater, 0))
                            .filter(new FragmentFilter(theater, 2));
                } else {
                    prepareReplays = combinedState.filter(new FragmentFilter(theater, 2));
                }

                // Combined states already seen are dropped before delivery moves to the UI
                // scheduler and reaches the fragment observer.
                result = prepareReplays.distinct().observeOn(theaterView.uiScheduler)
                        .subscribe(new FragmentObserver(theaterView));
                break;

            case 16:
                Object downloadOwner = this.target;
                ReelWatchFragment downloadView = (ReelWatchFragment) downloadOwner;
                // Download progress is observed on the UI scheduler, so the consumer with selector
                // 19 runs there.
                result = downloadView.downloads.tracker.progress().observeOn(downloadView.uiScheduler)
                        .subscribe(new ProgressConsumer(downloadOwner, 19));
                break;

            case 17:
                Object stateOwner = this.target;
                ReelWatchFragment stateView = (ReelWatchFragment) stateOwner;
                PlayerUiState uiState = stateView.playerUiState;
                ValueSink firstState = uiState.firstState;
                ValueSink secondState = uiState.secondState;
                // When the device stream flag is off, a single FALSE replaces the audio device
                // stream so the three-way combination can still emit.
                Observable deviceState = (stateView.config.isDeviceStreamEnabled()
                        ? AudioDeviceUtils.mainStream() : Flowable.just(Boolean.FALSE)).toStream();
                ArrayCombiner arrayCombiner = new ArrayCombiner(0);
                Function3Adapter adapter3 = new Function3Adapter(arrayCombiner, 0);
                int stateBufferSize = Flowable.bufferSize();
                Observable uiStates = Observable.combineLatestArray(
                        new ObservableSource[]{firstState, secondState, deviceState}, adapter3, stateBufferSize);
                ExperimentFlags experimentFlags = stateView.experimentFlags;
                int defaultValue = ExperimentDefaults.value;
                // The experiment flag only decides whether results move to the UI scheduler;
                // otherwise the callback runs on the thread of whichever source emitted last.
                result = (experimentFlags.isEnabled(1074025686, 1) ? uiStates.observeOn(stateView.uiScheduler) : uiStates)
                        .subscribeWithError(new FragmentCallback(stateOwner, 6), new ErrorLogger(12));
                break;

            case 18:
                Object binderOwner = this.target;
                PlayerStateBinder binder = (PlayerStateBinder) binderOwner;
                // Settings values come from the player services provider at call time and are cast
                // to FlowSource for the combination.
                Object values = ((PlaybackComponents) binder.playerServicesProvider.get()).settings.values;
                Flowable secondaryStream = AudioDeviceUtils.secondaryStream();
                Flowable mainStream = AudioDeviceUtils.mainStream();
                BinderFunction binderFunction = new BinderFunction(binderOwner, 2);
                // combineLatest waits for the settings, secondary and main device streams to each
                // emit once; distinct() then suppresses any combined value already seen, before
                // delivery moves to the binder's scheduler.
                Flowable boundStates = Flowable.combineLatest((FlowSource) values, secondaryStream,
                        mainStream, new Function3Wrapper(binderFunction, 3)).distinct().observeOn(binder.scheduler);
                MultiConsumer multiConsumer = new MultiConsumer((Object) binder.listener, 6, (float[]) null);
                ConsumerAdapter onState = new ConsumerAdapter(multiConsumer, 0);
                NoOpErrorHandler noOp = NoOpErrorHandler.INSTANCE;
                result = boundStates.subscribe(onState, new ConsumerAdapter(noOp, 2));
                break;

            case 19:
                result = this.target;
                break;

            default:
                Object uiOwner = this.target;
                // Any kind not matched above subscribes a UiStateConsumer with selector 11 to one
                // of the owner's flag streams.
                result = ((PlayerUiState) uiOwner).flagStreams.flagStream(0, 45358111L)
                        .subscribe(new UiStateConsumer(uiOwner, 11));
                break;
        }

        return result;
    }
}

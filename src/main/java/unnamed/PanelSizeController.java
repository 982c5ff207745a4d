/*
 * Drives the engagement panel's size state and offsets with RxJava. A serialized BehaviorProcessor
 * holds the current PanelState5, seeded with HIDDEN. Size requests from SizeStateViewModel are
 * joined with the latest host offsets, bounds and route flags to build animation streams, and
 * results that pass a filter are pushed back into that processor, closing the loop. The static
 * helpers pick an offset per state and clamp deltas, and the combiner classes share them. The
 * constructor builds every stream eagerly but subscribes only the feedback path; the public
 * Flowables run when a caller subscribes.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.operators.flowable.FlowableWithLatestFromMany;

import io.reactivex.internal.operators.flowable.FlowableCombineLatest;

import io.reactivex.internal.operators.flowable.FlowableJust;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import android.content.Context;
import android.view.View;

import com.google.android.libraries.youtube.engagementpanel.size.EngagementPanelSizeBehavior;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import java.util.Arrays;
import java.util.List;
import org.reactivestreams.Publisher;
import com.google.common.base.Optional;
import dagger.Lazy;

public final class PanelSizeController {
    public int currentOffset;
    public final SlideAnimationController animationController;
    public final EngagementPanelSizeBehavior sizeBehavior;
    public final EngagementPanelHost panelHost;
    public final PanelTouchHandler touchHandler;
    public final Lazy resizeTouchHandlerProvider;
    public final SizeStateViewModel stateSupplier;
    public final Lazy layoutObserverProvider;
    public final Lazy loggingHelperProvider;
    public final Lazy offsetObserverProvider;
    public final DownloadCoordinator eventBus;
    public final ValueHolder7 fragment;
    public final FlagBufferStore flags;
    public final CompositeDisposable visibilitySubjectHolder;
    /**
     * Set to HIDDEN in the constructor together with the processor seed, so both start from the
     * same state.
     */
    public PanelState5 currentState;
    public final Flowable stateStream;
    public final Flowable commandStream;
    public final Flowable animatedOffsetStream;
    public final Flowable resizeStream;
    public final Flowable sizeStream;
    public final Flowable layoutStream;
    public final Flowable viewAttributesStream;
    private final Flowable playerFlagsStream;
    public final Flowable visibilityStream;
    public final Flowable attributeChangeStream;

    // Picks the offset that belongs to the given size state; full bleed sits at the top.
    public static int selectByState(int hiddenOffset, int expandedOffset, int miniPlayerOffset, int wrapContentOffset, PanelState5 sizeState) {
        // EXPANDED has no case and lands in the default, returning expandedOffset; a null
        // sizeState throws NullPointerException at the switch.
        switch (sizeState) {
            case FULL_BLEED:
                return 0;
            case EXPANDED_WITH_MINI_PLAYER:
                return miniPlayerOffset;
            case HIDDEN:
                return hiddenOffset;
            case WRAP_CONTENT:
                return wrapContentOffset;
            default:
                return expandedOffset;
        }
    }

    // Adds the delta, keeping the sum plus the extra size at or above the limit.
    public static int clampToMinimum(int target, int base, int minOverride, int condition) {
        // Example: target 10, base 100, minOverride 50 and condition 200 give 110; 50 + 110 is
        // below 200, so the result is 150, which makes minOverride plus the result exactly 200.
        // With base 200 the sum 210 passes through unchanged.
        int base2 = base + target;
        if (minOverride + base2 < condition) {
            return condition - minOverride;
        }
        return base2;
    }

    public static int clampWithin(int height, int current, int top, int bottom) {
        // The sum is computed in int before widening, so it wraps on overflow before clampLong
        // sees it.
        return (int) AndroidUtils.clampLong(height + current, top, bottom);
    }

    public static Flowable computeStateHeight(SlideAnimationController controller, SizeStateRequest request, int startOffset, int expandedOffset, int miniPlayerOffset, int wrapContentOffset, Optional optional) {
        Flowable stateTarget;
        // A present true means no animation, and the result is a single absent Optional; an absent
        // flag or false animates.
        if (optional.isPresent() && ((Boolean) optional.get()).booleanValue()) {
            Optional absent = Optional.absent();
            int bufferSize = Flowable.bufferSize();
            stateTarget = new FlowableJust(absent);
            Function assemblyHook = RxJavaPlugins.getOnFlowableAssembly();
        } else {
            Optional customAnimation = request.customAnimation;
            Flowable animation;
            if (customAnimation.isPresent()) {
                animation = (Flowable) customAnimation.get();
            } else {
                PanelState5 panelState = request.sizeState;
                // The hidden offset is the viewport's bottom edge, so HIDDEN animates toward the
                // bottom of the screen bounds; the start offsets come from the controller, unlike
                // PanelOffsetCombiner's fixed 0.
                animation = controller.animate(startOffset,
                        selectByState(controller.viewportHolder.getViewportScreenBoundsRect().bottom, expandedOffset, miniPlayerOffset, wrapContentOffset, panelState),
                        controller.durationMs, controller.observeStartOffset(), SlideAnimationController.DEFAULT_INTERPOLATOR);
            }
            Flowable mapped = animation.map(new ResultMapper6(19));
            Optional absent = Optional.absent();
            FlowableJust fallback = new FlowableJust(absent);
            Function assemblyHook = RxJavaPlugins.getOnFlowableAssembly();
            // After a completed animation an absent Optional follows, so consumers get absent as
            // the final item.
            stateTarget = mapped.concatWith(fallback);
        }
        return stateTarget;
    }

    public PanelSizeController(Context context, SlideAnimationController animationController, EngagementPanelSizeBehavior sizeBehavior,
            EngagementPanelStateProvider stateProvider, EngagementPanelHost panelHost, ViewAttributes viewAttributes,
            PlayerStore playerStore, PlaybackQueueManager2 queueManager, PanelTouchHandler touchHandler,
            Lazy resizeTouchHandlerProvider, SizeStateViewModel stateSupplier, ServiceRegistry commandRouter,
            Lazy layoutObserverProvider, Lazy loggingHelperProvider, Lazy offsetObserverProvider,
            DownloadCoordinator eventBus, ConfigurationSource configurationSource, ValueHolder7 fragment, Observable bindingSource,
            ExperimentFlags featureFlags, ServiceRegistry panelCommandRouter, FlagBufferStore flags) {
        this.animationController = animationController;
        this.sizeBehavior = sizeBehavior;
        this.panelHost = panelHost;
        this.touchHandler = touchHandler;
        this.resizeTouchHandlerProvider = resizeTouchHandlerProvider;
        this.stateSupplier = stateSupplier;
        this.layoutObserverProvider = layoutObserverProvider;
        this.loggingHelperProvider = loggingHelperProvider;
        this.offsetObserverProvider = offsetObserverProvider;
        this.eventBus = eventBus;
        this.fragment = fragment;
        this.flags = flags;
        int flagDefault = FlagConstants.DEFAULT_VALUE;
        // While flag 1073831248 is off, the four Lazy collaborators are resolved here during
        // construction; while it is on, they stay unresolved until something else calls get.
        if (!flags.getBoolean(1073831248)) {
            // Resolve the provided collaborators eagerly.
            ResizeTouchHandler resizeTouchHandler = (ResizeTouchHandler) resizeTouchHandlerProvider.get();
            LayoutObserver layoutObserver = (LayoutObserver) layoutObserverProvider.get();
            PanelLoggingHelper loggingHelper = (PanelLoggingHelper) loggingHelperProvider.get();
            OffsetObserver offsetObserver = (OffsetObserver) offsetObserverProvider.get();
        }
        visibilitySubjectHolder = new CompositeDisposable();
        // currentState and the processor seed share one value, so they agree before any state is
        // emitted.
        PanelState5 initialState = currentState = PanelState5.HIDDEN;
        // toSerialized keeps onNext calls, from the feedback subscription or any other thread,
        // from overlapping. BehaviorProcessor replays the latest state, so every new subscriber of
        // stateStream gets a value at once.
        FlowableProcessor stateProcessor = BehaviorProcessor.createDefault(initialState).toSerialized();
        // hide exposes only a Flowable view, so subscribers cannot push states into the processor
        // directly.
        this.stateStream = stateProcessor.hide().doOnNext(new SwitchingConsumer10(this, 6)).j(new IndexedMapper(4));
        commandStream = (Flowable) commandRouter.delegate;
        Object configurations = configurationSource.configurationStream;
        boolean isRtl = ViewCornerUtil.isRtl(context);
        ResultMapper6 obstructionMapper = new ResultMapper6(13);
        Flowable obstructionStream = ((Flowable) configurations).switchMap(obstructionMapper);
        // combineLatest emits only after both sources have emitted once; stateStream always has a
        // value from the behavior seed, so this waits only on the host's bottom offset.
        Flowable bottomOffsetWithState = Flowable.combineLatest(panelHost.observeBottomOffset(), this.stateStream, new BiFunctionDispatcher(18)).distinctUntilChanged();
        // switchMap drops the visibility stream of the previous state whenever a new state
        // arrives.
        Flowable sharedVisibility = this.stateStream.switchMap(new CombinedVisibilityFunction(obstructionStream, panelHost, isRtl, bottomOffsetWithState)).distinctUntilChanged();
        SwitchingConsumer10 visibilityConsumer = new SwitchingConsumer10(this, 5);
        Flowable visibilityMapped = sharedVisibility.compose(new ConsumerMapper(visibilityConsumer, 1));
        Object commands = panelCommandRouter.delegate;
        ResultMapper6 commandMapper = new ResultMapper6(14);
        Flowable commandOffsets = ((Flowable) commands).map(commandMapper);
        Optional optionalOffsets = Optional.absent();
        // startWith seeds an absent route flag; without it, the withLatestFrom below would drop
        // every size request until the first panel command arrived. optionalOffsets is reassigned
        // further down, which leaves this already built stream unchanged.
        Flowable routePosition = commandOffsets.startWith(optionalOffsets);
        Flowable animationTriggers = stateSupplier.stateStream;
        Flowable bottomOffsets = panelHost.observeBottomOffset();
        PanelOffsetCombiner combiner = new PanelOffsetCombiner(animationController);
        visibilityMapped.getClass();
        Function combinerAdapter = Functions.toFunction(combiner);
        // Emits only on new size requests and feeds PanelOffsetCombiner the request, then the
        // latest visibility value, bottom offset and route flag, in that order; switchMap cancels
        // a running animation when the next request comes.
        Flowable animations = animationTriggers.withLatestFrom(new Publisher[]{visibilityMapped, bottomOffsets, routePosition}, combinerAdapter).switchMap(new ResultMapper6(16));
        SwitchingConsumer10 animationConsumer = new SwitchingConsumer10(visibilitySubjectHolder, 10);
        Flowable animatedOffsets = Flowable.combineLatest(animations.compose(new ConsumerMapper(animationConsumer, 1)), visibilityMapped, new BiFunctionDispatcher(12)).distinctUntilChanged().doOnNext(new StateConsumer(10));
        SwitchingConsumer10 animatedOffsetConsumer = new SwitchingConsumer10(this, 8);
        animatedOffsetStream = animatedOffsets.compose(new ConsumerMapper(animatedOffsetConsumer, 1));
        Object configurations2 = configurationSource.configurationStream;
        Flowable targetOffsets = stateProvider.getOffsetStream();
        ResultMapper6 landscapeMapper = new ResultMapper6(11);
        Flowable configurationStream = (Flowable) configurations2;
        Flowable targetCombined = Flowable.combineLatest(targetOffsets, configurationStream.map(landscapeMapper), new BiFunctionDispatcher(9));
        Flowable snapModes = configurationStream.switchMap(new ResultMapper6(12));
        Flowable boundsStream = panelHost.observeBoundsRect();
        Flowable expandedOffsets = panelHost.observeExpandedOffset();
        Flowable miniPlayerOffsets = panelHost.observeMiniPlayerOffset();
        Flowable wrapContentOffsets = panelHost.observeWrapContentOffset();
        ExpandedBottomFunction offsetSelector = new ExpandedBottomFunction();
        wrapContentOffsets.getClass();
        this.stateStream.getClass();
        Function offsetSelectorAdapter = Functions.toFunction(offsetSelector);
        // The order matches ExpandedBottomFunction's parameters: bounds, expanded, mini player,
        // wrap content, then state.
        Publisher[] offsetSources = {boundsStream, expandedOffsets, miniPlayerOffsets, wrapContentOffsets, this.stateStream};
        int bufferSize = Flowable.bufferSize();
        // Throws IllegalArgumentException when the buffer size is not positive.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Flowable combinedOffsets = new FlowableCombineLatest(offsetSources, offsetSelectorAdapter, bufferSize, false);
        Function assemblyHook = RxJavaPlugins.getOnFlowableAssembly();
        // Skips repeated identical offsets, for example a bounds change that leaves the selected
        // offset the same.
        Flowable stateOffsets = combinedOffsets.distinctUntilChanged();
        Flowable targetStream = this.stateStream.switchMap(new StateCombiner(targetCombined, snapModes, stateOffsets)).distinctUntilChanged().j(new IndexedMapper(4));
        Flowable sizeTriggers = stateSupplier.stateStream;
        Flowable expandedOffsets2 = panelHost.observeExpandedOffset();
        // optionalOffsets becomes present only when this feature flag is on, which switches the
        // branch below to include the mini player offset stream.
        if (featureFlags.getBooleanFlag(201, 45685365L, false)) {
            Flowable miniPlayerStream = panelHost.observeMiniPlayerOffset();
            optionalOffsets = Optional.of(miniPlayerStream);
        }
        Flowable wrapContentStream = panelHost.observeWrapContentOffset();
        Flowable sizeTargets;
        if (optionalOffsets.isPresent()) {
            // FlowableWithLatestFromMany emits only for sizeTriggers items, and only once every
            // one of these five sources has emitted at least once.
            List observables = Arrays.asList(new Flowable[]{targetStream, expandedOffsets2, (Flowable) optionalOffsets.get(), wrapContentStream, routePosition});
            MultiTaskFunction multiTask = new MultiTaskFunction(animationController, 2);
            observables.getClass();
            Flowable combined = new FlowableWithLatestFromMany(sizeTriggers, observables, multiTask);
            Function listAssemblyHook = RxJavaPlugins.getOnFlowableAssembly();
            sizeTargets = combined.switchMap(new TransformFunction(12)).j(new IndexedMapper(4));
        } else {
            // Without the mini player stream, PanelSizeCombiner receives the request, target,
            // expanded offset, wrap content offset and route flag, and passes 0 as the mini player
            // offset.
            sizeTargets = sizeTriggers.withLatestFrom(targetStream, expandedOffsets2, wrapContentStream, routePosition, new PanelSizeCombiner(animationController))
                    .switchMap(new ResultMapper6(18)).j(new IndexedMapper(4));
        }
        // Pairs each size target with the latest target offset, and distinctUntilChanged skips
        // consecutive equal results.
        resizeStream = Flowable.combineLatest(sizeTargets, targetStream, new BiFunctionDispatcher(12)).distinctUntilChanged().doOnNext(new SwitchingConsumer10(this, 9)).j(new IndexedMapper(4));
        Flowable stateTriggers = stateSupplier.stateStream;
        // Subscribed right away in the constructor: size targets that pass the filter are paired
        // with the latest request and pushed into stateProcessor, which updates stateStream and
        // every stream derived from it.
        sizeTargets.filter(new RoutePredicate(15)).withLatestFrom(stateTriggers, new BiFunctionDispatcher(14)).subscribe(stateProcessor);
        sizeStream = Flowable.combineLatest(sizeTargets, stateProvider.getTargetHeightStream(), new BiFunctionDispatcher(10)).j(new IndexedMapper(4));
        layoutStream = Flowable.combineLatest((Publisher) configurationSource.configurationPublisher, stateProvider.getTargetHeightStream(),
                sizeTargets.map(new ResultMapper6(15)), new RibbonMetadata(3)).q().j(new IndexedMapper(4));
        viewAttributesStream = (Flowable) viewAttributes.stream;
        playerFlagsStream = (Flowable) playerStore.flags;
        // Waits until the player flags, view attributes and queue publisher have each emitted
        // once.
        visibilityStream = Flowable.combineLatest(playerFlagsStream, viewAttributesStream, (Publisher) queueManager.publisher, new RibbonMetadata(2));
        Flowable attributeChanges = FlowableUtils.bindTo(bindingSource, (Flowable) viewAttributes.stream).Y(new PanelAttributeFunction(this, 1)).q();
        SwitchingConsumer10 attributeConsumer = new SwitchingConsumer10(this, 7);
        attributeChangeStream = attributeChanges.compose(new ConsumerMapper(attributeConsumer, 1));
    }

    /**
     * Delegates to the host; this class keeps no record of attached views.
     */
    public final void addPanelView(View view) {
        this.panelHost.attachView(view);
    }

    public final void removePanelView(View view) {
        this.panelHost.detachView(view);
    }
}

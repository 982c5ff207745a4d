/*
 * Tracks the geometry of a resizable panel inside a container and publishes it through behavior
 * processors: visible rect, bounds, visible height, and collapsed and hidden offsets. The
 * constructor derives position, target-ratio and expanded streams from the params source and an
 * input stream. attachViews then wires layout observers into collapsedOffset through
 * PanelOffsetCalculator, and into visibleRect through a switchMap. Until attachViews runs, the
 * offsets keep their seeded zeros. The getters read the processors' latest values and fall back to
 * zero values.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.subscribers.DisposableSubscriber;

public final class SnapPanelController extends AbstractResizablePanel {
    public final Context context;
    public final ExperimentFlags settings;
    private final ViewGroup container;
    private final ValueHolder7 lifecycle;
    private final int targetViewId;
    private final Scheduler scheduler;
    /**
     * Behavior processors replay their latest value to new subscribers and let the getters read it
     * synchronously.
     */
    private final BehaviorProcessor visibleRect;
    private final BehaviorProcessor collapsedOffset;
    private final BehaviorProcessor hiddenOffset;
    public final FlowableProcessor visibleHeight;
    public final FlowableProcessor bounds;
    /**
     * Fixed at construction from the display density; PanelOffsetCalculator uses it as the minimum
     * height that stays visible.
     */
    public final int peekHeight;
    private final Flowable positions;
    private final Flowable targetOffsets;
    private final Flowable isExpanded;
    private final Flowable stateStream;
    /**
     * Holds the subscriptions made by attachViews; it is cleared on each re-attach so earlier
     * views stop feeding the processors.
     */
    private final CompositeDisposable viewSubscriptions = new CompositeDisposable();

    public SnapPanelController(Context context, ViewGroup container, int targetViewId, Scheduler scheduler, ViewAttributes params, Observable inputStream, ExperimentFlags settings, ValueHolder7 lifecycle, ExperimentFlags flagAccessor) {
        super(scheduler, lifecycle);
        this.context = context;
        container.getClass();
        this.container = container;
        this.targetViewId = targetViewId;
        this.scheduler = scheduler;
        this.lifecycle = lifecycle;
        // The field comes from flagAccessor; the settings parameter is used only by the offset
        // ratio combiner below.
        this.settings = flagAccessor;

        this.visibleRect = BehaviorProcessor.createDefault(new Rect(0, 0, 0, 0));
        this.collapsedOffset = BehaviorProcessor.createDefault(0);
        this.hiddenOffset = BehaviorProcessor.createDefault(0);
        this.bounds = BehaviorProcessor.createDefault(new Rect(0, 0, 0, 0));
        this.visibleHeight = BehaviorProcessor.createDefault(0);

        DisplayMetrics metrics = container.getContext().getResources().getDisplayMetrics();
        metrics.getClass(); // null check
        // 400 scaled by density and rounded, so a density of 2.625 gives 1050 pixels.
        this.peekHeight = (int) (metrics.density * 400.0f + 0.5);

        Object stream = params.source;
        // Filters and maps the params source, then applies U(); the result feeds both
        // targetOffsets and isExpanded.
        this.positions = ((Flowable) stream).filter(new RoutePredicate(19))
                .map(new PanelStateMapper(8))
                .U();

        // Combines the latest position with a configuration-derived value. The configuration
        // stream starts with the current configuration so it emits before any input, and the
        // result starts at 0.34 with repeated values suppressed.
        this.targetOffsets = Flowable.combineLatest(
                positions,
                inputStream.toFlowable(BackpressureStrategy.LATEST).startWith(container.getContext().getResources().getConfiguration()).map(new PanelStateMapper(9)).distinctUntilChanged(),
                new OffsetRatioCombiner(settings, 2)
        ).startWith(0.34).distinctUntilChanged();

        // Starts as false so the combineLatest in attachViews has a value before the first
        // position arrives.
        this.isExpanded = positions.map(new PanelStateMapper(7)).startWith(Boolean.FALSE).distinctUntilChanged();

        this.stateStream = CommonUtils3.combineLatestWith(inputStream, (Flowable) params.source);
    }

    @Override
    public final int getCollapsedOffset() {
        // The processor is seeded with 0, so getValue is null only after a terminal signal; the
        // fallback still yields 0.
        Integer val = (Integer) collapsedOffset.getValue();
        return val != null ? val : 0;
    }

    @Override
    public final int getHiddenOffset() {
        Integer val = (Integer) hiddenOffset.getValue();
        return val != null ? val : 0;
    }

    @Override
    public final Rect getVisibleRect() {
        Rect r = (Rect) visibleRect.getValue();
        // Returns a new empty rect rather than null.
        return r != null ? r : new Rect(0, 0, 0, 0);
    }

    @Override
    public final Flowable observeBoundsState() {
        return this.bounds.map(new UiStateMapper(13));
    }

    @Override
    public final Flowable observeVisibleRect() {
        return this.visibleRect;
    }

    @Override
    public final Flowable observeVisibleWidth() {
        // Emits the rect's width, negated in RTL layouts, through case 2 of DispatchFunction7.
        return this.visibleRect.map(new DispatchFunction7(this, 2));
    }

    @Override
    public final Flowable observeCollapsedOffset() {
        return this.collapsedOffset;
    }

    @Override
    public final Flowable observeHiddenOffset() {
        return this.hiddenOffset;
    }

    @Override
    public final void attachViews(View resizeView, View header, View panel) {
        super.attachViews(resizeView, header, panel);
        // Drops the subscriptions from an earlier attach before new ones are made.
        this.viewSubscriptions.clear();
        ViewGroup parent = this.container;
        View target = parent.findViewById(this.targetViewId);
        // Throws NullPointerException if the container holds no view with the target id.
        target.getClass(); // null check

        Rect parentBounds = new Rect(parent.getLeft(), parent.getTop(), parent.getRight(), parent.getBottom());
        // Seeds visibleRect with the container's current frame, so subscribers get a value before
        // any layout change.
        this.visibleRect.onNext(parentBounds);

        Flowable attachState = UiUtil.observeLayout(target, this.scheduler)
                .g(BackpressureStrategy.LATEST);

        Flowable layoutChanges = Observable.create(new StreamSubscriber(resizeView, 0))
                .subscribeOn(this.scheduler)
                .toFlowable(BackpressureStrategy.LATEST);

        Rect targetBounds = new Rect(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        this.bounds.onNext(targetBounds);

        // Hands both layout streams to the lifecycle holder, each wrapped in a callable bound to
        // this controller.
        this.lifecycle.register(new DispatchingCallable(this, attachState, 9, null));
        this.lifecycle.register(new DispatchingCallable(this, layoutChanges, 10, null));

        PanelOffsetCalculator offsetCalculator = new PanelOffsetCalculator(this, target);
        // Argument order matches the calculator's parameters: ratio, expanded flag, target bounds
        // and visible height as the extra offset. combineLatest waits until all four have emitted
        // once.
        this.viewSubscriptions.add(forward(
                Flowable.combineLatest(this.targetOffsets, this.isExpanded, attachState, this.visibleHeight, offsetCalculator),
                this.collapsedOffset));

        Flowable resizeStates = UiUtil.observeLayout(resizeView, this.scheduler)
                .g(BackpressureStrategy.LATEST);

        ActionFunction visibilityHandler = new ActionFunction(resizeStates, attachState, 9);
        // Each stateStream emission switches to a new stream built from the resize and target
        // layouts, discarding the previous one; its results go to visibleRect.
        this.viewSubscriptions.add(forward(this.stateStream.switchMap(visibilityHandler), this.visibleRect));
    }

    /**
     * Relays every signal from source into the processor, so an error or completion terminates the
     * processor too; disposing the returned subscriber cuts the link.
     */
    private static Disposable forward(Flowable source, final FlowableProcessor target) {
        DisposableSubscriber<Object> subscriber = new DisposableSubscriber<Object>() {
            @Override
            public void onNext(Object t) {
                target.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                target.onError(e);
            }

            @Override
            public void onComplete() {
                target.onComplete();
            }
        };
        source.subscribe(subscriber);
        return subscriber;
    }

    @Override
    public final Flowable observeVisibleHeight() {
        return this.visibleHeight;
    }
}

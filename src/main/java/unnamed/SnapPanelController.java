package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Resizable panel that follows a target view inside container. It derives the visible rect, the
 * collapsed and hidden offsets, and the visible height as streams.
 */
public final class SnapPanelController extends AbstractResizablePanel {
    public final Context context;
    public final FeatureFlagAccessor settings;
    private final ViewGroup container;
    private final ValueHolder7 lifecycle;
    private final int targetViewId;
    private final avrd scheduler;
    private final awqm visibleRect;
    private final awqm collapsedOffset;
    private final awqm hiddenOffset;
    public final awqn visibleHeight;
    public final awqn bounds;
    public final int peekHeight;
    private final avqi positions;
    private final avqi targetOffsets;
    private final avqi isExpanded;
    private final avqi stateStream;

    public SnapPanelController(Context context, ViewGroup container, int targetViewId, avrd scheduler, ViewAttributes params, avqs inputStream, FeatureFlagAccessor settings, ValueHolder7 lifecycle, FeatureFlagAccessor flagAccessor) {
        super(scheduler, lifecycle);
        this.context = context;
        container.getClass();
        this.container = container;
        this.targetViewId = targetViewId;
        this.scheduler = scheduler;
        this.lifecycle = lifecycle;
        // The settings field holds flagAccessor. The settings argument is used only by
        // OffsetRatioCombiner below.
        this.settings = flagAccessor;

        // Subjects start with empty rects and zeros, so getters and early subscribers have a value
        // before attachViews runs.
        this.visibleRect = new awqm(new Rect(0, 0, 0, 0));
        this.collapsedOffset = new awqm(0);
        this.hiddenOffset = new awqm(0);
        this.bounds = new awqm(new Rect(0, 0, 0, 0));
        this.visibleHeight = new awqm(0);

        DisplayMetrics metrics = container.getContext().getResources().getDisplayMetrics();
        metrics.getClass(); // null check
        // The peek height is 400 dp rounded to pixels. For example, density 2.0 gives 800 px.
        this.peekHeight = (int) (metrics.density * 400.0f + 0.5);

        Object stream = params.source;
        this.positions = ((avqi) stream).y(new RoutePredicate(19))
                .I(new PanelStateMapper(8))
                .U();

        // Offsets start at 0.34 until both positions and the configuration stream have emitted.
        this.targetOffsets = avqi.g(
                positions,
                inputStream.g(avqb.LATEST).W(container.getContext().getResources().getConfiguration()).I(new PanelStateMapper(9)).q(),
                new OffsetRatioCombiner(settings, 2)
        ).W(0.34).q();

        // isExpanded starts as false until positions emit.
        this.isExpanded = positions.I(new PanelStateMapper(7)).W(Boolean.FALSE).q();

        this.stateStream = CommonUtils3.combineLatestWith(inputStream, (avqi) params.source);
    }

    @Override
    public final int getCollapsedOffset() {
        // An empty holder yields 0 rather than null.
        Integer val = (Integer) collapsedOffset.aG();
        return val != null ? val : 0;
    }

    @Override
    public final int getHiddenOffset() {
        Integer val = (Integer) hiddenOffset.aG();
        return val != null ? val : 0;
    }

    @Override
    public final Rect getVisibleRect() {
        Rect r = (Rect) visibleRect.aG();
        // An empty holder yields a fresh zero rect.
        return r != null ? r : new Rect(0, 0, 0, 0);
    }

    @Override
    public final avqi observeBoundsState() {
        return this.bounds.I(new UiStateMapper(13));
    }

    @Override
    public final avqi observeVisibleRect() {
        return this.visibleRect;
    }

    @Override
    public final avqi observeVisibleWidth() {
        return this.visibleRect.I(new DispatchFunction7(this, 2));
    }

    @Override
    public final avqi observeCollapsedOffset() {
        return this.collapsedOffset;
    }

    @Override
    public final avqi observeHiddenOffset() {
        return this.hiddenOffset;
    }

    @Override
    public final void attachViews(View resizeView, View header, View panel) {
        super.attachViews(resizeView, header, panel);
        ViewGroup parent = this.container;
        View target = parent.findViewById(this.targetViewId);
        // Throws NullPointerException if targetViewId is not found in container.
        target.getClass(); // null check

        Rect parentBounds = new Rect(parent.getLeft(), parent.getTop(), parent.getRight(), parent.getBottom());
        // Seeds visibleRect and bounds with the current layout before any layout stream emits.
        this.visibleRect.kM(parentBounds);

        avqi attachState = UiUtil.observeLayout(target, this.scheduler)
                .g(avqb.LATEST);

        avqi layoutChanges = avqs.n(new StreamSubscriber(resizeView, 0))
                .X(this.scheduler)
                .g(avqb.LATEST);

        Rect targetBounds = new Rect(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        this.bounds.kM(targetBounds);

        // Registering with lifecycle ties these subscriptions to its lifetime.
        this.lifecycle.register(new DispatchingCallable(this, attachState, 9, null));
        this.lifecycle.register(new DispatchingCallable(this, layoutChanges, 10, null));

        PanelOffsetCalculator offsetCalculator = new PanelOffsetCalculator(this, target);
        // Argument order matters: isExpanded arrives as the calculator's collapsed flag and
        // visibleHeight as its extra offset. Any emission recomputes collapsedOffset.
        avqi.i(this.targetOffsets, this.isExpanded, attachState, this.visibleHeight, offsetCalculator)
                .ar(this.collapsedOffset);

        avqi resizeStates = UiUtil.observeLayout(resizeView, this.scheduler)
                .g(avqb.LATEST);

        ActionFunction visibilityHandler = new ActionFunction(resizeStates, attachState, 9);
        this.stateStream.Y(visibilityHandler).ar(this.visibleRect);
    }

    @Override
    public final avqi observeVisibleHeight() {
        return this.visibleHeight;
    }
}

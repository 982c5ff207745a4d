/*
 * A ViewGroup hosts a node-tree processor that renders into it, draws a list of PaintUnits and
 * feeds the processor its on-screen bounds. Measurement passes size requests to the processor, and
 * applySnapshot pulls each new native snapshot in and turns its content size into a layout
 * request. Every call into native code first enters the processor's AtomicLong usage gate and
 * leaves it in a finally block. setProcessor, setServices, closeProcessor and detachAllChildren
 * work together to swap or release the processor and to recycle child views and paint units. A
 * throttle built on SnapshotScheduler spaces out accessibility refreshes.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.multiplatform.elements.runtime.RenderNextCrashReporter;
import com.google.android.libraries.multiplatform.elements.runtime.RuntimeSharedBuffer;
import com.google.android.libraries.multiplatform.elements.uibuilder.UiBuilderCallbackImpl;

import java.time.Duration;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import libcore.io.Memory;

/**
 * Coordinates the processor binding, paint units and Android view callbacks; the processor and
 * services are swapped through setProcessor and setServices rather than at construction.
 */
public final class ElementsView extends ViewGroup implements
        PaintUnitOwner, ElementsHost3 {

    /**
     * Services for the current processor; when null, measuring yields 0×0 and errors go to the
     * Android log.
     */
    public ElementsServices services;
    /**
     * Binding to the processor; null when no processor is attached, and closed or replaced only
     * through closeProcessor, setProcessor or detachAllChildren.
     */
    public NodeBinding processorRef;
    private ElementsConfig config;
    /**
     * Created lazily on first insert, so null means no units have ever been added since the last
     * detach.
     */
    private ArrayList paintUnits;
    /**
     * Content size plus padding, kept between measure passes and compared in applySnapshot to
     * decide whether a relayout is needed.
     */
    private int measuredWidth = 0;
    private int measuredHeight = 0;
    public boolean measured = false;
    public boolean needsLayout = false;
    /**
     * When true, offsetLeftAndRight and offsetTopAndBottom skip bound updates; setProcessor sets
     * it whenever a processor is installed.
     */
    public boolean suppressBoundsUpdate = false;
    private final Rect visibleRect = new Rect();
    private final Point visibleOffset = new Point();
    private final int[] locationBuffer = new int[2];
    /**
     * Collection item position reported to accessibility; -1 on both means no collection info is
     * added.
     */
    private int accessibilityX = -1;
    private int accessibilityY = -1;
    /**
     * Pass id of this view's last applied snapshot, sent back to native code as the previous pass;
     * reset to 0 whenever the processor or children are dropped.
     */
    private int lastPassId = 0;
    public int renderMode;
    public int lastWidthSpec;
    public int lastHeightSpec;
    /**
     * Set by setProcessor so the next onMeasure pushes dimensions to the processor under looser
     * conditions; onMeasure always clears it on exit.
     */
    public boolean forceMeasure;
    public Runnable pendingCallback;
    public CloseConfirmationHost fallbackSizer;
    public SnapshotScheduler throttler;

    /**
     * Shared by every instance, so pass ids increase across all views, not per view.
     */
    private static int passCount = 0;

    public ElementsView(final Context context, final int renderMode) {
        super(context);
        // ViewGroups skip onDraw by default; clearing this flag is what lets onDraw paint the
        // paint units.
        this.setWillNotDraw(false);
        this.setClipChildren(false);
        this.setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        this.setDefaultFocusHighlightEnabled(false);
        this.renderMode = renderMode;
    }

    /**
     * Whether a size fits a spec: EXACTLY needs an equal size, AT_MOST a size no larger,
     * UNSPECIFIED takes anything. With AT_MOST 500, size 300 fits and 600 does not.
     */
    static boolean specAllowsSize(final int measureSpec, final int size) {
        final int mode = MeasureSpec.getMode(measureSpec);
        final int dimension = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return (dimension == size);
        }
        if (mode == MeasureSpec.AT_MOST) {
            return (dimension >= size);
        }
        return true;
    }

    private int addVerticalPadding(final int height) {
        // Turns content height into view height; the clamp keeps the result non-negative even when
        // the content height is negative.
        return Math.max(0, height + this.getPaddingTop() + this.getPaddingBottom());
    }

    private int addHorizontalPadding(final int width) {
        return Math.max(0, width + this.getPaddingLeft() + this.getPaddingRight());
    }

    /**
     * Creates the scheduler on first use and keeps it, so every later call shares its timing
     * state.
     */
    private SnapshotScheduler getThrottler() {
        SnapshotScheduler helper = this.throttler;
        if (helper == null) {
            helper = new SnapshotScheduler(this);
            this.throttler = helper;
        }
        return helper;
    }

    /**
     * Runs only when an accessibility helper is found. It cancels any queued run, then applies at
     * once when nothing has run yet, when immediate is set, or when 250 ms have passed since the
     * last run; otherwise it queues a run 64 ms later. Example: last run at 1000, call at 1100
     * without immediate gives a 100 ms gap, so the run is deferred.
     */
    private void scheduleSnapshot(final boolean immediate, final NodeTreeProcessor processor) {
        final SnapshotScheduler helper = this.getThrottler();
        if (ElementsManager.findAccessibilityHelper(this.services) != null) {
            final ElementsView host = helper.host;
            host.removeCallbacks(helper.runnable);
            helper.pending = false;
            final long now = SystemClock.uptimeMillis();
            final long lastTime = helper.lastRunTime;
            // lastTime of 0 marks a scheduler that has never run, so its first call is never
            // deferred.
            if (lastTime == 0L || immediate || now - lastTime >= 250L) {
                helper.lastRunTime = now;
                helper.applyNow(processor);
            } else {
                helper.pending = true;
                host.postDelayed(helper.runnable, 64L);
            }
        }
    }

    /**
     * Stricter than specAllowsSize: AT_MOST also needs an exact match. With AT_MOST 500, size 300
     * matches here but is allowed there.
     */
    private static boolean specMatchesSize(final int measureSpec, final int size) {
        final int mode = MeasureSpec.getMode(measureSpec);
        if (mode == MeasureSpec.EXACTLY || mode == MeasureSpec.AT_MOST) {
            return MeasureSpec.getSize(measureSpec) == size;
        }
        return true;
    }

    /**
     * Removes padding from a bounded spec while keeping its mode: EXACTLY 400 less 32 gives
     * EXACTLY 368, and padding larger than the size clamps to 0. UNSPECIFIED specs come back
     * unchanged.
     */
    public static int shrinkSpecBy(final int spec, final int padding) {
        final int mode = View.MeasureSpec.getMode(spec);
        if (mode != MeasureSpec.UNSPECIFIED) {
            final int currentSize = View.MeasureSpec.getSize(spec);
            return View.MeasureSpec.makeMeasureSpec(Math.max(0, currentSize - padding), mode);
        }
        return spec;
    }

    public final void updateViewBounds() {
        // Cleared before the flag check, so a pending layout replay is consumed even when bound
        // updates are off.
        this.needsLayout = false;
        // Bound updates are gated by a native flag byte; with it clear, the processor never
        // receives bounds from this method.
        final boolean boundsEnabled = Memory.peekByte(FlagServices.b().address + 23L) != 0;
        if (!boundsEnabled) {
            return;
        }
        final NodeBinding processorRef = this.processorRef;
        // Bounds are sent only while attached, because the global visible rect has no meaning for
        // a detached view.
        if (processorRef != null && this.isAttachedToWindow()) {
            final Rect visibleRect = this.visibleRect;
            final Point visibleOffset = this.visibleOffset;
            this.computeVisibleBounds(visibleRect, visibleOffset);
            final NodeTreeProcessor processor = ((NodeTreeProcessor) processorRef.get());
            processor.setBounds(visibleRect, visibleOffset);
        }
    }

    /**
     * Plain super dispatch that treats a NullPointerException whose message names mPrivateFlags as
     * a consumed event, returning true after logging; any other NPE is rethrown.
     */
    public final boolean dispatchTouchSafely(final MotionEvent event) {
        try {
            return super.dispatchTouchEvent(event);
        } catch (NullPointerException ex) {
            final String message = ex.getMessage();
            if (message != null && message.contains("mPrivateFlags")) {
                Log.w("SafeFrameLayout", "Intercepted mPrivateFlags NPE during touch dispatch", ex);
                return true;
            }
            throw ex;
        }
    }

    @Override
    public final boolean hitTestNode(final int nodeId, final int point) {
        // Reports false whenever no processor is bound.
        final NodeTreeProcessor processor = this.getNodeTreeProcessor();
        return processor != null && processor.isNodeVisible(nodeId, point);
    }

    /**
     * Pulls a new native snapshot into this view when one is ready. It enters the gate once to ask
     * whether a snapshot exists, then again to apply it, and after applying it refreshes the
     * accessibility throttle and, when the content size changed, requests layout.
     */
    public final void applySnapshot() {
        final NodeBinding processorRef = this.processorRef;
        if (processorRef == null) {
            return;
        }
        final AutoCloseable processor = processorRef.get();
        final NodeTreeProcessorImpl impl = (NodeTreeProcessorImpl) processor;
        final AtomicLong gate = impl.d;
        // Enters the processor's usage count; gives up once the closing bit is set or the count ran out.
        long state;
        long updated;
        do {
            state = gate.get();
            // A state at or below zero, or one carrying the high flag, refuses entry; on success
            // the count goes up by one so the processor cannot be released while native code runs.
            if ((state & 0x4000000000000000L) != 0L || state <= 0L) {
                return;
            }
            updated = state + 1L;
        } while (!gate.compareAndSet(state, updated));
        final boolean hasPendingSnapshot;
        try {
            hasPendingSnapshot = NodeTreeProcessorImpl.jniHasNewSnapshot(
                    ((NodeTreeProcessorImpl) processor).c);
        } finally {
            // The last user of a closing processor schedules its release.
            if (gate.decrementAndGet() == 4611686018427387904L) {
                impl.a.z().execute(
                        new DispatchingRunnable3(processor, 10));
            }
        }
        // Without a new snapshot nothing changes: no pass id is used and the throttle is not
        // touched.
        if (!hasPendingSnapshot) {
            return;
        }
        try {
            // Left and top padding are sent so native content is placed inside the padding.
            final int paddingStart = this.getPaddingLeft();
            final int paddingEnd = this.getPaddingTop();
            // Example: passCount 7 and this view's lastPassId 3 send previous 3 and next 8, and
            // after the apply lastPassId becomes 8.
            final int previousPassId = this.lastPassId;
            final int nextPassId = passCount + 1;
            passCount = nextPassId;
            Size snapshotResult = null;
            boolean entered = false;
            // Second entry into the gate; the processor may have begun closing after the first
            // check.
            long phaseState = gate.get();
            while ((phaseState & 0x4000000000000000L) == 0L && phaseState > 0L) {
                if (gate.compareAndSet(phaseState, phaseState + 1L)) {
                    entered = true;
                    break;
                }
                phaseState = gate.get();
            }
            if (!entered) {
                // A processor that cannot be entered reports 0×0, so the view's size falls back to
                // just its padding.
                snapshotResult = new Size(0, 0);
            } else {
                final NodeTreeProcessorImpl treeProcessor =
                        (NodeTreeProcessorImpl) processor;
                try {
                    // Marks the processor as having applied at least once before any native call.
                    if (!treeProcessor.q) {
                        treeProcessor.q = true;
                    }
                    final Object pendingReloadLock = treeProcessor.k;
                    // Waits until no other thread holds this lock.
                    synchronized (pendingReloadLock) {
                    }
                    final Object extensionLock = treeProcessor.l;
                    final MutableIntObjectMap extensionHandlers;
                    // The handler map is taken and cleared under its lock, so each set of pending
                    // handlers reaches the UI builder callback only once.
                    synchronized (extensionLock) {
                        extensionHandlers = treeProcessor.s;
                        treeProcessor.s = null;
                    }
                    final ElementsServices processorServices = treeProcessor.a;
                    final UiBuilderCallback uiBuilderCallback =
                            processorServices.J();
                    ((UiBuilderCallbackImpl) uiBuilderCallback).a_2 =
                            extensionHandlers;
                    final RenderConfig viewDispatchConfig = FlagServices.a;
                    // A native flag byte picks the apply path: jniApply2 also needs the runtime
                    // handle and leaves its size in a shared buffer, while jniApply returns width
                    // and height in an int array.
                    if (Memory.peekByte((viewDispatchConfig == null ? FlagServices.a() : viewDispatchConfig)
                            .address + 56L) != 0) {
                        final long nativePointer =
                                treeProcessor.c;
                        final long elementsRuntime =
                                treeProcessor.elementsRuntime.getHandle();
                        final long uiBuilderPointer =
                                ((UiBuilderCallbackImpl) uiBuilderCallback).b;
                        if (treeProcessor.jniApply2(nativePointer, elementsRuntime, uiBuilderPointer, this, (float) paddingStart, (float) paddingEnd, previousPassId, nextPassId)) {
                            final RuntimeSharedBuffer renderedSize =
                                    treeProcessor.m;
                            // Width comes from b() and height from a(); a failed jniApply2 yields
                            // null, which skips the size update below.
                            snapshotResult = new Size(renderedSize.b(), renderedSize.a());
                        } else {
                            snapshotResult = null;
                        }
                    } else {
                        final long nativePointer =
                                treeProcessor.c;
                        final long uiBuilderPointer =
                                ((UiBuilderCallbackImpl) uiBuilderCallback).b;
                        final int[] dispatchResult =
                                treeProcessor.jniApply(nativePointer, uiBuilderPointer, this, (float) paddingStart, (float) paddingEnd, previousPassId, nextPassId);
                        // A null array from jniApply means no size change to apply.
                        snapshotResult = (dispatchResult != null) ? new Size(dispatchResult[0]
                                , dispatchResult[1]) : null;
                    }
                } catch (Throwable error) {
                    try {
                        // Errors are passed to the crash reporter before rethrowing, and the gate
                        // is still left in the finally block so the count stays balanced.
                        RenderNextCrashReporter.interceptFatalCrash(error);
                        throw error;
                    } finally {
                        final AtomicLong departGate = treeProcessor.d;
                        if (departGate.decrementAndGet() == 4611686018427387904L) {
                            treeProcessor.a.z().execute(new DispatchingRunnable3(processor, 10));
                        }
                    }
                }
                // Normal exit from the second gate entry; the catch path rethrows, so this runs
                // only when the apply did not throw.
                if (treeProcessor.d.decrementAndGet() == 4611686018427387904L) {
                    treeProcessor.a.z().execute(new DispatchingRunnable3(processor, 10));
                }
            }
            // Recorded even when the apply failed or was skipped, so the next pass reports this
            // one as its previous pass.
            this.lastPassId = passCount;
            // Accessibility is refreshed through the throttle after every pass that found a
            // snapshot, whatever its result.
            this.scheduleSnapshot(false, (NodeTreeProcessor) processor);
            if (snapshotResult == null) {
                return;
            }
            // The pending callback runs only when a size came back, and before the size
            // comparison.
            final Runnable callback = this.pendingCallback;
            if (callback != null) {
                callback.run();
            }
            // Example: content 300×100 with 8 px padding on each side gives 316×116; layout is
            // requested only if that differs from the stored size.
            final int nextWidth = this.addHorizontalPadding(snapshotResult.getWidth());
            final int nextHeight = this.addVerticalPadding(snapshotResult.getHeight());
            if (nextWidth != this.measuredWidth || nextHeight != this.measuredHeight) {
                this.measuredWidth = nextWidth;
                this.measuredHeight = nextHeight;
                this.requestLayout();
            }
        } catch (Exception error) {
            // Exceptions are logged and not rethrown; Errors rethrown from the apply path still
            // propagate.
            reportError("Failed to apply node tree", error);
        }
    }

    @Override
    public final void attachListener(final ElementListener listener) {
        // Handing the listener to UiUtils2.applyOptional is the only work this method does.
        UiUtils2.applyOptional(this, listener);
    }

    @Override
    public final void onEventReceived(final ElementEvent event, final ClickHandler3 handler) {
    }

    @Override
    public final void onStateChanged(final ElementState state) {
    }

    /**
     * Both adjust methods remove this view's padding from the parent's spec before the processor
     * sees it.
     */
    public final int adjustHeightSpec(final int heightSpec) {
        final int verticalPadding = this.getPaddingTop() + this.getPaddingBottom();
        return shrinkSpecBy(heightSpec, verticalPadding);
    }

    public final int adjustWidthSpec(final int widthSpec) {
        final int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        return shrinkSpecBy(widthSpec, horizontalPadding);
    }

    /**
     * Returns the processor's node count, or -1 when no processor is bound.
     */
    public final int getProcessorId() {
        final NodeTreeProcessor processor = this.findNodeTreeProcessor();
        if (processor != null) {
            return processor.getNodeCount();
        }
        return -1;
    }

    @Override
    protected final boolean dispatchHoverEvent(final MotionEvent event) {
        // Child views get the hover event first; only when none consume it does the accessibility
        // helper receive it.
        if (super.dispatchHoverEvent(event)) {
            return true;
        }
        final SnapshotScheduler helper = this.getThrottler();
        return helper.accessibilityHelper.dispatchHoverEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent event) {
        // All touch handling goes through ElementTouchHelper with the sync flag fixed to true; the
        // plain super dispatch is only reached through dispatchTouchSafely.
        final int processorId = this.getProcessorId();
        final NodeTreeProcessor processor = this.findNodeTreeProcessor();
        final boolean touchSynced = true;
        return ElementTouchHelper
                .dispatchTouchEvent(this, processorId, processor, touchSynced, event);
    }

    @Override
    public final View getFocusedView() {
        // Always reports no focused view, whatever a child holds focus.
        return null;
    }

    public final NodeTreeProcessor getNodeTreeProcessor() {
        final NodeBinding binding = this.processorRef;
        Object processor = null;
        if (binding != null) {
            processor = binding.get();
        }
        return (NodeTreeProcessor) processor;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // Uses the runtime class name, so accessibility services see this concrete class.
        return this.getClass().getName();
    }

    @Override
    public final void getFocusedRect(final Rect outRect) {
        // The delegate mapping takes precedence; the default focused rect is used only when the
        // mapping declines.
        final boolean mapped = ElementTouchHelper.mapRectToDelegateView(services, this, outRect);
        if (!mapped) {
            super.getFocusedRect(outRect);
        }
    }

    /**
     * Same lookup as getNodeTreeProcessor, null when no binding is set.
     */
    public final NodeTreeProcessor findNodeTreeProcessor() {
        final NodeBinding procRef = this.processorRef;
        return (procRef != null) ? ((NodeTreeProcessor) procRef.get()) : null;
    }

    /**
     * Appends a unit and attaches it by calling i with this view; the list is created on first
     * use.
     */
    @Override
    public final void iA(final PaintUnit unit) {
        ArrayList units = this.paintUnits;
        if (units == null) {
            units = new ArrayList();
            this.paintUnits = units;
        }
        units.add(unit);
        unit.i(this);
    }

    @Override
    public final void iB(final boolean removeViews) {
        // Drops children and paint units while leaving the processor binding in place; the
        // argument only decides whether to invalidate.
        this.detachAllChildren(removeViews, false);
    }

    @Override
    public final void iC(final Drawable d, final Runnable what, final long when) {
        // Converts the absolute uptime into a delay, then shortens it by DEFAULT_TIMEOUT; a delay
        // no longer than that margin, or one already past, becomes zero, so the runnable is posted
        // on the next animation frame.
        final Duration now = Duration.ofMillis(when - SystemClock.uptimeMillis());
        final Duration margin = TimingConstants2.DEFAULT_TIMEOUT;
        Duration adjusted = now.compareTo(margin) <= 0 ? Duration.ZERO : now.minus(margin);
        this.postOnAnimationDelayed(what, adjusted.toMillis());
    }

    @Override
    public final void iD(final Drawable d, final Runnable what) {
        // The drawable is ignored; callbacks are matched by the runnable alone.
        this.removeCallbacks(what);
    }

    @Override
    public final void iE() {
        this.invalidate();
    }

    @Override
    public final void iF() {
        this.invalidate();
    }

    /**
     * Counts only this view's own units, zero before any unit is added.
     */
    @Override
    public final int ix() {
        final ArrayList units = this.paintUnits;
        return (units == null) ? 0 : units.size();
    }

    /**
     * Depth-first search by id: own units first, descending into units that are owners themselves,
     * then child views that are owners. The first match wins, so a duplicate id further down is
     * never found.
     */
    @Override
    public final PaintUnit iy(final int id) {
        final List units = this.paintUnits;
        if (units != null) {
            final int count = units.size();
            for (int index = 0; index < count; ++index) {
                final PaintUnit unit = (PaintUnit) units.get(index);
                if (unit.w() == id) {
                    return unit;
                }
                if (unit instanceof PaintUnitOwner) {
                    final PaintUnitOwner owner = (PaintUnitOwner) unit;
                    final PaintUnit recursiveMatch = owner.iy(id);
                    if (recursiveMatch != null) {
                        return recursiveMatch;
                    }
                }
            }
        }
        for (int childIndex = 0; childIndex < this.getChildCount(); ++childIndex) {
            final View currentChild = this.getChildAt(childIndex);
            if (currentChild instanceof PaintUnitOwner) {
                final PaintUnitOwner owner = (PaintUnitOwner) currentChild;
                final PaintUnit nestedMatch = owner.iy(id);
                if (nestedMatch != null) {
                    return nestedMatch;
                }
            }
        }
        return null;
    }

    @Override
    public final PaintUnit iz(final int index) {
        // Requires the unit list to exist; with no unit ever added this throws.
        return (PaintUnit) this.paintUnits.get(index);
    }

    @Override
    public final void k(final Closeable res) {
        // With no processor bound the resource is not passed anywhere.
        final NodeTreeProcessor processor = this.getNodeTreeProcessor();
        if (processor != null) {
            processor.r(res);
        }
    }

    /**
     * Lets callers request an accessibility refresh, immediate or throttled; does nothing without
     * a processor.
     */
    public final void scheduleProcessing(final boolean immediate) {
        final NodeBinding processorRef = this.processorRef;
        if (processorRef != null) {
            this.scheduleSnapshot(immediate, (NodeTreeProcessor) processorRef.get());
        }
    }

    /**
     * Returns the view to an unbound state: cancels queued throttle work, then detaches children
     * and releases the processor through detachAllChildren's deferred path.
     */
    public final void resetState() {
        this.pendingCallback = null;
        this.fallbackSizer = null;
        this.measured = false;
        this.suppressBoundsUpdate = false;
        final SnapshotScheduler helper = this.throttler;
        if (helper != null) {
            helper.cancel();
        }
        this.detachAllChildren(false, true);
    }

    /**
     * Calls v on the processor before closing the binding, and clears the reference in finally so
     * a failed close still leaves the view unbound.
     */
    public final void closeProcessor() {
        final NodeBinding processorRef = this.processorRef;
        if (processorRef != null) {
            final NodeTreeProcessor processor = (NodeTreeProcessor) processorRef.get();
            processor.v();
            this.lastPassId = 0;
            try {
                processorRef.close();
            } catch (Exception error) {
                this.reportError("Failed to close node tree processor", error);
            } finally {
                this.processorRef = null;
            }
        }
    }

    /**
     * Both offset overrides keep the processor's bounds in step with moves unless
     * suppressBoundsUpdate is set.
     */
    @Override
    public final void offsetLeftAndRight(final int offset) {
        super.offsetLeftAndRight(offset);
        if (!this.suppressBoundsUpdate) {
            this.updateViewBounds();
        }
    }

    @Override
    public final void offsetTopAndBottom(final int offset) {
        super.offsetTopAndBottom(offset);
        if (!this.suppressBoundsUpdate) {
            this.updateViewBounds();
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        // Read before super because attaching can change the laid-out state.
        final boolean wasLaidOut = this.isLaidOut();
        super.onAttachedToWindow();
        final NodeBinding processorRef = this.processorRef;
        if (processorRef != null) {
            final NodeTreeProcessor processor = (NodeTreeProcessor) processorRef.get();
            ElementsConfig launchConfig = this.config;
            if (launchConfig == null) {
                launchConfig = ((NodeTreeProcessorImpl) processor).b;
            }
            // For layout mode 1, a view not yet laid out or with layout pending defers its bounds
            // to onLayout through needsLayout; otherwise bounds are computed now.
            final boolean needsLayoutReplay =
                    launchConfig != null &&
                            launchConfig.layoutMode == 1 &&
                            (!wasLaidOut || this.isLayoutRequested());
            if (needsLayoutReplay) {
                this.needsLayout = true;
            } else {
                final Rect visibleRect = this.visibleRect;
                final Point visibleOffset = this.visibleOffset;
                this.computeVisibleBounds(visibleRect, visibleOffset);
                processor.setBounds(visibleRect, visibleOffset);
            }
            // The accessibility throttle is primed on every attach that has a processor.
            this.scheduleSnapshot(false, processor);
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        final SnapshotScheduler helper = this.throttler;
        if (helper != null) {
            helper.cancel();
        }
        // Render mode 1 releases everything on detach; other modes keep the binding and either
        // post a DispatchRunnable14 or call w on the processor directly, chosen by a native flag
        // byte.
        if (this.renderMode == 1) {
            this.resetState();
        } else {
            final NodeBinding processorRef = this.processorRef;
            if (processorRef != null) {
                if (Memory.peekByte(FlagServices.b().address + 68L) != 0) {
                    ThreadUtils.post(new DispatchRunnable14(this
                            , processorRef, 17
                            , null));
                } else {
                    final NodeTreeProcessor processor = (NodeTreeProcessor) processorRef.get();
                    processor.w();
                }
            }
        }
        // super runs last, so all processor work above sees the view still attached.
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onDraw(final Canvas canvas) {
        final List units = this.paintUnits;
        if (units != null) {
            final int count = units.size();
            for (int index = 0; index < count; ++index) {
                // Units are drawn in list order before the default drawing, so later units paint
                // over earlier ones and under anything super draws.
                final PaintUnit unit = (PaintUnit) units.get(index);
                unit.e(canvas);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        final int row = this.accessibilityX;
        final int column = this.accessibilityY;
        // Adds collection item info when either coordinate has been set; an unset one stays -1.
        if (row >= 0 || column >= 0) {
            new AccessibilityNodeInfoCompat(info)
                    .setCollectionItemInfo(MediaUtil2.createCollectionItemInfo(row, column));
        }
    }

    @Override
    protected final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // Only refreshes processor bounds; children are not positioned here.
        if (changed || this.needsLayout) {
            this.needsLayout = false;
            this.updateViewBounds();
        }
    }

    @Override
    protected final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        try {
            // A native flag byte chooses between the synchronous legacy measure and the path that
            // reuses the last content size and pushes new dimensions to the processor.
            final boolean useLegacy = Memory.peekByte(FlagServices.b().address + 28L) != 0;
            if (useLegacy) {
                try {
                    final NodeBinding processorRef = this.processorRef;
                    if (processorRef == null || this.services == null) {
                        this.setMeasuredDimension(0, 0);
                    } else {
                        final NodeTreeProcessor processor = ((NodeTreeProcessor) processorRef.get());
                        final int adjustedWidth = this.adjustWidthSpec(widthMeasureSpec);
                        final int adjustedHeight = this.adjustHeightSpec(heightMeasureSpec);
                        // Asks the processor with padding removed, trying h and then i when h
                        // returns null; padding is added back to the result.
                        Size measured = processor.h(adjustedWidth, adjustedHeight);
                        if (measured == null) {
                            measured = processor.i(adjustedWidth, adjustedHeight);
                        }
                        this.measuredWidth = this.addHorizontalPadding(measured.getWidth());
                        this.measuredHeight = this.addVerticalPadding(measured.getHeight());
                        this.setMeasuredDimension(this.measuredWidth, this.measuredHeight);
                    }
                } finally {
                    // Recorded in finally so the specs are remembered even when measuring fails.
                    this.lastWidthSpec = widthMeasureSpec;
                    this.lastHeightSpec = heightMeasureSpec;
                    this.measured = true;
                }
            } else {
                try {
                    final NodeBinding processorRef = this.processorRef;
                    if (processorRef == null || this.services == null) {
                        this.setMeasuredDimension(0, 0);
                    } else {
                        final AutoCloseable processor = processorRef.get();
                        // A missing content size falls back to the size from fallbackSizer; with
                        // neither, the previous measured size is kept.
                        final Size renderedSize = ((NodeTreeProcessor) processor).getContentSize();
                        final Size fallbackSize;
                        if (renderedSize != null) {
                            fallbackSize = null;
                        } else {
                            final long flagAddress = FlagServices.b().address;
                            final boolean fallbackAllowed =
                                    Memory.peekByte(flagAddress + 120L) == 0;
                            final CloseConfirmationHost sizeHost;
                            if (fallbackAllowed) {
                                sizeHost = this.fallbackSizer;
                                if (sizeHost != null) {
                                    fallbackSize = sizeHost.getSize();
                                } else {
                                    fallbackSize = null;
                                }
                            } else {
                                sizeHost = this.fallbackSizer;
                                if (sizeHost != null) {
                                    fallbackSize = sizeHost.getSize();
                                } else {
                                    fallbackSize = null;
                                }
                            }
                        }
                        final Size effectiveSize = renderedSize == null ? fallbackSize : renderedSize;
                        if (effectiveSize != null) {
                            this.measuredWidth =
                                    this.addHorizontalPadding(effectiveSize.getWidth());
                            this.measuredHeight =
                                    this.addVerticalPadding(effectiveSize.getHeight());
                        }
                        // With forceMeasure, dimensions are pushed unless a content size exists, a
                        // flag byte is set and both sizes match exactly. Otherwise they are pushed
                        // only when a spec changed and the content size is missing or does not
                        // fit. Example: width spec changes to AT_MOST 500 with measured width 300
                        // and a known content size, so nothing is pushed.
                        if (this.processorRef != null && this.services != null && (this.forceMeasure
                                ? (renderedSize == null || Memory.peekByte(FlagServices.b().address + 69L) == 0 || !specMatchesSize(widthMeasureSpec, this.measuredWidth) || !specMatchesSize(heightMeasureSpec, this.measuredHeight))
                                : (widthMeasureSpec != this.lastWidthSpec || heightMeasureSpec != this.lastHeightSpec) && (renderedSize == null || !specAllowsSize(widthMeasureSpec, this.measuredWidth) || !specAllowsSize(heightMeasureSpec, this.measuredHeight)))) {
                            final int padWidth =
                                    this.adjustWidthSpec(widthMeasureSpec);
                            final int padHeight = this.adjustHeightSpec(heightMeasureSpec);
                            final NodeTreeProcessorImpl impl = (NodeTreeProcessorImpl) processor;
                            if (Memory.peekByte(FlagServices.b().address + 75L) == 0) {
                                final boolean dimensionsFlag = impl.S();
                                final boolean validDimensions = NodeTreeProcessorImpl.T(padWidth, padHeight);
                                // With this flag byte set, a key built from the padded specs and
                                // flag is swapped in atomically; an identical key means these
                                // dimensions were already sent, so the cached size is reported and
                                // the push is skipped.
                                if (Memory.peekByte(FlagServices.b().address + 62L) != 0) {
                                    if (validDimensions) {
                                        final long metricKey =
                                                NodeTreeProcessorImpl.J(padWidth, padHeight, dimensionsFlag);
                                        final long previous = impl.f.getAndSet(metricKey);
                                        if (previous == metricKey) {
                                            this.setMeasuredDimension(this.measuredWidth, this.measuredHeight);
                                            return;
                                        }
                                    } else {
                                        // Invalid dimensions reset the key to -1 so the next valid
                                        // pair is never treated as a repeat.
                                        impl.f.set(-1L);
                                    }
                                }
                                final long generation;
                                if (validDimensions) {
                                    // Each valid push gets a new generation number; invalid ones
                                    // use 0.
                                    generation = impl.e.incrementAndGet();
                                } else {
                                    if (NodeTreeProcessorImpl.R()) {
                                        impl.g.set(false);
                                        impl.i.set(0L);
                                    }
                                    generation = 0L;
                                }
                                final AtomicLong departGate = impl.d;
                                // Same usage-gate entry as in applySnapshot; if the processor is
                                // closing, the loop ends and no dimensions are sent.
                                for (long processorState = departGate.get();
                                        (processorState & 0x4000000000000000L) == 0L && processorState > 0L;
                                        processorState = departGate.get()) {
                                    if (departGate.compareAndSet(processorState, processorState + 1L)) {
                                        try {
                                            if (validDimensions && NodeTreeProcessorImpl.R()) {
                                                impl.i.set(generation);
                                                // Only valid dimensions with R() true record their
                                                // generation and call N before the native call.
                                                impl.N();
                                            }
                                            NodeTreeProcessorImpl.jniSetDimensions(impl.c,
                                                    padWidth, padHeight, dimensionsFlag);
                                        } finally {
                                            if (impl.d.decrementAndGet() == 4611686018427387904L) {
                                                impl.a.z().execute(new DispatchingRunnable3(processor, 10));
                                            }
                                        }
                                        break;
                                    }
                                }
                            } else if (NodeTreeProcessorImpl.T(padWidth, padHeight)) {
                                final boolean dimensionsFlag = impl.S();
                                if (Memory.peekByte(FlagServices.b().address + 62L) != 0) {
                                    final long metricKey =
                                            NodeTreeProcessorImpl.J(padWidth, padHeight, dimensionsFlag);
                                    final long previous = impl.f.getAndSet(metricKey);
                                    if (previous == metricKey) {
                                        this.setMeasuredDimension(this.measuredWidth, this.measuredHeight);
                                        return;
                                    }
                                }
                                final long generation =
                                        impl.e.incrementAndGet();
                                // On the other flag path, only valid dimensions are handed to a
                                // DimensionsUpdateTask run on the processor's executor, with the
                                // new generation number.
                                impl.a.z().execute(new DimensionsUpdateTask(impl, padWidth, padHeight, generation, dimensionsFlag));
                            }
                        }
                        this.setMeasuredDimension(this.measuredWidth, this.measuredHeight);
                    }
                } finally {
                    this.lastWidthSpec = widthMeasureSpec;
                    this.lastHeightSpec = heightMeasureSpec;
                    this.measured = true;
                }
            }
        } finally {
            // Cleared on every exit, including early returns and exceptions, so forcing lasts for
            // exactly one measure pass.
            this.forceMeasure = false;
        }
    }

    /**
     * Fills the visible rect in content coordinates and the offset of the content origin. Example:
     * global rect (100,200,400,600), offset (100,200), left padding 10 and top 20 give offset
     * (110,220) and rect (-10,-20,290,380). When nothing is visible the offset comes from the
     * window location and the rect is empty.
     */
    public final void computeVisibleBounds(final Rect outRect, final Point outOffset) {
        final boolean hasVisibleBounds = this.getGlobalVisibleRect(outRect, outOffset);
        if (hasVisibleBounds) {
            outOffset.offset(this.getPaddingLeft(), this.getPaddingTop());
            outRect.offset(-outOffset.x, -outOffset.y);
        } else {
            final int[] buffer = this.locationBuffer;
            this.getLocationInWindow(buffer);
            outOffset.set(buffer[0] + this.getPaddingLeft(), buffer[1] + this.getPaddingTop());
            outRect.setEmpty();
        }
    }

    /**
     * Same as iA but inserts at a given position, which sets its drawing order.
     */
    @Override
    public final void q(final PaintUnit unit, final int index) {
        ArrayList units = this.paintUnits;
        if (units == null) {
            units = new ArrayList();
            this.paintUnits = units;
        }
        units.add(index, unit);
        unit.i(this);
    }

    /**
     * Without services the error goes to the Android log; otherwise to the logger of the host
     * behind the services' view processor.
     */
    public final void reportError(String message, Throwable error) {
        final ElementsServices localServices = this.services;
        if (localServices == null) {
            final String androidLogMessage = message;
            Log.e("RENDER_NEXT", androidLogMessage, error);
        } else {
            final TreeProcessorHost host = (TreeProcessorHost) localServices.getViewProcessor()
                    .get();
            host.getLogger().log(LogType.LOG_TYPE_INTERNAL_ERROR, message, error);
        }
    }

    @Override
    public final void requestChildFocus(final View child, final View focused) {
        // Focus requests that ElementsTouchHelper marks as unrelated to the delegate are dropped
        // and not passed up.
        final boolean skipFocus = ElementTouchHelper.isUnrelatedToDelegate(this
                .services, focused);
        if (skipFocus) {
            return;
        }
        super.requestChildFocus(child, focused);
    }

    @Override
    public final boolean requestRectangleOnScreen(final Rect rectangle, final boolean immediate) {
        // Checks with a null view, so the answer depends only on the services; when unrelated, no
        // scroll is requested and false is returned.
        final boolean unrelated = ElementTouchHelper.isUnrelatedToDelegate(this.services, null);
        if (unrelated) {
            return false;
        }
        return super.requestRectangleOnScreen(rectangle, immediate);
    }

    /**
     * Translation changes always refresh bounds, unlike offsets, which respect
     * suppressBoundsUpdate.
     */
    @Override
    public final void setTranslationX(final float translationX) {
        super.setTranslationX(translationX);
        this.updateViewBounds();
    }

    @Override
    public final void setTranslationY(final float translationY) {
        super.setTranslationY(translationY);
        this.updateViewBounds();
    }

    /**
     * Removes every child view and paint unit. With preserveProcessor false the binding stays,
     * child views go back to the layout cache and units no longer owned by the processor are
     * closed now. With true the binding is taken from the view and all disposal is posted to a
     * RemoveViewsTask.
     */
    public final void detachAllChildren(final boolean invalidate, final boolean preserveProcessor) {
        final RenderConfig detachConfig = FlagServices.a;
        boolean batchedDetach = false;
        // Either of two native flag bytes selects the ordering where the processor is released
        // before the views are removed rather than after.
        if (Memory.peekByte((detachConfig == null ? FlagServices.a() : detachConfig).address + 70L) != 0) {
            batchedDetach = true;
        } else {
            final RenderConfig fallbackConfig = FlagServices.a;
            if (Memory.peekByte((fallbackConfig == null ? FlagServices.a() : fallbackConfig).address + 68L) != 0) {
                batchedDetach = true;
            }
        }
        NodeBinding processorRef = null;
        if (preserveProcessor) {
            processorRef = this.processorRef;
        }
        if (preserveProcessor && batchedDetach) {
            // The binding is detached from the view here, but the same binding is passed on to the
            // posted disposal task.
            if (processorRef != null && !processorRef.isClosed()) {
                ((NodeTreeProcessor) processorRef.get()).v();
            }
            this.processorRef = null;
        }
        // Only NodeViewInterface children are collected for recycling; others are just removed.
        final List node = new ArrayList(this.getChildCount());
        for (int index = 0; index < this.getChildCount(); ++index) {
            final View view = this.getChildAt(index);
            if (view instanceof NodeViewInterface) {
                final NodeViewInterface nodeViewInterface = (NodeViewInterface) view;
                node.add(nodeViewInterface);
            }
        }
        this.removeAllViewsInLayout();
        if (invalidate) {
            this.invalidate();
        }
        final ArrayList preservedUnits = this.paintUnits;
        this.paintUnits = null;
        // Pass ids restart so the next snapshot does not report a pass from the old tree.
        this.lastPassId = 0;
        if (preserveProcessor && !batchedDetach) {
            if (processorRef != null && !processorRef.isClosed()) {
                ((NodeTreeProcessor) processorRef.get()).v();
            }
            this.processorRef = null;
        }
        NodeTreeProcessor preservedProcessor;
        // Prefers the taken binding; otherwise falls back to the view's current one, which is the
        // only source when preserveProcessor is false.
        if (processorRef != null && !processorRef.isClosed()) {
            preservedProcessor = (NodeTreeProcessor) processorRef.get();
        } else {
            final NodeBinding fallbackProcessorRef = this.processorRef;
            preservedProcessor = (fallbackProcessorRef != null && !fallbackProcessorRef.isClosed())
                    ? (NodeTreeProcessor) this.processorRef.get() : null;
        }
        final ElementsServices localServices = this.services;
        NodeBinding closeBinding = processorRef;
        if (preserveProcessor) {
            final Runnable batchedDisposer = new RemoveViewsTask(this, localServices, node
                    , preservedUnits, (NodeTreeProcessor) preservedProcessor, closeBinding, 0);
            ThreadUtils.getHandler().post(batchedDisposer);
        } else {
            if (localServices != null) {
                final NodeViewPool layoutCache = localServices.getLayoutCache();
                if (layoutCache != null) {
                    final int size = node.size();
                    for (int index = 0; index < size; ++index) {
                        final NodeViewInterface nodeViewInterface =
                                (NodeViewInterface) node.get(index);
                        layoutCache.recycle(nodeViewInterface);
                    }
                }
            }
            // Unit cleanup needs a processor for which D() returns true.
            if (preservedUnits != null &&
                    preservedProcessor != null &&
                    preservedProcessor.D()) {
                final int size = preservedUnits.size();
                for (int index = 0; index < size; ++index) {
                    final PaintUnit unit = (PaintUnit) preservedUnits.get(index);
                    // A unit the processor still maps by id to this same instance stays open; any
                    // other unit for which l() returns true is handed to y and then closed.
                    final boolean ownsUnit =
                            preservedProcessor.o(unit.w()) == unit;
                    if (!ownsUnit && unit.l()) {
                        preservedProcessor.y(unit);
                        try {
                            unit.close();
                        } catch (IOException error) {
                            final ElementsServices fallbackServices = this.services;
                            if (fallbackServices != null) {
                                fallbackServices.getMeasureCache().log(LogType.LOG_TYPE_INTERNAL_ERROR,
                                        "ElementsView.removeAllChildren() paintUnit threw IOException",
                                        error);
                            }
                        }
                    }
                }
            }
            // closeBinding is null whenever preserveProcessor is false, so this branch closes
            // nothing in that case.
            if (closeBinding != null) {
                try {
                    closeBinding.close();
                } catch (Exception error) {
                    this.reportError("Failed to close processor", error);
                }
            }
        }
    }

    /**
     * Removes a unit and, unless the processor still maps its id to this same instance, closes it
     * when l() returns true; close errors are logged and removal still happens.
     */
    @Override
    public final void u(int index) {
        final PaintUnit unit = (PaintUnit) this.paintUnits.get(index);
        final NodeTreeProcessor processor = this.getNodeTreeProcessor();
        final boolean ownsUnit = processor != null && processor.o(unit.w()) == unit;
        if (!ownsUnit && unit.l()) {
            if (processor != null) {
                processor.y(unit);
            }
            try {
                unit.close();
            } catch (IOException error) {
                final ElementsServices localServices = this.services;
                if (localServices != null) {
                    localServices.getMeasureCache().log(LogType.LOG_TYPE_INTERNAL_ERROR,
                            "ElementsView.removeAllChildren() paintUnit threw IOException", error);
                }
            }
        }
        this.paintUnits.remove(index);
    }

    @Override
    public final void v(int index) {
        // Removes without closing, leaving the unit's lifetime to the caller.
        this.paintUnits.remove(index);
    }

    public final void setAccessibilityPosition(final int x, final int y) {
        this.accessibilityX = x;
        this.accessibilityY = y;
    }

    /**
     * Setting the same services and config pair does nothing. Otherwise the current processor is
     * closed first whenever services or config were set before, and the new pair replaces the old.
     */
    public final void setServices(final ElementsServices services, final ElementsConfig config) {
        final ElementsServices previousServices = this.services;
        final ElementsConfig previousConfig = this.config;
        final boolean sameServices = services == previousServices && config == previousConfig;
        if (sameServices) {
            return;
        }
        final ElementsServices currentServices = this.services;
        final boolean shouldClearProcessor = (currentServices != null || this.config != null);
        if (shouldClearProcessor) {
            this.closeProcessor();
        }
        this.services = services;
        this.config = config;
    }

    /**
     * Installs a processor binding, taking services and config from it, closing the old one,
     * optionally dropping children, and arming a forced measure and layout before applyUpdate.
     */
    public final void setProcessor(final NodeBinding processor) {
        final NodeBinding currentBinding = this.processorRef;
        // A binding to the processor already bound keeps the current one. Only with a flag byte
        // set, when it is a different binding object with the same owner, is the new binding
        // closed instead of kept.
        if (currentBinding != null && processor != null &&
                currentBinding.get() == processor.get()) {
            final RenderConfig guardConfig = FlagServices.a;
            final boolean releaseDuplicate =
                    Memory.peekByte((guardConfig == null ? FlagServices.a() : guardConfig).address + 84L) != 0;
            if (!releaseDuplicate || processor == currentBinding) {
                return;
            }
            final BindingOwner newOwner =
                    (BindingOwner) processor.ownerRef.get();
            final boolean sameOwner =
                    newOwner != null && newOwner == currentBinding.ownerRef.get();
            if (!sameOwner) {
                return;
            }
            try {
                processor.close();
                return;
            } catch (Exception error) {
                this.reportError("Failed to close rejected processor reference", error);
                return;
            }
        }
        boolean shouldClearFallbackSizer = true;
        if (processor != null) {
            shouldClearFallbackSizer = false;
            final NodeTreeProcessorImpl processorValue =
                    (NodeTreeProcessorImpl) processor.get();
            final ElementsServices nextServices =
                    processorValue.a;
            final ElementsConfig nextConfig =
                    processorValue.b;
            // May close the old processor itself; the closeProcessor call below then finds nothing
            // to close.
            this.setServices(nextServices, nextConfig);
        }
        this.closeProcessor();
        final RenderConfig replayConfig = FlagServices.a;
        // A flag byte drops children on every swap; without it only render mode 2 drops them.
        if (Memory.peekByte((replayConfig == null ? FlagServices.a() : replayConfig).address + 42L) != 0) {
            this.detachAllChildren(false, false);
            this.lastPassId = 0;
        } else if (this.renderMode == 2) {
            this.detachAllChildren(false, false);
        }
        this.processorRef = processor;
        // Bound updates from offsets are suppressed whenever a processor is installed and allowed
        // when the binding is cleared.
        this.suppressBoundsUpdate = !shouldClearFallbackSizer;
        // Forces the next measure and layout so the new processor gets its dimensions and bounds
        // even if the specs did not change.
        this.forceMeasure = true;
        this.needsLayout = true;
        if (processor != null) {
            ((NodeTreeProcessor) processor.get()).applyUpdate(this);
        }
    }
}

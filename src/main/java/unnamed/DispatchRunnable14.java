/*
 * Runs one of many small deferred actions, chosen by an integer task id, on two operand objects
 * stored at construction. run() casts the operands to the types that branch needs and then acts on
 * them. The actions include forwarding view additions and removals to a paint overlay controller,
 * detaching view listeners, drawing debugger highlight overlays, pushing component model updates,
 * and running closures while keeping an executor's counters. Task 8 schedules a second instance
 * with id 9, so the two-step closure path needs both ids to agree on which operand is which.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.google.android.libraries.elements.interfaces.Closure;
import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;


import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable14 implements Runnable {
    /**
     * Selects the branch in run(); any value not matched by cases 0 to 19 falls through to the
     * default image animation branch.
     */
    private final int taskId;
    public final Object first;
    public final Object second;

    /**
     * Stores the operands in swapped order (obj becomes second) and ignores bArr. Task 8 relies on
     * this: passing (executor, closure) gives first = closure and second = executor, which is what
     * case 9 casts.
     */
    public DispatchRunnable14(Object obj, Object obj2, int i, byte[] bArr) {
        this.taskId = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Stores the operands in the order given, unlike the four-argument overload.
     */
    public DispatchRunnable14(Object obj, Object obj2, int i) {
        this.taskId = i;
        this.first = obj;
        this.second = obj2;
    }

    public final void run() {
        VideoState videoState;
        // Carries the source's enabled state into ItemTransform in case 14; only the disabled path
        // clears it.
        boolean z = true;
        switch (this.taskId) {
            case 0:
                ((PaintOverlayController) this.first).onViewAdded((View) this.second);
                return;
            case 1:
                // The same object is disposed as a holder and then handed to first as the
                // Disposable it binds.
                Object obj = this.second;
                ((SubscriptionHolder) obj).dispose();
                ((SubscriptionHolder) this.first).bind((Disposable) obj);
                return;
            case 2:
                ((PaintOverlayController) this.first).onViewRemoved((View) this.second);
                return;
            case 3:
                ((ViewportImpressionTracker) this.first).scanViews((RecyclerView) this.second, 2, -1);
                return;
            case 4:
                int i = LayoutInfoProvider.defaultLayoutType;
                View view = (View) this.first;
                int i2 = AccessibilityUtils.flag;
                // Clears the view's insets listener first; the layout listener is removed only
                // when one was supplied, so a null second operand is allowed.
                ViewInsetsUtil.setWindowInsetsListener(view, null);
                View.OnLayoutChangeListener onLayoutChangeListener = (View.OnLayoutChangeListener) this.second;
                if (onLayoutChangeListener != null) {
                    view.removeOnLayoutChangeListener(onLayoutChangeListener);
                    return;
                }
                return;
            case 5:
                int i3 = ViewFlags.flag;
                ((ViewCallback) this.second).onView((View) this.first);
                return;
            case 6:
                StoreHost store = (StoreHost) this.second;
                OverlayRemover overlayRemover = store.overlayRemover;
                // Existing overlays are removed first, so each message replaces the previous
                // highlight set instead of adding to it.
                overlayRemover.removeOverlays();
                EntryListOnlyMessage entryListOnly = (EntryListOnlyMessage) this.first;
                // Each entry's title names the host view to search and its subtitle names the
                // component node within it; a missing view or node only logs a warning and moves
                // to the next entry.
                for (HighlightEntry highlightEntry : (Iterable<HighlightEntry>) entryListOnly.entries) {
                    String str = highlightEntry.title;
                    String str2 = highlightEntry.subtitle;
                    View findView = store.findView(str);
                    if (findView == null) {
                        String valueOf = String.valueOf(str);
                        Log.w("ElementsDebugger", valueOf.length() != 0 ? "Highlight requested for non-existing ElementsView: ".concat(valueOf) : new String("Highlight requested for non-existing ElementsView: "));
                    } else {
                        ViewNode findNodeByName = DebuggerUtils.findNodeByName(ViewNode.forView((FeedFragment) findView), str2, 0);
                        if (findNodeByName == null) {
                            String valueOf2 = String.valueOf(str2);
                            Log.w("ElementsDebugger", valueOf2.length() != 0 ? "Highlight requested for non-existing Component: ".concat(valueOf2) : new String("Highlight requested for non-existing Component: "));
                        } else {
                            View view2 = findNodeByName.getView();
                            if (view2 != null) {
                                ViewAttributes attributes = findNodeByName.getAttributes();
                                RectF rectF = new RectF(findNodeByName.getBounds());
                                // Builds nested boxes from the node bounds using sides 1 to 4 as
                                // left, top, right, bottom. The margin box grows outward, the
                                // padding box shrinks inward, and the border box shrinks further
                                // from the padding box. With left bound 10, margin 4, padding 3
                                // and border 2, the left edges are 6, 13 and 15.
                                RectF rectF2 = new RectF(rectF.left - attributes.getMargin(1), rectF.top - attributes.getMargin(2), rectF.right + attributes.getMargin(3), rectF.bottom + attributes.getMargin(4));
                                RectF rectF3 = new RectF(rectF.left + attributes.getPadding(1), rectF.top + attributes.getPadding(2), rectF.right - attributes.getPadding(3), rectF.bottom - attributes.getPadding(4));
                                RectF rectF4 = new RectF(rectF3.left + attributes.getBorder(1), rectF3.top + attributes.getBorder(2), rectF3.right - attributes.getBorder(3), rectF3.bottom - attributes.getBorder(4));
                                FocusRingDrawable focusRingDrawable = new FocusRingDrawable(rectF2, rectF, rectF3, rectF4);
                                // Records the view and drawable pair in the remover's list and
                                // registers the remover for attach-state changes before drawing.
                                // invalidate() forces the new overlay to be drawn.
                                overlayRemover.overlays.add(Pair.create(view2, focusRingDrawable));
                                view2.addOnAttachStateChangeListener(overlayRemover);
                                view2.getOverlay().add(focusRingDrawable);
                                view2.invalidate();
                            }
                        }
                    }
                }
                return;
            case 7:
                ComponentUpdate componentUpdate = (ComponentUpdate) this.first;
                HighlightEntry highlightEntry2 = componentUpdate.text;
                // A missing text or bounds field falls back to the default instance, so later
                // field reads never see null.
                if (highlightEntry2 == null) {
                    highlightEntry2 = HighlightEntry.DEFAULT_INSTANCE;
                }
                Object obj2 = this.second;
                String str3 = highlightEntry2.title;
                View findView2 = ((StoreHost) obj2).findView(str3);
                if (findView2 == null) {
                    String valueOf4 = String.valueOf(highlightEntry2.title);
                    Log.w("ElementsDebugger", valueOf4.length() != 0 ? "UpdateComponentModel requested for non-existing View: ".concat(valueOf4) : new String("UpdateComponentModel requested for non-existing View: "));
                    return;
                }
                ImmutableMap debuggerInfos;
                // Walks the found view's components to build a map looked up by the entry's
                // subtitle. A RuntimeException during the walk is logged and abandons the update.
                try {
                    int i5 = DebuggerUtils.flag;
                    ReadOnlyMapBuilder mapBuilder = new ReadOnlyMapBuilder(4);
                    HashSet visited = new HashSet<>();
                    DebuggerUtils.visitComponents(findView2, new DebuggerInfoCollector(visited, mapBuilder, 0));
                    debuggerInfos = mapBuilder.build(true);
                } catch (RuntimeException e) {
                    Log.e("ElementsDebugger", "Failed to get debugger infos", e);
                    return;
                }
                DebuggerInfo debuggerInfo = (DebuggerInfo) debuggerInfos.get(highlightEntry2.subtitle);
                // An unknown component is ignored without a log, unlike an unknown view.
                if (debuggerInfo == null) {
                    return;
                }
                SentinelLiteMessage sentinelLiteMessage = componentUpdate.bounds;
                if (sentinelLiteMessage == null) {
                    sentinelLiteMessage = SentinelLiteMessage.defaultInstance;
                }
                // Under the info's lock, a live component receives the serialized bytes directly;
                // otherwise the encoded message goes to childLock.updateModel.
                synchronized (debuggerInfo.lock) {
                    Component component = debuggerInfo.component;
                    if (component != null) {
                        component.debugSetModel(sentinelLiteMessage.toByteArray());
                    } else {
                        debuggerInfo.childLock.updateModel(BinaryProvider.encode(sentinelLiteMessage));
                    }
                }
                return;
            case 8:
                Object closure = this.first;
                BoundedExecutor boundedExecutor = (BoundedExecutor) this.second;
                // Hands the closure to the executor's scheduler as task 9, which runs it and then
                // decrements the pending count.
                boundedExecutor.scheduler.execute(new DispatchRunnable14(boundedExecutor, closure, 9, null));
                return;
            // Cases 9 to 11 behave the same way: the counter is decremented only after the closure
            // returns.
            case 9:
                ((Closure) this.first).run();
                ((BoundedExecutor) this.second).pendingCount.getAndDecrement();
                return;
            case 10:
                ((Closure) this.first).run();
                ((BoundedExecutor) this.second).pendingCount.getAndDecrement();
                return;
            case 11:
                ((Closure) this.first).run();
                ((BoundedExecutor) this.second).pendingCount.getAndDecrement();
                return;
            case 12:
                ((Closure) this.first).run();
                ((CountingTaskQueue) this.second).activeCount.getAndDecrement();
                return;
            case 13:
                ((FadeState) this.first).fadeOut((RecyclerView) this.second);
                return;
            case 14:
                SourceState sourceState = (SourceState) this.second;
                // When enabled, processing needs a registry whose video state reports playing and
                // otherwise stops here. When disabled, it goes ahead with a null video state and
                // the flag false.
                if (sourceState.enabled) {
                    ServiceRegistry serviceRegistry = sourceState.registry;
                    if (serviceRegistry == null) {
                        return;
                    }
                    videoState = serviceRegistry.getVideoState();
                    if (!videoState.playing) {
                        return;
                    }
                } else {
                    z = false;
                    videoState = null;
                }
                ((Collection) this.first).stream().flatMap(new ItemTransform(sourceState, videoState, z, 0)).forEach(new SwitchingConsumer8(sourceState, 9));
                return;
            case 15:
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.first;
                Object requestQueue = actionDispatcher.requestQueue;
                QueryTracker queryTracker = (QueryTracker) this.second;
                // A tracker the request filter rejects throws ValidationException(2) and leaves
                // the reference unchanged.
                if (!((RequestFilter) requestQueue).accepts(queryTracker)) {
                    throw new ValidationException(2);
                }
                Object counter = actionDispatcher.counter;
                String sessionId = String.valueOf(((SessionInfo) queryTracker.listeners).sessionId);
                ((AtomicReference) counter).set("2.1009080615.".concat(sessionId));
                return;
            case 16:
                ((MediaLoader) this.first).removeFuture((Uri) this.second);
                return;
            case 17:
                ElementsView elementsView = (ElementsView) this.second;
                if (!elementsView.isAttachedToWindow()) {
                    Object obj3 = this.first;
                    // Acts only if the view is still detached and still holds this exact binding,
                    // so a view rebound since scheduling is left alone. A released binding is also
                    // skipped.
                    if (elementsView.processorRef == obj3) {
                        NodeBinding nodeBinding = (NodeBinding) obj3;
                        if (!nodeBinding.isReleased()) {
                            ((NodeTreeProcessor) nodeBinding.get()).w();
                        }
                    }
                }
                return;
            case 18:
                ((ResultHandler) this.first).handle((ResultPayload) this.second);
                return;
            case 19:
                RequestManagerProvider.get((Context) this.second).addListener((RequestListener) this.first);
                return;
            default:
                ((ImageRequestTarget) this.first).startAnimation((Drawable) this.second);
                return;
        }
    }
}

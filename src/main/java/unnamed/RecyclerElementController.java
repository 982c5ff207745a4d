/*
 * Hosts a RecyclerView inside a wrapped-view container and keeps it in step with a CollectionSpec.
 * Separate update methods apply the data source, scroll listeners, spacing decoration, paging mode
 * and snap helper; several of them compare against fields that remember what was applied last. The
 * data source state, its refresh wrapper and any reorder helper share the elementState, lastKey,
 * activeElement and refreshLayout fields, which are set up in updateState and taken down in
 * clearElementState. releaseResources undoes all of this and restores the sentinels; it runs from
 * onDetach and is also handed to registerCloseable. Many branches depend on flag bytes read from
 * FlagServices native memory.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.multiplatform.elements.uibuilder.DimensionUnitConverter;

import java.io.Closeable;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.common.base.Strings;
import com.google.protobuf.GeneratedMessageLite;

public final class RecyclerElementController extends WrappedViewContainer {
    public static final int NO_FLAGS = 0;

    public final RecyclerView recyclerView;
    public final RecyclerScroller scroller;
    public ItemTouchInterceptor touchListener;
    public GestureTouchListener gestureListener;
    /**
     * Handler on the main looper, created with the controller and never replaced.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    private final View.OnLayoutChangeListener layoutChangeListener;
    /**
     * Integer.MIN_VALUE in both slots marks the offsets as not computed; releaseResources and
     * onDetachedFromWindow restore it.
     */
    public final int[] cachedOffsets = new int[] {Integer.MIN_VALUE, Integer.MIN_VALUE};
    public final int[] tempOffsets = new int[2];
    /**
     * A single Closeable instance for the controller's lifetime, so the object given to
     * registerCloseable is the same one later passed to processor.y in onDetach.
     */
    private final Closeable releaseCallback = this::releaseResources;

    private BackgroundTaskScheduler scheduler = null;
    private FadeState fadeState = null;
    /**
     * 1 is the reset value. setBounds skips relayout while layoutState is 1, and releaseResources
     * sets it back to 1.
     */
    public int layoutState = 1;
    public ElementsAdapter nodeController = null;
    public VisibleRangeTracker stateManager = null;
    public LayoutSpec2 layoutSpec = null;
    private RecyclerView.OnScrollListener layoutListener = null;
    private FlingSnapHelper snapHelper = null;
    /**
     * Last snap value applied. MIN_VALUE is also what updateSnapMode yields when no case matches,
     * so after a reset such a spec creates no helper.
     */
    private int snapMode = Integer.MIN_VALUE;
    /**
     * Last paging mode applied by updateMode while the flag byte at 128 is clear.
     */
    public int mode = 0;
    public Integer pendingIndex = null;
    public boolean pendingReset = false;
    private ElementsComponent activeElement = null;

    public ObservableDataSource elementState = null;
    /**
     * The data source that the current elementState was built from. It is null whenever
     * elementState is cleared, which makes the next updateState rebuild.
     */
    private DataSourceSpec lastKey = null;

    public SwipeRefreshLayout refreshLayout = null;

    public final AtomicBoolean updatePending = new AtomicBoolean(false);
    public CollectionSpec pendingModel = null;
    /**
     * -1 means not computed. setProcessor, setHeight and releaseResources reset it, so
     * getActualChildCount recomputes its memoized value.
     */
    private int cachedCount = -1;

    /**
     * The layout-change listener is added here for the controller's whole lifetime, while the
     * scroll-changed listener is added only on window attach.
     */
    public RecyclerElementController(
        RecyclerView recyclerView, NodeTreeProcessor processor, BackgroundTaskScheduler scheduler) {
        super(processor, recyclerView);
        this.recyclerView = recyclerView;
        this.scroller = new RecyclerScroller(recyclerView);
        this.scheduler = scheduler;
        this.scrollChangedListener = new ScrollSyncListener(this, recyclerView);
        this.layoutChangeListener = new MultiLayoutListener3(this, recyclerView, 2);
        recyclerView.addOnLayoutChangeListener(layoutChangeListener);
        registerCloseable(releaseCallback);
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        // The old size must be read before super.setBounds replaces it.
        int oldWidth = getWidth();
        int oldHeight = getHeight();
        super.setBounds(left, top, right, bottom);
        // Relayout happens only when the flag byte at 128 is set, children exist, layoutState has
        // left 1 and the size changed. For example, 300x200 to 300x240 relays out, while a pure
        // move does not.
        if (Memory.peekByte(FlagServices.b().address + 128L) != 0
            && getChildCount() > 0
            && this.layoutState != 1) {
            int newWidth = right - left;
            int newHeight = bottom - top;
            if ((newWidth != oldWidth || newHeight != oldHeight)) {
                layoutWrappedView();
            }
        }
    }

    /**
     * EXACTLY and AT_MOST specs give their size and UNSPECIFIED gives 0; for example, AT_MOST 480
     * returns 480.
     */
    public static int resolveSize(int sizeSpec) {
        return View.MeasureSpec.getMode(sizeSpec) == View.MeasureSpec.EXACTLY
            || View.MeasureSpec.getMode(sizeSpec) == View.MeasureSpec.AT_MOST
            ? View.MeasureSpec.getSize(sizeSpec)
            : 0;
    }

    @Override
    public final void setProcessor(NodeTreeProcessor processor) {
        super.setProcessor(processor);
        // releaseCallback is registered again only when the flag byte at 94 is set.
        if (Memory.peekByte(FlagServices.b().address + 94L) != 0) {
            registerCloseable(releaseCallback);
        }
        cachedCount = -1;
    }

    @Override
    public final void setHeight(int nodeId) {
        // Despite the method name, the argument is stored as nodeId, and the cached child count is
        // dropped so it is recomputed.
        this.nodeId = nodeId;
        cachedCount = -1;
    }

    @Override
    public final int getActualChildCount() {
        // With the flag byte at 67 set, the count is memoized until one of the reset points clears
        // cachedCount; otherwise it is recomputed on every call.
        if (Memory.peekByte(FlagServices.b().address + 67L) != 0) {
            if (cachedCount == -1) {
                cachedCount = ElementListItemView.getActualChildCount(this);
            }
            return cachedCount;
        }
        return ElementListItemView.getActualChildCount(this);
    }

    @Override
    protected final void onSelectionChanged() {
        // Under the same flag byte, updateDecoration counts selection toward hasDecoration, so a
        // selection change reapplies the decoration from the last pending model, if there is one.
        if (Memory.peekByte(FlagServices.b().address + 83L) != 0) {
            CollectionSpec pending = this.pendingModel;
            if (pending != null) {
                updateDecoration(pending);
            }
        }
    }

    /**
     * Reconciles the data-source state with listNode in three stages. First it drops the old state
     * when the node lost its source or points at a different one. Then it builds a new state when
     * none exists. Last it syncs the refresh wrapper and the reorder helper. Nothing is built
     * unless scheduler, nodeController and layoutSpec are all non-null.
     */
    public final void updateState(CollectionSpec listNode) {
        BackgroundTaskScheduler scheduler = this.scheduler;
        ElementsAdapter controller = this.nodeController;
        LayoutSpec2 layoutSpec = this.layoutSpec;

        boolean newConfig =
            listNode.hasDataSource() && scheduler != null && controller != null && layoutSpec != null;

        boolean keyChanged = false;

        // Keys are compared with equals; with no previous key, the source counts as unchanged.
        if (newConfig && this.lastKey != null) {
            keyChanged = !this.lastKey.equals(listNode.getDataSource());
        }

        if (this.elementState != null && (!newConfig || keyChanged)) {
            clearElementState();
        }

        if (this.elementState == null && newConfig) {
            // The flag byte at 92 chooses a StaticProvider over a scheduler-backed
            // ServiceValueSupplier; the same flag also makes clearElementState dispose the old
            // state.
            Provider provider =
                Memory.peekByte(FlagServices.b().address + 92L) != 0
                    ? new StaticProvider(6)
                    : new ServiceValueSupplier(scheduler, 3);

            Object sourceTypes = scheduler.dataSourceTypes;
            DataSourceConfig sourceConfig = (DataSourceConfig) scheduler.dataSourceConfig;
            ObservableDataSource state =
                new DataSourceFactory(provider, (Set) sourceTypes, sourceConfig)
                    .create(getServices(), listNode.getDataSource(), getStateKey(), getTree2());

            // create may return null; then no field changes, and the next updateState tries again.
            if (state != null) {
                this.elementState = state;
                this.lastKey = listNode.getDataSource();

                controller.setLoadMoreCallback(state);
                // The identifiers are copied into an immutable list once, and that list is passed
                // both inside DataSourceContent and on its own.
                ImmutableIdList items = ImmutableIdList.copyOf(state.identifiers());

                controller.updateLayout(layoutSpec, new DataSourceContent(state, items), items);

                DataSourceChangeListener listener = new DataSourceChangeListener(this, state);
                state.changeNotifier.listeners.add(listener);
            }
        }

        if (this.elementState != null) {
            if (this.elementState.supportsRefresh) {
                // The SwipeRefreshLayout is created once: it becomes the wrapped view and the
                // RecyclerView is moved inside it. Later calls only re-enable it and install a
                // fresh refresh listener.
                if (this.refreshLayout == null) {
                    this.refreshLayout = new SwipeRefreshLayout(getContext());
                    setWrappedView(this.refreshLayout);
                    this.refreshLayout.addView(recyclerView);
                }
                this.refreshLayout.setEnabled(true);
                this.refreshLayout.setOnRefreshListener(new RefreshAction(this, 2));
            } else {
                // Sources without refresh support unwrap the RecyclerView again.
                removeRefreshLayout();
            }

            boolean hasDataSource = listNode.hasDataSource();
            MoveListenerAdapter activeState = null;
            if (!hasDataSource) {
                if (activeElement != null) {
                    activeElement.attach(null);
                    recyclerView.setTag(R.id.c4_controller, null);
                }
            } else {
                DataSourceSpec listSpec = listNode.getDataSource();
                // Reordering is considered only when the source options carry a nonzero byte at
                // offset 9.
                if (listSpec.hasOptions()
                    && Memory.peekByte(listSpec.getOptions().nativeAddress + 9L) != 0) {
                    ObservableDataSource state = this.elementState;
                    // A non-null activeElement prevents attaching a second helper; only
                    // clearElementState and releaseResources reset it to null.
                    if (state != null && activeElement == null) {
                        RecyclerView recyclerView = this.recyclerView;
                        if (recyclerView != null) {
                            ElementsServices services = getServices();
                            // Only a state that supports reordering gets a MoveListenerAdapter;
                            // otherwise activeState stays null and nothing is attached.
                            if (state.supportsReorder) {
                                EventDispatcher sink = services.getEventDispatcher();
                                DragItemCallback callback = new DragItemCallback(state, listNode, sink);
                                activeState = new MoveListenerAdapter(callback);
                            }
                            if (activeState != null) {
                                activeState.attach(recyclerView);
                                // The helper is also stored as the c4_controller tag on the
                                // RecyclerView, and every path that detaches the helper clears
                                // that tag.
                                recyclerView.setTag(R.id.c4_controller, activeState);
                                this.activeElement = activeState;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tears down what updateState built. It unhooks load-more and detaches the reorder helper.
     * Under the flag byte at 92, it disposes the state unless the state is already disposed. It
     * then unwraps the refresh layout and forgets lastKey, so a later updateState rebuilds from
     * scratch.
     */
    private void clearElementState() {
        if (this.nodeController != null) {
            this.nodeController.setLoadMoreCallback(null);
        }

        if (activeElement != null) {
            activeElement.attach(null);
            recyclerView.setTag(R.id.c4_controller, null);
            activeElement = null;
        }

        if (Memory.peekByte(FlagServices.b().address + 92L) != 0) {
            ObservableDataSource state = this.elementState;
            if (state != null && !state.disposed) {
                state.dispose();
            }
        }
        this.elementState = null;
        removeRefreshLayout();
        this.lastKey = null;
    }

    public final void updateDecoration(CollectionSpec listNode) {
        // Scroll listening is needed when the node has any of the three scroll actions, or while
        // selected under the flag byte at 83.
        boolean hasDecoration =
            listNode.hasOnScrollAction()
                || listNode.hasOnScrollStartAction()
                || listNode.hasOnScrollEndAction()
                || (Memory.peekByte(FlagServices.b().address + 83L) != 0 && selected);
        if (Memory.peekByte(FlagServices.b().address + 67L) != 0) {
            if (hasDecoration) {
                // Under the flag byte at 67, an existing ScrollRelayState is updated in place with
                // the new node and event sink instead of being replaced; a listener of any other
                // type is removed first.
                if (layoutListener instanceof ScrollRelayState) {
                    ScrollRelayState listener = (ScrollRelayState) layoutListener;
                    listener.collectionNode = listNode;
                    listener.eventSink = listener.nodeView.getServices().l();
                } else {
                    if (layoutListener != null) {
                        recyclerView.removeOnScrollListener(layoutListener);
                    }
                    ScrollRelayState listener = (ScrollRelayState) (layoutListener = new ScrollRelayState(this, listNode));
                    recyclerView.addOnScrollListener(listener);
                }
            } else if (layoutListener != null) {
                recyclerView.removeOnScrollListener(layoutListener);
                layoutListener = null;
            }
        } else {
            // Without that flag, the listener is always removed and, if still needed, rebuilt from
            // scratch with the node's snap alignment and tree reference.
            if (layoutListener != null) {
                recyclerView.removeOnScrollListener(layoutListener);
            }
            ScrollRelay callback;
            if (hasDecoration) {
                EventDispatcher sink = getServices().l();
                int direction = listNode.getSnapAlignment();
                Object containerRef = getTree2().reference;
                callback = new ScrollRelay(this, listNode, direction, sink, containerRef);
            } else {
                callback = null;
            }
            layoutListener = callback;
            if (callback != null) {
                recyclerView.addOnScrollListener(callback);
            }
        }
    }

    public final void updateSpacing(CollectionSpec listNode) {
        float density = getServices().a();
        SpacingSpec spacing = listNode.spacing;
        SpacingSpec spacingAxis;
        // spacingAxis stays null only when nothing is cached and the byte at offset 10 lacks mask
        // 8. The field number read depends on altLayout: 72 or 104.
        if (spacing == null && (Memory.peekByte(listNode.nativeAddress + 10L) & 8) == 0) {
            spacingAxis = null;
        } else {
            // The spacing message is read lazily from native memory when it is present.
            if (listNode.spacing == null && (Memory.peekByte(listNode.nativeAddress + 10L) & 8) != 0) {
                listNode.spacing =
                    new SpacingSpec(
                        listNode.readMessageField(
                            !CollectionSpecBase.altLayout ? 72 : 104, SpacingSpecTable.TABLE));
            }
            spacingAxis = listNode.spacing == null ? SpacingSpecDefaults.DEFAULT_INSTANCE : listNode.spacing;
        }

        BlurParams result = DimensionUnitConverter.b(density, spacingAxis);

        // A null conversion result means no decoration, so any existing one is removed.
        if (result == null) {
            removeDecoration();
            return;
        }

        // Orientation value 2 is treated as horizontal here.
        boolean isHorizontal = listNode.getOrientation() == 2;

        // When the orientation and result match the current decoration, it is kept and nothing is
        // invalidated.
        if (fadeState != null && fadeState.matches(isHorizontal, result)) {
            return;
        }
        // The old decoration is removed before the new one is passed to the RecyclerView, so at
        // most one FadeState is held; invalidate then forces a redraw.
        removeDecoration();
        FadeState decoration = fadeState = new FadeState(isHorizontal, result);
        recyclerView.aI(decoration);
        recyclerView.invalidate();
    }

    private void removeDecoration() {
        if (fadeState != null) {
            fadeState.detach(recyclerView);
            recyclerView.aH(fadeState);
            fadeState = null;
        }
    }

    public final void updateMode(CollectionSpec listNode) {
        if (this.nodeController != null) {
            int modeId = listNode.getPagingMode();
            // Under the flag byte at 128, the mode is applied on every call and mode is never
            // recorded; otherwise only a change from the recorded mode is applied. Paging mode 2
            // makes this controller the adapter's pagingState, and any other mode clears it.
            boolean modeChangeable = Memory.peekByte(FlagServices.b().address + 128L) != 0;
            if (modeChangeable || mode != modeId) {
                if (modeId == 2) {
                    nodeController.pagingState = this;
                } else {
                    nodeController.pagingState = null;
                }
                if (!modeChangeable) {
                    mode = modeId;
                }
            }
        }
    }

    /**
     * Derives one snap value from the orientation, the snap alignment and a raw edge int read at
     * offset 68 or 40 (depending on altLayout). The snap helper is swapped only when that value
     * differs from snapMode.
     */
    public final void updateSnapMode(CollectionSpec listNode) {
        int orientation = listNode.getOrientation();
        int alignment = listNode.getSnapAlignment();
        int snapToEdge = 3;
        int snapBits = Integer.MIN_VALUE;
        int scrollAlignment = 1;

        // Orientations other than 2 accept only alignments 1 and 3; any other alignment logs a
        // configuration error and leaves snapBits at MIN_VALUE.
        if (orientation != 2 && alignment != 3 && alignment != 1) {
            ((TreeProcessorHost) getServices().L().get())
                .getLogger()
                .logError(
                    LogType.LOG_TYPE_CONFIGURATION_ERROR,
                    "Only snap to start is implemented for vertical lists");
        } else {
            getServices();
            int alignmentIndex = listNode.getSnapAlignment() - 1;
            int rawEdge =
                Memory.peekInt(
                    listNode.nativeAddress + (!CollectionSpecBase.altLayout ? 68L : 40L), false);
            // Raw edge 0 maps to 1, 1 to 2, 2 keeps 3, and any other value maps to 0. edgeIndex
            // then treats 0 like 1, so raw 0 and unknown values give 0, raw 1 gives 1 and raw 2
            // gives 2.
            if (rawEdge == 0) {
                snapToEdge = 1;
            } else if (rawEdge == 1) {
                snapToEdge = 2;
            } else if (rawEdge != 2) {
                snapToEdge = 0;
            }
            int edgeIndex = (snapToEdge == 0 ? 1 : snapToEdge) - 1;
            // Example: raw edge 1 with alignment 3 gives edgeIndex 1 and alignmentIndex 2, so
            // snapBits becomes -1.
            if (edgeIndex == 1) {
                if (alignmentIndex == 1) {
                    snapBits = Integer.MAX_VALUE;
                } else if (alignmentIndex != 2) {
                    snapBits = 2147483643;
                } else {
                    snapBits = -1;
                }
            } else if (edgeIndex == 2) {
                if (alignmentIndex == 1) {
                    snapBits = 2147483646;
                } else if (alignmentIndex == 2) {
                    snapBits = 2147483644;
                }
            } else if (alignmentIndex == 1) {
                snapBits = Integer.MAX_VALUE;
            } else if (alignmentIndex == 2) {
                snapBits = -1;
            }
        }

        // The old helper is detached before a new one is created. ApiHelpers may return null, in
        // which case no helper is attached. Values -1 and 2147483644 set the scroller alignment to
        // 6, all others to 1. Recording snapMode makes a repeat of the same spec a no-op.
        if (snapBits != snapMode) {
            if (snapHelper != null) {
                snapHelper.attachToRecyclerView(null);
            }
            FlingSnapHelper createSnapHelper = ApiHelpers.createSnapHelper(snapBits, 0, 1);
            snapHelper = createSnapHelper;
            if (createSnapHelper != null) {
                createSnapHelper.attachToRecyclerView(recyclerView);
            }
            scroller.alignment = (snapBits == -1 || snapBits == 2147483644) ? 6 : scrollAlignment;
            snapMode = snapBits;
        }
    }

    /**
     * Resets listeners, helpers, the adapter, the layout spec and the data-source state, and
     * restores every sentinel; the layout-change listener added in the constructor stays in place.
     */
    public final void releaseResources() {
        ViewTreeObserver vto = getViewTreeObserver();
        if (vto.isAlive()) {
            vto.removeOnScrollChangedListener(scrollChangedListener);
        }

        if (activeElement != null) {
            activeElement.attach(null);
            activeElement = null;
            recyclerView.setTag(R.id.c4_controller, null);
        }

        if (touchListener != null) {
            recyclerView.Z(touchListener);
            touchListener = null;
        }

        if (gestureListener != null) {
            recyclerView.removeOnItemTouchListener(gestureListener);
            gestureListener = null;
        }

        if (stateManager != null) {
            stateManager.detach();
            stateManager.resetRange();
        }
        stateManager = null;

        cachedOffsets[0] = Integer.MIN_VALUE;
        cachedOffsets[1] = Integer.MIN_VALUE;

        if (layoutListener != null) {
            recyclerView.removeOnScrollListener(layoutListener);
        }
        layoutListener = null;
        removeDecoration();
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = null;
        snapMode = Integer.MIN_VALUE;

        mode = 0;
        pendingIndex = null;
        pendingReset = false;

        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            // An IllegalStateException from setAdapter is swallowed so the rest of the teardown
            // still runs.
            try {
                recyclerView.setAdapter(null);
            } catch (IllegalStateException ignored) {
            }
        }

        if (nodeController != null) {
            nodeController.clear();
        }
        nodeController = null;

        if (layoutSpec != null) {
            layoutSpec.detach(recyclerView);
        }
        layoutSpec = null;

        // The scroller is unregistered only when the state key is non-empty.
        String scrollId = getStateKey();
        if (!Strings.isNullOrEmpty(scrollId)) {
            getServices()
                .h()
                .unregisterScroller(scrollId, scroller);
        }

        // Under the flag byte at 92, the state is fully cleared and disposed; otherwise the same
        // fields are reset without disposing it.
        if (Memory.peekByte(FlagServices.b().address + 92L) != 0) {
            clearElementState();
        } else {
            elementState = null;
            removeRefreshLayout();
            lastKey = null;
        }

        layoutState = 1;
        // scheduler is assigned only in the constructor, so once it is dropped here, updateState
        // can no longer build a data source for this controller.
        if (Memory.peekByte(FlagServices.b().address + 76L) == 0) {
            scheduler = null;
        }

        updatePending.set(false);
        pendingModel = null;
        cachedCount = -1;
    }

    /**
     * The RecyclerView leaves the refresh layout before becoming the wrapped view again, because
     * an Android view can have only one parent.
     */
    private void removeRefreshLayout() {
        if (refreshLayout != null) {
            refreshLayout.removeView(recyclerView);
            setWrappedView(recyclerView);
            refreshLayout = null;
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The scroll-changed listener lives only while the view is attached; onDetachedFromWindow
        // and releaseResources remove it.
        ViewTreeObserver vto = getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnScrollChangedListener(scrollChangedListener);
        }

        // An installed fade decoration is redrawn on reattach.
        if (fadeState != null) {
            recyclerView.invalidateItemDecorations();
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        // If the layout spec supplies a binding, it is set as the command extension of an
        // otherwise empty message and passed with this view to processor.z before the view leaves
        // the window.
        if (layoutSpec != null) {
            CommandSenderSettings layoutUnbinder = layoutSpec.createBinding(getContext());
            if (layoutUnbinder != null) {
                NodeTreeProcessor processor = this.processor;
                if (processor != null) {
                    GeneratedMessageLite.ExtendableBuilder unbindBuilder =
                        (GeneratedMessageLite.ExtendableBuilder) EmptyProtoMessage2.DEFAULT_INSTANCE.newBuilderForType();
                    unbindBuilder.setExtension(CommandSenderSettings.commandExtension, layoutUnbinder);
                    processor.z(this, (EmptyProtoMessage2) unbindBuilder.build());
                }
            }
        }
        ViewTreeObserver vto = getViewTreeObserver();
        if (vto.isAlive()) {
            vto.removeOnScrollChangedListener(scrollChangedListener);
        }
        // super runs last, after the listener and the cached offsets are reset.
        cachedOffsets[0] = Integer.MIN_VALUE;
        cachedOffsets[1] = Integer.MIN_VALUE;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDetach() {
        // Full teardown runs first; under the flag byte at 94, the same releaseCallback instance
        // is then given to processor.y.
        releaseResources();
        if (Memory.peekByte(FlagServices.b().address + 94L) != 0) {
            NodeTreeProcessor processor = this.processor;
            if (processor != null) {
                processor.y(releaseCallback);
            }
        }
        super.onDetach();
    }

    public final EventData createElementsBuilder(RecyclerView target, UpbMessageWrapper senderState) {
        NodeTreeProcessor processor = this.processor;
        EventDataBuilder builder = EventDataFactory.newBuilder(getServices(), getTree2());
        builder.setView(target);
        builder.senderState = senderState;
        // setViewKey receives nodeId, and setNodeId receives getActualChildCount().
        builder.setViewKey(nodeId);
        builder.setNodeId(getActualChildCount());
        // nodeDataMap is null when no processor is set.
        builder.nodeDataMap = processor != null ? processor.j() : null;
        return builder.build();
    }

    public final UpbMessageWrapper createScrollOptions(int index, int alignment, int snapMode) {
        NodeTreeProcessor processor = this.processor;
        UpbMessageWrapper options;
        // Returns null without a processor; the NodeData extension is added only when processor.n
        // returns non-null for nodeId.
        if (processor == null) {
            options = null;
        } else {
            NodeData nodeData = processor.n(nodeId);
            ScrollElement scrollElement =
                ElementsUtil3.buildScrollElement(recyclerView, getServices(), index, alignment, snapMode);
            ExtensionSetBuilder builder = new ExtensionSetBuilder();
            builder.set(ScrollElement.EXTENSION, scrollElement);
            if (nodeData != null) {
                builder.set(NodeData.EXTENSION, nodeData);
            }
            options = builder.build();
        }
        return options;
    }

    @Override
    public final ExtensionSetBuilder getEventHandler() {
        CollectionSpecBase pending = this.pendingModel;
        // Null until a model is pending. Otherwise it returns a scroll element for index 0 and
        // alignment 0 with the pending node's snap alignment, and no NodeData.
        if (pending == null) {
            return null;
        }
        ScrollElement scrollElement =
            ElementsUtil3.buildScrollElement(recyclerView, getServices(), 0, 0, pending.getSnapAlignment());
        ExtensionSetBuilder builder = new ExtensionSetBuilder();
        builder.set(ScrollElement.EXTENSION, scrollElement);
        return builder;
    }

    /**
     * Empty override: padding set through this method has no effect.
     */
    @Override
    public final void setPadding(int left, int top, int right, int bottom) {}

    public static EventData buildRequest(RecyclerView target, UpbMessageWrapper setupState, Object viewKey) {
        EventDataBuilder builder = EventData.newBuilder();
        builder.setView(target);
        builder.senderState = setupState;
        // A null viewKey leaves the builder's tag untouched.
        if (viewKey != null) {
            builder.tag = viewKey;
        }
        return builder.build();
    }

    /**
     * The processor must be a NodeTreeProcessorImpl, or the cast throws ClassCastException; the
     * returned Size is whatever g() yields after H is called with the item.
     */
    public static Size measureNode(NodeTreeProcessor processor, ElementItem itemSource) {
        ((NodeTreeProcessorImpl) processor).H(itemSource, 0, 0, null);
        return processor.g();
    }

    public static int measureDimension(
        TreeProcessorHost processorHost,
        ElementsConfig optionalConfig,
        IndexedItemProvider itemProvider,
        boolean checkHeight) {
        // Only the first item is measured; an empty provider returns 0 without creating a
        // processor.
        if (itemProvider.count() == 0) {
            return 0;
        }
        int result = 0;
        try {
            NodeTreeProcessor contentProcessor;
            // With a config, a new processor is created; otherwise the host's processor is used.
            // Either one is closed afterwards.
            if (optionalConfig != null) {
                contentProcessor = processorHost.createNodeTreeProcessor(optionalConfig);
            } else {
                contentProcessor = processorHost.getNodeTreeProcessor();
            }
            try {
                Size contentSize = measureNode(contentProcessor, itemProvider.getItem(0));
                if (contentSize != null) {
                    // Example: a first item 48 wide and 120 high gives 120 when checkHeight is
                    // true and 48 otherwise.
                    result = checkHeight ? contentSize.getHeight() : contentSize.getWidth();
                }
            } catch (Throwable ioe) {
                // A measuring failure still closes the processor; a failure in close is attached
                // as suppressed before the original is rethrown.
                try {
                    contentProcessor.close();
                } catch (Throwable t) {
                    ioe.addSuppressed(t);
                }
                throw ioe;
            }
            contentProcessor.close();
        } catch (Exception e) {
            // Any Exception from measuring or closing is logged and the method returns result.
            // That is 0 if measuring failed, or the measured size if only close failed; Errors
            // propagate.
            processorHost
                .getLogger()
                .logException(
                    LogType.LOG_TYPE_INTERNAL_ERROR,
                    "Failed to close NodeTreeProcessor",
                    e);
        }
        return result;
    }

    public static void computeOffsets(
        CollectionSpec listNode, ElementsServices services, boolean isVertical, int[] centerFrozenOffsets) {
        // The axis argument is 1 for vertical lists and 0 otherwise.
        DimensionUnitConverter.c(
            listNode.getContentInsets(),
            services.getDensity(),
            isVertical ? 1 : 0,
            centerFrozenOffsets);
    }
}

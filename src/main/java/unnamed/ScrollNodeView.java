/*
 * Hosts node content inside either a NestedScrollView or a HorizontalScrollView, picked by
 * vertical, with a ScrollAwareNodeView as the scrolled content. rebuildScrollViews builds that
 * pair from a ListMessage6 and then applies its effect overlay through updateOverlay. After that,
 * child views, paint units and virtual children go to the inner container, or to this view while
 * it is null. onScrollChanged turns scrolling into the node's scroll or scroll-stop action, with
 * an EventData whose positions and sizes buildScrollState gives in pixels divided by density.
 * onDetach reports the last scroll position to the tree processor and clears the overlay and node
 * data.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.core.widget.NestedScrollView;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.uibuilder.DimensionUnitConverter;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ScrollNodeView extends NodeView implements ElementsHost3 {
    /**
     * requestLayout posts work only when it flips this from false to true, so repeated requests
     * before it is reset post a single runnable.
     */
    public final AtomicBoolean layoutRequested;
    /**
     * Every outgoing size and offset is divided by this and every incoming content size is
     * multiplied by it, so 300 px at density 2 is sent as 150.
     */
    public final float density;
    /**
     * Selects the live scroll view: verticalScroll when true, horizontalScroll otherwise; drawing,
     * layout, overlay and scroll handling all branch on it.
     */
    boolean vertical;
    NestedScrollView verticalScroll;
    HorizontalScrollView horizontalScroll;
    /**
     * Scrolled content; while non-null it receives child views, paint units and virtual-child
     * calls in place of this view.
     */
    ScrollAwareNodeView innerContainer;
    ListMessage6 nodeData;
    public boolean scrollable;
    public boolean reversed;
    public int layoutDirection;
    /**
     * Last scroll offset in pixels along the scroll axis, or -1 when none is recorded; onDetach
     * sends it to the processor.
     */
    public final AtomicInteger lastScrollPosition;
    public int scrollOffsetY;
    public int scrollOffsetX;
    private final Context context;
    /**
     * Created on first use in updateOverlay once an effect is present, and reused afterwards.
     */
    PaintOverlayController paintOverlay;
    private OfflineNotifier touchHelper;

    public ScrollNodeView(Context context, NodeTreeProcessor tree) {
        super(tree);
        layoutRequested = new AtomicBoolean(false);
        lastScrollPosition = new AtomicInteger(-1);
        this.context = context;
        density = tree.getServices().a();
    }

    /**
     * True when the node has a scroll or scroll-stop action, or when the byte at offset 83 is
     * non-zero and this view is selected; only then is this view set as the scroll view's
     * listener.
     */
    private boolean isSpecialNode(ListMessage6 data) {
        // The flags are read straight from native memory.
        return data.hasScrollStopAction() || data.hasScrollAction()
                || (Memory.peekByte(FlagServices.b().address + 83L) != 0 && selected);
    }

    /**
     * Takes a scroll offset already in density-independent units and returns a ViewParams holding
     * two messages under their factories: a ShapeParams with the offset, the content size and a
     * start value, and a DefaultMessageB with the bounds of this view, its parent and the window.
     */
    private ViewParams buildScrollState(View view, SizeMessage actPos) {
        // Content is innerContainer, or else the first child of the live scroll view; with
        // neither, the content size stays zero.
        View target = innerContainer;
        if (target == null) {
            if (vertical && verticalScroll != null && verticalScroll.getChildCount() > 0) {
                target = verticalScroll.getChildAt(0);
            } else if (!vertical && horizontalScroll != null && horizontalScroll.getChildCount() > 0) {
                target = horizontalScroll.getChildAt(0);
            }
        }
        SizeBuilder targetSizeBuilder = new SizeBuilder();
        targetSizeBuilder.setWidth(target != null ? target.getWidth() / density : 0f);
        targetSizeBuilder.setHeight(target != null ? target.getHeight() / density : 0f);
        // For right-to-left layouts the start value below counts from the far edge: the first
        // float of this content size, minus the measured width in dp, minus the offset's first
        // float; with 500, a 400 px view at density 2 and 50, that gives 500 - 200 - 50 = 250.
        SizeMessage targetSize = targetSizeBuilder.build();
        // Offset 12 holds the first float of the native message.
        float startValue = view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR
                ? Float.intBitsToFloat(Memory.peekInt(actPos.address + 12L, false))
                : Float.intBitsToFloat(Memory.peekInt(targetSize.address + 12L, false)) - view.getMeasuredWidth() / density
                        - Float.intBitsToFloat(Memory.peekInt(actPos.address + 12L, false));

        // A fresh builder's fields are replaced and marked set only when the new message is a
        // different object.
        PointBuilder shapePosition = new PointBuilder();
        if (actPos != shapePosition.offset) {
            shapePosition.offset = actPos;
            shapePosition.offsetSet = true;
        }
        if (targetSize != shapePosition.contentSize) {
            shapePosition.contentSize = targetSize;
            shapePosition.contentSizeSet = true;
        }
        shapePosition.initFields();
        shapePosition.reserve(8, 4);
        // The start value goes at position 12 under the compact layout and 20 otherwise.
        shapePosition.putFloat(PointBuilder.compactLayout ? 12 : 20, startValue);
        // Building twice detaches the builder first, while the first build only marks it built;
        // the style builder below follows the same pattern.
        if (shapePosition.built) {
            shapePosition.detach();
        } else {
            shapePosition.built = true;
        }
        // Offset and content size are copied only when present, so null fields are never carried
        // over.
        ShapeParams result = new ShapeParams(shapePosition.buffer);
        if (shapePosition.offset != null) {
            result.offset = shapePosition.offset;
            result.offsetSet = shapePosition.offsetSet;
        }
        if (shapePosition.contentSize != null) {
            result.contentSize = shapePosition.contentSize;
            result.contentSizeSet = shapePosition.contentSizeSet;
        }
        result.finish();

        // Both offsets are relative to the root; when the parent is not a View, the parent bounds
        // stay at zero size at the origin.
        Point childOffset = ViewOffsetUtil.computeOffsetInRoot(view);
        Point targetOffset = new Point(0, 0);
        float actWidth = 0;
        float actHeight = 0;
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            actWidth = parentView.getWidth();
            actHeight = parentView.getHeight();
            targetOffset = ViewOffsetUtil.computeOffsetInRoot(parentView);
        }
        Rect displaySize = new Rect();
        view.getWindowVisibleDisplayFrame(displaySize);

        // View bounds use the measured size, while the parent bounds below use the parent's
        // laid-out width and height.
        StyleBuilder actStyleBuilder = new StyleBuilder();
        PairBuilder pairBuilder = new PairBuilder();
        SizeBuilder actSizeBuilder = new SizeBuilder();
        actSizeBuilder.setWidth(view.getMeasuredWidth() / density);
        actSizeBuilder.setHeight(view.getMeasuredHeight() / density);
        pairBuilder.setSize(actSizeBuilder.build());
        DimensionsBuilder actPointBuilder = new DimensionsBuilder();
        actPointBuilder.setX(childOffset.x / density);
        actPointBuilder.setY(childOffset.y / density);
        pairBuilder.setPosition(actPointBuilder.build());
        PairMessage viewBounds = pairBuilder.build();
        if (viewBounds != actStyleBuilder.viewBounds) {
            actStyleBuilder.viewBounds = viewBounds;
            actStyleBuilder.viewBoundsSet = true;
        }

        PairBuilder targetPairBuilder = new PairBuilder();
        SizeBuilder targetSizeBuilder1 = new SizeBuilder();
        targetSizeBuilder1.setWidth(actWidth / density);
        targetSizeBuilder1.setHeight(actHeight / density);
        targetPairBuilder.setSize(targetSizeBuilder1.build());
        DimensionsBuilder targetPointBuilder = new DimensionsBuilder();
        targetPointBuilder.setX(targetOffset.x / density);
        targetPointBuilder.setY(targetOffset.y / density);
        targetPairBuilder.setPosition(targetPointBuilder.build());
        PairMessage parentBounds = targetPairBuilder.build();
        if (parentBounds != actStyleBuilder.parentBounds) {
            actStyleBuilder.parentBounds = parentBounds;
            actStyleBuilder.parentBoundsSet = true;
        }

        // Window bounds carry only the visible display frame's size; no position is set on this
        // pair.
        PairBuilder displayPairBuilder = new PairBuilder();
        SizeBuilder displaySizeBuilder = new SizeBuilder();
        displaySizeBuilder.setWidth(displaySize.width() / density);
        displaySizeBuilder.setHeight(displaySize.height() / density);
        displayPairBuilder.setSize(displaySizeBuilder.build());
        PairMessage windowBounds = displayPairBuilder.build();
        if (windowBounds != actStyleBuilder.windowBounds) {
            actStyleBuilder.windowBounds = windowBounds;
            actStyleBuilder.windowBoundsSet = true;
        }
        if (actStyleBuilder.built) {
            actStyleBuilder.detach();
        } else {
            actStyleBuilder.built = true;
        }

        DefaultMessageB style = new DefaultMessageB(actStyleBuilder.buffer);
        if (actStyleBuilder.viewBounds != null) {
            style.viewBounds = actStyleBuilder.viewBounds;
            style.viewBoundsSet = actStyleBuilder.viewBoundsSet;
        }
        if (actStyleBuilder.parentBounds != null) {
            style.parentBounds = actStyleBuilder.parentBounds;
            style.parentBoundsSet = actStyleBuilder.parentBoundsSet;
        }
        if (actStyleBuilder.windowBounds != null) {
            style.windowBounds = actStyleBuilder.windowBounds;
            style.windowBoundsSet = actStyleBuilder.windowBoundsSet;
        }
        style.finish();
        ViewParams res = new ViewParams();
        res.put(ShapeParams.FACTORY, result);
        res.put(DefaultMessageB.FACTORY, style);
        return res;
    }

    /**
     * Creates the touch helper on first call and keeps it, so bindItems and hover handling share
     * one instance; onDetachedFromWindow reads the field directly and skips unbinding when none
     * was ever created.
     */
    private OfflineNotifier getTouchHelper() {
        OfflineNotifier touchHelperVar = touchHelper;
        if (touchHelperVar == null) {
            touchHelperVar = new OfflineNotifier(this);
            touchHelper = touchHelperVar;
        }
        return touchHelperVar;
    }

    /**
     * Passes the tree on to the inner container as well, so both views use the same processor.
     */
    @Override
    public void attachTree(NodeTreeProcessor tree) {
        super.attachTree(tree);
        NodeView target = innerContainer;
        if (target != null) {
            target.attachTree(tree);
        }
    }

    /**
     * Reports false when no processor is attached.
     */
    @Override
    public boolean isNodeVisible(int nodeId, int batchNum) {
        NodeTreeProcessor processor = this.processor;
        return processor != null && processor.isNodeVisible(nodeId, batchNum);
    }

    @Override
    public void applyConfig(NodeConfig config) {
    }

    @Override
    public void applyDecoration(NodeDecoration decoration) {
        DecorationSupport.applyOptional(this, decoration);
    }

    /**
     * Binds only when a scroll view exists and ElementsManager.find returns a result for the
     * services; the touch helper is created even when that lookup fails.
     */
    @Override
    public void bindItems(ItemSource source, ClickHandler3 handler) {
        View view = getScrollView();
        if (view != null) {
            OfflineNotifier helper = getTouchHelper();
            if (ElementsManager.find(getServices()) != null) {
                ScrollEventPayload payload = new ScrollEventPayload(view.getContext(), view, source, handler);
                ((ElementsManager) helper.manager).bindView(view, payload);
            }
        }
    }

    /**
     * Stores the id on this view and copies it to the inner container, which rebuildScrollViews
     * also seeds with it on creation.
     */
    @Override
    public void setHeight(int nodeId) {
        this.nodeId = nodeId;
        NodeView target = innerContainer;
        if (target != null) {
            target.nodeId = nodeId;
        }
    }

    /**
     * Children go into the scrolled content when it exists, so they move with the scroll.
     */
    @Override
    public void addView(View child, int height) {
        ScrollAwareNodeView target = innerContainer;
        if (target != null) {
            target.addView(child, height);
        } else {
            super.addView(child, height);
        }
    }

    /**
     * Reads the view's current scroll offset, divides it by density and wraps the built scroll
     * state with the view in an EventData.
     */
    public EventData buildScrollEvent(View view) {
        EventDataBuilder result = EventData.newBuilder();
        result.setView(view);
        DimensionsBuilder currValues = new DimensionsBuilder();
        currValues.setX(view.getScrollX() / density);
        currValues.setY(view.getScrollY() / density);
        result.scrollState = buildScrollState(view, currValues.build()).build();
        return result.build();
    }

    /**
     * Reads scroll flags, layout direction and effect from the node's native message and sets up
     * or clears the paint overlay on the live scroll view.
     */
    void updateOverlay(ListMessage6 data) {
        long address = data.address;
        scrollable = Memory.peekByte(11L + address) != 0;
        reversed = Memory.peekByte(10L + address) != 0;
        boolean compactLayout = CompositeMessageBase.compactLayout;
        int directionValue = Memory.peekInt(address + (compactLayout ? 16L : 36L), false);

        // Raw values 0 to 3 map to 1 to 4, anything else maps to 0, and 0 is then treated as 1.
        int layoutDirection;
        switch (directionValue) {
            case 0:
                layoutDirection = 1;
                break;
            case 1:
                layoutDirection = 2;
                break;
            case 2:
                layoutDirection = 3;
                break;
            case 3:
                layoutDirection = 4;
                break;
            default:
                layoutDirection = 0;
                break;
        }

        if (layoutDirection == 0) {
            layoutDirection = 1;
        }

        // Tracing both steps: raw 1 gives layoutDirection 2, raw 3 gives 0, and raw 0, 2 or any
        // other value gives 1.
        switch (layoutDirection - 1) {
            case 1:
                this.layoutDirection = 2;
                break;
            case 3:
                this.layoutDirection = 0;
                break;
            default:
                this.layoutDirection = 1;
                break;
        }

        // An effect exists when it is already parsed or when bit 4 of the byte at offset 9 is set;
        // it is parsed once, from position 72 or 44 depending on layout, and cached on data.
        EffectMessage effect;
        if (data.effect == null && (Memory.peekByte(data.address + 9L) & 4) == 0) {
            effect = null;
        } else {
            if (data.effect == null && (Memory.peekByte(data.address + 9L) & 4) != 0) {
                int offset = compactLayout ? 72 : 44;
                data.effect = new EffectMessage(data.getMessage(offset, EffectLayout.INSTANCE));
            }
            effect = data.effect == null ? EffectDefaults.DEFAULT : data.effect;
        }
        BlurParams effectData = DimensionUnitConverter.b(density, effect);
        // When b returns data, the overlay is created if needed, given the data with !vertical and
        // attached to the live scroll view if one exists; when b returns null, an active overlay
        // is emptied and cleared.
        FrameLayout target = vertical ? verticalScroll : horizontalScroll;
        PaintOverlayController overlay = paintOverlay;
        if (effectData != null) {
            if (overlay == null) {
                overlay = new PaintOverlayController(false, true);
                paintOverlay = overlay;
            }
            overlay.setEffect(effectData, !vertical);
            if (target != null) {
                paintOverlay.attach(target, false);
            }
        } else if (overlay != null && overlay.isActive()) {
            paintOverlay.setEffect(null, !vertical);
            paintOverlay.clear();
        }
    }

    /**
     * Under the byte at offset 83, recomputes isSpecialNode after a state change, since it depends
     * on selected, and sets or clears this view as listener on whichever tracking scroll views
     * exist.
     */
    @Override
    protected void onStateChanged() {
        if (Memory.peekByte(FlagServices.b().address + 83L) != 0) {
            ListMessage6 data = nodeData;
            if (data != null) {
                ScrollNodeView listener = isSpecialNode(data) ? this : null;
                if (verticalScroll instanceof TrackingNestedScrollView) {
                    ((TrackingNestedScrollView) verticalScroll).setListener(listener);
                }
                if (horizontalScroll instanceof TrackingHorizontalScrollView) {
                    ((TrackingHorizontalScrollView) horizontalScroll).setListener(listener);
                }
            }
        }
    }

    /**
     * Gives other code direct access to the plain ViewGroup drawing that the dispatchDraw override
     * may bypass.
     */
    public void dispatchDrawBase(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * Measures and lays out the live scroll view exactly inside the padding: w 300 with 10 px
     * padding on each side yields a child 280 px wide at x 10. Sizes that go negative skip the
     * pass.
     */
    public void layoutChild(int w, int h) {
        View view = vertical ? verticalScroll : horizontalScroll;
        if (view == null || getChildCount() == 0) {
            return;
        }
        int offsetX = getPaddingLeft();
        int offsetY = getPaddingTop();
        int newWidth = w - offsetX - getPaddingRight();
        int newHeight = h - offsetY - getPaddingBottom();

        if (newWidth >= 0 && newHeight >= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY));
            view.layout(offsetX, offsetY, newWidth + offsetX, newHeight + offsetY);
        }
    }

    /**
     * A reason of 0 fires the scroll-stop action; any other reason fires the scroll action, and
     * each gets a fresh EventData from buildScrollEvent.
     */
    public void onScrollChanged(View view, int reason) {
        CompositeMessageBase data = nodeData;
        if (reason == 0) {
            if (data != null && data.hasScrollStopAction()) {
                getServices().l().d(data.getScrollStopAction(), buildScrollEvent(view));
            }
        } else {
            if (data != null && data.hasScrollAction()) {
                getServices().l().d(data.getScrollAction(), buildScrollEvent(view));
            }
            if (Memory.peekByte(FlagServices.b().address + 83L) != 0) {
                updateScrollState(3);
            }
            // Records the raw pixel offset along the scroll axis; onDetach reports it.
            AtomicInteger scrollData = lastScrollPosition;
            if (vertical) {
                scrollData.set(view.getScrollY());
            } else {
                scrollData.set(view.getScrollX());
            }
        }
    }

    /**
     * Removes the child at index from the inner container, or from this view when there is none.
     */
    @Override
    public void focusVirtualView(int index) {
        ScrollAwareNodeView target = innerContainer;
        if (target != null) {
            target.removeViewAt(index);
        } else {
            removeViewAt(index);
        }
    }

    /**
     * Removes the given view from the inner container, or from this view when there is none.
     */
    @Override
    public void addVirtualView(View view) {
        ScrollAwareNodeView target = innerContainer;
        if (target != null) {
            target.removeView(view);
        } else {
            removeView(view);
        }
    }

    /**
     * Replaces the scroll view and rehosts innerContainer in a new one built for nodeData;
     * updateOverlay runs last so the overlay attaches to the view just created.
     */
    public void rebuildScrollViews(ListMessage6 nodeData) {
        UpbMessageWrapper callbackData = null;
        // With the byte at offset 46 set, both scroll views are removed and dropped; otherwise
        // only the live one is removed, and its field is overwritten below.
        if (Memory.peekByte(FlagServices.b().address + 46L) != 0) {
            if (verticalScroll != null) {
                super.removeView(verticalScroll);
                verticalScroll = null;
            }
            if (horizontalScroll != null) {
                super.removeView(horizontalScroll);
                horizontalScroll = null;
            }
        } else {
            FrameLayout oldResult = vertical ? verticalScroll : horizontalScroll;
            if (oldResult != null) {
                super.removeView(oldResult);
            }
        }
        if (innerContainer == null) {
            innerContainer = new ScrollAwareNodeView(getTreeProcessor());
            innerContainer.nodeId = nodeId;
        } else {
            // An existing container is detached from its old parent first, since a view that has a
            // parent cannot be added to another.
            ViewParent parent = innerContainer.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(innerContainer);
            }
        }

        setFocusable(true);
        // Content wraps itself unless the node gives a content size, read when contentSize is
        // parsed or bit 4 of the byte at offset 8 is set.
        ViewGroup.LayoutParams scrollContentSize = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (nodeData.contentSize != null || (Memory.peekByte(nodeData.address + 8L) & 4) != 0) {
            ScrollAwareNodeView container = innerContainer;
            if (container != null) {
                container.measureFixed = true;
                // Only dimensions above 0.5 dp are fixed; each is scaled by density and rounded,
                // so 10.3 dp at density 3 gives 30.9 + 0.5 = 31.4, cast to 31 px.
                SizeMessage size = nodeData.getContentSize();
                // Offsets 12 and 16 hold the width and height of the native size message.
                if (Float.intBitsToFloat(Memory.peekInt(size.address + 12L, false)) > 0.5) {
                    float width = Float.intBitsToFloat(Memory.peekInt(size.address + 12L, false)) * density;
                    double widthValue = width;
                    scrollContentSize.width = (int) (width > 0.0F ? widthValue + 0.5 : widthValue - 0.5);
                    container.fixedWidth = scrollContentSize.width;
                }
                if (Float.intBitsToFloat(Memory.peekInt(size.address + 16L, false)) > 0.5) {
                    float height = Float.intBitsToFloat(Memory.peekInt(size.address + 16L, false)) * density;
                    double heightValue = height;
                    scrollContentSize.height = (int) (height > 0.0F ? heightValue + 0.5 : heightValue - 0.5);
                    container.fixedHeight = scrollContentSize.height;
                }
            }
        }
        // The vertical scroll view clips its content to its own bounds through the outline; its
        // change callback gets the node's callback data, or null when there is none.
        if (vertical) {
            TrackingNestedScrollView result = new TrackingNestedScrollView(context);
            result.k(true);
            result.setClipToOutline(true);
            result.setOutlineProvider(ViewOutlineProvider.BOUNDS);
            if (innerContainer != null) {
                result.addView(innerContainer, scrollContentSize);
            }
            UpbMessageWrapper focusedChild = nodeData.hasCallbackData() ? nodeData.getCallbackData() : callbackData;
            result.d = new ScrollChangeCallback(this, focusedChild);

            if (isSpecialNode(nodeData)) {
                result.setListener(this);
            }
            verticalScroll = result;
            // Index 0 places the scroll view first among this view's children, so it is drawn
            // beneath any other child.
            super.addView(result, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            if (nodeData.hasCallbackData()) {
                callbackData = nodeData.getCallbackData();
            }
            TrackingHorizontalScrollView result = new TrackingHorizontalScrollView(context);
            // setFillViewport stretches the content to at least the viewport width, which the
            // vertical branch does not request.
            result.setFillViewport(true);
            result.setClipToOutline(true);
            result.setOutlineProvider(ViewOutlineProvider.BOUNDS);
            if (innerContainer != null) {
                result.addView(innerContainer, scrollContentSize);
            }
            // The horizontal branch keeps the callback data in callbackData and installs
            // ScrollChangeListener2 through setOnScrollChangeListener rather than a field.
            result.setOnScrollChangeListener(new ScrollChangeListener2(this, callbackData));

            if (isSpecialNode(nodeData)) {
                result.setListener(this);
            }
            horizontalScroll = result;
            super.addView(result, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateOverlay(nodeData);
    }

    @Override
    public boolean hasVirtualChildren() {
        return true;
    }

    /**
     * Hands drawing to the overlay with the live scroll view and a TaskRunnable10 bound to this
     * canvas; normal child drawing runs only when no overlay exists or its draw returns false.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        FrameLayout view = vertical ? verticalScroll : horizontalScroll;
        PaintOverlayController overlay = paintOverlay;

        if (overlay == null || !overlay.draw(canvas, view, new TaskRunnable10(this, canvas, 0))) {
            super.dispatchDraw(canvas);
        }
    }

    /**
     * Hover is offered to the ElementsManager only when normal dispatch leaves it unhandled; this
     * may create the touch helper.
     */
    @Override
    protected boolean dispatchHoverEvent(MotionEvent ev) {
        boolean superHandled = super.dispatchHoverEvent(ev);
        return superHandled || ((ElementsManager) getTouchHelper().manager).onHoverEvent(ev);
    }

    /**
     * Every touch is routed through onNodeTouch, and ViewGroup's own dispatch is not called here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return onNodeTouch(ev);
    }

    /**
     * Null until rebuildScrollViews has created the scroll view for the current axis, or after
     * onDetach has dropped it.
     */
    @Override
    public View getScrollView() {
        return vertical ? verticalScroll : horizontalScroll;
    }

    /**
     * Paint units, like child views, belong to the inner container while it exists.
     */
    @Override
    public void addPaintUnit(PaintUnit unit) {
        NodeView target = innerContainer;
        if (target != null) {
            target.addPaintUnit(unit);
        } else {
            super.addPaintUnit(unit);
        }
    }

    /**
     * With the byte at offset 46 clear, both the inner container and this view rebuild; with it
     * set, this view rebuilds only when there is no inner container.
     */
    @Override
    public void rebuildChildren(boolean clearChildren) {
        if (Memory.peekByte(FlagServices.b().address + 46L) == 0) {
            NodeView target = innerContainer;
            if (target != null) {
                target.rebuildChildren(clearChildren);
            }
            super.rebuildChildren(clearChildren);
        } else {
            NodeView target = innerContainer;
            if (target != null) {
                target.rebuildChildren(clearChildren);
            } else {
                super.rebuildChildren(clearChildren);
            }
        }
    }

    /**
     * Virtual children are the inner container's children when it exists, otherwise this view's.
     */
    @Override
    public int getVirtualCount() {
        ScrollAwareNodeView target = innerContainer;
        return target != null ? target.getChildCount() : getChildCount();
    }

    @Override
    public View getVirtualChild(int index) {
        ScrollAwareNodeView target = innerContainer;
        return target != null ? target.getChildAt(index) : super.getVirtualChild(index);
    }

    /**
     * An index outside 0 to count appends instead of failing: with 3 children, index 3 inserts at
     * the end and index 5 or -1 appends.
     */
    @Override
    public void attachVirtualChild(View view, int index) {
        ScrollAwareNodeView target = innerContainer;
        if (target != null) {
            int count = target.getChildCount();
            if (index >= 0 && index <= count) {
                innerContainer.addView(view, index);
            } else {
                innerContainer.addView(view);
            }
        } else {
            int count = getChildCount();
            if (index >= 0 && index <= count) {
                addView(view, index);
            } else {
                addView(view);
            }
        }
    }

    @Override
    public PaintUnit findPaintUnit(int id) {
        NodeView target = innerContainer;
        return target != null ? target.findPaintUnit(id) : super.findPaintUnit(id);
    }

    @Override
    public PaintUnit getPaintUnit(int index) {
        NodeView target = innerContainer;
        return target != null ? target.paintUnits.get(index) : paintUnits.get(index);
    }

    /**
     * Re-attaches an overlay that is still active to the scroll view, since updateOverlay attaches
     * it only while the view exists.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View scrollView = getScrollView();
        if (scrollView != null) {
            PaintOverlayController overlay = paintOverlay;
            if (overlay != null && overlay.isActive()) {
                paintOverlay.attach(scrollView, false);
            }
        }
    }

    /**
     * Unbinds the scroll view only when a touch helper was created, so detaching never creates
     * one.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        View scrollView = getScrollView();
        if (scrollView != null && touchHelper != null) {
            ElementsManager elementsManager = (ElementsManager) touchHelper.manager;
            elementsManager.unbindView(scrollView);
        }
    }

    /**
     * Returns null before a scroll view exists; otherwise the same scroll state that
     * buildScrollEvent wraps, without the EventData.
     */
    @Override
    public ViewParams getEventHandler() {
        View view = getScrollView();
        if (view == null) {
            return null;
        }
        DimensionsBuilder currValues = new DimensionsBuilder();
        currValues.setX(view.getScrollX() / density);
        currValues.setY(view.getScrollY() / density);
        return buildScrollState(view, currValues.build());
    }

    @Override
    public void insertPaintUnit(PaintUnit unit, int index) {
        NodeView target = innerContainer;
        if (target != null) {
            target.insertPaintUnit(unit, index);
        } else {
            super.insertPaintUnit(unit, index);
        }
    }

    @Override
    public void removeView(View view) {
        ScrollAwareNodeView target = innerContainer;
        if (target != null) {
            target.removeView(view);
        } else {
            super.removeView(view);
        }
    }

    /**
     * Rather than requesting layout at once, posts a DispatchRunnable16 to the view's message
     * queue; the null check covers calls made while the superclass constructor is still running,
     * before this field is assigned.
     */
    @Override
    public void requestLayout() {
        if (layoutRequested != null && layoutRequested.compareAndSet(false, true)) {
            post(new DispatchRunnable16(this, 1));
        }
    }

    @Override
    public void removePaintUnit(int index) {
        NodeView target = innerContainer;
        if (target != null) {
            target.removePaintUnit(index);
        } else {
            super.removePaintUnit(index);
        }
    }

    @Override
    public void discardPaintUnit(int index) {
        NodeView target = innerContainer;
        if (target != null) {
            target.discardPaintUnit(index);
        } else {
            super.discardPaintUnit(index);
        }
    }

    /**
     * Lays out the scroll view to the new width and height after the inherited bounds update.
     */
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        layoutChild(right - left, bottom - top);
    }

    /**
     * Reports the last scroll position to the processor, clears scroll state and overlay, and
     * releases or detaches the inner views before detaching this view.
     */
    @Override
    public void onDetach() {
        int lastScrollPositionVar = lastScrollPosition.get();
        // copyOnWrite gives the builder its own instance before its fields are written directly;
        // bit 1 goes into firstField alongside secondField, which carries the position, or -1 if
        // none was recorded.
        GeneratedMessageLite.Builder commandBuilder = CommandSenderOptions.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(commandBuilder);
        CommandSenderOptions proto = (CommandSenderOptions) BuilderAccess.instance(commandBuilder);
        proto.firstField |= 1;
        proto.secondField = lastScrollPositionVar;
        CommandSenderOptions options = (CommandSenderOptions) commandBuilder.build();

        // Without a processor, the built options are discarded.
        NodeTreeProcessor processor = this.processor;
        if (processor != null) {
            EmptyBuilder builder = (EmptyBuilder) EmptyProtoMessage.defaultInstance.newBuilderForType();
            builder.setExtension(CommandSenderOptions.EXTENSION, options);
            processor.z(this, (EmptyProtoMessage) builder.build());
        }

        // Under the byte at offset 83, scroll state resets to no recorded position.
        if (Memory.peekByte(FlagServices.b().address + 83L) != 0) {
            lastScrollPosition.set(-1);
            scrollOffsetY = 0;
            scrollOffsetX = 0;
        }

        PaintOverlayController overlay = paintOverlay;
        if (overlay != null) {
            overlay.setEffect(null, !vertical);
            paintOverlay.clear();
        }
        // With the byte at offset 46 clear, the inner views are dropped, so the next
        // rebuildScrollViews creates a fresh container; with it set, they are kept and the
        // container only detaches.
        if (Memory.peekByte(FlagServices.b().address + 46L) == 0) {
            innerContainer = null;
            verticalScroll = null;
            horizontalScroll = null;
        } else {
            NodeView target = innerContainer;
            if (target != null) {
                target.onDetach();
            }
        }
        nodeData = null;

        // The superclass detach runs last, after this view has released its own state.
        super.onDetach();
    }

}

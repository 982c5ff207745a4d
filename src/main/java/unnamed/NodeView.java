/*
 * Renders one node of a processor-driven element tree as an Android ViewGroup. Around its children
 * it paints a lazily created shape unit, an optional shader background, a list of added paint
 * units and a border overlay, and an optional ShadowRenderer wraps the whole draw. The processor
 * calls setters for elevation, color, stroke, shadow, selection and direction, which change these
 * draw states, and elevation also serves as the corner radius of the shape and border units.
 * Touch, hover, focus and scroll handling goes through ElementTouchHelper and a lazily created
 * TouchState, and U, which reports whether that state exists, gates the gesture paths. Views are
 * pooled: iB hands removed children to the services' recycler, and z resets a view for reuse,
 * releasing paint units before it drops the processor.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.graphics.Canvas;
import androidx.core.view.ViewCompat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.NodeViewInternalInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import java.time.Duration;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import libcore.io.Memory;

public class NodeView extends ViewGroup implements NodeViewInterface, NodeViewInternalInterface, PaintUnitOwner, ModeChangeListener
{
    public static final int DEFAULT_KIND = 0;
    private static final ViewOutlineProvider OUTLINE_PROVIDER = new RoundOutlineProvider();
    /**
     * Created lazily by iA or q and drawn in list order after the shape and shader units;
     * releasePaintUnits sets it back to null.
     */
    public ArrayList paintUnits; // ArrayList<PaintUnit>
    public long timestamp;
    /**
     * State object with variables that are initialized on demand.
     */
    private TouchState touchState;
    /**
     * Caches for strings read from the processor in computeTag and r; null means not fetched yet,
     * and z clears both so a reused view does not report the previous node's text.
     */
    private String cachedTag;
    private String cachedLabel;
    private ElementsServices services;
    /**
     * Created on first need by getEffects; while it is non-null, draw routes through it and
     * setAlpha, invalidate and setRotation keep it in sync.
     */
    public ShadowRenderer drawEffects;
    private final float density;
    /**
     * Holds the last direction applied, so N calls setLayoutDirection only on a change.
     */
    private boolean rtl = false;
    public int nodeId;
    public boolean selected = false;
    private int depth;
    /**
     * Created by o with the current elevation as its radius, drawn first in onDraw, and the target
     * of touch hotspot updates.
     */
    private ShapePaintUnit drawState;
    /**
     * Border drawn in onDrawForeground, above the children; the first call to E or L creates it.
     */
    private BorderPaintUnit overlayState;
    /**
     * Drawn after drawState in onDraw; within this class it is only ever cleared, by clearOverlay.
     */
    public ShaderPaintUnit backgroundState;
    /**
     * Serves both as the shadow elevation and as the corner radius of drawState and overlayState;
     * F keeps all three equal.
     */
    public float elevation;
    public NodeTreeProcessor processor;

    public NodeView(NodeTreeProcessor processor)
    {
        super(processor.getServices().getContext());

        // ViewGroup skips onDraw by default, and without this the paint units would never be
        // painted.
        setWillNotDraw(false);
        setClipChildren(false);
        // One static provider instance is shared by every NodeView.
        setOutlineProvider(OUTLINE_PROVIDER);

        this.processor = processor;
        this.density = processor.getServices().getDensity();
        this.services = processor.getServices();
    }

    /**
     * Releases a PaintUnit that is about to be removed from a node.
     * <p>
     * The unit is closed only if the processor no longer maps its id to it and the unit
     * reports that it can be detached.
     */
    private final void detachPaintUnit(PaintUnit paintUnit, NodeTreeProcessor processor)
    {
        if (processor.o(paintUnit.w()) != (paintUnit) && paintUnit.l())
        {
            // y runs on the processor before close, so it has already happened even when close
            // throws.
            processor.y(paintUnit);

            try
            {
                paintUnit.close();
            }
            catch (IOException ex)
            {
                ElementsServices services = this.services;

                if (services != null)
                {
                    // Close failures are logged as internal errors and swallowed; if services is
                    // null the exception is dropped silently.
                    services.getMeasureCache().c(LogType.LOG_TYPE_INTERNAL_ERROR, "ElementsView.removeAllChildren() paintUnit threw IOException", ex);
                }
            }
        }
    }

    /**
     * Releases all paint units.
     */
    private final void releasePaintUnits()
    {
        NodeTreeProcessor tree = this.processor;
        ArrayList paintUnits = this.paintUnits;

        // Units are detached only when a processor is present and its D check passes; otherwise
        // the list is dropped without closing any unit.
        if (paintUnits != null && tree != null && tree.D())
        {
            int paintUnitCount = paintUnits.size();

            for (int i = 0; i < paintUnitCount; ++i)
            {
                this.detachPaintUnit((PaintUnit) paintUnits.get(i), tree);
            }
        }

        // Cleared in every case, so a later iA or q starts a fresh list.
        this.paintUnits = null;
    }

    @Override
    public final void B(Object tag)
    {
        ViewHelper.setTag(this, tag);
    }

    @Override
    public void C(NodeTreeProcessor tree)
    {
        // Both are replaced together so that getServices reflects the new tree's services.
        this.processor = tree;
        this.services = tree.getServices();
    }

    @Override
    public final void E(int color)
    {
        BorderPaintUnit overlay = this.overlayState;

        if (overlay == null)
        {
            // Inherits the current elevation as radius so the border's corners match the shape
            // unit's.
            this.overlayState = overlay = new BorderPaintUnit();
            overlay.radius = this.elevation;
        }

        overlay.color = color;
    }

    @Override
    public final void F(float alpha)
    {
        // Radius updates and outline invalidation happen only when the value changes, but the
        // renderer below is updated on every call, repeats included.
        if (alpha != this.elevation)
        {
            this.elevation = alpha;

            ShapePaintUnit drawState = this.drawState;

            if (drawState != null)
            {
                drawState.radius = alpha;
            }

            BorderPaintUnit overlayState = this.overlayState;

            if (overlayState != null)
            {
                overlayState.radius = alpha;
            }

            // Makes the framework query the outline provider again, so the outline follows the new
            // radius.
            this.invalidateOutline();
        }

        ShadowRenderer renderer = this.drawEffects;

        if (renderer != null)
        {
            renderer.setElevation(this, alpha);
        }
    }

    @Override
    public final void L(float strokeWidth)
    {
        BorderPaintUnit overlayState = this.overlayState;

        if (overlayState == null)
        {
            this.overlayState = overlayState = new BorderPaintUnit();
            overlayState.radius = this.elevation;
        }

        overlayState.setStrokeWidth(strokeWidth);
    }

    @Override
    public final void M(long timestamp)
    {
        this.timestamp = timestamp;
    }

    @Override
    public final void N(boolean isRtl)
    {
        if (isRtl != this.rtl)
        {
            this.rtl = isRtl;
            setLayoutDirection(isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
    }

    @Override
    public final void O(Supplier supplier, ResolvedRippleProperties properties)
    {
        // o creates the shape unit if needed, so this works on a fresh view.
        ShapePaintUnit paintUnit = this.o();
        paintUnit.setContent(supplier, properties);
    }

    @Override
    public final void P(float shadowRadius, int shadowColor, float shadowDx, float shadowDy)
    {
        ShadowRenderer renderer = this.getEffects();
        // The current elevation is passed along; a later F updates the renderer through
        // setElevation.
        renderer.setShadow(this, this, shadowRadius, shadowColor, shadowDx, shadowDy, this.elevation);
    }

    @Override
    public final void Q(boolean selected)
    {
        boolean prevState = this.selected;
        this.selected = selected;

        // onStateChanged fires only on a real transition, so repeated calls with the same value do
        // nothing.
        if (prevState != selected)
        {
            this.onStateChanged();
        }
    }

    @Override
    public final void R(Rect bounds)
    {
        // n creates the touch state if needed, so from here on U returns true.
        n().delegateBounds = bounds;
    }

    @Override
    public final void S(int depth)
    {
        this.depth = depth;
    }

    @Override
    public void T(int nodeId)
    {
        this.nodeId = nodeId;
    }

    @Override
    public final boolean U()
    {
        // Lets callers test for gesture state without allocating it the way n does.
        return touchState != null;
    }

    @Override
    public void V()
    {

    }

    @Override
    public final int W()
    {
        return this.nodeId;
    }

    @Override
    public final void X(Canvas canvas)
    {
        // Runs the content passes of View.draw directly, skipping background drawing and this
        // class's draw override with its shadow renderer.
        this.onDraw(canvas);
        this.dispatchDraw(canvas);
        this.onDrawForeground(canvas);
    }

    @Override
    public final void Y(boolean clipped)
    {
        ShadowRenderer effects = this.getEffects();
        effects.setClipped(this, clipped);
    }

    @Override
    public final void Z(GestureDetector detector)
    {
        // Ensure that the state object is initalized if this method is called.
        n().gestureDetector = (detector);
    }

    @Override
    public final float a()
    {
        return this.density;
    }

    @Override
    public final void aa(ScrollController controller)
    {
        // Like R and Z, this creates the touch state, which turns on every U-gated path.
        n().scrollController = controller;
    }

    /**
     * Called when touch is detected on this particular node.
     *
     * This default implementation passes the event to the standard ViewGroup dispatching.
     */
    @Override
    public boolean ab(MotionEvent event)
    {
        // Calls the ViewGroup dispatch directly, bypassing this class's dispatchTouchEvent, which
        // routes through ElementTouchHelper.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Called when the selected state of this node changes.
     */
    protected void onStateChanged()
    {
    }

    @Override
    public final void onModeChanged(int scrollMode)
    {
        // Scroll mode changes reach the processor, keyed by nodeId, only while this view is
        // selected.
        if (this.selected)
        {
            NodeTreeProcessor tree = this.processor;

            if (tree != null)
            {
                tree.F(this.nodeId, scrollMode);
            }
        }
    }

    public void focusVirtualView(int virtualViewId)
    {
        throw new UnsupportedOperationException("Virtual views are not supported");
    }

    public void addVirtualView(View view)
    {
        throw new UnsupportedOperationException("Virtual views are not supported");
    }

    public boolean hasVirtualChildren()
    {
        return false;
    }

    /**
     * Returns the {@link ElementsConfig} of the attached processor.
     */
    protected final ElementsConfig getTree2()
    {
        // requireProcessor throws NullPointerException when no processor is attached, as after z.
        NodeTreeProcessor tree = this.requireProcessor();
        return tree.getTreeState();
    }

    public final NodeTreeProcessor requireProcessor()
    {
        NodeTreeProcessor tree = this.processor;
        Objects.requireNonNull(tree);
        return tree;
    }

    /**
     * Returns the view's {@link ShadowRenderer} instance, creating it on first use.
     *
     * @return a non {@code null} {@link ShadowRenderer}
     */
    public final ShadowRenderer getEffects()
    {
        ShadowRenderer effects = this.drawEffects;

        if (effects == null)
        {
            this.drawEffects = effects = new ShadowRenderer();
            effects.alpha = getAlpha();

            effects.setElevation(this, this.elevation);
        }

        return effects;
    }

    /**
     * Returns a tag label for this view.
     *
     * @return the cached or computed label, or {@code null} if there is none and no processor is attached
     */
    public final String getNodeTag()
    {
        String tag = this.cachedTag;

        if (tag == null)
        {
            NodeTreeProcessor tree = this.processor;

            if (tree != null)
            {
                // computeTag checks the cache again and then asks the processor with nodeId; a
                // null answer is not remembered, so the next call asks again.
                tag = this.computeTag(tree);
                this.cachedTag = tag;
            }
        }

        return tag;
    }

    public final String computeTag(NodeTreeProcessor tree)
    {
        String tag = this.cachedTag;

        if (tag == null)
        {
            tag = tree.q(this.nodeId);
            this.cachedTag = tag;
        }

        return tag;
    }

    public final void clearOverlay()
    {
        this.backgroundState = null;
    }

    public final void drawSuper(Canvas canvas)
    {
        super.draw(canvas);
    }

    @Override
    public int b()
    {
        return ViewHelper.getLeft(this);
    }

    @Override
    public final int c()
    {
        return this.depth;
    }

    @Override
    public final int d()
    {
        return this.nodeId;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent touchEvent)
    {
        return ElementTouchHelper.dispatchTouchEvent(this, this.nodeId, this.processor, false, touchEvent);
    }

    @Override
    public final void draw(Canvas canvas)
    {
        ShadowRenderer drawEffects = this.drawEffects;

        if (drawEffects != null)
        {
            // The kind-1 callback calls back into drawSuper, so the renderer wraps the ordinary
            // View.draw of this view.
            drawEffects.draw(canvas, this, this.elevation, new DrawCallback(this, 1));
        }
        else
        {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        ShapePaintUnit shapePaintUnit;
        ShaderPaintUnit shaderPaintUnit;
        List paintUnits;

        if ((shapePaintUnit = this.drawState) != null)
        {
            // Each unit is sized to the full view from 0,0 on every draw, so size changes need no
            // separate handling.
            shapePaintUnit.A(0, 0, this.getWidth(), this.getHeight());
            shapePaintUnit.clipToOutline = this.getClipToOutline();
            shapePaintUnit.e(canvas);
        }

        if ((shaderPaintUnit = this.backgroundState) != null)
        {
            shaderPaintUnit.A(0, 0, this.getWidth(), this.getHeight());
            shaderPaintUnit.e(canvas);
        }

        // Added units draw in insertion order, after the shape and shader and before the children
        // drawn by dispatchDraw.
        if ((paintUnits = this.paintUnits) != null)
        {
            int index = 0;
            int size = paintUnits.size();

            while (index < size)
            {
                ((PaintUnit) paintUnits.get(index)).e(canvas);
                ++index;
            }
        }
    }

    @Override
    public final void onDrawForeground(Canvas canvas)
    {
        // Super runs first so the border lands above the framework foreground; hasInnerRing
        // follows the clip-to-outline setting.
        super.onDrawForeground(canvas);
        BorderPaintUnit overlay;
        if ((overlay = this.overlayState) != null)
        {
            overlay.A(0, 0, getWidth(), getHeight());
            overlay.hasInnerRing = getClipToOutline();
            overlay.e(canvas);
        }
    }

    @Override
    public final void drawableHotspotChanged(float x, float y)
    {
        super.drawableHotspotChanged(x, y);
        ShapePaintUnit paintUnit = this.drawState;

        if (paintUnit != null)
        {
            paintUnit.setHotspot(getDrawableState(), x, y);
        }

        // Records the hotspot, creating the touch state, so drawableStateChanged and
        // jumpDrawablesToCurrentState can apply it again later.
        TouchState state = this.n();
        state.lastX = x;
        state.lastY = y;
    }

    @Override
    protected final void drawableStateChanged()
    {
        super.drawableStateChanged();
        ShapePaintUnit paintUnit = this.drawState;

        if (paintUnit != null)
        {
            // The hotspot is applied again only when touch state exists, since only then has a
            // position been recorded.
            if (this.U())
            {
                TouchState state = this.n();
                paintUnit.setHotspot(getDrawableState(), state.lastX, state.lastY);
            }
        }
    }

    @Override
    public final long g()
    {
        return this.timestamp;
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent motionEvent)
    {
        // The touch state gets the first chance at a generic motion event; if it is absent or
        // returns false, the framework handler runs.
        return !this.U() || !this.n().handleGenericMotion(motionEvent) ? super.onGenericMotionEvent(motionEvent) : true;
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
    }

    @Override
    public final void getFocusedRect(Rect rect)
    {
        // When the helper maps the rect to a delegate view, the framework's own focused rect is
        // not used.
        boolean mapped = ElementTouchHelper.mapRectToDelegateView(this.getServices(), this, rect);
        if (!mapped)
        {
            super.getFocusedRect(rect);
        }
    }

    @Override
    public final ElementsServices getServices()
    {
        ElementsServices services = this.services;
        Objects.requireNonNull(services);
        return services;
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent)
    {
        // Returns false without framework handling when the services have an accessibility helper
        // and this view has no accessibility delegate of its own.
        return ElementsManager.findAccessibilityHelper(this.services) != null && ViewCompat.getAccessibilityDelegate(this) == null ? false : super.onHoverEvent(motionEvent);
    }

    @Override
    public void iA(PaintUnit paintUnit)
    {
        ArrayList paintUnits = this.paintUnits;
        if (paintUnits == null)
        {
            this.paintUnits = paintUnits = new ArrayList();
        }

        paintUnits.add(paintUnit);
        // The unit is given this view through its i only after it is in the list.
        paintUnit.i(this);
    }

    /**
     * Removes all child views and paint units, handing removed node views to the
     * services' recycler if one is present.
     */
    @Override
    public void iB(boolean redraw)
    {
        ElementsServices services = this.services;
        List removedChildren = null;

        if (services != null && services.getLayoutCache() != null)
        {
            // Children are collected before removeAllViews, since getChildAt no longer returns
            // them afterwards; this is done only when a recycler exists.
            removedChildren = new ArrayList(getChildCount());

            for (int i = 0; i < getChildCount(); ++i)
            {
                View child = getChildAt(i);

                if (child instanceof NodeViewInterface)
                {
                    removedChildren.add((NodeViewInterface) child);
                }
            }
        }

        removeAllViews();

        if (redraw)
        {
            invalidate();
        }

        // Paint units are released after the views are removed and before any child is recycled.
        this.releasePaintUnits();

        if (removedChildren != null)
        {
            // The recycler is read again, and if it is null by now the collected children are not
            // recycled.
            NodeViewRecycler recycler = this.services.getLayoutCache();

            if (recycler != null)
            {
                int size = removedChildren.size();

                for (int i = 0; i < size; ++i)
                {
                    recycler.recycle((NodeViewInterface) removedChildren.get(i));
                }
            }
        }
    }

    @Override
    public final void iC(Drawable drawable, Runnable runnable, long when)
    {
        // Turns an absolute uptime into a delay and posts that much earlier by the frame offset,
        // clamped at zero; for example, a target 50 ms ahead with a 16 ms offset posts after 34
        // ms, and a target already past posts at once.
        Duration delay = Duration.ofMillis(when - SystemClock.uptimeMillis());
        Duration offset = AnimationTiming.frameOffset;
        postOnAnimationDelayed(runnable, (delay.compareTo(offset) <= 0 ? Duration.ZERO : delay.minus(offset)).toMillis());
    }

    @Override
    public final void iD(Drawable drawable, Runnable runnable)
    {
        // The drawable is ignored, and any pending post of this runnable on the view is removed.
        removeCallbacks(runnable);
    }

    @Override
    public final NodeViewExtension p()
    {
        return null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent)
    {
        motionEvent.getActionMasked();
        String.valueOf(this.U() ? this.n().scrollController : null);

        ShapePaintUnit paintUnit = this.drawState;

        if (paintUnit != null)
        {
            // The hotspot follows each event before super runs, so the shape unit reacts at the
            // touch position.
            paintUnit.setHotspot(getDrawableState(), motionEvent.getX(), motionEvent.getY());
        }

        boolean changed = super.onTouchEvent(motionEvent);
        // The non-short-circuit | makes the touch state see every event, even one the framework
        // already handled.
        return this.U() ? changed | this.n().onTouchEvent(this, motionEvent) : changed;
    }

    @Override
    public final boolean performClick()
    {
        // When the touch state starts a scroll the click is consumed and click listeners are not
        // called.
        return !this.U() || !this.n().startScrollIfNeeded() ? super.performClick() : true;
    }

    @Override
    public void q(PaintUnit paintUnit, int index)
    {
        ArrayList paintUnits = this.paintUnits;

        if (paintUnits == null)
        {
            this.paintUnits = paintUnits = new ArrayList();
        }

        // index must lie in 0..size; a freshly created list accepts only 0, and other values make
        // ArrayList throw IndexOutOfBoundsException.
        paintUnits.add(index, paintUnit);
        paintUnit.i(this);
    }

    @Override
    public final String r(NodeTreeProcessor tree)
    {
        String label = this.cachedLabel;

        if (label == null)
        {
            // Cached the same way as the tag; a null result is fetched again on the next call.
            label = tree.p(this.nodeId);
            this.cachedLabel = label;
        }

        return label;
    }

    @Override
    public final void requestChildFocus(View child, View focused)
    {
        // A focus change the helper marks as unrelated to the delegate is not passed up the
        // hierarchy.
        boolean unrelated = ElementTouchHelper.isUnrelatedToDelegate(this.getServices(), focused);
        if (!unrelated)
        {
            super.requestChildFocus(child, focused);
        }
    }

    @Override
    public final boolean requestRectangleOnScreen(Rect rectangle, boolean immediate)
    {
        // The helper is asked with a null view, and when it reports unrelated the request is
        // refused with false.
        boolean unrelated = ElementTouchHelper.isUnrelatedToDelegate(this.getServices(), null);
        if (unrelated)
        {
            return false;
        }
        else
        {
            return super.requestRectangleOnScreen(rectangle, immediate);
        }
    }

    @Override
    public final void setAlpha(float alpha)
    {
        ShadowRenderer effects = this.drawEffects;

        if (effects != null)
        {
            // With blur, the alpha is kept in the renderer and the view's own alpha is pinned at
            // 1, so the renderer applies the transparency; invalidate forces that redraw.
            effects.alpha = alpha;

            if (effects.hasBlur())
            {
                super.setAlpha(1.0F);
                invalidate();
                return;
            }
        }

        super.setAlpha(alpha);
    }

    /**
     * Sets the color of the default view background paint unit.
     *
     * @param color - the background color
     */
    @Override
    public final void setBackgroundColor(int color)
    {
        ShapePaintUnit paintUnit = o();
        paintUnit.color = color;
        // The radius is copied from elevation only when the byte at offset 90 of the flag
        // services' memory block is nonzero; otherwise the unit keeps its radius.
        if (Memory.peekByte(FlagServices.b().address + 90L) != 0)
        {
            paintUnit.radius = elevation;
        }
    }

    @Override
    public final void setRotation(float degrees)
    {
        super.setRotation(degrees);
        ShadowRenderer renderer = this.drawEffects;

        if (renderer != null)
        {
            renderer.onAttached(this);
        }
    }

    @Override
    public final void t(TouchListener listener)
    {
        TouchState state = this.n();
        List touchListeners = state.touchListeners;

        if (touchListeners == null)
        {
            state.touchListeners = new ArrayList();
        }

        // The list is created on first use; the same listener added twice is stored twice.
        state.touchListeners.add(listener);
    }

    @Override
    public void u(int index)
    {
        // The list must exist and hold index; the unit is detached only when a processor is
        // attached, but it always leaves the list.
        PaintUnit paintUnit = (PaintUnit) this.paintUnits.get(index);
        NodeTreeProcessor tree = this.processor;

        if (tree != null)
        {
            this.detachPaintUnit(paintUnit, tree);
        }

        this.paintUnits.remove(index);
    }

    @Override
    public void v(int index)
    {
        // Unlike u, this removes the unit without detaching or closing it.
        this.paintUnits.remove(index);
    }

    @Override
    public void x(int left, int top, int right, int bottom)
    {
        // setLeftTopRightBottom exists from API 29 and sets all four edges in one call; older
        // levels use the separate setters.
        if (Build.VERSION.SDK_INT >= 29)
        {
            this.setLeftTopRightBottom(left, top, right, bottom);
        }
        else
        {
            this.setLeft(left);
            this.setTop(top);
            this.setRight(right);
            this.setBottom(bottom);
        }
    }

    @Override
    public final void y()
    {
        ShapePaintUnit paintUnit = this.drawState;

        if (paintUnit != null)
        {
            // Color 0 is fully transparent in ARGB; the unit and its content stay in place.
            paintUnit.color = 0;
        }
    }

    @Override
    public final void invalidate()
    {
        super.invalidate();
        ShadowRenderer renderer = this.drawEffects;

        if (renderer != null)
        {
            // Every invalidate, including those from iE and iF, also invalidates the renderer's
            // cached blur.
            renderer.invalidateBlur();
        }
    }

    @Override
    public final void iE()
    {
        invalidate();
    }

    @Override
    public final void iF()
    {
        invalidate();
    }

    public int getVirtualCount()
    {
        throw new UnsupportedOperationException("Virtual views are not supported");
    }

    public View getVirtualChild(int index)
    {
        throw new UnsupportedOperationException("Virtual views are not supported");
    }

    public void attachVirtualChild(View view, int index)
    {
        throw new UnsupportedOperationException("Virtual views are not supported");
    }

    @Override
    public final int ix()
    {
        ArrayList paintUnits = this.paintUnits;
        return paintUnits == null ? 0 : paintUnits.size();
    }

    @Override
    public PaintUnit iy(int id)
    {
        ShapePaintUnit drawState = this.drawState;
        PaintUnit result;

        // Lookup order is the view's own shape unit when id equals nodeId, then the added units
        // (descending into any that own units), then child views that own units; the first match
        // wins and null means none. If nodeId matches but there is no shape unit, the search still
        // goes on.
        if (drawState == null || this.nodeId != id)
        {
            List paintUnits = this.paintUnits;

            if (paintUnits != null)
            {
                int size = paintUnits.size();

                for (int i = 0; i < size; ++i)
                {
                    result = (PaintUnit) paintUnits.get(i);

                    if (result.w() == id)
                    {
                        return result;
                    }

                    if (result instanceof PaintUnitOwner)
                    {
                        PaintUnit paintUnit = ((PaintUnitOwner) result).iy(id);

                        if (paintUnit != null)
                        {
                            return paintUnit;
                        }
                    }
                }
            }

            for (int j = 0; j < this.getChildCount(); ++j)
            {
                View child = this.getChildAt(j);

                if (child instanceof PaintUnitOwner)
                {
                    PaintUnit paintUnit = ((PaintUnitOwner) child).iy(id);

                    if (paintUnit != null)
                    {
                        return paintUnit;
                    }
                }
            }

            result = null;
        }
        else
        {
            result = drawState;
        }

        return result;
    }

    @Override
    public PaintUnit iz(int index)
    {
        // Throws NullPointerException when no units have been added, since the list is null then.
        return (PaintUnit) this.paintUnits.get(index);
    }

    @Override
    public final void jumpDrawablesToCurrentState()
    {
        super.jumpDrawablesToCurrentState();
        ShapePaintUnit paintUnit = this.drawState;

        if (paintUnit != null)
        {
            if (this.U())
            {
                TouchState state = this.n();
                paintUnit.setHotspot(getDrawableState(), state.lastX, state.lastY);
            }

        }
    }

    @Override
    public final void k(Closeable closeable)
    {
        NodeTreeProcessor tree = this.processor;

        if (tree != null)
        {
            // The closeable is handed to the processor's r; with no processor attached it is
            // dropped unclosed.
            tree.r(closeable);
        }
    }

    @Override
    public final NodeTreeProcessor m()
    {
        return this.processor;
    }

    /**
     * Lazily returns the node view's gesture state.
     */
    @Override
    public final TouchState n()
    {
        TouchState state = this.touchState;
        if (state == null)
        {
            this.touchState = state = new TouchState();
        }
        return state;
    }

    @Override
    public final ShapePaintUnit o()
    {
        ShapePaintUnit drawState = this.drawState;

        if (drawState == null)
        {
            this.drawState = drawState = new ShapePaintUnit();
            drawState.radius = this.elevation;
            // The owner link is cleared again in z before the unit is dropped.
            drawState.owner = this;
        }

        return drawState;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        if (this.U())
        {
            TouchState state = this.n();
            Rect bounds = state.delegateBounds;

            // Runs only after R has stored bounds; the parent then gets a touch delegate covering
            // an enlarged hit area.
            if (bounds != null && bounds != null)
            {
                ViewParent parent = this.getParent();

                if (parent instanceof View)
                {
                    View parentView = (View) parent;

                    android.graphics.Rect hitRect = new android.graphics.Rect();
                    this.getHitRect(hitRect);

                    // The bounds' fields act as margins, not coordinates: hit rect (10,10,50,50)
                    // with bounds (5,5,5,5) becomes (5,5,55,55).
                    hitRect.top -= state.delegateBounds.top;
                    hitRect.left -= state.delegateBounds.left;
                    hitRect.bottom += state.delegateBounds.bottom;
                    hitRect.right += state.delegateBounds.right;

                    state.touchDelegate = new ViewTouchDelegate(hitRect, this, this, hitRect);
                    // A View holds one touch delegate, so any delegate the parent had before is
                    // replaced.
                    parentView.setTouchDelegate(state.touchDelegate);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        if (this.U())
        {
            TouchState state = this.n();
            // Undone on detach so the parent stops routing touches to a view that is no longer
            // attached.
            state.clearTouchDelegate(this);
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Resets this view so that it can be reused.
     * <p>
     * Sets fields to their default values and releases references to objects that might
     * hold references that cause leaks.
     */
    @Override
    public void z()
    {
        // Runs first, while processor is still set, because detaching units needs it; services is
        // kept, so getServices still works afterwards.
        this.releasePaintUnits();

        this.processor = null;
        this.elevation = 0.0F;
        this.overlayState = null;
        this.timestamp = 0L;
        this.selected = false;
        // Dropping the touch state makes U false again and discards the gesture detector, scroll
        // controller, delegate bounds and listeners.
        this.touchState = null;
        this.nodeId = 0;
        this.cachedTag = null;
        this.cachedLabel = null;

        this.setContextClickable(false);
        this.setOnContextClickListener(null);
        this.setClickable(false);
        this.setLongClickable(false);

        ShapePaintUnit layoutState = this.drawState;

        if (layoutState != null)
        {
            // Content and owner are cleared before the unit is dropped, so it holds neither this
            // view nor the old supplier.
            layoutState.setContent(null, null);
            layoutState.owner = null;
            this.drawState = null;
        }

        this.clearOverlay();

        this.rtl = false;

        ShadowRenderer drawEffects = this.drawEffects;

        if (drawEffects != null)
        {
            // The renderer is reset against this view before the reference goes.
            drawEffects.reset(this);
            this.drawEffects = null;
        }

        this.setLayerType(View.LAYER_TYPE_NONE, null);
        this.setClipToOutline(false);
        this.setBackground(null);

        if (this.getTransitionName() != null)
        {
            this.setTransitionName(null);
        }
    }
}

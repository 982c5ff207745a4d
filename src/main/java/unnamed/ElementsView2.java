/*
 * Draws one node of a NodeTreeProcessor tree as a plain View. onDraw paints an optional background
 * ShapePaintUnit and then an ordered list of PaintUnits, onDrawForeground adds an optional
 * BorderPaintUnit, and draw() hands everything to a ShadowRenderer once one exists. Each helper
 * (background, border, renderer, touch state and unit list) is created only on first use, and the
 * value held in elevation is copied into the background and border radius. Touch, hover and focus
 * handling go through ElementTouchHelper and a lazily made TouchState. z() clears a view for
 * pooling, and C() later binds it to a processor again.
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
import android.view.TouchDelegate;
import android.view.View;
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

import libcore.io.Memory;

public class ElementsView2 extends View implements NodeViewInterface, NodeViewInternalInterface,
        PaintUnitOwner, ModeChangeListener
{
    public final static ViewOutlineProvider outlineProvider = new RoundRectOutlineProvider(); // Static - shared instance.
    /**
     * Returned by both W() and d(), passed to the processor on mode changes and touch dispatch,
     * compared in iy(), and zeroed by z().
     */
    public int nodeId;
    private NodeTreeProcessor processor;
    /**
     * Copied into the radius of the background and border units when they are created or when F()
     * changes it, and given to the shadow renderer; z() resets it to 0.
     */
    public float elevation;
    private BorderPaintUnit foregroundState; // Optional border - lazy-allocated.
    public long timestamp;
    public ElementsServices services;
    /**
     * Created by the first P() or Y() call; while it is non-null, draw() goes through it and
     * setAlpha() may route alpha into it instead of into the View.
     */
    public ShadowRenderer effects;
    /**
     * Drawn in list order after the background, so later units paint over earlier ones; iz(), u()
     * and v() index it directly and so need it to have been allocated by iA() or q() first.
     */
    private ArrayList paintUnits; // Shared painter helpers - lazy-allocated.
    public boolean dispatchEnabled = false;
    private boolean rtl = false;
    private ShapePaintUnit backgroundState; // Background paint unit - lazy-allocated.
    private TouchState touchState; // Lazy-allocated in n().
    /**
     * Read from services once at construction; C() does not refresh it.
     */
    private final float scale;
    /**
     * Pools store the view type here through S() and read it back through c() as their key; z()
     * leaves it alone, so a recycled view keeps its type.
     */
    private int flags;

    /**
     * Drawing is enabled and the outline provider is set here only, and z() undoes neither.
     */
    public ElementsView2(NodeTreeProcessor treeProcessor)
    {
        super(treeProcessor.getServices().getContext());
        setWillNotDraw(false);
        setOutlineProvider(outlineProvider);
        processor = treeProcessor;
        scale = treeProcessor.getServices().getDensity();
        services = treeProcessor.getServices();
    }

    /**
     * Skips the unit when the processor's o() for the unit's w() returns this very unit, and also
     * when l() is false; otherwise it calls y() on the processor and closes the unit. An
     * IOException from close() is logged through services and swallowed, so iB() can go on to the
     * remaining units.
     */
    private final void detachPaintUnit(PaintUnit paintUnit, NodeTreeProcessor nodeTreeProcessor)
    {
        if(nodeTreeProcessor.o(paintUnit.w()) != paintUnit) {
            if(paintUnit.l()) {
                nodeTreeProcessor.y(paintUnit);
                try {
                    paintUnit.close();
                } catch (IOException ioException) {
                    if (services != null) {
                        services.getMeasureCache().c(LogType.LOG_TYPE_INTERNAL_ERROR,
                                "ElementsView.removeAllChildren() paintUnit threw IOException", ioException);
                    }
                }
            }
        }
    }

    @Override
    public final void B(Object obj)
    {
        NodeViewSupport.bind(this, obj);
    }

    /**
     * Pools call this to bind a reused view, which z() left with a null processor.
     */
    @Override
    public void C(NodeTreeProcessor nodeTreeProcessor) {
        processor = nodeTreeProcessor;
        services = nodeTreeProcessor.getServices();
    }

    /**
     * The border is created on first use with its radius seeded from elevation, so F() need not be
     * called again afterwards; L() follows the same pattern.
     */
    @Override
    public final void E(int color)
    {
        BorderPaintUnit border = foregroundState;
        if (border == null) {
            border = new BorderPaintUnit();
            foregroundState = border;
            border.radius = elevation;
        }
        border.color = color;
    }

    public boolean isCapturingTouch() {
        return false;
    }

    public PaintUnit getPaintUnit() {
        return null;
    }

    /**
     * Unlike detachPaintUnit, a missing processor does not block closing: the y() step is skipped
     * and the unit is still closed if l() is true.
     */
    protected final void closeDetachedPaintUnit(PaintUnit paintUnit) {
        if(paintUnit.l()) {
            NodeTreeProcessor treeProcessor = processor;
            if(treeProcessor != null) {
                if(treeProcessor.o(paintUnit.w()) == paintUnit) {
                    return;
                }
                treeProcessor.y(paintUnit);
            }
            try {
                paintUnit.close();
            } catch(IOException ioException) {
                if(services != null) {
                    services.getMeasureCache().c(LogType.LOG_TYPE_INTERNAL_ERROR,
                            "NodeViewLeaf.closeDetachedPaintUnit() paintUnit threw IOException", ioException);
                }
            }
        }
    }

    /**
     * Calls View.draw directly, bypassing this class's draw() and so the ShadowRenderer branch.
     */
    public final void drawContent(Canvas canvas)
    {
        super.draw(canvas);
    }

    /**
     * Units and the outline are updated only when the value changes, but an existing renderer gets
     * setElevation on every call.
     */
    @Override
    public final void F(float alpha)
    {
        if(alpha != elevation) {
            elevation = alpha;
            ShapePaintUnit background = backgroundState;
            if(background != null) {
                background.radius = alpha;
            }
            BorderPaintUnit border = foregroundState;
            if(border != null) {
                border.radius = alpha;
            }
            invalidateOutline();
        }
        ShadowRenderer renderer = effects;
        if (renderer != null) {
            renderer.setElevation(this, alpha);
        }
    }

    @Override
    public final void L(float strokeWidth)
    {
        BorderPaintUnit border = foregroundState;
        if(border == null) {
            border = new BorderPaintUnit();
            foregroundState = border;
            border.radius = elevation;
        }
        border.setStrokeWidth(strokeWidth);
    }

    @Override
    public final void M(long timestamp)
    {
        this.timestamp = timestamp;
    }

    /**
     * true maps to layout direction 1, View.LAYOUT_DIRECTION_RTL, and false to 0,
     * LAYOUT_DIRECTION_LTR; the rtl cache avoids repeating an unchanged call.
     */
    @Override
    public final void N(boolean enabled)
    {
        if(enabled != rtl) {
            rtl = enabled;
            setLayoutDirection(enabled ? 1 : 0);
        }
    }

    @Override
    public final void O(Supplier supplier, ResolvedRippleProperties properties)
    {
        o().C(supplier, properties);
    }

    /**
     * A new renderer first receives the current View alpha and elevation, so the shadow is applied
     * on top of current values; Y() does the same before setClipped.
     */
    @Override
    public void P(float rotateValue, int pivotSpace, float pivotX, float pivotY)
    {
        ShadowRenderer renderer = effects;
        if(renderer == null) {
            renderer = new ShadowRenderer();
            effects = renderer;
            renderer.alpha = getAlpha();
            effects.setElevation(this, elevation);
        }
        effects.setShadow(this, this, rotateValue, pivotSpace, pivotX, pivotY, elevation);
    }

    @Override
    public final void Q(boolean aBoolean)
    {
        dispatchEnabled = aBoolean;
    }

    /**
     * Like Z(), aa() and t(), this allocates the touch state through n(), after which U() returns
     * true until z().
     */
    @Override
    public final void R(Rect bounds)
    {
        n().delegateBounds = bounds;
    }

    @Override
    public final void S(int width)
    {
        flags = width;
    }

    @Override
    public void T(int height)
    {
        nodeId = height;
    }

    @Override
    public final boolean U()
    {
        return touchState != null;
    }

    @Override
    public void V()
    {}

    @Override
    public final int W()
    {
        return nodeId;
    }

    /**
     * Draws body, children and border without draw()'s renderer branch, and without the background
     * drawable and the other steps that View.draw performs first.
     */
    @Override
    public final void X(Canvas canvas)
    {
        onDraw(canvas);
        dispatchDraw(canvas);
        onDrawForeground(canvas);
    }

    @Override
    public final void Y(boolean clipped)
    {
        ShadowRenderer renderer = effects;
        if(renderer == null) {
            renderer = new ShadowRenderer();
            effects = renderer;
            renderer.alpha = getAlpha();
            effects.setElevation(this, elevation);
        }
        effects.setClipped(this, clipped);
    }

    @Override
    public final void Z(GestureDetector gestureDetector)
    {
        n().gestureDetector = gestureDetector;
    }

    @Override
    public final float a()
    {
        return scale;
    }

    @Override
    public final void aa(ScrollController listener)
    {
        n().scrollController = listener;
    }

    /**
     * Goes straight to View's dispatch, leaving out the ElementTouchHelper path that the
     * dispatchTouchEvent override takes.
     */
    @Override
    public final boolean ab(MotionEvent event)
    {
        return super.dispatchTouchEvent(event);
    }

    /**
     * Forwarded only when Q(true) has enabled dispatch and a processor is bound; nodeId is passed
     * along with the mode.
     */
    @Override
    public final void onModeChanged(int mode)
    {
        if(dispatchEnabled) {
            NodeTreeProcessor treeProcessor = processor;
            if(treeProcessor != null) {
                treeProcessor.F(nodeId, mode);
            }
        }
    }

    @Override
    public final int b()
    {
        return NodeViewSupport.getBoundId(this);
    }

    @Override
    public final int c()
    {
        return flags;
    }

    @Override
    public final int d()
    {
        return nodeId;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent)
    {
        return ElementTouchHelper.dispatchTouchEvent(this, nodeId, processor, false, motionEvent);
    }

    /**
     * With a renderer, the DrawCallback is handed to it in place of normal View drawing; without
     * one, View.draw runs as usual.
     */
    @Override
    public final void draw(Canvas canvas)
    {
        ShadowRenderer renderer = effects;
        if(renderer != null) {
            renderer.draw(canvas, this, elevation, new DrawCallback(this, 0));
        } else {
            super.draw(canvas);
        }
    }

    /**
     * The hotspot is stored in the touch state so drawableStateChanged() and
     * jumpDrawablesToCurrentState() can replay it to the background; because n() is called
     * unconditionally, any hotspot change allocates touch state.
     */
    @Override
    public final void drawableHotspotChanged(float lastX, float lastY) {
        super.drawableHotspotChanged(lastX, lastY);
        ShapePaintUnit background = backgroundState;
        if (background != null) {
            background.B(getDrawableState(), lastX, lastY);
        }
        TouchState style = n();
        style.lastX = lastX;
        style.lastY = lastY;
    }

    /**
     * Checks U() before n(), so a state change alone never allocates touch state.
     */
    @Override
    protected final void drawableStateChanged()
    {
        super.drawableStateChanged();
        ShapePaintUnit background = backgroundState;
        if(background != null && U()) {
            TouchState style = n();
            background.B(getDrawableState(), style.lastX, style.lastY);
        }
    }

    @Override
    public final long g()
    {
        return timestamp;
    }

    @Override
    public final void getFocusedRect(Rect rect)
    {
        if(!ElementTouchHelper.mapRectToDelegateView(services, this, rect)) {
            super.getFocusedRect(rect);
        }
    }

    @Override
    public final ElementsServices getServices()
    {
        return services;
    }

    /**
     * Appends the unit, creating the list on demand, then calls the unit's i() with this view.
     */
    @Override
    public final void iA(PaintUnit paintUnit)
    {
        ArrayList units = paintUnits;
        if(units == null) {
            units = new ArrayList();
            paintUnits = units;
        }
        units.add(paintUnit);
        paintUnit.i(this);
    }

    /**
     * Units are closed only when a processor is bound and its D() returns true, but the list is
     * dropped in every case, so with D() false the units leave this view without being closed. The
     * flag only decides whether to invalidate.
     */
    @Override
    public final void iB(boolean layout)
    {
        NodeTreeProcessor treeProcessor = processor;
        List units = paintUnits;
        if(units != null && treeProcessor != null && treeProcessor.D()) {
            int size = units.size();
            for(int i = 0; i < size; i++) {
                detachPaintUnit((PaintUnit)units.get(i), treeProcessor);
            }
        }
        paintUnits = null;
        if(layout) {
            invalidate();
        }
    }

    @Override
    public final void iC(Drawable unused, Runnable callback, long scheduledTime)
    {
        // Post ahead of the scheduled time by DEFAULT_TIMEOUT, never with a negative delay.
        Duration delay = Duration.ofMillis(scheduledTime - SystemClock.uptimeMillis());
        // If the timeout were T, a callback due in 100 ms is posted after 100 - T ms, while one
        // due within T ms, or already overdue, is posted with no delay.
        Duration timeout = TimingConstants2.DEFAULT_TIMEOUT;
        postOnAnimationDelayed(callback,
                (delay.compareTo(timeout) <= 0 ? Duration.ZERO : delay.minus(timeout)).toMillis());
    }

    @Override
    public final void iD(Drawable unused, Runnable callback)
    {
        removeCallbacks(callback);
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

    /**
     * Every invalidate, including those from iB(), iE() and iF(), also reaches the renderer
     * through invalidateBlur().
     */
    @Override
    public final void invalidate()
    {
        super.invalidate();
        ShadowRenderer renderer = effects;
        if(renderer != null) {
            renderer.invalidateBlur();
        }
    }

    @Override
    public final int ix()
    {
        ArrayList units = paintUnits;
        return units == null ? 0 : units.size();
    }

    /**
     * Returns the background when it exists and nodeId equals wVal; otherwise it searches the list
     * in order, matching a unit's w() and descending into units that are themselves
     * PaintUnitOwners, and returns the first hit or null. With nodeId 7 and a background, iy(7)
     * returns the background, while iy(9) walks the list.
     */
    @Override
    public PaintUnit iy(int wVal)
    {
        PaintUnit paintUnit = backgroundState;
        if(paintUnit == null || nodeId != wVal) {
            List units = paintUnits;
            if(units != null) {
                int size = units.size();
                for(int i = 0; i < size; i++) {
                    paintUnit = (PaintUnit)units.get(i);
                    if(paintUnit.w() == wVal) {
                        return paintUnit; // Found it
                    } else if(paintUnit instanceof PaintUnitOwner) {
                        paintUnit = ((PaintUnitOwner)paintUnit).iy(wVal);
                        if(paintUnit != null) {
                            return paintUnit; // Found it
                        }
                    }
                }
            }
            paintUnit = null;
        }
        return paintUnit;
    }

    /**
     * Throws if the list was never allocated or the index is out of range; ix() gives the valid
     * count.
     */
    @Override
    public final PaintUnit iz(int index)
    {
        return (PaintUnit)paintUnits.get(index);
    }

    @Override
    public final void jumpDrawablesToCurrentState ()
    {
        super.jumpDrawablesToCurrentState();
        ShapePaintUnit background = backgroundState;
        if(background != null && U()) {
            TouchState style = n();
            background.B(getDrawableState(), style.lastX, style.lastY);
        }
    }

    @Override
    public final void k(Closeable closeable)
    {
        NodeTreeProcessor treeProcessor = processor;
        if(treeProcessor != null) {
            treeProcessor.r(closeable);
        }
    }

    @Override
    public final NodeTreeProcessor m() {
        return processor;
    }

    /**
     * Allocates on the first call; z() nulls the field, so a recycled view starts without touch
     * state.
     */
    @Override
    public final TouchState n()
    {
        TouchState state = touchState;
        if(state == null) {
            state = new TouchState();
            touchState = state;
        }
        return state;
    }

    /**
     * A new background takes the current elevation as its radius and this view as its owner.
     */
    @Override
    public final ShapePaintUnit o()
    {
        ShapePaintUnit background = backgroundState;
        if(background == null) {
            background = new ShapePaintUnit();
            backgroundState = background;
            background.radius = elevation;
            background.owner = this;
        }
        return background;
    }

    /**
     * When delegate bounds were set through R(), the parent View gets a TouchDelegate whose area
     * is this view's hit rect grown outward on each side by those bounds.
     */
    @Override
    protected final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if(U()) {
            TouchState style = n();
            if(style.delegateBounds != null) {
                Rect delegateBounds = style.delegateBounds;
                if (delegateBounds != null) {
                    ViewParent parent = getParent();
                    if(parent instanceof View) {
                        View delegateView = (View)parent;
                        Rect rect = new Rect();
                        getHitRect(rect);
                        // For example, hit rect (10, 20, 60, 80) with bounds left 5, top 4, right
                        // 6 and bottom 8 gives (5, 16, 66, 88).
                        rect.top -= style.delegateBounds.top;
                        rect.left -= style.delegateBounds.left;
                        rect.bottom += style.delegateBounds.bottom;
                        rect.right += style.delegateBounds.right;
                        style.touchDelegate = new TouchDelegate(rect, this);
                        delegateView.setTouchDelegate(style.touchDelegate);
                    }
                }
            }
        }
    }

    @Override
    protected final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if(U()) {
            n().clearTouchDelegate(this);
        }
    }

    /**
     * The background is resized to the full view on every draw and told through square whether the
     * view clips to its outline; the units draw after it, in list order.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        ShapePaintUnit background = backgroundState;
        if(background != null) {
            background.A(0, 0, getWidth(), getHeight());
            backgroundState.square = getClipToOutline();
            backgroundState.e(canvas);
        }
        List units = paintUnits;
        if(units != null) {
            int size = units.size();
            for(int i = 0; i < size; i++) {
                ((PaintUnit)units.get(i)).e(canvas);
            }
        }
    }

    /**
     * The border paints after View's own foreground, so it sits above scrollbars and foreground
     * drawables; hasInnerRing follows clip-to-outline like the background's square flag.
     */
    @Override
    public final void onDrawForeground(Canvas canvas)
    {
        super.onDrawForeground(canvas);
        BorderPaintUnit border = foregroundState;
        if(border != null) {
            border.A(0, 0, getWidth(), getHeight());
            foregroundState.hasInnerRing = getClipToOutline();
            foregroundState.e(canvas);
        }
    }

    /**
     * The touch state gets the first chance at the event, and View's handling runs only if it
     * declines.
     */
    @Override
    public final boolean onGenericMotionEvent(MotionEvent event)
    {
        boolean handled = false;
        if(U() && n().handleGenericMotion(event)) {
            handled = true;
        }
        return handled || super.onGenericMotionEvent(event);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {}

    /**
     * Returns false without View's hover handling when ElementsManager finds an accessibility
     * helper for services and this view has no accessibility delegate of its own.
     */
    @Override
    public final boolean onHoverEvent(MotionEvent hoverEvent)
    {
        boolean isHovering = false;
        if(ElementsManager.findAccessibilityHelper(services) != null && ViewCompat.getAccessibilityDelegate(this) == null) {
            isHovering = true;
        }
        return isHovering ? false : super.onHoverEvent(hoverEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent)
    {
        motionEvent.getActionMasked();
        String.valueOf(U() ? n().scrollController : null);
        // The background receives the drawable state and touch position before View processes the
        // event.
        ShapePaintUnit background = backgroundState;
        if(background != null) {
            background.B(getDrawableState(), motionEvent.getX(), motionEvent.getY());
        }
        boolean handled = super.onTouchEvent(motionEvent);
        // The non-short-circuit | lets the touch state see every event even when View already
        // consumed it.
        return U() ? handled | n().onTouchEvent(this, motionEvent) : handled;
    }

    @Override // android.view.View override
    public final void onVisibilityChanged(View changedView, int visibility)
    {}

    @Override
    public EventHandler p()
    {
        return null;
    }

    /**
     * When the touch state starts a scroll, View.performClick, and so any click listener, is
     * skipped.
     */
    @Override
    public final boolean performClick()
    {
        return (U() && n().startScrollIfNeeded()) || super.performClick();
    }

    /**
     * Inserts at location, which must be between 0 and the current size; a missing list is created
     * first, so only 0 works then.
     */
    @Override
    public final void q(PaintUnit paintUnit, int location)
    {
        ArrayList units = paintUnits;
        if(units == null) {
            units = new ArrayList();
            paintUnits = units;
        }
        units.add(location, paintUnit);
        paintUnit.i(this);
    }

    @Override
    public final String r(NodeTreeProcessor treeProcessor)
    {
        throw null;
    }

    @Override
    public final boolean requestRectangleOnScreen(Rect rectangle, boolean immediate)
    {
        if(ElementTouchHelper.isUnrelatedToDelegate(services, null)) {
            return false;
        }
        return super.requestRectangleOnScreen(rectangle, immediate);
    }

    /**
     * While the renderer has a blur, the View itself stays fully opaque and the requested alpha is
     * kept only in the renderer; otherwise View alpha is set normally, and the renderer, if
     * present, also records it.
     */
    @Override
    public final void setAlpha(float alpha)
    {
        ShadowRenderer renderer = effects;
        if(renderer != null) {
            renderer.alpha = alpha;
            if(renderer.hasBlur()) {
                super.setAlpha(1.0f);
                invalidate();
                return;
            }
        }
        super.setAlpha(alpha);
    }

    /**
     * Sets the background paint unit's color in place of View's drawable background; the radius is
     * resynced from elevation only when the flag byte at offset 90 from FlagServices.b().address
     * is nonzero.
     */
    @Override
    public void setBackgroundColor(int color)
    {
        ShapePaintUnit background = o();
        background.color = color;
        if (Memory.peekByte(FlagServices.b().address + 90L) != 0) {
            background.radius = elevation;
        }
    }

    @Override
    public final void setRotation(float rotation)
    {
        super.setRotation(rotation);
        ShadowRenderer renderer = effects;
        if(renderer != null) {
            renderer.onAttached(this);
        }
    }

    @Override
    public final void t(TouchListener listener)
    {
        TouchState style = n();
        ArrayList listeners = style.touchListeners;
        if(listeners == null) {
            listeners = new ArrayList();
            style.touchListeners = listeners;
        }
        listeners.add(listener);
    }

    /**
     * Detaches under the same close rules as detachPaintUnit when a processor is bound; without
     * one, the unit is removed unclosed. v() removes without any detaching.
     */
    @Override
    public final void u(int index)
    {
        PaintUnit paintUnit = (PaintUnit)paintUnits.get(index);
        NodeTreeProcessor treeProcessor = processor;
        if(treeProcessor != null) {
            detachPaintUnit(paintUnit, treeProcessor);
        }
        paintUnits.remove(index);
    }

    @Override
    public void x(int left, int top, int right, int bottom)
    {
        if(Build.VERSION.SDK_INT >= 29) {
            // Sets all four bounds in one call on API 29+.
            qg$$ExternalSyntheticApiModelOutline0.m(this, left, top, right, bottom);
        } else {
            setLeft(left);
            setTop(top);
            setRight(right);
            setBottom(bottom);
        }
    }

    @Override
    public final void v(int index)
    {
        paintUnits.remove(index);
    }

    /**
     * Clears color and radius but keeps the background unit, unlike z(), which drops it.
     */
    @Override
    public final void y()
    {
        ShapePaintUnit background = backgroundState;
        if(background != null) {
            background.color = 0;
            background.radius = 0.0f;
        }
    }

    /**
     * iB(false) must run before processor is nulled, since it closes units only through a bound
     * processor. scale, services and flags survive, so the pools can still key the view by c()
     * after this reset.
     */
    @Override
    public void z()
    {
        iB(false);
        processor = null;
        elevation = 0.0f;
        foregroundState = null;
        timestamp = 0L;
        dispatchEnabled = false;
        rtl = false;
        touchState = null;
        nodeId = 0;
        setContextClickable(false);
        setOnContextClickListener(null);
        setClickable(false);
        setLongClickable(false);
        ShapePaintUnit state = backgroundState;
        if(state != null) {
            state.C(null, null);
        }
        backgroundState = null;
        ShadowRenderer renderer = effects;
        if(renderer != null) {
            renderer.reset(this);
            effects = null;
        }
        setLayerType(0, null);
        setClipToOutline(false);
        setBackground(null);
    }
}

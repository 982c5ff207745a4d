/*
 * Manages a text selection over a TextPaintUnit's Layout. setSelectionRange orders and stores the
 * range, picks the highlight paint color from the current mode and redraws the text. In the modes
 * reported by isDragging it also shows one popup overlay that all instances share, and hideHandle
 * positions the handles in that overlay. Handle geometry is cached per end in SelectionState3
 * objects, and containsPoint and onTouchEvent translate screen coordinates into the popup's or the
 * text's frame. attachToView saves a view's focus settings once and detachFromView restores them,
 * while reset tears down the action mode, popup ownership, magnifier and listeners before clearing
 * the range to 0..0.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.Magnifier;
import android.widget.PopupWindow;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitLayer;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import java.util.Objects;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * One object fills the interaction, host and handle roles, so the shared overlay can call back
 * into it through its handle field; hideHandle casts that field back to this class to reach the
 * handle drawables.
 */
public final class TextSelectionController implements ViewInteractionHandler, SelectionHost, TextHandle {
    /**
     * Static, so the overlay view and its window are shared by every controller; the holder's
     * owner field records which instance holds them, and getPopup returns the view only to that
     * instance.
     */
    private static final SharedPopupHolder sharedPopupHolder;
    private final ElementsServices services;
    private final Executor executor;
    public final TextPaintUnit textElement;
    public final TextMagnifier magnifierController;
    /**
     * Selection mode, from 1 to 5. setSelectionRange throws on any other value, reset returns it
     * to 1, and isVisible, isDragging and isAttached each test a fixed subset of these values.
     */
    public int mode = 1;
    /**
     * setSelectionRange stores the smaller offset here and the larger in selectionEnd; which end
     * the user anchored is kept separately in reversed.
     */
    public int selectionStart;
    public int selectionEnd;
    public Path selectionPath;
    public Paint selectionPaint;
    public final Path highlightPath;
    public final RectF highlightBounds;
    public boolean selectionChanged;
    public Object pendingTag;
    public ActionMode actionMode;
    private final ActionMode.Callback actionModeCallback;
    private static final int[] selectionAttrs;
    Drawable startHandleDrawable;
    Drawable endHandleDrawable;
    private int handleColor;
    private int defaultHandleColor;
    /**
     * Scratch array reused by onTouchEvent so that each forwarded event does not allocate a new
     * location array.
     */
    private final int[] locationBuffer;
    public final RectF handleBounds;
    /**
     * Re-entrancy guard for reset; the finally block in reset always clears it, even when a
     * teardown step throws.
     */
    private boolean updating;
    boolean handleTouched;
    /**
     * Offset of the word that anchors word-wise extension. A negative value, set by the
     * constructor and by reset, makes extendWordSelection a no-op.
     */
    public int wordStart;
    public int wordEnd;
    private boolean scrollListening;
    private View listenedView;

    /**
     * Passed to the magnifier on every show. setSelectionRange starts the action mode only while
     * this is 1, and overlapsStartHandle reports overlap only when it is neither 1 nor 2.
     */
    public int handleVisibilityMode;
    public float lastTouchX;
    /**
     * When set, this takes precedence in getView over the owner chain; attachToView sets it and
     * reset clears it.
     */
    View anchorView;
    public View.OnFocusChangeListener previousFocusListener;
    private View.OnAttachStateChangeListener attachStateListener;
    private View.OnKeyListener keyListener;
    final Rect startRect;
    final Rect endRect;
    /**
     * Shared scratch array for the three screen-location lookups in containsPoint, so each lookup
     * overwrites the one before it.
     */
    private final int[] locationBuffer2;
    /**
     * Line chosen by the last getOffsetForPosition call, or -1 before any call; callers can pass
     * it back to keep a drag on the same line.
     */
    public int lastLine;
    int highlightColor;
    /**
     * Whether the last range change covered the whole text; comparing old and new values detects
     * when the range enters or leaves the all-selected state.
     */
    private boolean allSelected;
    private boolean savedFocusable;
    private boolean savedFocusableInTouchMode;
    private boolean savedDefaultFocusHighlight;
    /**
     * True when the last setSelectionRange call received its first argument greater than its
     * second. The anchor and extent getters use it to recover which end was fixed.
     */
    private boolean reversed;
    /**
     * True between attachToView saving the view's focus state and detachFromView restoring it;
     * this keeps the saved originals from being overwritten by the forced values.
     */
    private boolean stateSaved;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    /**
     * Per-end cache of layout metrics, recomputed only when the Layout or the offset changes.
     */
    final SelectionState3 startHandleInfo;
    final SelectionState3 endHandleInfo;

    public TextSelectionController(final TextPaintUnit textElement, final ElementsServices services, final Executor executor) {
        super();
        this.highlightPath = new Path();
        this.highlightBounds = new RectF();
        this.locationBuffer = new int[2];
        this.textBoundaries = new PanelLayoutHelper();
        this.actionModeCallback = (ActionMode.Callback)new SelectionActionModeCallback(this);
        // Initial handle and highlight colors. loadHandleDrawables later replaces highlightColor
        // with a value from the theme and resets handleColor to defaultHandleColor.
        this.handleColor = 436207616;
        this.defaultHandleColor = 436207616;
        this.handleBounds = new RectF();
        this.updating = false;
        this.wordStart = -1;
        this.wordEnd = -1;
        this.scrollListening = false;
        this.listenedView = null;
        this.handleVisibilityMode = 1;
        this.lastTouchX = -1.0f;
        this.startRect = new Rect();
        this.endRect = new Rect();
        this.locationBuffer2 = new int[2];
        this.lastLine = -1;
        this.highlightColor = -16033840;
        this.reversed = false;
        this.stateSaved = false;
        this.startHandleInfo = new SelectionState3();
        this.endHandleInfo = new SelectionState3();
        this.textElement = textElement;
        this.services = services;
        this.executor = executor;
        // The magnifier controller works on the same text element, so its layout lookups agree
        // with the selection offsets kept here.
        this.magnifierController = new TextMagnifier(textElement, services);
    }
    
    static {
        sharedPopupHolder = new SharedPopupHolder(0);
        // The order of these attributes matters: loadHandleDrawables reads indices 0 and 1 as
        // drawables and index 3 as a color.
        selectionAttrs = new int[] { android.R.attr.textSelectHandleLeft, android.R.attr.textSelectHandleRight,
                android.R.attr.textColorHighlight, android.R.attr.colorControlActivated };
    }

    /** Recomputes the cached handle state for an offset and the handle's bounds relative to the view. */
    private final void updateHandlePosition(final int offset, final boolean isStart) {
        final TextPaintUnit textElement = this.textElement;
        final Layout layout = textElement.layout;
        if (layout != null) {
            final SelectionState3 info;
            if (isStart) {
                info = this.startHandleInfo;
            }
            else {
                info = this.endHandleInfo;
            }
            // The cache is refreshed only when the Layout object or the offset differs from the
            // stored one, so repeated updates during a drag reuse the earlier line, x and bottom
            // lookups.
            if (!Objects.equals(info.layout, layout) || info.offset != offset) {
                info.layout = layout;
                info.offset = offset;
                info.line = layout.getLineForOffset(offset);
                info.x = layout.getPrimaryHorizontal(offset);
                info.bottom = layout.getLineBottom(info.line);
                // For a start offset on a left-to-right character, leftHandle becomes true and the
                // start drawable is used, while the end handle gets the end drawable. A
                // right-to-left character flips both choices.
                boolean leftHandle = layout.isRtlCharAt(offset);
                if (isStart) {
                    leftHandle = !leftHandle;
                }
                info.leftHandle = leftHandle;
            }
            final Drawable drawable;
            if (info.leftHandle) {
                drawable = this.startHandleDrawable;
            }
            else {
                drawable = this.endHandleDrawable;
            }
            if (drawable != null) {
                int width = drawable.getIntrinsicWidth();
                // A drawable with no intrinsic size is treated as 50 pixels in that dimension, so
                // the rect never collapses to zero width or height.
                if (width <= 0) {
                    width = 50;
                }
                final int intrinsicHeight = drawable.getIntrinsicHeight();
                final int height = intrinsicHeight <= 0 ? 50 : intrinsicHeight;
                // Horizontal position of the handle's tip within the drawable.
                final float hotspot = info.leftHandle ? 0.75F : 0.25F;
                // Example: with x = 100 and width 40, a left handle gets left = 100 - 30 = 70 and
                // right = 110, while a right handle gets left = 90 and right = 130.
                final float left = info.x - (int) (width * hotspot);
                final float top = info.bottom;
                final int topInt = (int) top;
                final float bottom = top + height;
                final Rect rect = isStart ? this.startRect : this.endRect;
                final int leftInt = (int) left;
                final int right = width + leftInt;
                final int bottomInt = (int) bottom;
                final int originX = textElement.originX;
                final int originY = textElement.originY;
                // Converts the layout-relative rect to view coordinates by adding the element's
                // content insets and its origin inside the view.
                rect.set(leftInt + (int) textElement.getContentLeft() + originX, topInt + (int) textElement.getContentTop() + originY,
                        right + (int) textElement.getContentLeft() + originX, bottomInt + (int) textElement.getContentTop() + originY);
            }
        }
    }
    
    private final void loadHandleDrawables() {
        // Loads only while either drawable is missing, so a theme that yields null makes the next
        // call try again.
        if (this.startHandleDrawable == null || this.endHandleDrawable == null) {
            final Context context = this.getContext2();
            if (context != null) {
                final TypedArray attributes = context.getTheme().obtainStyledAttributes(selectionAttrs);
                this.startHandleDrawable = attributes.getDrawable(0);
                this.endHandleDrawable = attributes.getDrawable(1);
                this.handleColor = this.defaultHandleColor;
                // Index 3 is colorControlActivated in selectionAttrs. The fallback equals the
                // constructor's default highlight color.
                this.highlightColor = attributes.getColor(3, -16033840);
                // A TypedArray must be recycled after use; the drawables and color have already
                // been copied out of it.
                attributes.recycle();
            }
        }
    }
    
    private final void showPopup() {
        final View view = this.getView();
        if (view != null) {
            final SharedPopupHolder sharedPopupHolder = TextSelectionController.sharedPopupHolder;
            final Object popupView = sharedPopupHolder.popupView;
            SelectionOverlayView overlay;
            // Reuses the existing overlay only when it was created for the same Context, and
            // retargets its handle at this controller; otherwise the old window is dismissed and a
            // new overlay and window are built.
            if (popupView != null && Objects.equals((overlay = (SelectionOverlayView) popupView).getContext(), view.getContext())) {
                overlay.handle = this;
            }
            else {
                final Object oldWindow = sharedPopupHolder.popupWindow;
                if (oldWindow != null) {
                    // A RuntimeException from dismissing the stale window is swallowed, so it
                    // cannot block creating the new one.
                    try {
                        ((PopupWindow) oldWindow).dismiss();
                    }
                    catch (RuntimeException ex) {}
                }
                final SelectionOverlayView newOverlay = new SelectionOverlayView(view.getContext(), this);
                sharedPopupHolder.popupView = newOverlay;
                // -1 is MATCH_PARENT for both sizes. The window is not touchable and not
                // focusable, so touch reaches the overlay only when onTouchEvent calls it
                // directly.
                sharedPopupHolder.popupWindow = new PopupWindow(newOverlay, -1, -1);
                ((PopupWindow) sharedPopupHolder.popupWindow).setClippingEnabled(false);
                ((PopupWindow) sharedPopupHolder.popupWindow).setTouchable(false);
                ((PopupWindow) sharedPopupHolder.popupWindow).setFocusable(false);
                ((PopupWindow) sharedPopupHolder.popupWindow).setBackgroundDrawable(null);
            }
            // Taking ownership makes getPopup return the overlay to this instance and to no other,
            // and lets only this instance's reset tear it down.
            sharedPopupHolder.owner = this;
            final Object popupWindow = sharedPopupHolder.popupWindow;
            if (popupWindow != null && !((PopupWindow) popupWindow).isShowing()) {
                try {
                    ((PopupWindow) sharedPopupHolder.popupWindow).showAtLocation(view, 0, 0, 0);
                }
                catch (RuntimeException ex) {}
            }
            if (this.scrollListener == null) {
                this.scrollListener = new ScrollChangedForwarder(this, 1);
            }
            final ViewTreeObserver.OnScrollChangedListener scrollListener = this.scrollListener;
            // The scroll listener is registered on at most one view's tree observer; when the view
            // changes, it is removed from the old observer before being added to the new one.
            if (!this.scrollListening) {
                view.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
                this.scrollListening = true;
                this.listenedView = view;
            }
            else if (!Objects.equals(this.listenedView, view)) {
                final View listenedView = this.listenedView;
                if (listenedView != null) {
                    listenedView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                }
                view.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
                this.listenedView = view;
            }
        }
    }
    
    /**
     * Forwards to the direct parent only, and does nothing when there is no view or no parent.
     */
    public final void requestDisallowIntercept(final boolean disallow) {
        final View view = this.getView();
        if (view != null) {
            final ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(disallow);
            }
        }
    }
    
    public final void detachFromView(final View view) {
        // Undoes only what attachToView saved, and only once; it expects the same view that was
        // attached.
        if (this.stateSaved) {
            final View.OnAttachStateChangeListener attachStateListener = this.attachStateListener;
            if (attachStateListener != null) {
                view.removeOnAttachStateChangeListener(attachStateListener);
            }
            view.setOnFocusChangeListener(this.previousFocusListener);
            view.setOnKeyListener(null);
            view.setFocusable(this.savedFocusable);
            view.setFocusableInTouchMode(this.savedFocusableInTouchMode);
            view.setDefaultFocusHighlightEnabled(this.savedDefaultFocusHighlight);
            // Focus is cleared only when the view was not focusable before attachToView forced it
            // to be.
            if (view.isFocused() && !this.savedFocusable) {
                view.clearFocus();
            }
            this.stateSaved = false;
            this.previousFocusListener = null;
        }
    }
    
    /**
     * The magnifier is built on the view passed in, while the anchor passed to show comes from
     * getView.
     */
    final void showMagnifier(final View view, final float x, final int y) {
        final View anchor = this.getView();
        final int visibilityMode = this.handleVisibilityMode;
        final int start = this.selectionStart;
        final int end = this.selectionEnd;
        final TextMagnifier magnifierController = this.magnifierController;
        try {
            // The magnifier is created lazily. An IllegalArgumentException from the Magnifier
            // constructor leaves the holder null, and the show call still runs with it.
            if (magnifierController.magnifier == null) {
                final Object magnifierSource = magnifierController.source.value;
                MagnifierHolder holder = null;
                try {
                    final Magnifier magnifier = new Magnifier(view);
                    holder = new MagnifierHolder(magnifier);
                }
                catch (IllegalArgumentException ex) {}
                magnifierController.magnifier = holder;
            }
            magnifierController.show(x, y, visibilityMode, start, end, anchor);
        }
        catch (IllegalArgumentException ex) {
            // Any IllegalArgumentException while showing drops the holder, so the next call tries
            // to build a fresh magnifier.
            magnifierController.magnifier = null;
        }
    }
    
    private final void startActionMode(final View view) {
        final ActionMode actionMode = this.actionMode;
        if (actionMode == null) {
            final ActionMode.Callback callback = this.actionModeCallback;
            if (callback != null) {
                // Mode 1 is ActionMode.TYPE_FLOATING. A null return leaves actionMode null, so a
                // later call tries again.
                this.actionMode = view.startActionMode(callback, 1);
            }
        }
        else {
            // An existing action mode is kept and only invalidated, so its menu is re-prepared
            // without restarting it.
            actionMode.invalidate();
        }
    }
    
    @Override
    public final Layout getLayout() {
        return this.textElement.layout;
    }
    
    @Override
    public final void reset() {
        // A call made while reset is already running returns at once, so nested teardown paths do
        // not run twice.
        if (this.updating) {
            return;
        }
        this.updating = true;
        try {
            final Supplier animator = this.services.getAnimator();
            if (animator != null) {
                final ResourceHolder resourceHolder = (ResourceHolder)animator.get();
                // The animator-provided resource is released only if this instance still owns it,
                // leaving another controller's claim intact.
                if (resourceHolder != null && Objects.equals(resourceHolder.owner, this)) {
                    resourceHolder.setOwner(null);
                }
            }
            this.dismissActionMode();
            final SharedPopupHolder sharedPopupHolder = TextSelectionController.sharedPopupHolder;
            // Only the instance that owns the shared popup dismisses it and detaches the scroll
            // listener; reset on any other instance leaves the popup alone.
            if (Objects.equals(sharedPopupHolder.owner, this)) {
                final View listenedView = this.listenedView;
                if (listenedView != null) {
                    final ViewTreeObserver.OnScrollChangedListener scrollListener = this.scrollListener;
                    if (scrollListener != null && this.scrollListening) {
                        listenedView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                    }
                }
                this.scrollListening = false;
                this.listenedView = null;
                final Object popupWindow = sharedPopupHolder.popupWindow;
                if (popupWindow != null) {
                    try {
                        ((PopupWindow)popupWindow).dismiss();
                    }
                    catch (RuntimeException ex) {}
                }
                final SharedPopupHolder sharedPopupHolder2 = TextSelectionController.sharedPopupHolder;
                final Object popupView = sharedPopupHolder2.popupView;
                if (popupView != null) {
                    ((SelectionOverlayView)popupView).handle = null;
                }
                sharedPopupHolder2.popupView = null;
                sharedPopupHolder2.popupWindow = null;
                // Clearing the whole holder means the next showPopup, from any instance, builds a
                // new overlay and window.
                sharedPopupHolder2.owner = null;
            }
            this.mode = 1;
            this.wordStart = -1;
            this.wordEnd = -1;
            this.magnifierController.dismissMagnifier();
            final View view = this.getView();
            if (view != null) {
                this.requestDisallowIntercept(false);
                this.detachFromView(view);
            }
            this.anchorView = null;
            // The guard avoids calling setSelectionRange for a range that is already 0..0, where
            // that method would return early anyway.
            if (this.selectionStart != 0 || this.selectionEnd != 0) {
                this.setSelectionRange(0, 0);
            }
        }
        finally {
            this.updating = false;
        }
    }
    
    public final void setHandleColor(final int n) {
        this.defaultHandleColor = n;
        this.handleColor = n;
    }
    
    /**
     * Stores the range ordered by min and max and records in reversed whether the arguments came
     * in backward order. Example: (9, 4) stores start 4, end 9 and reversed true, so the anchor
     * offset is 9 and the extent is 4.
     */
    public final void setSelectionRange(int n, int n2) {
        final int min = Math.min(n, n2);
        final int max = Math.max(n, n2);
        int n3 = 0;
        // Highlight color depends on the current selection mode.
        switch (this.mode) {
            // Mode 1 uses defaultHandleColor, modes 3 and 4 use the adjustable handleColor, and
            // modes 2 and 5 use a fixed constant.
            case 1: {
                n3 = this.defaultHandleColor;
                break;
            }
            case 2: {
                n3 = 1149272192;
                break;
            }
            case 3:
            case 4: {
                n3 = this.handleColor;
                break;
            }
            case 5: {
                n3 = 1149272192;
                break;
            }
            default: {
                throw new RuntimeException(null, null);
            }
        }
        // The mode switch runs before this check, so an unknown mode throws even when an empty
        // 0..0 range is re-applied.
        if (min == 0 && max == 0 && this.selectionStart == 0 && this.selectionEnd == 0) {
            return;
        }
        final Paint selectionPaint = this.selectionPaint;
        // b is true when there is no paint yet or its color differs from the one chosen for the
        // mode; b2 is true when the stored range changes.
        final boolean b = (selectionPaint != null && selectionPaint.getColor() == n3) ^ true;
        final boolean b2 = this.selectionStart != min || this.selectionEnd != max;
        final View view = this.getView();
        // When neither color nor range changed, only the popup is ensured: while dragging, it is
        // shown and the handles are placed if it is missing or hidden.
        if (!b && !b2) {
            final SelectionOverlayView popup = this.getPopup();
            if (this.isDragging() && view != null && (popup == null || !popup.isShown())) {
                this.loadHandleDrawables();
                this.showPopup();
                this.hideHandle();
            }
            return;
        }
        this.selectionStart = min;
        this.selectionEnd = max;
        this.reversed = (n > n2);
        final ActionMode actionMode = this.actionMode;
        if (b2 && actionMode != null) {
            final TextPaintUnit textElement = this.textElement;
            final CharSequence text = textElement.getText();
            // Checks whether the new range covers the whole text. Example: for text of length 12,
            // the range 0..12 gives 1 and 0..11 gives 0.
            n2 = (text != null && Math.min(min, max) == 0 && Math.max(min, max) == text.length()) ? 1 : 0;
            n = (this.allSelected ? 1 : 0);
            this.allSelected = (n2 != 0);
            // Only a change in the all-selected state touches the menu: the update is posted to
            // the owner when the owner is a View, and otherwise the action mode is invalidated at
            // once. The content rect is invalidated after every range change.
            if (n2 != n) {
                final PaintUnitOwner owner = textElement.owner;
                if (owner instanceof View) {
                    ((View)owner).post((Runnable)new DispatchRunnable16(this, 0));
                }
                else {
                    actionMode.invalidate();
                }
            }
            actionMode.invalidateContentRect();
        }
        // A non-empty range claims the animator resource for this instance and sets the lazily
        // created paint to the chosen color.
        if (this.selectionStart != this.selectionEnd) {
            final Supplier animator = this.services.getAnimator();
            if (animator != null) {
                final ResourceHolder resourceHolder = (ResourceHolder)animator.get();
                if (resourceHolder != null) {
                    resourceHolder.setOwner(this);
                }
            }
            Paint selectionPaint2;
            if ((selectionPaint2 = this.selectionPaint) == null) {
                selectionPaint2 = new Paint();
                this.selectionPaint = selectionPaint2;
            }
            selectionPaint2.setColor(n3);
            this.selectionChanged = true;
        }
        else {
            // An empty range also closes the action mode and the magnifier through
            // dismissActionMode.
            this.selectionChanged = true;
            this.dismissActionMode();
        }
        // Only mode 4 with a non-empty range and visibility mode 1 starts the action mode: through
        // a task run on the executor when a Context exists, or directly otherwise. Every other
        // case clears pendingTag.
        if (this.mode == 4 && min != max && this.handleVisibilityMode == 1) {
            final CharSequence text2 = this.textElement.getText();
            if (text2 != null && view != null) {
                final Context context2 = this.getContext2();
                if (context2 == null) {
                    this.startActionMode(view);
                }
                else {
                    this.executor.execute(new MagnifierRunnable(this, context2, min, text2, max, view, 0));
                }
            }
        }
        else {
            this.pendingTag = null;
        }
        // In the dragging modes the popup is shown and the handles are repositioned after each
        // change, so they follow the new range.
        if (this.isDragging() && view != null) {
            this.loadHandleDrawables();
            this.showPopup();
            this.hideHandle();
        }
        // Redraws the text so the highlight reflects the new range and color.
        this.textElement.invalidate();
    }
    
    public final boolean hasVisibleSelection() {
        // A selection whose handle color has zero alpha counts as invisible even when the range is
        // not empty.
        return this.selectionStart != this.selectionEnd && Color.alpha(this.handleColor) != 0;
    }
    
    @Override
    public final View getView() {
        // Otherwise starts at the text element's owner and, while the current owner is a
        // PaintUnitLayer, moves to the owner that layer returns. The first View reached is the
        // result; a null owner, or one that is neither a View nor a layer, yields null.
        if (this.anchorView != null) {
            return this.anchorView;
        }
        PaintUnitOwner paintUnitOwner = this.textElement.owner;
        while (paintUnitOwner != null) {
            if (paintUnitOwner instanceof View) {
                return (View)paintUnitOwner;
            }
            if (!(paintUnitOwner instanceof PaintUnitLayer)) {
                break;
            }
            paintUnitOwner = ((PaintUnitLayer)paintUnitOwner).y();
        }
        return null;
    }
    
    @Override
    public final Context getContext2() {
        return this.services.getContext();
    }
    
    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // Returns false when this instance does not own the shared popup.
        final SelectionOverlayView popup = this.getPopup();
        if (popup == null) {
            return false;
        }
        final int[] locationBuffer = this.locationBuffer;
        popup.getLocationOnScreen(locationBuffer);
        // The event is copied and shifted by minus the popup's screen position before dispatch.
        // The copy is recycled in finally even if dispatch throws, and the caller's event is left
        // unchanged.
        final MotionEvent obtain = MotionEvent.obtain(motionEvent);
        obtain.offsetLocation((float)(-locationBuffer[0]), (float)(-locationBuffer[1]));
        try {
            return popup.onTouchEvent(obtain);
        }
        finally {
            obtain.recycle();
        }
    }
    
    @Override
    public final boolean isVisible() {
        return this.mode == 5 || this.mode == 2;
    }
    
    @Override
    public final boolean isVisible2() {
        return this.textElement.interactive && this.mode != 1;
    }
    
    @Override
    public final boolean isDragging() {
        // Modes 3, 4 and 5 are the ones in which setSelectionRange shows the shared popup and
        // positions the handles.
        return this.mode == 4 || this.mode == 3 || this.mode == 5;
    }
    
    @Override
    public final boolean isAttached() {
        return this.mode == 4 || this.mode == 3;
    }
    
    @Override
    public final boolean containsPoint(float n, float n2) {
        // The hit test runs in three stages: the handle bounds inside the popup, then the
        // highlighted text lines, then a node lookup for non-interactive text.
        final SelectionOverlayView popup = this.getPopup();
        if (popup != null) {
            final int[] locationBuffer2 = this.locationBuffer2;
            popup.getLocationOnScreen(locationBuffer2);
            final float n3 = n - locationBuffer2[0];
            final float n4 = n2 - locationBuffer2[1];
            // The point is moved into the popup's local coordinates before testing it against the
            // stored handle bounds.
            if (popup.hitHandle(popup.startBounds, n3, n4) || popup.hitHandle(popup.endBounds, n3, n4)) {
                return true;
            }
        }
        final View view = this.getView();
        final Layout layout = this.getLayout();
        // The point is converted to layout coordinates by removing the view's screen position, the
        // element's origin and its content insets.
        if (view != null && layout != null && this.selectionStart != this.selectionEnd) {
            final int[] locationBuffer3 = this.locationBuffer2;
            view.getLocationOnScreen(locationBuffer3);
            final float localX = n - locationBuffer3[0];
            final TextPaintUnit textElement = this.textElement;
            final float n5 = localX - textElement.originX - textElement.getContentLeft();
            final float n6 = n2 - locationBuffer3[1] - textElement.originY - textElement.getContentTop();
            final int min = Math.min(this.selectionStart, this.selectionEnd);
            final int max = Math.max(this.selectionStart, this.selectionEnd);
            final int lineForOffset = layout.getLineForOffset(min);
            final int lineForOffset2 = layout.getLineForOffset(max);
            // Each line from the start line to the end line is tested. The first line begins at
            // the start offset and the last line ends at the end offset; lines in between span
            // from line left to line right.
            for (int i = lineForOffset; i <= lineForOffset2; ++i) {
                final float n7 = layout.getLineTop(i);
                final float n8 = layout.getLineBottom(i);
                if (n6 >= n7 && n6 <= n8) {
                    float n9;
                    if (i == lineForOffset) {
                        n9 = layout.getPrimaryHorizontal(min);
                    }
                    else {
                        n9 = layout.getLineLeft(i);
                    }
                    float n10;
                    if (i == lineForOffset2) {
                        n10 = layout.getPrimaryHorizontal(max);
                    }
                    else {
                        n10 = layout.getLineRight(i);
                    }
                    float n11;
                    // Both branches leave n10 as the smaller x and n9 as the larger, so
                    // right-to-left runs where the start lies right of the end still test
                    // correctly.
                    if (n9 > n10) {
                        final float n12 = n9;
                        n11 = n10;
                        n9 = n12;
                    }
                    else {
                        n11 = n10;
                        n10 = n9;
                        n9 = n11;
                    }
                    if (n5 >= n10 && n5 <= n9) {
                        return true;
                    }
                }
            }
        }
        final View view2 = this.getView();
        // Falls back to hit testing through the node tree of the nearest ElementsView ancestor.
        if (!(view2 instanceof NodeViewInterface)) {
            return false;
        }
        final NodeTreeProcessor tree = ((NodeViewInterface)view2).m();
        if (tree == null) {
            return false;
        }
        ViewParent viewParent = view2.getParent();
        while (viewParent != null && !(viewParent instanceof ElementsView)) {
            viewParent = viewParent.getParent();
        }
        if (!(viewParent instanceof ElementsView)) {
            return false;
        }
        final ElementsView elementsView = (ElementsView)viewParent;
        final int[] locationBuffer4 = this.locationBuffer2;
        elementsView.getLocationOnScreen(locationBuffer4);
        // The point is made relative to the ElementsView before findNodeAt, and the resulting id
        // is mapped back to a paint unit.
        final PaintUnit paintUnitForNode = elementsView.findPaintUnitById(tree.findNodeAt(n - locationBuffer4[0], n2 - locationBuffer4[1]));
        if (paintUnitForNode instanceof TextPaintUnit) {
            final TextPaintUnit textPaintUnit = (TextPaintUnit)paintUnitForNode;
            if (textPaintUnit != null && !textPaintUnit.interactive) {
                // A hit on non-interactive text counts as inside and records handleTouched, which
                // this method never resets.
                this.handleTouched = true;
                return true;
            }
        }
        return false;
    }
    
    /** Positions the selection handles in the shared overlay and updates its gesture exclusion rects. */
    @Override
    public final void hideHandle() {
        final SelectionOverlayView popup = this.getPopup();
        final View view = this.getView();
        if (popup != null && view != null) {
            // Both cached handle states are refreshed first, so the screen positions below use
            // current layout metrics.
            this.updateHandlePosition(this.selectionStart, true);
            this.updateHandlePosition(this.selectionEnd, false);
            final int[] location = new int[2];
            view.getLocationOnScreen(location);
            final TextPaintUnit textElement = this.textElement;
            final int originX = textElement.originX;
            final int originY = textElement.originY;
            final float startBaseX = location[0] + originX + textElement.getContentLeft();
            final SelectionState3 startInfo = this.startHandleInfo;
            final float startX = startBaseX + startInfo.x;
            final float startY = location[1] + originY + textElement.getContentTop() + startInfo.bottom;
            final float endBaseX = location[0] + originX + textElement.getContentLeft();
            final SelectionState3 endInfo = this.endHandleInfo;
            final float endX = endBaseX + endInfo.x;
            final float endY = location[1] + originY + textElement.getContentTop() + endInfo.bottom;
            final boolean startLeft = startInfo.leftHandle;
            final boolean endLeft = endInfo.leftHandle;
            final boolean oldStartLeft = popup.startLeftHandle;
            final boolean oldEndLeft = popup.endLeftHandle;
            popup.startLeftHandle = startLeft;
            popup.endLeftHandle = endLeft;
            final TextHandle handle = popup.handle;
            // Handles are placed only while the popup's handle is not in a mode reported by
            // isVisible; otherwise the second branch empties both bounds.
            if (handle != null && !handle.isVisible()) {
                final int[] popupLocation = popup.locationBuffer;
                popup.getLocationOnScreen(popupLocation);
                final float popupX = popupLocation[0];
                final float popupY = popupLocation[1];
                final float endLocalX = endX - popupX;
                final float endLocalY = endY - popupY;
                final Rect lastStartBounds = popup.lastStartBounds;
                final Rect startBounds = popup.startBounds;
                // The previous bounds are saved so that exclusion rects and redraws are updated
                // only when placement or handle orientation actually changed.
                lastStartBounds.set(startBounds);
                final Rect lastEndBounds = popup.lastEndBounds;
                final Rect endBounds = popup.endBounds;
                lastEndBounds.set(endBounds);
                SelectionOverlayView.placeHandle(startBounds, startLeft ? ((TextSelectionController) handle).startHandleDrawable : ((TextSelectionController) handle).endHandleDrawable, startX - popupX, startY - popupY, startLeft);
                SelectionOverlayView.placeHandle(endBounds, endLeft ? ((TextSelectionController) handle).startHandleDrawable : ((TextSelectionController) handle).endHandleDrawable, endLocalX, endLocalY, endLeft);
                if (!startBounds.equals(lastStartBounds) || !endBounds.equals(lastEndBounds) || startLeft != oldStartLeft || endLeft != oldEndLeft) {
                    // System gesture exclusion exists only on API 29 and later; only non-empty
                    // handle bounds are excluded.
                    if (Build.VERSION.SDK_INT >= 29) {
                        final ArrayList<Rect> exclusionRects = popup.exclusionRects;
                        exclusionRects.clear();
                        if (!startBounds.isEmpty()) {
                            final Rect startExclusionRect = popup.startExclusionRect;
                            startExclusionRect.set(startBounds);
                            exclusionRects.add(startExclusionRect);
                        }
                        if (!endBounds.isEmpty()) {
                            final Rect endExclusionRect = popup.endExclusionRect;
                            endExclusionRect.set(endBounds);
                            exclusionRects.add(endExclusionRect);
                        }
                        popup.setSystemGestureExclusionRects(exclusionRects);
                    }
                    popup.invalidate();
                }
            }
            else {
                final Rect startBounds = popup.startBounds;
                // The popup is cleared and redrawn only if it still holds bounds, which avoids
                // repeated invalidation while hidden.
                if (!startBounds.isEmpty() || !popup.endBounds.isEmpty()) {
                    startBounds.setEmpty();
                    popup.endBounds.setEmpty();
                    if (Build.VERSION.SDK_INT >= 29) {
                        popup.setSystemGestureExclusionRects(EmptyRects.LIST);
                    }
                    popup.invalidate();
                }
            }
        }
    }
    
    /** Whether the magnifier at {@code x} would cover the start of a selection spanning nearby lines. */
    @Override
    public final boolean overlapsStartHandle(final float x, final boolean magnifierShown) {
        final int visibilityMode = this.handleVisibilityMode;
        final int start = this.selectionStart;
        final int end = this.selectionEnd;
        final Drawable startHandleDrawable = this.startHandleDrawable;
        boolean overlaps = false;
        if (magnifierShown) {
            final TextMagnifier magnifierController = this.magnifierController;
            final TextPaintUnit textElement = magnifierController.textElement;
            final Layout layout = textElement.layout;
            // Overlap is never reported without a layout, or when the visibility mode is 1 or 2.
            if (layout != null && visibilityMode != 1 && visibilityMode != 2) {
                final int startLine = layout.getLineForOffset(start);
                final int endLine = layout.getLineForOffset(end);
                float halfWidth = magnifierController.defaultHalfWidth;
                float height = magnifierController.defaultHeight;
                final MagnifierHolder holder = magnifierController.magnifier;
                if (holder != null) {
                    // A live magnifier narrows the half width to half its real width and replaces
                    // the default height with its real height.
                    halfWidth = Math.min(halfWidth, holder.magnifier.getWidth() / 2.0F);
                    height = magnifierController.magnifier.magnifier.getHeight();
                }
                // Only a selection spanning several lines is checked, and only when the vertical
                // distance between the bottoms of its start and end lines fits within the
                // magnifier height plus the tolerance.
                if (endLine > startLine) {
                    final float startBottom = layout.getLineBottom(startLine);
                    if (layout.getLineBottom(endLine) - startBottom <= height + magnifierController.verticalTolerance) {
                        final float startX = layout.getPrimaryHorizontal(start) + textElement.getContentLeft();
                        // Example: with a half width of 50 and a 40-pixel start drawable, the
                        // reach is 70, so an x within 70 pixels of the start x overlaps.
                        final float reach = halfWidth + (startHandleDrawable != null ? startHandleDrawable.getIntrinsicWidth() / 2.0F : magnifierController.defaultHandleHalfWidth);
                        if (Math.abs(x - startX) <= reach) {
                            overlaps = true;
                        }
                    }
                }
            }
        }
        return overlaps;
    }
    
    @Override
    public final CharSequence getText() {
        return this.textElement.getText();
    }
    
    @Override
    public final void copySelection() {
        final CharSequence text = this.textElement.getText();
        if (text != null) {
            final int start = this.selectionStart;
            final int end = this.selectionEnd;
            if (start != end) {
                // The substring always uses the ordered bounds, so a reversed range copies the
                // same text as a forward one.
                final CharSequence selected = text.subSequence(Math.min(start, end), Math.max(this.selectionStart, this.selectionEnd));
                final Context context = this.getContext2();
                if (context != null) {
                    // Nothing is copied when no Context or clipboard service is available.
                    final ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("RenderNext Text Selection", selected));
                    }
                }
            }
        }
    }
    
    @Override
    public final void selectAll() {
        final CharSequence text = this.textElement.getText();
        if (text != null) {
            final int length = text.length();
            // The mode is set before the range so that setSelectionRange picks the mode-4 color
            // and may start the action mode.
            this.mode = 4;
            this.setSelectionRange(0, length);
        }
    }
    
    @Override
    public final void shareSelection() {
        final CharSequence text = this.textElement.getText();
        if (text != null) {
            final int start = this.selectionStart;
            final int end = this.selectionEnd;
            if (start != end) {
                final CharSequence selected = text.subSequence(Math.min(start, end), Math.max(this.selectionStart, this.selectionEnd));
                final Context context = this.getContext2();
                if (context != null) {
                    final Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", selected.toString());
                    try {
                        // The chooser lets the user pick the target; an ActivityNotFoundException
                        // is swallowed, leaving the selection unchanged.
                        context.startActivity(Intent.createChooser(intent, null));
                    }
                    catch (ActivityNotFoundException ex) {}
                }
            }
        }
    }
    
    @Override
    public final void searchSelection() {
        final CharSequence text = this.textElement.getText();
        if (text != null) {
            final int start = this.selectionStart;
            final int end = this.selectionEnd;
            if (start != end) {
                final CharSequence selected = text.subSequence(Math.min(start, end), Math.max(this.selectionStart, this.selectionEnd));
                final Context context = this.getContext2();
                if (context != null) {
                    final Intent intent = new Intent("android.intent.action.WEB_SEARCH");
                    intent.putExtra("query", selected.toString());
                    try {
                        // Without an activity that handles the search intent, the exception is
                        // swallowed and nothing happens.
                        context.startActivity(intent);
                    }
                    catch (ActivityNotFoundException ex) {}
                }
            }
        }
    }
    
    /** Maps a point to a text offset, staying on {@code line} unless the point is clearly above or below it. */
    public final int getOffsetForPosition(final float x, final float y, int line) {
        final Layout layout = this.getLayout();
        int offset = -1;
        if (layout != null) {
            // The given line is kept unless y lies more than 35 percent of the line height above
            // or below it; an out-of-range line such as -1 always triggers a vertical lookup.
            if (line >= 0 && line < layout.getLineCount()) {
                final int lineTop = layout.getLineTop(line);
                final int lineBottom = layout.getLineBottom(line);
                // Example: for a line from 20 to 60 the slop is 14, so any y from 6 to 74 stays on
                // that line.
                final float slop = (lineBottom - lineTop) * 0.35F;
                if (y < lineTop - slop) {
                    line = layout.getLineForVertical((int) y);
                }
                else if (y > lineBottom + slop) {
                    line = layout.getLineForVertical((int) y);
                }
            }
            else {
                line = layout.getLineForVertical((int) y);
            }
            // The line is clamped to the valid range and x is clamped between line left and line
            // right, so points beside the text map to the line's ends. Without a layout the result
            // is -1 and lastLine is untouched.
            final int clampedLine = Math.max(0, Math.min(line, layout.getLineCount() - 1));
            offset = layout.getOffsetForHorizontal(clampedLine,
                    Math.max(layout.getLineLeft(clampedLine), Math.min(x, layout.getLineRight(clampedLine))));
            this.lastLine = clampedLine;
        }
        return offset;
    }
    
    public final int getAnchorOffset() {
        // The anchor is the end the user fixed: selectionEnd when the range was given in reverse
        // order, selectionStart otherwise.
        return this.reversed ? this.selectionEnd : this.selectionStart;
    }
    
    public final int getExtentOffset() {
        return this.reversed ? this.selectionStart : this.selectionEnd;
    }
    
    final SelectionOverlayView getPopup() {
        final SharedPopupHolder sharedPopupHolder = TextSelectionController.sharedPopupHolder;
        // Non-owners get null, so every popup operation becomes a no-op for them.
        return Objects.equals(sharedPopupHolder.owner, this) ? (SelectionOverlayView) sharedPopupHolder.popupView : null;
    }
    
    final void hideMagnifier() {
        this.magnifierController.dismissMagnifier();
    }
    
    /** Makes the view focusable for key handling, remembering its previous focus state once. */
    public final void attachToView(final View view) {
        this.anchorView = view;
        // The original focus state is captured only once per attach, so repeated calls do not save
        // the forced values over the originals.
        if (!this.stateSaved) {
            this.savedFocusable = view.isFocusable();
            this.savedFocusableInTouchMode = view.isFocusableInTouchMode();
            this.previousFocusListener = view.getOnFocusChangeListener();
            this.savedDefaultFocusHighlight = view.getDefaultFocusHighlightEnabled();
            this.stateSaved = true;
            if (this.attachStateListener == null) {
                this.attachStateListener = new AttachStateForwarder(this, 4);
            }
            view.addOnAttachStateChangeListener(this.attachStateListener);
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setDefaultFocusHighlightEnabled(false);
        // A new focus listener is installed on every call; the one it replaces was saved on the
        // first call and is restored by detachFromView.
        view.setOnFocusChangeListener(new FocusChangeForwarder(this, 4));
        if (this.keyListener == null) {
            this.keyListener = new KeyEventForwarder(this, 2);
        }
        view.setOnKeyListener(this.keyListener);
        // Requests focus so that key events reach the installed key listener.
        view.requestFocus();
    }
    
    /** Extends the selection word by word from the word at {@code wordStart} to the word at {@code offset}. */
    public final void extendWordSelection(final int offset) {
        if (this.wordStart >= 0) {
            final CharSequence text = this.textElement.getText();
            if (text != null) {
                final PanelLayoutHelper textBoundaries = this.textBoundaries;
                // Word bounds are taken around both the anchor offset and the new offset. Example:
                // anchor word 10..13 and target word 20..23 select 10..23; a target word 2..5
                // before the anchor passes (13, 2), keeping 13 as the anchor.
                final int[] anchorWord = textBoundaries.getWordBounds(text, this.wordStart);
                final int anchorWordStart = anchorWord[0];
                final int anchorWordEnd = anchorWord[1];
                final int[] currentWord = textBoundaries.getWordBounds(text, offset);
                final int currentWordStart = currentWord[0];
                final int currentWordEnd = currentWord[1];
                if (offset < this.wordStart) {
                    this.setSelectionRange(anchorWordEnd, currentWordStart);
                }
                else {
                    this.setSelectionRange(anchorWordStart, currentWordEnd);
                }
            }
        }
    }
    
    public final void dismissActionMode() {
        this.hideMagnifier();
        final ActionMode actionMode = this.actionMode;
        if (actionMode != null) {
            // The field is cleared before finish, so callbacks triggered by finish see no active
            // action mode.
            this.actionMode = null;
            actionMode.finish();
        }
    }
    
    /** Moves the extent of the selection by characters or, when {@code byWord}, to the next or previous word boundary. */
    public final void moveSelectionEnd(final int direction, final boolean byWord) {
        // Keyboard movement applies only in the dragging modes 3, 4 and 5; the anchor stays fixed
        // and only the extent moves.
        if (this.isDragging()) {
            final CharSequence text = this.textElement.getText();
            if (text != null) {
                final int length = text.length();
                final int anchor = this.getAnchorOffset();
                int extent = this.getExtentOffset();
                found: {
                    if (byWord) {
                        final PanelLayoutHelper textBoundaries = this.textBoundaries;
                        if (!TextUtils.isEmpty(text)) {
                            final int textLength = text.length();
                            final BreakIterator iterator = textBoundaries.getWordIterator(text);
                            if (direction > 0) {
                                // Moving forward steps through word boundaries until one directly
                                // follows a letter or digit, landing at the end of a word.
                                // Example: in "ab cd" from 0, the boundary 2 follows 'b' and is
                                // chosen.
                                for (extent = iterator.following(extent); extent != -1 && extent < textLength; extent = iterator.following(extent)) {
                                    if (Character.isLetterOrDigit(text.charAt(extent - 1))) {
                                        break found;
                                    }
                                }
                                extent = textLength;
                            }
                            else {
                                for (extent = iterator.preceding(extent); extent != -1 && extent > 0; extent = iterator.preceding(extent)) {
                                    // Moving backward stops at a boundary whose next character is
                                    // a letter or digit, landing at the start of a word; when none
                                    // is found the extent becomes 0.
                                    if (Character.isLetterOrDigit(text.charAt(extent))) {
                                        break found;
                                    }
                                }
                                extent = 0;
                            }
                        }
                    }
                    else {
                        // Character movement can step past either end; the clamp below brings it
                        // back, so moving left from 0 stays at 0.
                        extent += direction;
                    }
                }
                // The anchor is passed first, so reversed keeps tracking which end the user fixed
                // after each move.
                this.setSelectionRange(anchor, Math.max(0, Math.min(extent, length)));
            }
        }
    }
    
    /**
     * Word-boundary helper shared by extendWordSelection and moveSelectionEnd.
     */
    final PanelLayoutHelper textBoundaries;
}

/*
 * Draws a text Layout inside this unit's bounds and padding, adding an optional shadow, a
 * selection highlight, background-style spans, clipping and, when an overflow setting calls for
 * scrolling, a second copy of the text that trails the first. On API 29 and later with a hardware
 * canvas, the drawing is recorded once into a cached RenderNode and replayed; invalidate and
 * updateRenderNode decide when that recording is thrown away or redone. Text arrives through
 * setTextLayout, which builds the Layout from the factory or defers it until i attaches an owner.
 * setLayoutInternal then collects the image, background and action spans from the Layout's text.
 * Those action spans feed touch handling in F, item building in J, hit lookup in G and action
 * execution in E, and the index of a span in clickableSpans is the name that J gives it and the
 * index that E expects.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.Choreographer;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

/**
 * Implements Drawable.Callback so that drawables of image spans can request redraws and scheduling
 * through this unit once setLayoutInternal registers it as their callback.
 */
public final class TextPaintUnit extends BasePaintUnit implements Drawable.Callback {
    public boolean clipToBounds;
    private final BaseTextLayoutFactory layoutFactory;
    private final Renderer2 resourceCache;
    public Layout layout;
    private final ElementsServices services;
    public float offsetX;
    public final float density;
    boolean interactive;
    public TextOverflow overflow = null;
    private TextSelectionController selectionController = null;
    public boolean selectable;
    /**
     * Default highlight and handle color; setTextLayout replaces it with a color from the text
     * type when that text type carries one.
     */
    private int selectionColor = 436207616;
    /**
     * Span arrays are refreshed from the Layout's text by setLayoutInternal and are null until a
     * Spanned layout has been scanned.
     */
    private ImageSpan[] imageSpans = null;
    private BackgroundStyle[] customSpans = null;
    private ActionSpan[] clickableSpans = null;
    /**
     * Span under the pointer that went down; it stays set through moves inside the touch slop and
     * is cleared on release, cancel or a move past the slop.
     */
    public ClickableSpan pressedSpan = null;
    /**
     * True when any background span reports isBoxed, which makes drawLayout wrap span and text
     * drawing in a saveLayer.
     */
    private boolean hasCustomSpanDrawing = false;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /**
     * Text type waiting for an owner; i builds its Layout on attach, and copyFrom can hand it to
     * another unit.
     */
    private TextTypeOuterClass$TextType pendingTextType;
    private ShapePaintUnit shapeUnit;
    private GestureDetector gestureDetector;
    private int touchSlop;
    private float downX;
    private float downY;
    /**
     * Pointer id that the pressed span is tracked with; -1 means no pointer is being tracked.
     */
    private int activePointerId = -1;
    private ShadowState shadow;
    public View touchView;
    /**
     * Read without a lock by the draw and invalidate paths, and locked on while it is recorded
     * into or its display list is discarded.
     */
    private volatile RenderNode renderNode;
    /**
     * Snapshot of the layout and the visible selection at the last recording; invalidate compares
     * against it to decide whether a scrolling recording must be redone.
     */
    private Layout recordedLayout;
    private int recordedSelectionStart = -1;
    private int recordedSelectionEnd = -1;
    /**
     * Created once by e when scrolling is needed; it is only created while null, so it is not
     * replaced while it stays set.
     */
    private Choreographer.FrameCallback frameCallback = null;
    /**
     * Pending long-press runnable and the view it was posted to, kept together so cancelLongPress
     * can remove it from that same view.
     */
    Runnable longPressRunnable;
    View longPressView;

    /**
     * Each unit gets its own ImageLoader2 as the resource cache passed to the layout factory, and
     * the density is read once for all later dp-to-pixel conversions.
     */
    public TextPaintUnit(BaseTextLayoutFactory layoutFactory, boolean animated, boolean active, ElementsServices services) {
        super(animated, active);
        this.layoutFactory = layoutFactory;
        this.resourceCache = new ImageLoader2();
        this.density = services.getDensity();
        this.services = services;
    }

    @Override
    public final boolean E(long index, long flags, View view) {
        ActionSpan[] spans = clickableSpans;
        if (spans == null || index >= (long) spans.length) {
            return false;
        }
        ActionSpan span = spans[(int) index];
        if ((2L & flags) != 0) {
            if (span.hasPrimaryAction()) {
                span.performPrimaryAction(createClickContext(view));
                notifyAction(view, 2);
                return true;
            }
            return true;
        } else if ((flags & 4L) != 0) {
            if (span.performSecondaryAction(createClickContext(view))) {
                notifyAction(view, 4);
                return true;
            }
        }
        return false;
    }
    @Override
    public final UpbMessageWrapper G(float x, float y, int depth) {
        Layout layout = this.layout;
        if (layout == null || this.clickableSpans == null || this.clickableSpans.length == 0) {
            return null;
        }
        Optional<Integer> offset = getOffsetForPoint(x, y);
        if (offset.isEmpty()) {
            return null;
        }
        int offsetInt = offset.get().intValue();
        CharSequence text = layout.getText();
        if (text instanceof android.text.Spanned) {
            android.text.Spanned spanned = (android.text.Spanned)text;
            ActionSpan[] spans = (ActionSpan[])spanned.getSpans(offsetInt, offsetInt, ActionSpan.class);
            for (ActionSpan span : spans) {
                if (depth == 3 && span.secondaryAction != null) {
                    return span.secondaryAction;
                }
                if (depth == 1 && span.primaryAction != null) {
                    return span.primaryAction;
                }
            }
        }
        return null;
    }
    @Override
    public final void I(UpbMessageWrapper message) {
        super.I(message);
        // Bit 0x20 of the byte at offset 9 selects whether the message carries shadow values;
        // without it any earlier shadow is dropped.
        if ((Memory.peekByte(9L + message.address) & 0x20) != 0) {
            // Each value is scaled by density and rounded half away from zero by adding or
            // subtracting 0.5 before the int cast, which truncates toward zero. Example: 2.3 at
            // density 2 gives 4.6, then 5.1, then 5; -1.25 gives -2.5, then -3.0, then -3.
            float radius = Float.intBitsToFloat(Memory.peekInt(message.address + 80L, false)) * this.density;
            int radiusPx = (int) (radius > 0.0f ? (double) radius + 0.5 : (double) radius + -0.5);
            int shadowColor = Memory.peekInt(message.address + 84L, false);
            float shadowOffsetX = Float.intBitsToFloat(Memory.peekInt(message.address + 88L, false)) * this.density;
            int shadowOffsetXPx = (int) (shadowOffsetX > 0.0f ? (double) shadowOffsetX + 0.5 : (double) shadowOffsetX + -0.5);
            float shadowOffsetY = Float.intBitsToFloat(Memory.peekInt(message.address + 92L, false)) * this.density;
            int shadowOffsetYPx = (int) (shadowOffsetY > 0.0f ? (double) shadowOffsetY + 0.5 : (double) shadowOffsetY + -0.5);
            // The rounded radius goes in as setShadow's first argument, so a radius that rounds to
            // 0 or less clears the shadow instead of storing it.
            setShadow(radiusPx, shadowColor, shadowOffsetXPx, shadowOffsetYPx);
        } else {
            this.shadow = null;
        }
    }
    @Override
    public final List J(UpbMessageWrapper message) {
        List result = new ArrayList<>();
        Layout layout = this.layout;
        ActionSpan[] spans = this.clickableSpans;
        // No layout, non-Spanned text or no scanned spans give an empty list rather than null.
        if (layout == null) return result;
        CharSequence text = layout.getText();
        if (!(text instanceof android.text.Spanned)) return result;
        android.text.Spanned spanned = (android.text.Spanned) text;
        if (spans == null) return result;
        int index = -1;
        for (int i = 0; i < spans.length; i++) {
            ActionSpan span = spans[i];
            // Every span takes an index, also those that are skipped below.
            index++;
            int start = spanned.getSpanStart(span);
            int end = spanned.getSpanEnd(span);
            if (start < 0 || end <= start) continue;
            Path path = new Path();
            // The bounds of the span's selection path are in layout coordinates; for a span that
            // wraps lines this is the box around every line it touches.
            layout.getSelectionPath(start, end, path);
            RectF rect = new RectF();
            path.computeBounds(rect, true);
            // Moves the box by the two ints that the message holds at offsets 12 and 16, then by
            // this unit's origin plus padding, which is where drawing places the layout's origin.
            rect.offset(Memory.peekInt(message.address + 12L, false), Memory.peekInt(message.address + 16L, false));
            rect.offset(this.left + this.paddingLeft, this.top + this.paddingTop);
            ItemMessageBuilder itemBuilder = new ItemMessageBuilder();
            String label = span.label;
            // An empty or null span label falls back to the text the span covers.
            if (TextUtils.isEmpty(label)) {
                label = spanned.subSequence(start, end).toString();
            }
            label.getClass();
            itemBuilder.ensureMutable();
            FieldInfo titleField = ItemMessageBuilder.TITLE_FIELD;
            itemBuilder.checkField(titleField);
            itemBuilder.setString(titleField.offset, label);
            itemBuilder.cachedTitle = null;
            BoundsBuilder boundsBuilder = new BoundsBuilder((char[]) null, (byte[]) null);
            int boundsLeft = (int) rect.left;
            boundsBuilder.ensureMutable();
            // Each coordinate sets its own bit (1, 2, 4, 8) in the word at offset 8 before its int
            // value is stored at offsets 12 to 24.
            boundsBuilder.setHasBit(8, 1);
            boundsBuilder.setInt(12, boundsLeft);
            int boundsTop = (int) rect.top;
            boundsBuilder.ensureMutable();
            boundsBuilder.setHasBit(8, 2);
            boundsBuilder.setInt(16, boundsTop);
            int boundsRight = (int) rect.right;
            boundsBuilder.ensureMutable();
            boundsBuilder.setHasBit(8, 4);
            boundsBuilder.setInt(20, boundsRight);
            int boundsBottom = (int) rect.bottom;
            boundsBuilder.ensureMutable();
            boundsBuilder.setHasBit(8, 8);
            boundsBuilder.setInt(24, boundsBottom);
            // Builders copy their message when already built and otherwise just mark it built, so
            // a builder reused after building does not alter a message already handed out.
            if (boundsBuilder.built) {
                boundsBuilder.copyMessage();
            } else {
                boundsBuilder.built = true;
            }
            UpbMessageWrapper boundsWrapper = new UpbMessageWrapper(boundsBuilder.message, (float[]) null);
            if (boundsWrapper != itemBuilder.bounds) {
                itemBuilder.bounds = boundsWrapper;
                itemBuilder.boundsChanged = true;
            }
            String name = String.valueOf(index);
            name.getClass();
            itemBuilder.ensureMutable();
            FieldInfo nameField = ItemMessageBuilder.NAME_FIELD;
            itemBuilder.checkField(nameField);
            itemBuilder.setString(nameField.offset, name);
            itemBuilder.cachedName = null;
            // The URL field carries this unit's layer id as decimal text.
            String url = String.valueOf(this.layer);
            url.getClass();
            itemBuilder.ensureMutable();
            FieldInfo urlField = ItemMessageBuilder.URL_FIELD;
            itemBuilder.checkField(urlField);
            itemBuilder.setString(urlField.offset, url);
            itemBuilder.cachedUrl = null;
            ItemStyleBuilder styleBuilder = new ItemStyleBuilder();
            // The span's flags are narrowed to int, so any bits above the low 32 are dropped from
            // the style.
            int spanFlags = (int) span.flags;
            if (styleBuilder.built) {
                styleBuilder.built = false;
                styleBuilder.copyMessage();
            }
            styleBuilder.setHasBit(8, 64);
            styleBuilder.setInt(20, spanFlags);
            if (styleBuilder.built) {
                styleBuilder.copyMessage();
            } else {
                styleBuilder.built = true;
            }
            ItemStyle style = new ItemStyle(styleBuilder.message);
            AtomicReference styleExtensions = styleBuilder.extensions;
            if (styleExtensions.get() != null) {
                style.extensions.set((ArrayList) styleExtensions.get());
            }
            if (style != itemBuilder.style) {
                itemBuilder.style = style;
                itemBuilder.styleChanged = true;
            }
            if (itemBuilder.built) {
                itemBuilder.copyMessage();
            } else {
                itemBuilder.built = true;
            }
            ItemMessage itemMessage = new ItemMessage(itemBuilder.message);
            ArrayList itemExtensions = itemBuilder.extensions;
            if (itemExtensions != null) {
                itemMessage.extensions = itemExtensions;
            }
            if (itemBuilder.bounds != null) {
                itemMessage.bounds = itemBuilder.bounds;
                itemMessage.boundsChanged = itemBuilder.boundsChanged;
            }
            if (itemBuilder.style != null) {
                itemMessage.style = itemBuilder.style;
                itemMessage.styleChanged = itemBuilder.styleChanged;
            }
            if (itemBuilder.attachment != null) {
                itemMessage.attachment = itemBuilder.attachment;
            }
            // Each item is frozen before it is added, so the returned list holds finished
            // messages.
            itemMessage.freeze();
            result.add(itemMessage);
        }
        return result;
    }
    public final float getLeftPadding() {
        return paddingLeft;
    }
    public final float getTopPadding() {
        return paddingTop;
    }
    @Override
    public final void close() {
        if (frameCallback != null) {
            frameCallback = null;
        }
        if (longPressRunnable != null) {
            cancelLongPress();
        }
        TextSelectionController controller = selectionController;
        if (controller != null) {
            controller.reset();
        }
        Set pendingRequests = ((ImageLoader2) this.resourceCache).pendingRequests;
        for (PendingRequest pendingRequest : (Set<PendingRequest>) pendingRequests) {
            pendingRequest.cancel();
        }
        pendingRequests.clear();
        this.shapeUnit = null;
    }
    /**
     * Returns the first ActionSpan at the character under the given pointer, or null when there is
     * no layout, no scanned spans, a pointer index outside the event (such as the -1 from
     * findPointerIndex) or a point that getOffsetForPoint rejects.
     */
    private ClickableSpan findClickableSpan(MotionEvent event, int pointerIndex) {
        Layout layout = this.layout;
        if (layout == null) return null;
        ActionSpan[] clickableSpans = this.clickableSpans;
        if (clickableSpans == null) return null;
        if (clickableSpans.length <= 0) return null;
        if (pointerIndex < 0) return null;
        if (pointerIndex >= event.getPointerCount()) return null;
        Optional<Integer> offsetOpt = getOffsetForPoint(event.getX(pointerIndex), event.getY(pointerIndex));
        if (offsetOpt.isEmpty()) return null;
        int offset = offsetOpt.get().intValue();
        CharSequence text = layout.getText();
        if (!(text instanceof android.text.Spanned)) return null;
        android.text.Spanned spanned = (android.text.Spanned) text;
        ActionSpan[] spans = (ActionSpan[]) spanned.getSpans(offset, offset, ActionSpan.class);
        if (spans.length > 0) {
            return spans[0];
        }
        return null;
    }
    /**
     * When the view leads to a node tree processor with tree state, the EventData also carries the
     * node type for this layer (-1 when the layer is -1) and the processor's sparse node map;
     * otherwise only the view and layer id are set.
     */
    public final EventData createClickContext(View context) {
        int layerId = this.layer;
        NodeTreeProcessor nodeTree = getNodeTreeProcessor(context);
        if (nodeTree != null) {
            ElementsConfig config = nodeTree.getTreeState();
            if (config != null) {
                int nodeType = layerId != -1 ? nodeTree.getNodeType(layerId) : -1;
                EventDataBuilder eventBuilder = EventDataFactory.forOptions(services, config);
                eventBuilder.setView(context);
                eventBuilder.setViewKey(layerId);
                eventBuilder.setNodeId(nodeType);
                eventBuilder.nodeDataMap = nodeTree.getSparseNodes();
                return eventBuilder.build();
            }
        }
        EventDataBuilder eventBuilder = EventData.newBuilder();
        eventBuilder.setView(context);
        eventBuilder.setViewKey(layerId);
        return eventBuilder.build();
    }
    /**
     * Views of either type lead to their node tree processor; any other view, or null, gives null,
     * and callers then skip tree-based behavior.
     */
    private static NodeTreeProcessor getNodeTreeProcessor(View context) {
        if (context instanceof NodeViewInterface) {
            return ((NodeViewInterface) context).m();
        }
        if (context instanceof ElementsView) {
            return ((ElementsView) context).findNodeTreeProcessor();
        }
        return null;
    }
    @Override
    public final void e(Canvas canvas) {
        float startOffsetX = this.offsetX;
        if (startOffsetX != 0.0f) canvas.translate(startOffsetX, 0.0f);
        Layout textLayout = this.layout;
        TextOverflow textOverflow = this.overflow;
        int scrollDirectionMultiplier = -1;
        if (textOverflow != null && textLayout != null) {
            // Scrolling is needed when the layout is wider than the unit's bounds or when the
            // overflow's byte at offset 9 is nonzero.
            boolean needsMarqueeAnimation = textLayout.getWidth() > (this.right - this.left) || Memory.peekByte(textOverflow.address + 9L) != 0;
            if (needsMarqueeAnimation && this.frameCallback == null) {
                TextOverflow overflow = this.overflow;
                // Without a timer no callback is created; since frameCallback stays null, each
                // later draw tries again.
                if (this.services.getTimer() != null) {
                    boolean isRtl;
                    int stopOffset;
                    // Stored values 0 to 3 map to 1 to 4 and anything else to 0, which is then
                    // treated like 1. After subtracting 1, a stored 2 forces right-to-left, a
                    // stored 3 forces left-to-right, and every other value follows the first
                    // paragraph's direction (-1 is Layout's right-to-left). Example: a stored 7
                    // becomes 0, then 1, then align 0, so the layout's own direction decides.
                    int alignmentValue = Memory.peekInt(overflow.address + 20L, false);
                    int alignment;
                    if (alignmentValue == 0) {
                        alignment = 1;
                    } else if (alignmentValue == 1) {
                        alignment = 2;
                    } else if (alignmentValue == 2) {
                        alignment = 3;
                    } else if (alignmentValue == 3) {
                        alignment = 4;
                    } else {
                        alignment = 0;
                    }
                    if (alignment == 0) alignment = 1;
                    int align = alignment - 1;
                    if (align == 2) {
                        isRtl = true;
                    } else if (align == 3) {
                        isRtl = false;
                    } else {
                        isRtl = textLayout.getParagraphDirection(0) == -1;
                    }
                    int textWidth = textLayout.getWidth();
                    if (overflow == null) {
                        stopOffset = -1;
                    } else {
                        // Gap after the text: when the text is wider than the bounds it is the
                        // overflow's dp value times density, rounded half away from zero;
                        // otherwise it is the free space, so the copy starts at the right edge.
                        // Example: text 300, bounds 200, 16dp at density 2 gives 32 and a scroll
                        // distance of 332; text 150 in bounds 200 gives 50 and a distance of 200.
                        float stopOffsetDp = Float.intBitsToFloat(Memory.peekInt(overflow.address + (true != TextOverflow.USE_LONG_ADDRESSES ? 28L : 24L), false));
                        int availableWidth = this.right - this.left;
                        if (textWidth > availableWidth) {
                            float dpValue = stopOffsetDp * this.density;
                            double dpDouble = dpValue;
                            stopOffset = (int) (dpValue > 0.0f ? dpDouble + 0.5 : dpDouble + -0.5);
                        } else {
                            stopOffset = availableWidth - textWidth;
                        }
                    }
                    Memory.peekInt(overflow.address + 12L, false);
                    this.frameCallback = new ShadowFrameCallback(this, overflow, textWidth + stopOffset, isRtl);
                    PaintUnitOwner owner = this.owner;
                    if (owner != null) {
                        owner.k(this);
                    }
                }
            }
        }
        // Hardware path: updateRenderNode first brings the recording up to date; the recording
        // already contains style, clip, text, copy and border in local coordinates, so it is
        // replayed at left and top.
        if (Build.VERSION.SDK_INT >= 29 && canvas.isHardwareAccelerated() && textLayout != null) {
            updateRenderNode();
            RenderNode node = this.renderNode;
            // If no display list exists after the update, for example because recording threw,
            // drawing falls through to the direct path below.
            if (node != null && node.hasDisplayList()) {
                if (Build.VERSION.SDK_INT >= 29 && canvas.isHardwareAccelerated()) {
                    int dx = this.left;
                    int dy = this.top;
                    canvas.translate((float)dx, (float)dy);
                    canvas.drawRenderNode(node);
                    canvas.translate(-(float)dx, -(float)dy);
                }
                drawOverlay(canvas);
                float endOffsetX = this.offsetX;
                // The offsetX shift is undone here because this path returns before the shared
                // cleanup at the end.
                if (endOffsetX != 0.0f) canvas.translate(-endOffsetX, 0.0f);
                return;
            }
        }
        Layout layout = this.layout;
        int left = this.left;
        int top = this.top;
        int right = this.right;
        int bottom = this.bottom;
        // Style and clip units are drawn only for animated units, and their bounds are reset to
        // this unit's bounds on each direct draw.
        if (this.animated) {
            ShapePaintUnit style = this.styleState;
            if (style != null) {
                style.A(left, top, right, bottom);
                this.styleState.e(canvas);
            }
            ShaderPaintUnit clip = this.clipState;
            if (clip != null) {
                clip.A(left, top, right, bottom);
                this.clipState.e(canvas);
            }
        }
        if (layout != null) {
            // The text origin is the unit's top-left plus padding; the translation is skipped when
            // both are zero.
            int textLeft = this.left + this.paddingLeft;
            int textTop = this.top + this.paddingTop;
            float translateX = (float) textLeft;
            float translateY = (float) textTop;
            if (translateX == 0.0f && translateY == 0.0f) {
                drawLayout(layout, canvas);
            } else {
                canvas.translate(translateX, translateY);
                drawLayout(layout, canvas);
                canvas.translate(-translateX, -translateY);
            }
            TextOverflow layoutOverflow = this.overflow;
            if (layoutOverflow != null && (layout.getWidth() > (this.right - this.left) || Memory.peekByte(layoutOverflow.address + 9L) != 0)) {
                // Second copy of the text that follows the first one while it scrolls.
                int textWidth = layout.getWidth();
                float overflowOffsetDp = Float.intBitsToFloat(Memory.peekInt(layoutOverflow.address + (true != TextOverflow.USE_LONG_ADDRESSES ? 28L : 24L), false));
                int containerWidth = this.right - this.left;
                int offsetPx;
                if (textWidth > containerWidth) {
                    float dp = overflowOffsetDp * this.density;
                    double dpDouble = dp;
                    offsetPx = (int) (dp > 0.0f ? dpDouble + 0.5 : dpDouble + -0.5);
                } else {
                    offsetPx = containerWidth - textWidth;
                }
                // The copy sits one scroll distance away, to the left when active (multiplier -1)
                // and to the right otherwise. Example: text 300, gap 32, left 10, padding 4,
                // active gives -332 + 14 = -318.
                int direction = this.active ? scrollDirectionMultiplier : 1;
                int overflowLeft = direction * (textWidth + offsetPx) + this.left + this.paddingLeft;
                int overflowTop = this.top + this.paddingTop;
                canvas.translate((float) overflowLeft, (float) overflowTop);
                drawLayout(layout, canvas);
                canvas.translate(-(float) overflowLeft, -(float) overflowTop);
            }
        }
        // The border is drawn after the text so it stays on top of it.
        int borderLeft = this.left;
        int borderTop = this.top;
        int borderRight = this.right;
        int borderBottom = this.bottom;
        BorderPaintUnit border = this.borderState;
        if (border != null) {
            border.A(borderLeft, borderTop, borderRight, borderBottom);
            this.borderState.e(canvas);
        }
        // The ripple overlay is drawn last, above the border.
        drawOverlay(canvas);
        float endOffsetX = this.offsetX;
        if (endOffsetX != 0.0f) {
            canvas.translate(-endOffsetX, 0.0f);
        }
    }
    private void drawLayout(Layout textLayout, Canvas canvas) {
        // Draws one Layout at the canvas origin: shadow, selection highlight, spans' foreground,
        // clipped text, spans' background, then a single restore. Both direct drawing and
        // recording use it, so the caller positions the canvas first.
        Path path;
        ShadowState shadowState = this.shadow;
        // The shadow is put on the layout's own paint, and only when the stored radius is
        // positive.
        if (shadowState != null && shadowState.alpha > 0.0f) {
            textLayout.getPaint().setShadowLayer(shadowState.alpha, shadowState.offsetX, shadowState.offsetY, shadowState.color);
        }
        TextSelectionController controller = this.selectionController;
        if (controller != null && controller.hasVisibleSelection()) {
            Paint paint = controller.selectionPaint;
            if (!controller.hasVisibleSelection()) {
                path = null;
            } else {
                // The selection path is recomputed only after the selection changed, using the
                // controller's element's layout; it also refreshes handleBounds, which therefore
                // follow the latest path.
                if (controller.selectionChanged) {
                    if (controller.selectionPath == null) {
                        controller.selectionPath = new Path();
                    }
                    Layout layout = controller.textElement.layout;
                    if (layout != null) {
                        layout.getSelectionPath(controller.selectionStart, controller.selectionEnd, controller.selectionPath);
                        controller.selectionPath.computeBounds(controller.handleBounds, true);
                        controller.selectionChanged = false;
                    }
                }
                path = controller.selectionPath;
            }
            if (paint != null && path != null) {
                canvas.drawPath(path, paint);
            }
        }
        BackgroundStyle[] customSpans = this.customSpans;
        boolean saveLayerCreated = false;
        if (customSpans != null) {
            // A saveLayer is opened when any span is boxed; it also serves as the save that a clip
            // would otherwise need, which is why the clip below calls save only when no layer was
            // opened.
            if (this.hasCustomSpanDrawing) {
                canvas.saveLayer(null, null);
                saveLayerCreated = true;
            }
            // Spans' drawForeground runs before the text and drawBackground after it, so the text
            // is drawn between the two.
            for (BackgroundStyle span : customSpans) {
                span.drawForeground(canvas);
            }
        }
        int availableHeight = this.bottom - this.top - this.paddingTop - this.paddingBottom;
        int availableWidth = this.right - this.left - this.paddingLeft - this.paddingRight;
        boolean needsClip = false;
        // Clips to the content area, bounds minus padding, when the text is taller than that area,
        // when clipToBounds is set, or when any overflow is set.
        if (textLayout.getHeight() > availableHeight || this.clipToBounds || (this.overflow != null)) {
            needsClip = true;
            if (!saveLayerCreated) {
                canvas.save();
            }
            canvas.clipRect(0, 0, availableWidth, availableHeight);
        }
        // On API 28 and older, these three exception types from Layout.draw are caught and handed
        // to the services' measure cache with LOG_TYPE_INTERNAL_ERROR, so a failing draw leaves
        // out the text instead of propagating; newer APIs let them propagate.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                textLayout.draw(canvas);
            } catch (IndexOutOfBoundsException | NullPointerException | ClassCastException e) {
                this.services.getMeasureCache().c(LogType.LOG_TYPE_INTERNAL_ERROR, "Crash in TextPaintUnit textLayout.draw()", e);
            }
        } else {
            textLayout.draw(canvas);
        }
        if (customSpans != null) {
            for (int i = 0; i < customSpans.length; i++) {
                BackgroundStyle span = customSpans[i];
                span.drawBackground(canvas);
            }
        }
        // One restore undoes either the saveLayer or the save, whichever was made, and with it the
        // clip.
        if (saveLayerCreated || needsClip) {
            canvas.restore();
        }
    }
    private void drawOverlay(Canvas canvas) {
        // The overlay exists only while the byte at offset 66 of FlagServices.b() is set, the same
        // test C uses to create it.
        if (Memory.peekByte(FlagServices.b().address + 66L) != 0) {
            ShapePaintUnit shapeUnit = this.shapeUnit;
            if (shapeUnit != null) {
                shapeUnit.e(canvas);
            }
        }
    }
    @Override
    protected final void onBoundsChanged() {
        ShapePaintUnit shapeUnit = this.shapeUnit;
        if (shapeUnit != null) {
            shapeUnit.A(left, top, right, bottom);
        }
    }
    @Override
    public final void C(Supplier supplier, ResolvedRippleProperties ripple) {
        if (Memory.peekByte(FlagServices.b().address + 66L) != 0) {
            if (this.shapeUnit == null) {
                ShapePaintUnit unit = new ShapePaintUnit();
                this.shapeUnit = unit;
                unit.A(this.left, this.top, this.right, this.bottom);
                unit.paintOrder = this.layer;
                PaintUnitOwner owner = this.owner;
                if (owner != null) {
                    unit.parentOwner = owner;
                }
            }
            this.shapeUnit.C(supplier, ripple);
        } else {
            super.C(supplier, ripple);
        }
    }
    @Override
    public final void i(PaintUnitOwner owner) {
        super.i(owner);
        ShapePaintUnit shapeUnit = this.shapeUnit;
        if (shapeUnit != null) {
            shapeUnit.parentOwner = owner;
        }
        TextTypeOuterClass$TextType textType = this.pendingTextType;
        if (textType != null) {
            setTextLayout(textType, createTextLayout(textType));
            this.pendingTextType = null;
        }
    }
    private Layout createTextLayout(TextTypeOuterClass$TextType textType) {
        // Both widths are exact measure specs of the bounds minus horizontal padding. Without
        // overflow the height is also fixed to the bounds minus vertical padding; with overflow
        // only the width is passed, to the factory's width-only method. Example: bounds 0 to 200
        // with 8 padding each side gives an exact width of 184.
        Layout layout;
        TextOverflow overflow = this.overflow;
        BaseTextLayoutFactory layoutFactory = this.layoutFactory;
        if (overflow == null) {
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((this.right - this.left) - this.paddingLeft - this.paddingRight, 1073741824);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((this.bottom - this.top) - this.paddingTop - this.paddingBottom, 1073741824);
            layout = layoutFactory.layoutWithBounds(textType, this.resourceCache, widthMeasureSpec, heightMeasureSpec, this.services, this.active);
        } else {
            int measureWidth = View.MeasureSpec.makeMeasureSpec((this.right - this.left) - this.paddingLeft - this.paddingRight, 1073741824);
            layout = layoutFactory.layoutWithWidth(textType, this.resourceCache, measureWidth, this.services, this.active);
        }
        return layout;
    }
    @Override
    public final void invalidate() {
        RenderNode node = this.renderNode;
        if (Build.VERSION.SDK_INT >= 29 && node != null) {
            // Taking the node's lock keeps discarding from interleaving with recording in
            // updateRenderNode. With overflow set, the display list is kept unless the layout or
            // visible selection changed since recording, so the scrolling strip is not re-recorded
            // on every invalidate.
            synchronized (node) {
                if (node.hasDisplayList() && (this.overflow == null || this.layout != this.recordedLayout
                        || visibleSelectionBound(false) != this.recordedSelectionStart
                        || visibleSelectionBound(true) != this.recordedSelectionEnd)) {
                    node.discardDisplayList();
                }
            }
        }
        super.invalidate();
    }
    /**
     * Returns -1 when there is no controller or nothing visible is selected, so "no selection"
     * compares equal to a recording made without one.
     */
    private int visibleSelectionBound(boolean end) {
        TextSelectionController controller = this.selectionController;
        if (controller == null || !controller.hasVisibleSelection()) return -1;
        return end ? controller.selectionEnd : controller.selectionStart;
    }
    @Override
    public final boolean l() {
        return true;
    }
    @Override
    public final void invalidateDrawable(Drawable drawable) {
        invalidate();
    }
    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        PaintUnitOwner owner = this.owner;
        if (owner != null) {
            owner.iC(who, what, when);
        }
    }
    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        PaintUnitOwner owner = this.owner;
        if (owner != null) {
            owner.iD(who, what);
        }
    }
    @Override
    public final boolean F(MotionEvent event, View view) {
        this.touchView = view;
        if (interactive) {
            if (gestureDetector == null) gestureDetector = new GestureDetector(view.getContext(), new TouchGestureListener(this));
            gestureDetector.onTouchEvent(event);
            if (getSelectionController().onTouchEvent(event)) {
                return true;
            }
            TextSelectionController ctrl = getSelectionController();
            if (ctrl.mode == 2 || ctrl.mode == 5) {
                int action = event.getActionMasked();
                if (action == 2) {
                    float x = event.getX() - ctrl.textElement.left - ctrl.textElement.getLeftPadding();
                    float y = event.getY() - ctrl.textElement.top - ctrl.textElement.getTopPadding();
                    if (ctrl.mode == 2) {
                        int offset = ctrl.getOffsetAt(x, y, ctrl.lastLine);
                        if (offset >= 0) {
                            ctrl.selectWord(offset);
                            ctrl.showMagnifier(view, x, offset);
                        }
                    } else if (ctrl.mode == 5) {
                        int offset = ctrl.getOffsetAt(x, y, ctrl.lastLine);
                        if (offset >= 0) {
                            ctrl.selectWord(offset);
                            ctrl.showMagnifier(view, x, offset);
                        }
                    }
                    return true;
                } else if (action == 1 || action == 3) {
                    ctrl.mode = 4;
                    ctrl.hideMagnifier();
                    ctrl.requestDisallowIntercept(false);
                    ctrl.wordStart = -1;
                    if (ctrl.getView() != null) {
                        ctrl.setSelectionRange(ctrl.getSelectionStart(), ctrl.getSelectionEnd());
                    }
                    return true;
                }
            }
        }
        // Masked action values are MotionEvent's DOWN (0), UP (1), MOVE (2), CANCEL (3) and
        // POINTER_UP (6).
        int action = event.getActionMasked();
        boolean handled;
        switch (action) {
            case 0: {
                // A new gesture drops any old long press and clears selectable, which
                // handleSpanRelease requires to be false before it runs a click.
                cancelLongPress();
                this.selectable = false;
                int pointerIndex = event.getActionIndex();
                this.downX = event.getX(pointerIndex);
                this.downY = event.getY(pointerIndex);
                this.activePointerId = event.getPointerId(pointerIndex);
                Context context = view.getContext();
                if (context != null) {
                    // Without a context the slop is 0, so any movement counts as leaving the press
                    // position.
                    this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
                } else {
                    this.touchSlop = 0;
                }
                ClickableSpan clickedSpan = findClickableSpan(event, pointerIndex);
                this.pressedSpan = clickedSpan;
                if (clickedSpan != null) {
                    // A pressed span is highlighted through the selection controller; only
                    // BaseClickableSpan spans get a long-press runnable posted with the system
                    // long-press timeout.
                    selectSpanRange(clickedSpan);
                    ClickableSpan pressed = this.pressedSpan;
                    if (pressed instanceof BaseClickableSpan) {
                        this.longPressRunnable = new DispatchRunnable12((Object) this, (Object) pressed, (Object) view, 15, (int[]) null);
                        view.postDelayed(this.longPressRunnable, ViewConfiguration.getLongPressTimeout());
                        this.longPressView = view;
                    }
                    handled = true;
                } else {
                    // A down outside any span tracks no pointer and is not handled here.
                    this.activePointerId = -1;
                    handled = false;
                }
                break;
            }
            case 6: {
                // Only the lifting of the tracked pointer releases the span; another pointer going
                // up is ignored.
                if (event.getPointerId(event.getActionIndex()) == this.activePointerId) {
                    handled = handleSpanRelease(event, view);
                } else {
                    handled = false;
                }
                break;
            }
            case 1: {
                handled = handleSpanRelease(event, view);
                break;
            }
            case 2: {
                ClickableSpan pressed = this.pressedSpan;
                handled = false;
                if (pressed != null) {
                    // A move whose event lacks the tracked pointer is not handled.
                    int pointerIndex = event.findPointerIndex(this.activePointerId);
                    if (pointerIndex == -1) {
                        break;
                    }
                    float currentX = event.getX(pointerIndex);
                    float currentY = event.getY(pointerIndex);
                    // Moving past the slop on either axis cancels the long press even while the
                    // pointer is still on the span.
                    boolean moved = Math.abs(currentX - this.downX) > this.touchSlop || Math.abs(currentY - this.downY) > this.touchSlop;
                    if (moved) {
                        cancelLongPress();
                    }
                    ClickableSpan hoverSpan = findClickableSpan(event, pointerIndex);
                    // Still over the pressed span keeps it highlighted. Off the span the highlight
                    // is cleared; within the slop the press is kept so coming back highlights it
                    // again, past the slop it is dropped and a later release does nothing.
                    // Example: slop 16, 10 px off the span keeps the press, 20 px drops it.
                    if (Objects.equals(hoverSpan, pressed)) {
                        selectSpanRange(pressed);
                        handled = true;
                        break;
                    }
                    clearSelection();
                    if (!moved) {
                        handled = true;
                        break;
                    }
                    this.pressedSpan = null;
                    this.activePointerId = -1;
                }
                break;
            }
            case 3: {
                // Cancel undoes the whole press; an interactive unit without a press only clears
                // its selection.
                if (this.pressedSpan != null) {
                    cancelLongPress();
                    clearSelection();
                    this.pressedSpan = null;
                    this.activePointerId = -1;
                    this.selectable = false;
                    handled = true;
                } else if (this.interactive) {
                    clearSelection();
                    handled = true;
                } else {
                    handled = false;
                }
                break;
            }
            default: {
                // Other actions, pointer-down among them, return false even for interactive units.
                return false;
            }
        }
        // An interactive unit reports true for every action that reaches here, so it keeps
        // receiving the rest of the gesture.
        if (!this.interactive && !handled) {
            return false;
        }
        return true;
    }
    private boolean handleSpanRelease(MotionEvent event, View view) {
        // Ends a press: always cancels the long press, clears the highlight and resets tracking,
        // and returns true whenever a span was pressed. The primary action runs only if selectable
        // is still false and the tracked pointer is still over the same span; a missing pointer
        // index gives a null span and so no click.
        ClickableSpan pressed = this.pressedSpan;
        if (pressed == null) return false;
        cancelLongPress();
        clearSelection();
        int pointerIndex = event.findPointerIndex(this.activePointerId);
        ClickableSpan hoverSpan = findClickableSpan(event, pointerIndex);
        if (!this.selectable && Objects.equals(hoverSpan, pressed)) {
            ActionSpan actionSpan = (ActionSpan) pressed;
            if (actionSpan.hasPrimaryAction()) {
                actionSpan.performPrimaryAction(createClickContext(view));
                notifyAction(view, 2);
            }
        }
        this.pressedSpan = null;
        this.activePointerId = -1;
        this.selectable = false;
        return true;
    }
    private void selectSpanRange(ClickableSpan span) {
        // Highlights the span's character range through the selection controller, creating the
        // controller if needed.
        Layout layout = this.layout;
        if (layout != null && layout.getText() instanceof Spanned) {
            Spanned text = (Spanned) layout.getText();
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            getSelectionController().setSelectionRange(spanStart, spanEnd);
        }
    }
    private void clearSelection() {
        // Unlike selectSpanRange, this does not create a controller when none exists.
        TextSelectionController controller = this.selectionController;
        if (controller != null) {
            controller.reset();
        }
    }
    private void cancelLongPress() {
        // Removes the runnable from the view it was posted to, then forgets both, so a second call
        // does nothing.
        Runnable runnable;
        if (this.longPressRunnable == null) return;
        runnable = this.longPressRunnable;
        if (this.longPressView != null) {
            View view = this.longPressView;
            view.removeCallbacks(runnable);
            this.longPressView = null;
        }
        this.longPressRunnable = null;
    }
    public final void notifyAction(View context, int actionType) {
        // Units with layer -1 report nothing; otherwise the layer and action type (2 after a
        // primary, 4 after a secondary action in this class) go to the node tree processor, if the
        // view leads to one.
        int currentLayerId = this.layer;
        if (currentLayerId == -1) return;
        NodeTreeProcessor processor = getNodeTreeProcessor(context);
        if (processor != null) {
            processor.F(currentLayerId, actionType);
        }
    }
    final Optional<Integer> getOffsetForPoint(float x, float y) {
        Layout layout = this.layout;
        Optional<Integer> offset;
        if (layout == null) {
            offset = Optional.empty();
        } else {
            float localX = x - paddingLeft;
            float localY = y - paddingTop;
            int pointX = (int) localX;
            if (pointX >= 0) {
                int pointY = (int) localY;
                if (pointY >= 0) {
                    int line = layout.getLineForVertical(pointY);
                    float lineLeft = layout.getLineLeft(line);
                    float horizontal = pointX;
                    return !(horizontal < lineLeft) && !(horizontal > layout.getLineRight(line))
                            && pointY >= layout.getLineTop(line) && pointY <= layout.getLineBottom(line)
                            ? Optional.of(Integer.valueOf(layout.getOffsetForHorizontal(line, horizontal)))
                            : Optional.empty();
                }
            }
            offset = Optional.empty();
        }
        return offset;
    }
    public final void setShadow(float alpha, int color, float offsetX, float offsetY) {
        // A positive first value creates the ShadowState or reuses the existing one and overwrites
        // all four fields; zero or a negative value removes the shadow.
        if (alpha > 0.0f) {
            ShadowState shadowState = this.shadow;
            if (shadowState == null) {
                ShadowState newState = new ShadowState();
                this.shadow = newState;
            }
            ShadowState shadowState2 = this.shadow;
            shadowState2.alpha = alpha;
            shadowState2.color = color;
            shadowState2.offsetX = offsetX;
            shadowState2.offsetY = offsetY;
            return;
        }
        this.shadow = null;
    }
    public final void setTextLayout(TextTypeOuterClass$TextType textType, Layout existingLayout) {
        // A layout passed in is used as is. Otherwise, when the byte at offset 97 of the
        // FlagServices message is 0 or the factory does not skip this text type, the layout is
        // built now if an owner exists or deferred until i; when the byte is set and the factory
        // skips it, the pending type is dropped and any current layout cleared.
        if (existingLayout != null) {
            setLayoutInternal(existingLayout);
        } else {
            UpbMessageWrapper renderConfig = FlagServices.a;
            if (Memory.peekByte((renderConfig == null ? FlagServices.a() : renderConfig).address + 97L) == 0 || !this.layoutFactory.shouldSkipLayout(textType)) {
                if (this.owner == null) {
                    this.pendingTextType = textType;
                } else {
                    Layout newLayout = createTextLayout(textType);
                    setLayoutInternal(newLayout);
                }
            } else {
                this.pendingTextType = null;
                if (this.layout != null) {
                    setLayoutInternal(null);
                }
            }
        }
        // Bit 0x20 of the text type's byte at offset 8 selects a stored color, read at an offset
        // chosen by TextTypeFields.USE_LONG_ADDRESSES; without it the default color returns. Any
        // existing selection is reset and takes the new handle color.
        this.selectionColor = (Memory.peekByte(textType.c + 8L) & 0x20) != 0 ? Memory.peekInt(textType.c + (true != TextTypeFields.USE_LONG_ADDRESSES ? 28L : 16L), false) : 436207616;
        this.interactive = Memory.peekByte(textType.c + 10L) != 0;
        TextSelectionController controller = this.selectionController;
        if (controller != null) {
            controller.reset();
            this.selectionController.setHandleColor(this.selectionColor);
        }
    }
    @Override
    public final void j(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }
    public final void setLayoutInternal(Layout newLayout) {
        // Swaps in a new layout: the old image drawables either lose this unit as callback (byte
        // 97 set) or keep it, old background spans are reset, the boxed flag is cleared, and the
        // new layout is stored before its spans are read.
        ImageSpan[] imageSpans = this.imageSpans;
        if (imageSpans != null) {
            UpbMessageWrapper renderConfig = FlagServices.a;
            boolean detachDrawables = Memory.peekByte((renderConfig == null ? FlagServices.a() : renderConfig).address + 97L) != 0;
            for (int i = 0; i < imageSpans.length; i++) {
                Drawable drawable2 = imageSpans[i].getDrawable();
                if (drawable2 != null) {
                    drawable2.setCallback(detachDrawables ? null : this);
                }
            }
        }
        BackgroundStyle[] customSpans = this.customSpans;
        if (customSpans != null) {
            for (int i = 0; i < customSpans.length; i++) {
                customSpans[i].reset();
            }
        }
        this.hasCustomSpanDrawing = false;
        this.layout = newLayout;
        UpbMessageWrapper renderConfig = FlagServices.a;
        // With byte 97 set, spans are rescanned from the new layout, or all three arrays become
        // null for a null or non-Spanned layout, and the unit always invalidates.
        if (Memory.peekByte((renderConfig == null ? FlagServices.a() : renderConfig).address + 97L) != 0) {
            CharSequence charSequence;
            if (newLayout != null && (charSequence = newLayout.getText()) instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                ImageSpan[] newImageSpans = (ImageSpan[]) spanned.getSpans(0, spanned.length(), ImageSpan.class);
                this.imageSpans = newImageSpans;
                for (ImageSpan span : newImageSpans) {
                    span.getDrawable().setCallback(this);
                }
                BackgroundStyle[] newCustomSpans = (BackgroundStyle[]) spanned.getSpans(0, spanned.length(), BackgroundStyle.class);
                this.customSpans = newCustomSpans;
                // Every new background span is prepared against the new layout, and any boxed one
                // turns on the saveLayer in drawLayout.
                for (BackgroundStyle span : newCustomSpans) {
                    span.prepare(newLayout, spanned);
                    if (span.isBoxed()) {
                        this.hasCustomSpanDrawing = true;
                    }
                }
                this.clickableSpans = (ActionSpan[]) spanned.getSpans(0, spanned.length(), ActionSpan.class);
            } else {
                this.imageSpans = null;
                this.customSpans = null;
                this.clickableSpans = null;
            }
            // invalidate runs after the new layout is stored, so it differs from recordedLayout
            // and the recording is discarded even with overflow set.
            invalidate();
        } else if (newLayout != null) {
            CharSequence charSequence2 = newLayout.getText();
            if (charSequence2 instanceof Spanned) {
                Spanned spanned2 = (Spanned) charSequence2;
                ImageSpan[] newImageSpans = (ImageSpan[]) spanned2.getSpans(0, spanned2.length(), ImageSpan.class);
                this.imageSpans = newImageSpans;
                for (ImageSpan span2 : newImageSpans) {
                    span2.getDrawable().setCallback(this);
                }
                BackgroundStyle[] newCustomSpans = (BackgroundStyle[]) spanned2.getSpans(0, spanned2.length(), BackgroundStyle.class);
                this.customSpans = newCustomSpans;
                for (BackgroundStyle span2 : newCustomSpans) {
                    span2.prepare(newLayout, spanned2);
                    if (span2.isBoxed()) {
                        this.hasCustomSpanDrawing = true;
                    }
                }
                this.clickableSpans = (ActionSpan[]) spanned2.getSpans(0, spanned2.length(), ActionSpan.class);
            }
            invalidate();
        }
    }
    public final void copyFrom(TextPaintUnit other) {
        // Takes over another unit's text state. With byte 97 of FlagServices.b() set, the other's
        // pending type wins; otherwise pending is cleared and the other's layout, even null, is
        // adopted when either side has one. With the byte clear, the other's layout wins, then its
        // pending type, and this unit's own pending type stays if the other has neither.
        if (Memory.peekByte(FlagServices.b().address + 97L) != 0) {
            TextTypeOuterClass$TextType otherType = other.pendingTextType;
            if (otherType != null) {
                this.pendingTextType = otherType;
            } else {
                this.pendingTextType = null;
                if (this.layout != null || other.layout != null) {
                    setLayoutInternal(other.layout);
                }
            }
        } else {
            Layout otherLayout = other.layout;
            if (otherLayout != null) {
                setLayoutInternal(otherLayout);
            } else {
                TextTypeOuterClass$TextType otherType = other.pendingTextType;
                if (otherType != null) {
                    this.pendingTextType = otherType;
                }
            }
        }
        this.selectionColor = other.selectionColor;
        this.interactive = other.interactive;
        TextSelectionController controller = this.selectionController;
        if (controller != null) {
            controller.reset();
            this.selectionController.setHandleColor(this.selectionColor);
        }
        this.clipToBounds = other.clipToBounds;
        // The other unit's RenderNode object is shared, not copied, so both units then record into
        // and discard the same node.
        this.renderNode = other.renderNode;
    }
    public final void updateRenderNode() {
        // No-op below API 29. Without a layout the node's display list is discarded under its lock
        // and the node dropped. A new node is fully recorded before it is published in renderNode,
        // with clipping on when clipToBounds or overflow is set at creation.
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        Layout layout = this.layout;
        if (layout == null) {
            RenderNode node = this.renderNode;
            if (node != null) {
                synchronized (node) {
                    node.discardDisplayList();
                    this.renderNode = null;
                }
            }
            return;
        }
        int width = this.right - this.left;
        int height = this.bottom - this.top;
        RenderNode node = this.renderNode;
        if (node == null) {
            RenderNode newNode = new RenderNode("TextPaintUnit");
            newNode.setClipToBounds(this.clipToBounds || this.overflow != null);
            recordLayout(newNode, layout, width, height);
            this.renderNode = newNode;
        } else if (!node.hasDisplayList() || this.overflow == null && (node.getWidth() != width || node.getHeight() != height)) {
            synchronized (node) {
                int lockedWidth = this.right - this.left;
                int lockedHeight = this.bottom - this.top;
                // The test is repeated under the lock with freshly read bounds, so a discard or a
                // resize between the unlocked check and the lock is taken into account.
                if (!node.hasDisplayList() || this.overflow == null && (node.getWidth() != lockedWidth || node.getHeight() != lockedHeight)) {
                    recordLayout(node, layout, lockedWidth, lockedHeight);
                }
            }
        }
    }
    private void recordLayout(RenderNode renderNode, Layout textLayout, int width, int height) {
        // Records style, clip, text, trailing copy and border into the node in local coordinates
        // starting at 0,0. With scrolling overflow the node is twice the text width plus the gap,
        // and the copy sits at text width plus gap. Example: text 300, bounds 200, 16dp at density
        // 2 gives gap 32, node width 632 and a copy at 332 (at -332 when active); otherwise the
        // node is the bounds width.
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        int textWidth = textLayout.getWidth();
        TextOverflow overflow = this.overflow;
        int shiftX;
        if (overflow != null && (textLayout.getWidth() > this.right - this.left || Memory.peekByte(overflow.address + 9L) != 0)) {
            int doubleWidth = textWidth << 1;
            float stopOffsetDp = Float.intBitsToFloat(Memory.peekInt(overflow.address + (true != TextOverflow.USE_LONG_ADDRESSES ? 28L : 24L), false));
            int availableWidth = this.right - this.left;
            int stopOffset;
            if (textWidth > availableWidth) {
                float dp = stopOffsetDp * this.density;
                stopOffset = (int) (dp + (dp > 0.0f ? 0.5 : -0.5));
            } else {
                stopOffset = availableWidth - textWidth;
            }
            shiftX = doubleWidth + stopOffset;
        } else {
            shiftX = -1;
        }
        renderNode.setPosition(0, 0, shiftX != -1 ? shiftX : width, height);
        // The snapshot is taken before recording so invalidate can tell later whether the layout
        // or selection has moved on from what this recording shows.
        this.recordedLayout = textLayout;
        this.recordedSelectionStart = visibleSelectionBound(false);
        this.recordedSelectionEnd = visibleSelectionBound(true);
        Canvas recordingCanvas = renderNode.beginRecording();
        // -1 means no trailing copy is drawn.
        int copyOffset = shiftX == -1 ? -1 : shiftX - textWidth;
        if (recordingCanvas != null) {
            try {
                int boundsWidth = this.right - this.left;
                int boundsHeight = this.bottom - this.top;
                if (this.animated) {
                    ShapePaintUnit styleUnit = this.styleState;
                    if (styleUnit != null) {
                        styleUnit.A(0, 0, boundsWidth, boundsHeight);
                        this.styleState.e(recordingCanvas);
                    }
                    ShaderPaintUnit clipUnit = this.clipState;
                    if (clipUnit != null) {
                        clipUnit.A(0, 0, boundsWidth, boundsHeight);
                        this.clipState.e(recordingCanvas);
                    }
                }
                float padLeft = this.paddingLeft;
                float padTop = this.paddingTop;
                if (padLeft == 0.0f && padTop == 0.0f) {
                    drawLayout(textLayout, recordingCanvas);
                    if (copyOffset >= 0) {
                        float overflowLeft = (this.active ? -1 : 1) * copyOffset;
                        recordingCanvas.translate(overflowLeft, 0.0f);
                        drawLayout(textLayout, recordingCanvas);
                        recordingCanvas.translate(-overflowLeft, 0.0f);
                    }
                } else {
                    recordingCanvas.translate(padLeft, padTop);
                    drawLayout(textLayout, recordingCanvas);
                    if (copyOffset >= 0) {
                        float overflowLeft2 = (this.active ? -1 : 1) * copyOffset;
                        recordingCanvas.translate(overflowLeft2, 0.0f);
                        drawLayout(textLayout, recordingCanvas);
                        recordingCanvas.translate(-overflowLeft2, 0.0f);
                    }
                    recordingCanvas.translate(-padLeft, -padTop);
                }
                int borderWidth = this.right - this.left;
                int borderHeight = this.bottom - this.top;
                BorderPaintUnit borderUnit = this.borderState;
                if (borderUnit != null) {
                    borderUnit.setBounds(0, 0, borderWidth, borderHeight);
                    this.borderState.e(recordingCanvas);
                }
            } catch (Throwable t) {
                renderNode.endRecording();
                throw t;
            }
        }
        renderNode.endRecording();
    }
    @Override
    public final void B(int[] position, float width, float height) {
        super.B(position, width, height);
        ShapePaintUnit shapeUnit = this.shapeUnit;
        if (shapeUnit != null) {
            shapeUnit.B(position, width, height);
        }
    }
    public final CharSequence getText() {
        // Null when no layout is set, including while the layout is still deferred.
        Layout layout = this.layout;
        if (layout == null) return null;
        return layout.getText();
    }
    public final TextSelectionController getSelectionController() {
        // Created on first use, which touch, span highlighting and selection all go through, and
        // given the current selection color for its handles.
        if (this.selectionController == null) {
            ElementsServices services = this.services;
            this.selectionController = new TextSelectionController(this, services, services.getExecutor());
            this.selectionController.setHandleColor(this.selectionColor);
        }
        return this.selectionController;
    }
}

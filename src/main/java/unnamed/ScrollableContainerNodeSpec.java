/*
 * Handles the scrollable-container element type, which takes one of two paths. Without a marquee
 * config (hasItems false), updateNodeView drives a ScrollNodeView. It compares the new node data
 * with what the view last held and either rebuilds the scroll views or only updates the overlay.
 * With a marquee config, measureWithContentSource lays out the single text child and leaves the
 * Layout in the SelectionState. preparePaintUnit then turns it into a TextPaintUnit in the same
 * slot, and updatePrepared hands that unit to the view. The plain paint-unit and measure entry
 * points only log that they are unsupported.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import libcore.io.Memory;

public final class ScrollableContainerNodeSpec implements ElementFactory {
    private final Context context;
    private final BaseTextLayoutFactory layoutFactory;

    public ScrollableContainerNodeSpec(Context context, BaseTextLayoutFactory layoutFactory) {
        this.context = context;
        this.layoutFactory = layoutFactory;
    }

    /**
     * Both callers first pass hasValidMarqueeChild, so here the logging branches are reached only
     * if the checks disagree. Returns null only when the child count is not exactly one.
     */
    private static TextTypeOuterClass$TextType extractTextType(IndexedItemProvider items, ElementsServices action) {
        TextTypeOuterClass$TextType textTypeProto = null;
        if (items == null || items.count() != 1) {
            ((TreeProcessorHost) action.L().create()).getLogger().log(LogType.LOG_TYPE_INVALID_FIELD, "ScrollableContainer with marquee config doesn't contain exactly one child", null);
        } else {
            NameTagMessage childNode = items.getItem(0);
            // Logging does not return; the child and its TextType extension are still read below.
            if (!childNode.hasNameChild()) {
                ((TreeProcessorHost) action.L().create()).getLogger().log(LogType.LOG_TYPE_MISSING_FIELD, "ScrollableContainer contains element with no type", null);
            }
            UpbMessageWrapper marqueeChild = childNode.getNameChild();
            MessageFactory4 messageFactory4 = TextTypeOuterClass$TextType.d;
            if (!marqueeChild.hasExtension(messageFactory4)) {
                ((TreeProcessorHost) action.L().create()).getLogger().log(LogType.LOG_TYPE_INVALID_FIELD, "ScrollableContainer with marquee config doesn't contain TextType extension", null);
            }
            textTypeProto = (TextTypeOuterClass$TextType) marqueeChild.getSubMessage(messageFactory4);
        }
        return textTypeProto;
    }

    /**
     * True only when the node has a marquee config and exactly one child that has a name child
     * carrying the TextType extension.
     */
    private static boolean hasValidMarqueeChild(IndexedItemProvider items, ListMessage6 savedScroll) {
        return savedScroll.hasItems() && items != null && items.count() == 1 && items.getItem(0).hasNameChild() && items.getItem(0).getNameChild().hasExtension(TextTypeOuterClass$TextType.d);
    }

    @Override
    public final int getTypeId() {
        return 32;
    }

    @Override
    public final MessageFactory4 getExtension() {
        return ListMessage6.FACTORY;
    }

    @Override
    public final NodeViewInterface createNodeView(NodeTreeProcessor nodeTreeProcessor) {
        return new ScrollNodeView(this.context, nodeTreeProcessor);
    }

    /**
     * Paint units are never built from node data alone for this type; each of these three methods
     * logs and returns null.
     */
    @Override
    public final PaintUnit createPaintUnit(MessageInterface2 nodeData, ElementsServices services) {
        ElementsUtils.logPaintUnitNotImplemented(services);
        return null;
    }

    @Override
    public final PaintUnit createPaintUnitAt(MessageInterface2 nodeData, ElementsServices services, float x, float y, Object measureOutput) {
        ElementsUtils.logPaintUnitNotImplemented(services);
        return null;
    }

    @Override
    public final PaintUnit createDefaultPaintUnit(ElementsServices services) {
        ElementsUtils.logSkipApplyTypeExtensionNotImplemented(services);
        return null;
    }

    /**
     * Only the non-marquee path is handled here; marquee nodes need a measure output and are
     * rejected with false.
     */
    @Override
    public final boolean updateNodeView(MessageInterface2 nodeData, NodeViewInterface nodeViewInterface) {
        boolean isVertical;
        ListMessage6 scrollNodeData = (ListMessage6) nodeData;
        ScrollNodeView scrollNodeView = (ScrollNodeView) nodeViewInterface;
        if (scrollNodeData.hasItems()) {
            ExceptionLogger.logException(LogType.LOG_TYPE_INTERNAL_ERROR, new UnsupportedOperationException("Update should never be called on ScrollableContainerType with marquee config. A measure output is required."), scrollNodeView.getServices().n());
            return false;
        }
        // The orientation enum is read directly from the message memory at offset 12.
        int orientation = EnumNumberHelpers.mapInt3(Memory.peekInt(scrollNodeData.pointer + 12L, false));
        boolean changed = true;
        // This reduces to vertical exactly when the mapped value is 3; for example 0 or 1 gives
        // horizontal.
        if (orientation == 0 || orientation != 3) {
            isVertical = false;
        } else {
            isVertical = true;
        }
        // With no previous data the view counts as changed. A differing index also leaves changed
        // true. An equal index falls through to comparing names, tags and values, and any mismatch
        // sets it back to true.
        CompositeMessageBase compositeMessageBase = scrollNodeView.nodeData;
        if (compositeMessageBase == null) {
            changed = true;
        } else {
            if (compositeMessageBase.getIndex().equals(scrollNodeData.getIndex())) {
                changed = false;
            }
            if (!changed) {
                changed = (compositeMessageBase.getNames().equals(scrollNodeData.getNames()) && compositeMessageBase.getTags().equals(scrollNodeData.getTags()) && compositeMessageBase.getValues().equals(scrollNodeData.getValues())) ? false : true;
            }
        }
        // Rebuild when the orientation flipped, the content changed, or no inner container exists
        // yet. The new orientation is stored first so rebuildScrollViews sees it.
        boolean rebuild = (scrollNodeView.vertical != isVertical) | changed | (!(scrollNodeView.innerContainer != null));
        scrollNodeView.vertical = isVertical;
        if (rebuild) {
            scrollNodeView.rebuildScrollViews(scrollNodeData);
        } else {
            scrollNodeView.updateOverlay(scrollNodeData);
        }
        // The node data is saved after the update so the next call compares against it.
        scrollNodeView.nodeData = scrollNodeData;
        scrollNodeView.post(new TaskRunnable10(scrollNodeView, scrollNodeData, 2, null));
        return true;
    }

    @Override
    public final boolean updatePaintUnit(MessageInterface2 nodeData, PaintUnit paintUnit, Object measureOutput) {
        return false;
    }

    /**
     * Accepts only the TextPaintUnit that preparePaintUnit left as the measure output; anything
     * else is logged and reported as not updated.
     */
    @Override
    public final boolean updatePrepared(NodeViewInterface nodeViewInterface, Object measureOutput) {
        if (measureOutput instanceof TextPaintUnit) {
            ((ScrollNodeView) nodeViewInterface).addPaintUnit((TextPaintUnit) measureOutput);
            return true;
        }
        ExceptionLogger.logException(LogType.LOG_TYPE_INTERNAL_ERROR, new UnsupportedOperationException("updatePrepared does not have a TextPaintUnit as a measureOutput."), ((ScrollNodeView) nodeViewInterface).getServices().n());
        return false;
    }

    /**
     * Measuring without a content source is unsupported and always yields 0 by 0.
     */
    @Override
    public final Size measure(MessageInterface2 nodeData, ElementsServices contentSource, int measureOutput, int measureHeight, boolean isScrollContainer, SelectionState services) {
        ExceptionLogger.logException(LogType.LOG_TYPE_INTERNAL_ERROR, new UnsupportedOperationException("Not implemented - ScrollableContainerNodeView measurement requires a ContentSource."), contentSource.getMeasureCache());
        return new Size(0, 0);
    }

    /**
     * Any invalid child, missing TextType or empty text gives 0 by 0 and leaves bounds2 untouched.
     * Otherwise the width is the size carried in widthSpec and the height is the text layout's
     * height. For example, a 300 px spec with a 48 px tall layout gives 300 by 48.
     */
    @Override
    public final Size measureWithContentSource(MessageInterface2 data, ElementsServices payload, int widthSpec, int heightSpec, boolean mode, SelectionState bounds2, IndexedItemProvider textLayout, Object config, ElementsConfig measureResult) {
        Size measureProto;
        ListMessage6 scrollData = (ListMessage6) data;
        if (!hasValidMarqueeChild(textLayout, scrollData)) {
            measureProto = new Size(0, 0);
        } else {
            TextTypeOuterClass$TextType marqueeTextType = extractTextType(textLayout, payload);
            if (marqueeTextType == null) {
                measureProto = new Size(0, 0);
            } else {
                Layout textLayout2 = this.layoutFactory.createLayout(marqueeTextType, new ImageLoader2(), widthSpec, payload, mode);
                if (TextUtils.isEmpty(textLayout2.getText())) {
                    measureProto = new Size(0, 0);
                } else {
                    // The layout is kept so preparePaintUnit can reuse it instead of laying out
                    // again.
                    bounds2.value = textLayout2;
                    measureProto = new Size(View.MeasureSpec.getSize(widthSpec), textLayout2.getHeight());
                }
            }
        }
        return measureProto;
    }

    /**
     * Always returns true. The Layout left by measuring is replaced with a TextPaintUnit in the
     * same slot, so a repeated call returns at the instanceof check without rebuilding.
     */
    @Override
    public final boolean preparePaintUnit(MessageInterface2 data, ElementsServices left, IndexedItemProvider averageDigitWidth, int length, int cellLength, int cc, int hg, boolean inverse, UpbMessageWrapper units, SelectionState size, int buffer) {
        ListMessage6 scrollData = (ListMessage6) data;
        if (hasValidMarqueeChild(averageDigitWidth, scrollData)) {
            if (size.value instanceof TextPaintUnit) {
                return true;
            }
            TextTypeOuterClass$TextType marqueeTextType = extractTextType(averageDigitWidth, left);
            if (marqueeTextType == null) {
                return true;
            }
            Object maybeLayout = size.value;
            // Without a stored layout, the text is laid out at exactly cc - length wide
            // (1073741824 is MeasureSpec.EXACTLY). For example, length 10 and cc 310 give an exact
            // 300 px spec.
            Layout textLayout = maybeLayout != null ? (Layout) maybeLayout : this.layoutFactory.createLayout(marqueeTextType, new ImageLoader2(), View.MeasureSpec.makeMeasureSpec(cc - length, 1073741824), left, inverse);
            BaseTextLayoutFactory baseTextLayoutFactory = this.layoutFactory;
            boolean isModeThree = false;
            // Only a buffer value of 3 sets the first flag of the paint unit.
            if (buffer == 3) {
                isModeThree = true;
            }
            TextPaintUnit paintUnit = new TextPaintUnit(baseTextLayoutFactory, isModeThree, true, left);
            // Lazily wrap the optional config; its offset depends on the message layout
            if (scrollData.marqueeConfig == null && (Memory.peekByte(scrollData.pointer + 9L) & 2) != 0) {
                scrollData.marqueeConfig = new UpbMarqueeConfig(scrollData.getMessage(true != CompositeMessageBase.wideOffsets ? 40 : 64, MarqueeConfigType.INSTANCE));
            }
            // Nodes without the optional config get MarqueeConfig.DEFAULT, so the paint unit's
            // config is never null.
            paintUnit.marqueeConfig = scrollData.marqueeConfig == null ? MarqueeConfig.DEFAULT : scrollData.marqueeConfig;
            paintUnit.setTextLayout(marqueeTextType, textLayout);
            // The bounds start at 0,0 and span cc by hg, so length does not shift the unit's left
            // edge.
            paintUnit.setBounds(0, 0, cc, hg);
            paintUnit.readProperties(units);
            paintUnit.updateRenderNode();
            size.value = paintUnit;
            return true;
        }
        return true;
    }
}

/*
 * Implements ElementFactory with behaviour chosen by a case number fixed at construction: case 0
 * pairs with PrimaryViewMessage and any other value pairs with SecondaryViewMessage. Methods that
 * take a message first cast it to the type for their case, so a message of the other type fails
 * with ClassCastException. Only getTypeDescriptor and shouldApplyType give results that depend on
 * the case. Neither paint-unit creation method returns a unit; createDefaultPaintUnit does.
 */
package unnamed;

import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

public final class PaintUnitFactory3 implements ElementFactory {
    /**
     * Value 0 selects the primary branch; every other value, negatives included, falls to the
     * default branch.
     */
    private final int caseId;

    public PaintUnitFactory3(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public int getDepth() {
        // Both branches yield 16, so depth is the same for every case number.
        return switch (this.caseId) {
            case 0 -> 16;
            default -> 16;
        };
    }

    @Override
    public MessageFactory4 getTypeDescriptor() {
        // The factory chosen here must match the message type that the other methods cast to for
        // the same case.
        return switch (this.caseId) {
            case 0 -> {
                yield PrimaryViewMessage.FACTORY;
            }
            default -> {
                yield SecondaryViewMessage.FACTORY;
            }
        };
    }

    @Override
    public NodeViewInterface createNodeView(NodeTreeProcessor nodeTreeProcessor) {
        // Builds a new NodeView bound to the given processor on every call, whatever the case.
        return switch (this.caseId) {
            case 0 -> {
                yield new NodeView(nodeTreeProcessor);
            }
            default -> {
                yield new NodeView(nodeTreeProcessor);
            }
        };
    }

    @Override
    public PaintUnit createPaintUnit(MessageInterface2 messageInterface2, ElementsServices elementsServices) {
        // This method never returns normally: the cast runs first, so a mismatched message gives
        // ClassCastException, and otherwise UnsupportedOperationException follows.
        switch (this.caseId) {
            case 0 -> {
                PrimaryViewMessage message = (PrimaryViewMessage) messageInterface2;
                throw new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension should be use" + "d instead");
            }
            default -> {
                SecondaryViewMessage message = (SecondaryViewMessage) messageInterface2;
                throw new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension should be use" + "d instead");
            }
        }
    }

    @Override
    public PaintUnit createPaintUnitWithBounds(MessageInterface2 messageInterface2, ElementsServices elementsServices, float f, float f2, Object obj) {
        // The bounds and the extra object are ignored, and the call goes to createPaintUnit, so
        // this throws in the same way.
        return switch (this.caseId) {
            case 0 -> {
                yield createPaintUnit(messageInterface2, elementsServices);
            }
            default -> {
                yield createPaintUnit(messageInterface2, elementsServices);
            }
        };
    }

    @Override
    public PaintUnit createDefaultPaintUnit(ElementsServices elementsServices) {
        // Each call returns a fresh ShapePaintUnit, so callers do not share an instance.
        return switch (this.caseId) {
            case 0 -> {
                yield new ShapePaintUnit();
            }
            default -> {
                yield new ShapePaintUnit();
            }
        };
    }

    @Override
    public boolean shouldSkipApply(MessageInterface2 messageInterface2, NodeViewInterface nodeViewInterface) {
        // The result is always false; the cast only checks that the message has the expected type.
        switch (this.caseId) {
            case 0 -> {
                PrimaryViewMessage message = (PrimaryViewMessage) messageInterface2;
            }
            default -> {
                SecondaryViewMessage message = (SecondaryViewMessage) messageInterface2;
            }
        }
        return false;
    }

    @Override
    public boolean shouldApplyType(MessageInterface2 messageInterface2, PaintUnit paintUnit, Object obj) {
        // Only case 0 yields true; for example, caseId 3 casts to SecondaryViewMessage and yields
        // false.
        return switch (this.caseId) {
            case 0 -> {
                PrimaryViewMessage message = (PrimaryViewMessage) messageInterface2;
                yield true;
            }
            default -> {
                SecondaryViewMessage message = (SecondaryViewMessage) messageInterface2;
                yield false;
            }
        };
    }

    @Override
    public boolean isHandled(NodeViewInterface nodeViewInterface, Object obj) {
        return false;
    }

    @Override
    public Size getMinSize(MessageInterface2 messageInterface2, ElementsServices elementsServices, int i, int i2, boolean z, SelectionState selectionState) {
        // Both branches return the same helper value, and the size arguments have no effect.
        return switch (this.caseId) {
            case 0 -> {
                yield ElementsUtils.getUnsupportedSize();
            }
            default -> {
                yield ElementsUtils.getUnsupportedSize();
            }
        };
    }

    @Override
    public Size getMaxSize(MessageInterface2 messageInterface2, ElementsServices elementsServices, int i, int i2, boolean z, SelectionState selectionState, MeasureSpec measureSpec, Object obj, ElementsOptions elementsOptions) {
        // The measure spec, options and other arguments do not affect the result.
        return switch (this.caseId) {
            case 0 -> {
                yield ElementsUtils.getUnsupportedSizeFallback();
            }
            default -> {
                yield ElementsUtils.getUnsupportedSizeFallback();
            }
        };
    }

    @Override
    public boolean canApplyLayout(MessageInterface2 messageInterface2, ElementsServices elementsServices, MeasureSpec measureSpec, int i, int i2, int i3, int i4, boolean z, UpbMessageWrapper upbMessageWrapper, SelectionState selectionState, int i5) {
        // Layout is accepted for every combination of arguments.
        return true;
    }
}

/*
 * Element factory that renders every element with a CanvasOverlayUnit hosted in a
 * PaintUnitHostView, casting each message to ListMessage6. Units are either created fresh or
 * recycled: obtainPaintUnit and both release checks reuse a CanvasOverlayUnit after invalidating
 * it. bindUnit detaches the view's current unit before attaching the new one. Measuring returns
 * ElementsUtils' unsupported sizes, and layout is allowed everywhere.
 */
package unnamed;

import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

public final class PaintUnitFactory2 implements ElementFactory {

  @Override
  public final int getViewType() {
    return 0;
  }

  @Override
  public final MessageFactory4 getModel() {
    return ListMessage6.FACTORY;
  }

  @Override
  public final NodeViewInterface createView(NodeTreeProcessor processor) {
    return new PaintUnitHostView(processor, new CanvasOverlayUnit());
  }

  @Override
  public final PaintUnit createPaintUnit(MessageInterface2 base, ElementsServices services) {
    // The cast throws ClassCastException when base is not a ListMessage6, even though the new unit
    // does not read it.
    ListMessage6 data = (ListMessage6) base;
    return new CanvasOverlayUnit();
  }

  @Override
  public final PaintUnit obtainPaintUnit(
      MessageInterface2 base,
      ElementsServices services,
      float parentWidth,
      float parentHeight,
      Object reusableMaybe) {
    PaintUnit result;
    ListMessage6 data = (ListMessage6) base;
    // A matching unit is invalidated and then reused; null or any other type leads to a new unit.
    if (reusableMaybe instanceof CanvasOverlayUnit) {
      CanvasOverlayUnit unit = (CanvasOverlayUnit) reusableMaybe;
      unit.invalidate();
      result = unit;
    } else {
      result = new CanvasOverlayUnit();
    }
    return result;
  }

  @Override
  public final PaintUnit initServices(ElementsServices services) {
    // Callers get null from this path; the services are only passed to the logging helper.
    ElementsUtils.logSkipApplyTypeExtensionNotImplemented(services);
    return null;
  }

  /** Invalidates the unit if it is a {@link CanvasOverlayUnit}; returns whether it was one. */
  public static final boolean releaseIfPaintUnit(PaintUnit paintUnit) {
    // Both canReleaseView and canReleaseUnit rely on this check, so releasing a unit also
    // invalidates it.
    boolean isPaintUnit = paintUnit instanceof CanvasOverlayUnit;
    if (isPaintUnit) {
      ((CanvasOverlayUnit) paintUnit).invalidate();
    }
    return isPaintUnit;
  }

  @Override
  public final boolean canReleaseView(MessageInterface2 base, NodeViewInterface view) {
    ListMessage6 message = (ListMessage6) base;
    // The view can be released only while its embedded unit is a CanvasOverlayUnit; the cast
    // throws if the view is not a PaintUnitHostView.
    return releaseIfPaintUnit(((PaintUnitHostView) view).embeddedUnit);
  }

  @Override
  public final boolean canReleaseUnit(
      MessageInterface2 base, PaintUnit paintUnit, Object reusableMaybe) {
    ListMessage6 message = (ListMessage6) base;
    return releaseIfPaintUnit(paintUnit);
  }

  @Override
  public final boolean bindUnit(NodeViewInterface nodeView, Object paintUnit) {
    PaintUnitHostView view = (PaintUnitHostView) nodeView;
    if (paintUnit instanceof CanvasOverlayUnit) {
      CanvasOverlayUnit unit = (CanvasOverlayUnit) paintUnit;
      // The old unit's owner is cleared first so that only the new unit points at this view. The
      // new unit is then sized to the view's current width and height and given the view's layer.
      view.embeddedUnit.setOwner(null);
      unit.setBounds(0, 0, view.getWidth(), view.getHeight());
      unit.setOwner(view);
      unit.layer = view.layer;
      view.embeddedUnit = unit;
    }
    // Returns true even when paintUnit is not a CanvasOverlayUnit and nothing was bound.
    return true;
  }

  @Override
  public final Size measure(
      MessageInterface2 base,
      ElementsServices services,
      int offset,
      int width,
      boolean fixedHeight,
      SelectionState selectionState) {
    // No size is computed from width or offset; both measure paths return ElementsUtils'
    // unsupported-size values.
    return ElementsUtils.getUnsupportedSize();
  }

  @Override
  public final Size measureLayout(
      MessageInterface2 base,
      ElementsServices services,
      int offset,
      int width,
      boolean fixedHeight,
      SelectionState selectionState,
      IndexedItemProvider itemProvider,
      Object paintUnit,
      ElementsConfig config) {
    return ElementsUtils.getUnsupportedSizeFallback();
  }

  @Override
  public final boolean allowLayout(
      MessageInterface2 base,
      ElementsServices services,
      IndexedItemProvider itemProvider,
      int offset,
      int width,
      int height,
      int index,
      boolean fixedHeight,
      UpbMessageWrapper parentEntry,
      SelectionState selectionState,
      int deviceType) {
    // Layout is accepted for every index, size and selection state.
    return true;
  }
}

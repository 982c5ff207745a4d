/*
 * Supplies swipe nodes to the elements framework. It creates SwipeNodeView instances, and on bind
 * it copies up to four handler submessages from the LayoutMessage into them, using the default
 * message for any that is absent. Paint units are not supported: each paint-unit method logs and
 * returns null, and both measure methods return the unsupported size values. Node views can be
 * reused for any node, paint units are never recycled, and layoutFits accepts every layout.
 */
package unnamed;

import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import libcore.io.Memory;

/** The factory responsible for creating and managing this element's views. */
public final class SwipeElementFactory implements ElementFactory {
  @Override
  public int getElementType() {
    return 0;
  }

  @Override
  public MessageFactory4 getSpecType() {
    return LayoutMessage.FACTORY;
  }

  @Override
  public NodeViewInterface createNodeView(NodeTreeProcessor nodeTreeProcessor) {
    return new SwipeNodeView(nodeTreeProcessor);
  }

  @Override
  public PaintUnit createPaintUnit(
      MessageInterface2 message, ElementsServices elementsServices) {
    ElementsUtils.logPaintUnitNotImplemented(elementsServices);
    return null;
  }

  @Override
  public PaintUnit createPaintUnitWithSize(
      MessageInterface2 message,
      ElementsServices elementsServices,
      float availableWidth,
      float availableHeight,
      Object obj) {
    ElementsUtils.logPaintUnitNotImplemented(elementsServices);
    return null;
  }

  @Override
  public PaintUnit createPaintUnitForServices(ElementsServices elementsServices) {
    ElementsUtils.logSkipApplyTypeExtensionNotImplemented(elementsServices);
    return null;
  }

  /**
   * Returns true in every case; the casts require the message to be a LayoutMessage and the view a
   * SwipeNodeView.
   */
  @Override
  public boolean bindNodeView(MessageInterface2 message, NodeViewInterface nodeView) {
    var untypedSpec = (LayoutMessage) message;
    var nodeView2 = (SwipeNodeView) nodeView;
    // Each handler is read from native memory when its presence bit is set; the field offsets
    // differ between the 32-bit and 64-bit layouts.
    if (untypedSpec.primary == null && (Memory.peekByte(untypedSpec.address + 8L) & 2) != 0) {
      // A submessage is wrapped only on first use and cached on the message, so later binds reuse
      // it. Presence bits in the byte at address+8 are 2 for primary, 1 for secondary, 4 for
      // tertiary and 8 for quaternary; the primary offset is 24 on 64-bit and 16 on 32-bit.
      untypedSpec.primary =
          new UpbMessageWrapper(
              untypedSpec.getSubmessage(
                  true != NativeArch.is64Bit ? 16 : 24, MessageLayouts.DEFAULT_LAYOUT));
    }
    // Every bind overwrites all four fields, with the default message where a handler is absent,
    // so a reused view never keeps a handler from an earlier node.
    nodeView2.primaryBounds =
        untypedSpec.primary == null ? DefaultMessages.DEFAULT_MESSAGE : untypedSpec.primary;
    if (untypedSpec.secondary == null && (Memory.peekByte(untypedSpec.address + 8L) & 1) != 0) {
      untypedSpec.secondary =
          new UpbMessageWrapper(
              untypedSpec.getSubmessage(
                  true != NativeArch.is64Bit ? 12 : 16, MessageLayouts.DEFAULT_LAYOUT));
    }
    nodeView2.secondaryBounds =
        untypedSpec.secondary == null ? DefaultMessages.DEFAULT_MESSAGE : untypedSpec.secondary;
    if (untypedSpec.tertiary == null && (Memory.peekByte(untypedSpec.address + 8L) & 4) != 0) {
      untypedSpec.tertiary =
          new UpbMessageWrapper(
              untypedSpec.getSubmessage(
                  true != NativeArch.is64Bit ? 20 : 32, MessageLayouts.DEFAULT_LAYOUT));
    }
    nodeView2.tertiaryBounds =
        untypedSpec.tertiary == null ? DefaultMessages.DEFAULT_MESSAGE : untypedSpec.tertiary;
    if (untypedSpec.quaternary == null && (Memory.peekByte(untypedSpec.address + 8L) & 8) != 0) {
      // The test is written with == rather than != here, so the quaternary offset is 40 on 64-bit
      // and 24 on 32-bit.
      untypedSpec.quaternary =
          new UpbMessageWrapper(
              untypedSpec.getSubmessage(
                  true == NativeArch.is64Bit ? 40 : 24, MessageLayouts.DEFAULT_LAYOUT));
    }
    nodeView2.quaternaryBounds =
        untypedSpec.quaternary == null ? DefaultMessages.DEFAULT_MESSAGE : untypedSpec.quaternary;
    return true;
  }

  /**
   * Returning false means an existing paint unit is never reused for a new spec.
   */
  @Override
  public boolean canRecycle(MessageInterface2 spec, PaintUnit paintUnit, Object obj) {
    return false;
  }

  /**
   * Any SwipeNodeView may be rebound to another node; this relies on bindNodeView resetting all
   * four handler fields.
   */
  @Override
  public boolean isNodeReusable(NodeViewInterface nodeView, Object obj) {
    return true;
  }

  @Override
  public Size measureWidth(
      MessageInterface2 message,
      ElementsServices elementsServices,
      int minWidth,
      int maxWidth,
      boolean endless,
      SelectionState selectionState) {
    return ElementsUtils.getUnsupportedSize();
  }

  @Override
  public Size measureHeight(
      MessageInterface2 message,
      ElementsServices elementsServices,
      int parentWidth,
      int minHeight,
      boolean endless,
      SelectionState selectionState,
      IndexedItemProvider indexedItemProvider,
      Object measurementId,
      ElementsConfig config) {
    return ElementsUtils.getUnsupportedSizeFallback();
  }

  /**
   * Accepts the layout whatever sizes and state are passed.
   */
  @Override
  public boolean layoutFits(
      MessageInterface2 message,
      ElementsServices elementsServices,
      IndexedItemProvider indexedItemProvider,
      int availableWidth,
      int availableHeight,
      int maxWidth,
      int maxHeight,
      boolean x,
      UpbMessageWrapper spec,
      SelectionState selectionState,
      int containerWidth) {
    return true;
  }
}

/*
 * Builds and updates path shapes for view type 4, always as PathShapeNode objects scaled by the
 * display density. A node is filled in one of three ways: from a PathMessage, by copying another
 * PathShapeNode passed as context, or in decodePath from a packed path buffer in native memory.
 * decodePath rebuilds the android Path verb by verb from that buffer when the runtime provides
 * one; otherwise it loads from the message. It then applies bounds, active state and properties,
 * and returns the node through selectionState.value. Size measurement is not supported and returns
 * the fallback sizes from ElementsUtils.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Build;
import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.shape.ShapePathJni;

import libcore.io.Memory;

/** The elements interface for Path. */
public final class PathElementsFactory implements ElementFactory {

  @Override
  public int getViewType() {
    return 4;
  }

  @Override
  public MessageFactory4 getDefaultProps() {
    return PathMessage.FACTORY;
  }

  @Override
  public NodeViewInterface createNodeView(NodeTreeProcessor nodeTreeProcessor) {
    // The constructor flag is false for node views and true for standalone paint units. In
    // decodePath it is true only when viewportBits is 3.
    PathShapeNode pathShapeNode = new PathShapeNode(false);
    // The scale is set before any path is loaded, because decodePath transforms the built path by
    // shapeNode.scale.
    pathShapeNode.setScale(densityOf(nodeTreeProcessor.getServices()));
    return new PathShapeNodeBridge(nodeTreeProcessor, pathShapeNode);
  }

  @Override
  public PaintUnit createPaintUnit(
      MessageInterface2 opaqueMsg,
      ElementsServices services
  ) {
    PathMessage pathMsg = (PathMessage) opaqueMsg;
    PathShapeNode shapeNode = new PathShapeNode(true);
    shapeNode.setScale(densityOf(services));
    shapeNode.loadPath(pathMsg);

    return shapeNode;
  }

  @Override
  public PaintUnit createPaintUnitWithBounds(
      MessageInterface2 msg,
      ElementsServices services,
      float w,
      float h,
      Object parent) {
    // The bounds and parent are ignored; the unit is built exactly as in createPaintUnit.
    return createPaintUnit(msg, services);
  }

  @Override
  public PaintUnit prepareContext(ElementsServices services) {
    ElementsUtils.logSkipApplyTypeExtensionNotImplemented(services);
    // No context object exists for this type, so callers receive null after the skip is logged.
    return null;
  }

  @Override
  public boolean updatePaintUnit(MessageInterface2 opaqueMsg, PaintUnit unit, Object context) {
    PathMessage msg = (PathMessage) opaqueMsg;
    // A context node takes precedence over the message. A unit that is not a PathShapeNode is left
    // unchanged, yet true is still returned.
    if (unit instanceof PathShapeNode) {
      PathShapeNode pathNode = (PathShapeNode) unit;
      if (context instanceof PathShapeNode) {
        pathNode.copyFrom((PathShapeNode) context);
      } else {
        pathNode.loadPath(msg);
      }
    }
    return true;
  }

  @Override
  public boolean updateNodeView(MessageInterface2 opaqueMsg, NodeViewInterface nodeView) {
    PathMessage msg = (PathMessage) opaqueMsg;
    // The view must be a MutablePaintUnitView wrapping a PathShapeNode; any other view fails with
    // a ClassCastException.
    PathShapeNode pathNode = (PathShapeNode) ((MutablePaintUnitView) nodeView).paintUnit;
    pathNode.loadPath(msg);
    return true;
  }

  @Override
  public boolean restoreNodeView(NodeViewInterface view, Object context) {
    MutablePaintUnitView paintUnit = (MutablePaintUnitView) view;
    // Any context that is not a PathShapeNode leaves the view as it is.
    if (context instanceof PathShapeNode) {
      PathShapeNode contextPathShapeNode = (PathShapeNode) context;
      PathShapeNode pathShapeNode = (PathShapeNode) paintUnit.paintUnit;
      pathShapeNode.copyFrom(contextPathShapeNode);
    }
    return true;
  }

  @Override
  public Size measureSize(
      MessageInterface2 msg,
      ElementsServices services,
      int widthMeasureSpec,
      int heightMeasureSpec,
      boolean intrinsicWidth,
      SelectionState selectionState) {
    return ElementsUtils.getUnsupportedSize();
  }

  @Override
  public Size measureSizeWithLayout(
      MessageInterface2 msg,
      ElementsServices services,
      int widthMeasureSpec,
      int heightMeasureSpec,
      boolean intrinsicWidth,
      SelectionState selectionState,
      IndexedItemProvider indexedItemProvider,
      Object contextLayout,
      ElementsConfig config) {
    return ElementsUtils.getUnsupportedSizeFallback();
  }

  @Override
  public boolean decodePath(
      MessageInterface2 msg,
      ElementsServices services,
      IndexedItemProvider indexedItemProvider,
      int left,
      int top,
      int right,
      int bottom,
      boolean selected,
      UpbMessageWrapper props,
      SelectionState selectionState,
      int viewportBits) {
    // Only the exact value 3 selects the true flag; every other value, including values with more
    // bits set, selects false.
    boolean isClient =
        viewportBits == 3;
    PathMessage pathMsg = (PathMessage) msg;
    PathShapeNode shapeNode =
        new PathShapeNode(isClient);
    shapeNode.setScale(densityOf(services));

    // Only an ElementsRuntimeImpl processor supplies the shared buffer pointer, read from its
    // field j. Any other processor leaves the pointer at 0, which forces the message fallback.
    Object nativeViewProcessor = services.getViewProcessor().get();
    long gptrSharedBuffer = 0L;
    if (nativeViewProcessor instanceof ElementsRuntimeImpl) {
      ElementsRuntimeImpl runtime = (ElementsRuntimeImpl) nativeViewProcessor;
      gptrSharedBuffer = runtime.j.c();
    }

    boolean pathBuilt = false;
    long pathDataPtr = 0;
    int pathDataSize = 0;
    if (gptrSharedBuffer != 0L) {
      pathDataPtr = ShapePathJni.jniGetNodePathDataPtr(gptrSharedBuffer);
      pathDataSize = ShapePathJni.jniGetNodePathDataSize(gptrSharedBuffer);
    }
    // The buffer is decoded only when both the data pointer and the size are usable; otherwise the
    // node loads from pathMsg.
    if (pathDataPtr != 0L && pathDataSize > 0) {
      Path path = shapeNode.path;
      // The path is cleared first, so a decode that fails part way leaves an empty path instead of
      // a partial one.
      path.rewind();

      // The buffer holds a 16-byte header and the verbs, followed by the points and the conic
      // weights.
      boolean ok = false;
      if (pathDataPtr != 0L && pathDataSize >= 16) {
        // The low 16 bits of the first int hold the path type and the high 16 bits hold the verb
        // count. For example, 0x00030001 gives type 1 and 3 verbs.
        int sig = Memory.peekInt(pathDataPtr, false);
        char pathType = (char) sig;
        int verbCount = sig >>> 16;
        // A char is never negative, so this accepts types 1 through 242 only.
        if (pathType <= 0 || pathType > 242) {
          ok = false;
        } else {
          // The remaining header ints, at offsets 4, 8 and 12, hold the point count, the conic
          // weight count and the byte offset of the points.
          int pointCount = Memory.peekInt(pathDataPtr + 4L, false);
          int conicCount = Memory.peekInt(pathDataPtr + 8L, false);
          int pointsOffset = Memory.peekInt(pathDataPtr + 12L, false);
          // Each point is two 4-byte floats and each weight is one 4-byte float, and the long
          // arithmetic keeps a large count from overflowing. Example: offset 24, 3 points and 1
          // conic give 24 + (6 + 1) * 4 = 52 bytes.
          long expectedSize = pointsOffset + ((long) pointCount * 2 + conicCount) * 4;

          // The points must start after the 16-byte header plus one byte per verb, and the points
          // and weights must end within pathDataSize.
          if (verbCount <= 0
              || pointCount < 0
              || conicCount < 0
              || pointsOffset < verbCount + 16
              || expectedSize > pathDataSize) {
            ok = false;
          } else {
            long pointsPtr = pathDataPtr + pointsOffset;
            long verbsPtr = pathDataPtr + 16;
            // The conic weights follow the last point at 8 bytes per point.
            long conicWeightsPtr = pointsPtr + pointCount * 8L;

            ok = true;
            // lastX/lastY track the current point, which is the start point for the quad fallback
            // of a conic. moveX/moveY hold the contour start, which close returns to.
            float lastX = 0.0f;
            float lastY = 0.0f;
            float moveX = 0.0f;
            float moveY = 0.0f;

            // Verb bytes 0 to 5 mean move, line, quad, conic, cubic and close. pointCount and
            // conicCount shrink as data is consumed. A verb needing more than remains, or an
            // unknown byte, sets ok to false, rewinds the path and stops the loop.
            for (int i = 0; i < verbCount; ++i) {
              byte cmd = Memory.peekByte(verbsPtr + i);
              if (cmd == 0) {
                if (pointCount <= 0) {
                  ok = false;
                  path.rewind();
                  break;
                }
                moveX = Float.intBitsToFloat(Memory.peekInt(pointsPtr, false));
                moveY = Float.intBitsToFloat(Memory.peekInt(pointsPtr + 4, false));
                path.moveTo(moveX, moveY);
                pointCount--;
                pointsPtr += 8;
                lastX = moveX;
                lastY = moveY;
              } else if (cmd == 1) {
                if (pointCount <= 0) {
                  ok = false;
                  path.rewind();
                  break;
                }
                lastX = Float.intBitsToFloat(Memory.peekInt(pointsPtr, false));
                lastY = Float.intBitsToFloat(Memory.peekInt(pointsPtr + 4, false));
                path.lineTo(lastX, lastY);
                pointCount--;
                pointsPtr += 8;
              } else if (cmd == 2) {
                if (pointCount < 2) {
                  ok = false;
                  path.rewind();
                  break;
                }
                float cp1x = Float.intBitsToFloat(Memory.peekInt(pointsPtr, false));
                float cp1y = Float.intBitsToFloat(Memory.peekInt(pointsPtr + 4, false));
                float x2 = Float.intBitsToFloat(Memory.peekInt(pointsPtr + 8, false));
                float y2 = Float.intBitsToFloat(Memory.peekInt(pointsPtr + 12, false));
                path.quadTo(cp1x, cp1y, x2, y2);
                pointCount -= 2;
                pointsPtr += 16;
                lastX = x2;
                lastY = y2;
              } else if (cmd == 3) {
                if (pointCount < 2 || conicCount <= 0) {
                  ok = false;
                  path.rewind();
                  break;
                }
                float cpx = Float.intBitsToFloat(Memory.peekInt(pointsPtr, false));
                float cpy = Float.intBitsToFloat(Memory.peekInt(pointsPtr + 4, false));
                float x2 = Float.intBitsToFloat(Memory.peekInt(pointsPtr + 8, false));
                float y2 = Float.intBitsToFloat(Memory.peekInt(pointsPtr + 12, false));
                pointCount -= 2;
                pointsPtr += 16;
                float weight = Float.intBitsToFloat(Memory.peekInt(conicWeightsPtr, false));
                conicWeightsPtr += 4;
                conicCount--;

                // Path.conicTo exists from API 34. Earlier versions approximate the conic with
                // quads that start at lastX/lastY.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                  path.conicTo(cpx, cpy, x2, y2, weight);
                } else {
                  PathBufferReader.appendConicAsQuads(
                      path, lastX, lastY, cpx, cpy, x2, y2, weight, 2);
                }
                lastX = x2;
                lastY = y2;
              } else if (cmd == 4) {
                if (pointCount < 3) {
                  ok = false;
                  path.rewind();
                  break;
                }
                float c1x = Float.intBitsToFloat(Memory.peekInt(pointsPtr, false));
                float c1y = Float.intBitsToFloat(Memory.peekInt(pointsPtr + 4, false));
                float c2x = Float.intBitsToFloat(Memory.peekInt(pointsPtr + 8, false));
                float c2y = Float.intBitsToFloat(Memory.peekInt(pointsPtr + 12, false));
                float x2 = Float.intBitsToFloat(Memory.peekInt(pointsPtr + 16, false));
                float y2 = Float.intBitsToFloat(Memory.peekInt(pointsPtr + 20, false));
                pointsPtr += 24;
                path.cubicTo(c1x, c1y, c2x, c2y, x2, y2);
                pointCount -= 3;
                lastX = x2;
                lastY = y2;
              } else if (cmd == 5) {
                // Close consumes no points.
                path.close();
                // Closing returns the current point to the start of the contour.
                lastX = moveX;
                lastY = moveY;
              } else {
                ok = false;
                path.rewind();
                break;
              }
            }
          }
        }
      } else {
        ok = false;
      }
      pathBuilt = ok;

      // pathValid records the outcome. After a failure the path is empty and pathValid is false.
      shapeNode.pathValid = pathBuilt;

      if (pathBuilt) {
        float scale = shapeNode.scale;
        // The points are stored unscaled, so the density scale is applied once to the finished
        // path. For example, density 2 doubles every coordinate; scale 1 skips the transform.
        if (scale != 1f) {
          Matrix nativeViewProcessor2 = shapeNode.matrix;
          nativeViewProcessor2.setScale(scale, scale);
          path.transform(nativeViewProcessor2);
        }
      }

      // The revision is bumped and the node invalidated even when the decode failed.
      shapeNode.revision++;
      shapeNode.invalidate();
    } else {
      shapeNode.loadPath(pathMsg);
    }

    // Bounds, active state and properties are applied in both the buffer branch and the message
    // branch.
    shapeNode.setBounds(left, top, right, bottom);
    shapeNode.setActive(selected);
    shapeNode.readProperties(props);

    // The node reaches the caller through selectionState; the method returns true in every case.
    selectionState.value = shapeNode;

    return true;
  }

  /** Returns the display density of the services' context, or 1 when there is no context. */
  private static float densityOf(ElementsServices services) {
    return services.getContext() == null
        ? 1.0f
        : services.getContext().getResources().getDisplayMetrics().density;
  }
}

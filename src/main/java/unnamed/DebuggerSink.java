/*
 * One Consumer class whose behavior is picked by kind at construction, with owner and sink holding
 * different types for each kind. Kinds 0 and 1 take the (screen offset, ViewNode) pairs that
 * DebuggerUtils.walkNodes produces. Kind 0 gathers DebuggerInfo objects into an ElementsSink by
 * normalized id. Kind 1 appends their protos, plus a per-node ElementProto with screen bounds, to
 * a proto builder. Kind 2 posts a PlayerError to an ElementsView handler, and any other kind hands
 * a SegmentErrorException to the coordinator of a PlayerResponseCache.
 */
package unnamed;
import androidx.core.util.Consumer;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Pair;

import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class DebuggerSink implements Consumer {
  public final Object owner;
  public final Object sink;
  /**
   * Values 0 and 1 walk nodes, 2 handles a PlayerError, and any other value handles a
   * SegmentErrorException; the casts applied to the argument, owner and sink all depend on it.
   */
  private final int kind;

  @SuppressWarnings("unchecked")
  @Override
  public void accept(Object ito) {
    switch (this.kind) {
      case 0 -> {
        var pair = (Pair<int[], ViewNode>) ito;
        var flags = DebuggerUtils.NO_FLAGS;
        ViewNode node = pair.second;
        var debugData = node.getDebugData();
        if (debugData instanceof DebuggerInfo info) {
          var elementsSink = (ElementsSink) owner;
          Set<String> seenIds = (Set<String>) sink;
          // A leaf info registers itself, while an info with children registers only its non-null
          // children and not itself. Set.add returns false for a repeated normalized key, so the
          // first entry for a key wins; two nodes with the same id are put only once.
          if (info.children.isEmpty()) {
            String debuggerId = info.debuggerId;
            String key = IdStrings.normalize(debuggerId);
            if (seenIds.add(key)) {
              elementsSink.put(key, debugData);
            }
          } else {
            var newDebuggerInfos = info.children;
            for (var child : newDebuggerInfos) {
              if (child == null) {
                continue;
              }
              String childId = child.debuggerId;
              String childKey = IdStrings.normalize(childId);
              if (seenIds.add(childKey)) {
                elementsSink.put(childKey, child);
              }
            }
          }
        }
      }
      case 1 -> {
        var pair = (Pair<int[], ViewNode>) ito;
        var flags = StoreHost.DEFAULT_FLAGS;
        int[] offset = pair.first;
        ViewNode node = pair.second;
        Object debugData = node.getDebugData();
        if (debugData instanceof DebuggerInfo info) {
          var builder = (GeneratedMessageLite.Builder) sink;
          // This follows the same leaf-or-children rule as kind 0 but without de-duplication, so
          // repeated infos add repeated entries.
          if (info.children.isEmpty()) {
            ProtoWrapper proto = info.getProto();
            builder.addEntry(proto);
          } else {
            var children = info.children;
            for (var child : children) {
              if (child == null) {
                continue;
              }
              var childProto = child.getProto();
              var childBuilder = (GeneratedMessageLite.Builder) sink;
              childBuilder.addEntry(childProto);
            }
          }
        }
        // Whether an element entry is built depends only on the node having a key, not on whether
        // it carries a DebuggerInfo.
        String key = node.getKey();
        ElementProto element = null;
        if (key != null) {
          GeneratedMessageLite.Builder elementBuilder = ElementProto.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(elementBuilder);
          var elementProto = (ElementProto) BuilderAccess.instance(elementBuilder);
          elementProto.bitField0_ |= 1;
          elementProto.id_ = key;
          Rect bounds = node.getBounds();
          GeneratedMessageLite.Builder rectBuilder = RectProto.DEFAULT_INSTANCE.newBuilderForType();
          // Node bounds are local to the host, so the host's screen offset is added. For example,
          // offset [100, 200] with left 10, top 20 and width 50 gives x 110, y 220 and width 50.
          int x = offset[0] + bounds.left;
          BuilderAccess.copyOnWrite(rectBuilder);
          var rectX = (RectProto) BuilderAccess.instance(rectBuilder);
          rectX.bitField0_ |= 1;
          rectX.x_ = x;
          int y = offset[1] + bounds.top;
          BuilderAccess.copyOnWrite(rectBuilder);
          var rect = (RectProto) BuilderAccess.instance(rectBuilder);
          rect.bitField0_ |= 2;
          rect.y_ = y;
          float width = bounds.width();
          BuilderAccess.copyOnWrite(rectBuilder);
          rect = (RectProto) BuilderAccess.instance(rectBuilder);
          rect.bitField0_ |= 4;
          rect.width_ = width;
          float height = bounds.height();
          BuilderAccess.copyOnWrite(rectBuilder);
          rect = (RectProto) BuilderAccess.instance(rectBuilder);
          rect.bitField0_ |= 8;
          rect.height_ = height;
          var rectProto = (RectProto) rectBuilder.build();
          BuilderAccess.copyOnWrite(elementBuilder);
          elementProto = (ElementProto) BuilderAccess.instance(elementBuilder);
          elementProto.bounds_ = rectProto;
          elementProto.bitField0_ |= 2;
          ViewAttributes attributes = node.getAttributes();
          // Each edge proto is set only when buildEdges returns non-null; margin, padding and
          // border use has-bits 8, 16 and 32.
          BoundsProto edges = StoreHost.buildEdges(
              attributes.getMargin(1), attributes.getMargin(2), attributes.getMargin(3), attributes.getMargin(4));
          if (edges != null) {
            BuilderAccess.copyOnWrite(elementBuilder);
            elementProto = (ElementProto) BuilderAccess.instance(elementBuilder);
            elementProto.margin_ = edges;
            elementProto.bitField0_ |= 8;
          }
          edges = StoreHost.buildEdges(
              attributes.getPadding(1), attributes.getPadding(2), attributes.getPadding(3), attributes.getPadding(4));
          if (edges != null) {
            BuilderAccess.copyOnWrite(elementBuilder);
            elementProto = (ElementProto) BuilderAccess.instance(elementBuilder);
            elementProto.padding_ = edges;
            elementProto.bitField0_ |= 16;
          }
          edges = StoreHost.buildEdges(
              attributes.getBorder(1), attributes.getBorder(2), attributes.getBorder(3), attributes.getBorder(4));
          if (edges != null) {
            BuilderAccess.copyOnWrite(elementBuilder);
            elementProto = (ElementProto) BuilderAccess.instance(elementBuilder);
            elementProto.border_ = edges;
            elementProto.bitField0_ |= 32;
          }
          // In kind 1, owner is the DisplayMetrics, and its density is recorded on every element
          // built here.
          var metrics = (DisplayMetrics) owner;
          double density = metrics.density;
          BuilderAccess.copyOnWrite(elementBuilder);
          elementProto = (ElementProto) BuilderAccess.instance(elementBuilder);
          elementProto.bitField0_ |= 64;
          elementProto.density_ = density;
          element = (ElementProto) elementBuilder.build();
        }
        ElementProto builtElement = element;
        if (builtElement != null) {
          var containerBuilder = (GeneratedMessageLite.Builder) sink;
          BuilderAccess.copyOnWrite(containerBuilder);
          var container = (ElementsContainer) BuilderAccess.instance(containerBuilder);
          ProtobufList elements = container.elements_;
          // The repeated field may be unmodifiable, so a mutable copy replaces it before the add.
          if (!elements.isModifiable()) {
            container.elements_ = MessageAccess.mutableCopy(elements);
          }
          container.elements_.add(builtElement);
        }
      }
      case 2 -> {
        PlayerError error = (PlayerError) ito;
        // The error is queued on the view's handler instead of being handled inline in accept.
        var runnable = new DispatchRunnable(sink, owner, (Object) error, 11, (byte[]) null);
        var view = (ElementsView) sink;
        view.handler.post(runnable);
      }
      default -> {
        SegmentErrorException error = (SegmentErrorException) ito;
        var cache = (PlayerResponseCache) owner;
        var coordinator = (AdSlotCoordinator) cache.coordinator;
        MediaPlaybackSession session = (MediaPlaybackSession) sink;
        coordinator.handleSegmentError(error, session);
      }
    }
  }

  /**
   * Typed constructor for the SegmentErrorException path, where owner is the cache and sink is the
   * session.
   */
  public DebuggerSink(PlayerResponseCache obj, MediaPlaybackSession session, int i) {
    this.kind = i;
    owner = obj;
    sink = session;
  }

  /**
   * The argument order puts sink before owner. Kind 0 expects an ElementsSink owner and a
   * Set<String> sink, kind 1 a DisplayMetrics owner and a builder sink, and kind 2 an ElementsView
   * sink.
   */
  public DebuggerSink(Object sink, Object owner, int i) {
    this.kind = i;
    this.sink = sink;
    this.owner = owner;
  }
}

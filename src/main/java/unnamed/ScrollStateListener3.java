/*
 * Supplies scroll and viewport state to command contexts and records the latest scroll deltas. As
 * a Callback6, attachScrollState reads the current RecyclerView from viewProvider and measures
 * offsets, ranges, sizes, the anchor item and the item count. It converts the pixel values to
 * density-independent units and stores them as ScrollState and ViewportProto extensions on the
 * builder's SenderState. As a scroll listener, onScrolled keeps the last dx and dy, which the next
 * attachScrollState reports as the delta, so that delta stays zero unless this object is also
 * registered on the view.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class ScrollStateListener3 extends RecyclerView.OnScrollListener
    implements Callback6 {
  /**
   * Display density, read once at construction; every pixel value below is divided by it, so 300
   * px at density 2.0 becomes 150.
   */
  private final float density;
  private final boolean isRtl;
  /**
   * Anchor strategy from config: 2 picks the child under the view centre, and any other value asks
   * the layout manager.
   */
  private final int anchorMode;
  private final RecyclerViewSupplier viewProvider;
  /**
   * Last dx and dy from onScrolled, in pixels; both start at zero.
   */
  private int lastScrollX;
  private int lastScrollY;

  public ScrollStateListener3(RootAccessor config, Context context, RecyclerViewSupplier viewProvider) {
    Resources resources = context.getResources();
    this.density = resources.getDisplayMetrics().density;
    this.isRtl = AdFeatureFlags.isRtl(resources);
    this.anchorMode = config.getAnchorMode();
    this.viewProvider = viewProvider;
  }

  @Override
  public final CommandContextBuilder attachScrollState(
      CommandContextBuilder contextBuilder) {
    RecyclerView recyclerView = this.viewProvider.get();
    // With no view available the builder is returned untouched, so the context carries no scroll
    // or viewport state.
    if (recyclerView != null) {
      float rawScrollX = recyclerView.computeHorizontalScrollOffset();
      float rawScrollY = recyclerView.computeVerticalScrollOffset();
      float totalScrollX = recyclerView.computeHorizontalScrollRange();
      float totalScrollY = recyclerView.computeVerticalScrollRange();
      float viewWidth = recyclerView.getMeasuredWidth();
      float viewHeight = recyclerView.getMeasuredHeight();

      RecyclerAdapter adapter = (RecyclerAdapter) recyclerView.getAdapter();
      // A missing adapter counts as zero items; the cast assumes that any adapter present is a
      // RecyclerAdapter.
      int itemCount = adapter != null ? adapter.itemCount() : 0;

      boolean isRtla = this.isRtl;
      float displayDensity = this.density;
      // In RTL layouts the horizontal offset is measured from the end of the content.
      float normalizedScrollX =
          isRtla
              ? (totalScrollX - viewWidth - rawScrollX) / displayDensity
              : rawScrollX / displayDensity;

      // Each field write below is preceded by copyOnWrite, so the builder mutates its own instance
      // rather than one already handed out by build.
      GeneratedMessageLite.Builder scrollStateBuilder = ScrollState.DEFAULT_INSTANCE.newBuilderForType();

      Dimensions5 dimensionsPrototype = Dimensions5.DEFAULT_INSTANCE;
      GeneratedMessageLite.Builder dimensionsBuilder = dimensionsPrototype.newBuilderForType();

      // The offset message uses the raw horizontal offset even in RTL. With range 1000, width 400,
      // offset 100 and density 2, offset.x is 50, while the RTL normalized x is (1000 - 400 - 100)
      // / 2 = 250.
      float scaledScrollX = rawScrollX / this.density;
      BuilderAccess.copyOnWrite(dimensionsBuilder);
      Dimensions5 dimensionsProto = (Dimensions5) BuilderAccess.instance(dimensionsBuilder);
      // kind records which coordinates are set: bit 1 for x and bit 2 for y.
      dimensionsProto.kind |= 1;
      dimensionsProto.x = scaledScrollX;

      float scaledScrollY = rawScrollY / this.density;
      BuilderAccess.copyOnWrite(dimensionsBuilder);
      Dimensions5 dimensionsProto2 = (Dimensions5) BuilderAccess.instance(dimensionsBuilder);
      dimensionsProto2.kind |= 2;
      dimensionsProto2.y = scaledScrollY;

      BuilderAccess.copyOnWrite(scrollStateBuilder);
      ScrollState stateProto = (ScrollState) BuilderAccess.instance(scrollStateBuilder);
      Dimensions5 dimensions = (Dimensions5) dimensionsBuilder.build();
      // getClass() throws NullPointerException if build returned null, before the message is
      // stored.
      dimensions.getClass();
      stateProto.offset = dimensions;
      // presenceBits on ScrollState mark the fields that are set: 1 offset, 2 delta, 4
      // anchorPosition, 8 itemCount, 16 contentSize and 32 normalizedOffsetX.
      stateProto.presenceBits |= 1;

      // Stays -1 when no child lies under the centre, or when the layout manager is neither a
      // LinearLayoutManager nor a FlowLayoutManager.
      int computedAnchorPosition = -1;
      int strategy = this.anchorMode;
      String logTag = CommandUtils.logTag;
      if (strategy == 2) {
        View childView =
            recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, recyclerView.getHeight() / 2);
        if (childView != null) {
          computedAnchorPosition = recyclerView.getChildAdapterPosition(childView);
        }
      } else {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
          LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
          // Orientation 0 is LinearLayoutManager.HORIZONTAL; a horizontal RTL list reports its
          // last visible item, and every other case reports its first.
          if (this.isRtl && linearLayoutManager.getOrientation() == 0) {
            computedAnchorPosition = linearLayoutManager.findLastVisibleItemPosition();
          } else {
            computedAnchorPosition = linearLayoutManager.findFirstVisibleItemPosition();
          }
        } else if (layoutManager instanceof FlowLayoutManager) {
          FlowLayoutManager flowLayoutManager = (FlowLayoutManager) layoutManager;
          // FlowLayoutManager follows the same RTL-and-orientation test, choosing between two of
          // its own lookups.
          if (this.isRtl && flowLayoutManager.t == 0) {
            computedAnchorPosition = flowLayoutManager.e();
          } else {
            computedAnchorPosition = flowLayoutManager.c();
          }
        }
      }

      BuilderAccess.copyOnWrite(scrollStateBuilder);
      ScrollState builderInstance2 = (ScrollState) BuilderAccess.instance(scrollStateBuilder);
      builderInstance2.presenceBits |= 4;
      builderInstance2.anchorPosition = computedAnchorPosition;

      BuilderAccess.copyOnWrite(scrollStateBuilder);
      ScrollState builderInstance3 = (ScrollState) BuilderAccess.instance(scrollStateBuilder);
      builderInstance3.presenceBits |= 8;
      builderInstance3.itemCount = itemCount;

      BuilderAccess.copyOnWrite(scrollStateBuilder);
      ScrollState builderInstance4 = (ScrollState) BuilderAccess.instance(scrollStateBuilder);
      builderInstance4.presenceBits |= 32;
      builderInstance4.normalizedOffsetX = normalizedScrollX;

      SizeProto sizePrototype = SizeProto.DEFAULT_INSTANCE;
      GeneratedMessageLite.Builder sizeBuilder = sizePrototype.newBuilderForType();

      // contentSize holds the full scroll ranges, not the visible size, converted to dp.
      float scaledTotalHeight = totalScrollY / this.density;
      BuilderAccess.copyOnWrite(sizeBuilder);
      SizeProto heightProto = (SizeProto) BuilderAccess.instance(sizeBuilder);
      heightProto.b = 2 | heightProto.b;
      heightProto.height = scaledTotalHeight;

      float scaledTotalWidth = totalScrollX / this.density;
      BuilderAccess.copyOnWrite(sizeBuilder);
      SizeProto widthProto = (SizeProto) BuilderAccess.instance(sizeBuilder);
      widthProto.b |= 1;
      widthProto.width = scaledTotalWidth;

      SizeProto totalSize = (SizeProto) sizeBuilder.build();
      BuilderAccess.copyOnWrite(scrollStateBuilder);
      ScrollState stateProto4 = (ScrollState) BuilderAccess.instance(scrollStateBuilder);
      totalSize.getClass();
      stateProto4.contentSize = totalSize;
      stateProto4.presenceBits |= 16;

      GeneratedMessageLite.Builder previousDimsBuilder = dimensionsPrototype.newBuilderForType();

      // The delta comes from the most recent onScrolled call, not from the offsets read above; for
      // example, dy 24 at density 3.0 gives delta y 8.
      float prevScaledX = this.lastScrollX / this.density;
      BuilderAccess.copyOnWrite(previousDimsBuilder);
      Dimensions5 prevDimsProto = (Dimensions5) BuilderAccess.instance(previousDimsBuilder);
      prevDimsProto.kind |= 1;
      prevDimsProto.x = prevScaledX;

      float prevScaledY = this.lastScrollY / this.density;
      BuilderAccess.copyOnWrite(previousDimsBuilder);
      Dimensions5 prevDimsProto2 = (Dimensions5) BuilderAccess.instance(previousDimsBuilder);
      prevDimsProto2.kind |= 2;
      prevDimsProto2.y = prevScaledY;

      BuilderAccess.copyOnWrite(scrollStateBuilder);
      ScrollState stateProto6 = (ScrollState) BuilderAccess.instance(scrollStateBuilder);
      Dimensions5 previousDimensions = (Dimensions5) previousDimsBuilder.build();
      previousDimensions.getClass();
      stateProto6.delta = previousDimensions;
      stateProto6.presenceBits |= 2;

      // Parent size stays 0 when the parent is null or not a View.
      float parentWidth = 0.0f;
      float parentHeight = 0.0f;
      ViewParent parentView = recyclerView.getParent();
      if (parentView instanceof View) {
        parentWidth = ((View) parentView).getWidth();
        parentHeight = ((View) parentView).getHeight();
      }

      Rect rootVisibleRect = new Rect();
      recyclerView.getWindowVisibleDisplayFrame(rootVisibleRect);

      // The viewport message holds three bounds, each only a size: the list's measured size (bit
      // 1), its parent's size (bit 2) and the window's visible display frame (bit 4).
      GeneratedMessageLite.Builder visibilityBuilder = ViewportProto.DEFAULT_INSTANCE.newBuilderForType();
      BoundsProto rectPrototype = BoundsProto.DEFAULT_INSTANCE;
      GeneratedMessageLite.Builder rectBuilder = rectPrototype.newBuilderForType();

      GeneratedMessageLite.Builder sizeBuilder2 = sizePrototype.newBuilderForType();

      float scaledVisibleWidth = viewWidth / this.density;
      BuilderAccess.copyOnWrite(sizeBuilder2);
      SizeProto sizeProto3 = (SizeProto) BuilderAccess.instance(sizeBuilder2);
      sizeProto3.b = 1 | sizeProto3.b;
      sizeProto3.width = scaledVisibleWidth;

      float scaledVisibleHeight = viewHeight / this.density;
      BuilderAccess.copyOnWrite(sizeBuilder2);
      SizeProto sizeProto4 = (SizeProto) BuilderAccess.instance(sizeBuilder2);
      sizeProto4.b |= 2;
      sizeProto4.height = scaledVisibleHeight;

      SizeProto visibleSize = (SizeProto) sizeBuilder2.build();
      BuilderAccess.copyOnWrite(rectBuilder);
      BoundsProto rectProto = (BoundsProto) BuilderAccess.instance(rectBuilder);
      visibleSize.getClass();
      rectProto.size = visibleSize;
      rectProto.presenceBits |= 1;

      BoundsProto rectProto2 = (BoundsProto) rectBuilder.build();
      BuilderAccess.copyOnWrite(visibilityBuilder);
      ViewportProto visibilityProto = (ViewportProto) BuilderAccess.instance(visibilityBuilder);
      rectProto2.getClass();
      visibilityProto.viewBounds = rectProto2;
      visibilityProto.presenceBits |= 1;

      GeneratedMessageLite.Builder parentRectBuilder = rectPrototype.newBuilderForType();
      GeneratedMessageLite.Builder parentSizeBuilder = sizePrototype.newBuilderForType();

      float parentScaledWidth = parentWidth / this.density;
      BuilderAccess.copyOnWrite(parentSizeBuilder);
      SizeProto parentSizeProto = (SizeProto) BuilderAccess.instance(parentSizeBuilder);
      parentSizeProto.b = 1 | parentSizeProto.b;
      parentSizeProto.width = parentScaledWidth;

      float parentScaledHeight = parentHeight / this.density;
      BuilderAccess.copyOnWrite(parentSizeBuilder);
      SizeProto parentSizeProto2 = (SizeProto) BuilderAccess.instance(parentSizeBuilder);
      parentSizeProto2.b |= 2;
      parentSizeProto2.height = parentScaledHeight;

      SizeProto parentSize = (SizeProto) parentSizeBuilder.build();
      BuilderAccess.copyOnWrite(parentRectBuilder);
      BoundsProto parentRectProto = (BoundsProto) BuilderAccess.instance(parentRectBuilder);
      parentSize.getClass();
      parentRectProto.size = parentSize;
      parentRectProto.presenceBits |= 1;

      BoundsProto parentRect = (BoundsProto) parentRectBuilder.build();
      BuilderAccess.copyOnWrite(visibilityBuilder);
      ViewportProto visibilityProto2 = (ViewportProto) BuilderAccess.instance(visibilityBuilder);
      parentRect.getClass();
      visibilityProto2.parentBounds = parentRect;
      visibilityProto2.presenceBits |= 2;

      GeneratedMessageLite.Builder visibleWindowBuilder = rectPrototype.newBuilderForType();
      GeneratedMessageLite.Builder visibleWindowSizeBuilder = sizePrototype.newBuilderForType();

      float visWidth = rootVisibleRect.width() / this.density;
      BuilderAccess.copyOnWrite(visibleWindowSizeBuilder);
      SizeProto visSizeProto = (SizeProto) BuilderAccess.instance(visibleWindowSizeBuilder);
      visSizeProto.b = 1 | visSizeProto.b;
      visSizeProto.width = visWidth;

      float visHeight = rootVisibleRect.height() / this.density;
      BuilderAccess.copyOnWrite(visibleWindowSizeBuilder);
      SizeProto visSizeProto2 = (SizeProto) BuilderAccess.instance(visibleWindowSizeBuilder);
      visSizeProto2.b |= 2;
      visSizeProto2.height = visHeight;

      SizeProto visibleWindowSize = (SizeProto) visibleWindowSizeBuilder.build();
      BuilderAccess.copyOnWrite(visibleWindowBuilder);
      BoundsProto visibleWindowProto = (BoundsProto) BuilderAccess.instance(visibleWindowBuilder);
      visibleWindowSize.getClass();
      visibleWindowProto.size = visibleWindowSize;
      visibleWindowProto.presenceBits |= 1;

      BoundsProto visibleWindow = (BoundsProto) visibleWindowBuilder.build();
      BuilderAccess.copyOnWrite(visibilityBuilder);
      ViewportProto visibilityProto3 = (ViewportProto) BuilderAccess.instance(visibilityBuilder);
      visibleWindow.getClass();
      visibilityProto3.windowBounds = visibleWindow;
      visibilityProto3.presenceBits |= 4;

      ViewportProto visibility = (ViewportProto) visibilityBuilder.build();
      SenderStateOuterClass$SenderState existingState = contextBuilder.senderState;
      // An existing SenderState is extended through toBuilder, so the fields and other extensions
      // it already had are kept; only the two extensions set here are replaced.
      GeneratedMessageLite.ExtendableBuilder stateBuilder = (existingState != null)
          ? (GeneratedMessageLite.ExtendableBuilder) existingState.toBuilder()
          : (GeneratedMessageLite.ExtendableBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
      stateBuilder.setExtension(ScrollState.EXTENSION, (ScrollState) scrollStateBuilder.build());
      stateBuilder.setExtension(ViewportProto.EXTENSION, visibility);
      contextBuilder.senderState = (SenderStateOuterClass$SenderState) stateBuilder.build();
    }
    return contextBuilder;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Stores the deltas in pixels for the next attachScrollState; the offsets themselves are read
    // fresh from the view on each call.
    this.lastScrollX = dx;
    this.lastScrollY = dy;
  }
}

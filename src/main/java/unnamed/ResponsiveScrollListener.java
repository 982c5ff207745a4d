/*
 * Follows one drag of a list item and reports where it started and ended. The first onItemMoved of
 * a drag records the start, sends an ItemMoveEvent to a Consumer tagged on the dragged view and
 * keeps a second tagged Consumer. onLayoutChildren then compares the focused holder's position
 * with that start. If it changed, it runs the pending ReflowCallbacks and sends the kept Consumer
 * a final event enriched from the list items. onLayoutChildren always ends by clearing the drag
 * state.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ResponsiveScrollListener extends ItemMoveCallback {
  private final SectionViewport controller;

  private final List pendingCallbacks;

  /**
   * -1 while no drag is recorded; otherwise the position where the current drag began.
   */
  private int lastPosition = -1;
  private Consumer listener;

  public ResponsiveScrollListener(SectionViewport controller, boolean isHorizontal) {
    super(isHorizontal ? 15 : 3);
    this.controller = controller;
    this.pendingCallbacks = new ArrayList();
  }

  @Override
  public void onLayoutChildren(RecyclerView recyclerView, RecyclerView.ViewHolder focusedViewHolder) {
    super.onLayoutChildren(recyclerView, focusedViewHolder);
    int newPosition = focusedViewHolder.getItemPosition();
    ItemList2 items = controller.getContent();
    // Nothing is reported when no drag was recorded or the item ended where it began; the reset at
    // the end runs either way.
    if (lastPosition == -1 || lastPosition == newPosition) {
      // Do nothing.
    } else {
      // Iterates a snapshot, so a callback may change pendingCallbacks during the loop;
      // ImmutableList.copyOf throws on a null element.
      for (Object callback : ImmutableList.copyOf(pendingCallbacks)) {
        ((ReflowCallback) callback).onReflowComplete();
      }
      if (listener != null) {
        // The event carries the start position in version (bit 2) and the end position in flags
        // (bit 4). copyOnWrite comes before every direct write to BuilderAccess.instance(builder); keep that
        // pairing when adding fields.
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) ItemMoveEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ((ItemMoveEvent) BuilderAccess.instance(builder)).stateId |= 2;
        ((ItemMoveEvent) BuilderAccess.instance(builder)).version = lastPosition;
        BuilderAccess.copyOnWrite(builder);
        ((ItemMoveEvent) BuilderAccess.instance(builder)).stateId |= 4;
        ((ItemMoveEvent) BuilderAccess.instance(builder)).flags = newPosition;
        // If the item now at the end position is a DetailContainerItem whose DetailedItem, or its
        // default, has the 0x2000000 bit set, the event also carries that item's icon id as
        // itemId.
        Object item = items.get2(newPosition);
        if (item instanceof DetailContainerItem) {
          DetailContainer detailContainer = ((DetailContainerItem) item).message;
          if (((detailContainer.c == null ? DetailedItem.DEFAULT_INSTANCE : detailContainer.c).bitField & 0x2000000) != 0) {
            TargetSpec icon = (detailContainer.c == null ? DetailedItem.DEFAULT_INSTANCE : detailContainer.c).icon;
            String targetId = (icon == null ? TargetSpec.DEFAULT_INSTANCE : icon).id;
            BuilderAccess.copyOnWrite(builder);
            ((ItemMoveEvent) BuilderAccess.instance(builder)).stateId |= 1;
            ((ItemMoveEvent) BuilderAccess.instance(builder)).itemId = targetId;
          }
        }
        // Checks the item just before the end position; the bounds check keeps index newPosition -
        // 1 between 0 and size2() - 1. If that item has the same bit, its icon spec, defaulted
        // when null, is attached as a FeatureRequest extension.
        if (newPosition > 0 && newPosition <= items.size2()) {
          Object item2 = items.get2(newPosition - 1);
          if (item2 instanceof DetailContainerItem) {
            DetailContainer detailContainer = ((DetailContainerItem) item2).message;
            if (((detailContainer.c == null ? DetailedItem.DEFAULT_INSTANCE : detailContainer.c).bitField & 0x2000000) != 0) {
              GeneratedExtension extension = FeatureRequest.FEATURE_REQUEST_EXTENSION;
              GeneratedMessageLite.Builder featureRequestBuilder = FeatureRequest.DEFAULT_INSTANCE.newBuilderForType();
              TargetSpec target = (detailContainer.c == null ? DetailedItem.DEFAULT_INSTANCE : detailContainer.c).icon;
              if (target == null) {
                target = TargetSpec.DEFAULT_INSTANCE;
              }
              BuilderAccess.copyOnWrite(featureRequestBuilder);
              FeatureRequest featureRequest = (FeatureRequest) BuilderAccess.instance(featureRequestBuilder);
              featureRequest.targetSpec = target;
              featureRequest.c |= 1;
              builder.setExtension(extension, (FeatureRequest) featureRequestBuilder.build());
            }
          }
        }
        // For example, a drag from 2 that settles at 5 sends version 2 and flags 5, after
        // inspecting items 5 and 4.
        listener.accept((ItemMoveEvent) builder.build());
      }
    }
    this.lastPosition = -1;
    this.listener = null;
  }

  @Override
  public boolean onItemMoved(RecyclerView recyclerView, RecyclerView.ViewHolder firstViewHolder, RecyclerView.ViewHolder secondViewHolder) {
    int firstPosition = firstViewHolder.getItemPosition();
    int secondPosition = secondViewHolder.getItemPosition();
    // Only the first move of a drag records anything; later moves just return the controller's
    // answer.
    if (lastPosition == -1) {
      lastPosition = firstPosition;
      View firstView = firstViewHolder.itemView;
      Object callbackTag = firstView.getTag(R.id.swipe_view_holder);
      if (callbackTag instanceof Consumer) {
        Consumer consumer = (Consumer) callbackTag;
        // This early event carries this move's source and target, not the final drop: for a drag 2
        // to 3 to 4 to 5 it reports 2 and 3.
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) ItemMoveEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ((ItemMoveEvent) BuilderAccess.instance(builder)).stateId |= 2;
        ((ItemMoveEvent) BuilderAccess.instance(builder)).version = firstPosition;
        BuilderAccess.copyOnWrite(builder);
        ((ItemMoveEvent) BuilderAccess.instance(builder)).stateId |= 4;
        ((ItemMoveEvent) BuilderAccess.instance(builder)).flags = secondPosition;
        consumer.accept((ItemMoveEvent) builder.build());
      }
      // Kept for the final event in onLayoutChildren, which clears it.
      Object listenerTag = firstView.getTag(R.id.on_item_moved_listener);
      if (listenerTag instanceof Consumer) {
        Consumer consumer = (Consumer) listenerTag;
        this.listener = consumer;
      }
    }
    return controller.isVisibleAt(firstPosition, secondPosition);
  }

  /**
   * Per-drag state is cleared at the end of onLayoutChildren instead.
   */
  @Override
  public void onReset() {
    // No-op.
  }

  @Override
  public void onDetach(RecyclerView.ViewHolder viewHolder) {
    // No-op.
  }
}

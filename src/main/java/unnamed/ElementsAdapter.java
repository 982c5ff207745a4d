/*
 * RecyclerView adapter that keeps a list of ItemHolder objects parallel to adapter positions. It
 * grows that list on demand from the IndexedItemProvider and binds each holder to its own
 * NodeTreeProcessor, which it measures and installs into an ElementsView on bind. Range attach and
 * detach callbacks bind and release holders, and can trigger one load-more request until it is
 * reset. Layout or key updates either diff the string keys in sourceItems and replay the edits
 * through ElementsBatchUpdater, or reload every holder.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.support.v7.widget.RecyclerView;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import libcore.io.Memory;
import javax.inject.Provider;

public final class ElementsAdapter extends RecyclerView.Adapter implements RangeVisibilityListener, MovableItems {
   /**
    * Placeholder node given to newly inserted holders when preferHeightMeasure is set;
    * applyItemsUpdate later replaces it with the provider's node.
    */
   public static final NameTagMessage EMPTY_ITEM;
   private final boolean prefetchMeasure;
   private final boolean trackSize;
   private final boolean restoreOnUpdate;
   public final boolean preferHeightMeasure;
   /**
    * Holders that are currently attached or bound: markVisible adds to it, and releaseItem and
    * clearItems remove from it.
    */
   public final Set visibleItems;
   public final Set pendingItems;
   /**
    * Holders indexed by adapter position. The list can be shorter than the provider count, because
    * ensureCapacity fills it only up to the highest position requested so far.
    */
   public final List items;
   public final Provider loggerSupplier;
   /**
    * Latches after the first load-more trigger, so onRangeAttached fires it only once until
    * setLoadMoreCallback or resetLoadMore clears it.
    */
   private final AtomicBoolean loadMoreRequested;
   private final CloseConfirmationHost closeConfirmationHost;
   private final ElementsServices services;
   private final ElementsConfig config;
   public LayoutSpec2 layoutSpec;
   public IndexedItemProvider itemProvider;
   /**
    * String keys of the current list, diffed by applyItemsUpdate; while this is null the old list
    * counts as empty.
    */
   public ImmutableList sourceItems;
   /**
    * When non-null, bound sizes are pushed to this controller and cached-size reuse is turned off.
    */
   public RecyclerElementController pagingState;
   private ObservableDataSource loadMoreCallback;
   /**
    * Last size with both dimensions positive seen while trackSize is on; reloadItems and
    * clearItems clear it.
    */
   public Size measuredSize;

   static {
      // Reading the static field forces the node class to initialize.
      int typeTag = NameTagMessage.UNSET;
      EMPTY_ITEM = EmptyElementNode.instance;
   }

   public ElementsAdapter(ElementsServices services, ElementsConfig config, LayoutSpec2 layoutSpec, IndexedItemProvider itemProvider, List items) {
      // Each behaviour flag is read once here, as a nonzero byte at a fixed offset from the flag
      // base, so later flag changes do not affect an existing adapter.
      byte prefetchFlag = Memory.peekByte(FlagServices.b().address + 118L);
      this.prefetchMeasure = prefetchFlag != 0;
      this.trackSize = Memory.peekByte(FlagServices.b().address + 120L) != 0;
      this.restoreOnUpdate = Memory.peekByte(FlagServices.b().address + 76L) != 0;
      this.preferHeightMeasure = Memory.peekByte(FlagServices.b().address + 95L) != 0;
      this.visibleItems = CollectionHelpers.newSet();
      this.pendingItems = CollectionHelpers.newSet();
      this.loadMoreRequested = new AtomicBoolean(false);
      this.closeConfirmationHost = new CloseConfirmationHost(this, null);
      this.services = services;
      this.config = config;
      this.layoutSpec = layoutSpec;
      this.itemProvider = itemProvider;
      this.items = items;
      // Id 0 makes this supplier fetch the logger from the services' view processor host on each
      // get.
      this.loggerSupplier = new ServiceValueSupplier(services, 0);

      // Holders passed in that already have a binding count as visible from the start.
      for(int index = 0; index < items.size(); ++index) {
         ItemHolder item = (ItemHolder)items.get(index);
         if (item.binding != null) {
            this.visibleItems.add(item);
         }
      }

   }

   /**
    * Creates a fresh processor from the services' view processor host for this config and runs it
    * on the holder's node, the two layout specs and the retained state. It calls G when deferred
    * and H otherwise, and only then stores the binding on the holder.
    */
   private final void bindItemTree(ItemHolder item, boolean deferred) {
      NodeBinding binding = NodeBinding.of(((TreeProcessorHost)this.services.getViewProcessor().get()).createNodeTreeProcessor(this.config));
      int primarySpec = this.layoutSpec.measureHeight();
      int secondarySpec = this.layoutSpec.measureWidth();
      if (deferred) {
         ((NodeTreeProcessor)binding.get()).G((NameTagMessage)item.node, primarySpec, secondarySpec, item.getRetainedState());
      } else {
         ((NodeTreeProcessor)binding.get()).H((NameTagMessage)item.node, primarySpec, secondarySpec, item.getRetainedState());
      }

      item.binding = binding;
   }

   private final void markVisible(ItemHolder item) {
      this.pendingItems.remove(item);
      this.visibleItems.add(item);
   }

   @Override
   public final void onRangeAttached(int first, int last) {
      // Grows the holder list first, so every index up to last can be read.
      this.ensureCapacity(last);

      while(first <= last) {
         ItemHolder item = (ItemHolder)this.items.get(first);
         this.markVisible(item);
         if (item.binding == null) {
            this.bindItemTree(item, true);
         }

         ++first;
      }

      ObservableDataSource callback = this.loadMoreCallback;
      // Load-more fires when the number of items after last is at most itemCount. For example,
      // with size 50 and last 44 there are 5 items left, so an itemCount of 5 triggers it. A
      // negative itemCount disables the check, and compareAndSet lets only the first caller
      // through.
      if (callback != null && callback.itemCount >= 0 && callback.size() - (last + 1) <= this.loadMoreCallback.itemCount && this.loadMoreRequested.compareAndSet(false, true)) {
         callback = this.loadMoreCallback;
         UpbMessageWrapper primaryData = callback.primaryData;
         // When primaryData is present, an empty event is dispatched with it instead of calling
         // loadMore.
         if (primaryData != null) {
            this.services.getEventDispatcher().d(primaryData, EventData.newBuilder().build());
         } else {
            callback.loadMore();
         }
      }

   }

   @Override
   public final void onRangeDetached(int first, int last) {
      List items = this.items;
      // Clamps last, because detach can report positions beyond the holders created so far.
      // Release passes false for discard here, while the removal paths pass true.
      last = Math.min(last, items.size() - 1);

      while(first <= last) {
         this.releaseItem((ItemHolder)items.get(first), false);
         ++first;
      }

   }

   public final void setLoadMoreCallback(ObservableDataSource callback) {
      this.loadMoreCallback = callback;
      this.loadMoreRequested.set(false);
   }

   /**
    * Trims holders beyond the provider's new count, discarding them, then gives each remaining
    * holder the provider's node for its index and re-runs its tree, then notifies a full change.
    * For example, 10 holders and a count of 7 remove indexes 9, 8 and 7; walking from the end
    * keeps the lower indexes valid during removal.
    */
   public final void reloadItems() {
      this.measuredSize = null;
      List items = this.items;

      int index;
      for(index = items.size() - 1; index >= this.itemProvider.count(); --index) {
         this.releaseItem((ItemHolder)items.remove(index), true);
      }

      index = 0;

      while(true) {
         while(index < items.size()) {
            int next = index + 1;
            ItemHolder item = (ItemHolder)items.get(index);
            item.node = this.itemProvider.getItem(index);
            this.updateItemTree(item);
            index = next;
         }

         this.notifyDataSetChanged();
         return;
      }
   }

   /**
    * With restoreOnUpdate off, the keys are always diffed. With it on, they are diffed only when
    * keys already exist and the spec is unchanged. Otherwise the new keys are adopted without a
    * diff, everything is reloaded if the spec changed, and holders are created for all provider
    * positions; a count of 0 makes that last call a no-op.
    */
   public final void updateLayout(LayoutSpec2 layoutSpec, IndexedItemProvider itemProvider, ImmutableList sourceItems) {
      LayoutSpec2 previousSpec = this.layoutSpec;
      this.layoutSpec = layoutSpec;
      this.itemProvider = itemProvider;
      if (this.restoreOnUpdate) {
         ImmutableList currentItems = this.sourceItems;
         boolean sameSpec = previousSpec.isSameSpec(layoutSpec);
         if (currentItems != null && sameSpec) {
            this.applyItemsUpdate(sourceItems);
         } else {
            this.sourceItems = sourceItems;
            if (!sameSpec) {
               this.reloadItems();
            }

            this.ensureCapacity(itemProvider.count() - 1);
         }
      } else {
         this.applyItemsUpdate(sourceItems);
      }
   }

   @Override
   public final boolean canMoveItem(int from, int to) {
      // Moves the holder and, when keys exist, the key at the same indexes, so the next key diff
      // sees the moved order. Out-of-range positions log an internal error and return false.
      if (from >= 0) {
         List items = this.items;
         if (from < items.size() && to >= 0 && to < items.size()) {
            items.add(to, (ItemHolder)items.remove(from));
            ImmutableList currentItems = this.sourceItems;
            if (currentItems != null) {
               List keys = new ArrayList(currentItems);
               keys.add(to, (String)keys.remove(from));
               this.sourceItems = ImmutableList.copyOf(keys);
            }

            this.notifyItemMoved(from, to);
            return true;
         }
      }

      ((ElementsLogger2)this.loggerSupplier.get()).logWithCause(LogType.LOG_TYPE_INTERNAL_ERROR, "Invalid position for moveItem", null);
      return false;
   }

   public final void resetLoadMore() {
      this.loadMoreRequested.set(false);
   }

   /**
    * Drops the holder from both tracking sets before releasing it, so it no longer counts as
    * visible.
    */
   public final void releaseItem(ItemHolder item, boolean discard) {
      this.visibleItems.remove(item);
      this.pendingItems.remove(item);
      item.release(this.loggerSupplier, discard);
   }

   /**
    * Only holders that already have a binding are re-run; an unbound holder picks up its new node
    * when bindItemTree next reads it.
    */
   public final void updateItemTree(ItemHolder item) {
      Object binding = item.binding;
      if (binding != null) {
         NodeTreeProcessor processor = (NodeTreeProcessor)((NodeBinding)binding).get();
         Object node = item.node;
         LayoutSpec2 layoutSpec = this.layoutSpec;
         processor.G((NameTagMessage)node, layoutSpec.measureHeight(), layoutSpec.measureWidth(), item.getRetainedState());
      }

   }

   @Override
   public final int getItemCount() {
      IndexedItemProvider provider = this.itemProvider;
      int count;
      if (provider == null) {
         count = 0;
      } else {
         count = provider.count();
      }

      return count;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ElementsView view = new ElementsView(parent.getContext(), 2);
      return new ElementsViewHolder(view);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ElementsViewHolder viewHolder = (ElementsViewHolder)holder;
      // Binding can reach positions past the lazily filled holder list, so the list is grown
      // first.
      this.ensureCapacity(position);
      ItemHolder item = (ItemHolder)this.items.get(position);
      this.markVisible(item);
      int primarySpec = this.layoutSpec.measureHeight();
      int secondarySpec = this.layoutSpec.measureWidth();
      Object binding = item.binding;
      boolean trackSize = this.trackSize;
      boolean reuseMeasuredSize;
      // Reuse applies only when sizes are tracked, a size is already cached and no paging
      // controller is set. It defers the new binding and skips measuring.
      if (trackSize && this.measuredSize != null && this.pagingState == null) {
         reuseMeasuredSize = true;
      } else {
         reuseMeasuredSize = false;
      }

      Size size = null;
      // A new binding takes its content size unless reuse applies. An existing binding is measured
      // with h when prefetching or tracking, and falls back to i unless reuse applies.
      if (binding == null) {
         this.bindItemTree(item, reuseMeasuredSize);
         binding = item.binding;
         if (!reuseMeasuredSize && (trackSize || this.pagingState != null)) {
            size = ((NodeTreeProcessor)((NodeBinding)binding).get()).getContentSize();
         }
      } else {
         if (this.prefetchMeasure || trackSize) {
            size = ((NodeTreeProcessor)((NodeBinding)binding).get()).h(primarySpec, secondarySpec);
         }

         if (size == null && !reuseMeasuredSize) {
            size = ((NodeTreeProcessor)((NodeBinding)binding).get()).i(primarySpec, secondarySpec);
         }
      }

      if (trackSize && size != null && size.getWidth() > 0 && size.getHeight() > 0) {
         this.measuredSize = size;
      }

      RecyclerElementController pagingState = this.pagingState;
      if (pagingState != null && size != null) {
         LayoutSpec2 pagingSpec = pagingState.layoutSpec;
         // In mode 2 the extent across the scroll axis (height when horizontal, width otherwise)
         // can only raise the controller's pending index. For example, a pending value of 120 and
         // an extent of 150 store 150 and send it to the controller's processor, while an extent
         // of 100 leaves it unchanged.
         if (pagingState.mode == 2 && pagingSpec != null) {
            int extent;
            if (pagingSpec.isHorizontal()) {
               extent = size.getHeight();
            } else {
               extent = size.getWidth();
            }

            // When this flag is set, an unset pending index is first seeded with the spec's cell
            // count.
            if (Memory.peekByte(FlagServices.b().address + 128L) != 0 && pagingState.pendingIndex == null) {
               pagingState.pendingIndex = pagingSpec.getCellCount();
            }

            Integer pendingIndex = pagingState.pendingIndex;
            if (pendingIndex == null || extent > pendingIndex.intValue()) {
               pagingState.pendingIndex = extent;
               int newExtent = pagingState.pendingIndex;
               FixedSizeInput input = new FixedSizeInput(newExtent);
               NodeTreeProcessor processor = pagingState.processor;
               if (processor != null) {
                  processor.s(pagingState.nodeId, input);
               }
            }
         }
      }

      View itemView = viewHolder.itemView;
      if (trackSize) {
         ((ElementsView)itemView).fallbackSizer = this.closeConfirmationHost;
      }

      // A mode of MeasureSpec.EXACTLY (1073741824) maps to MATCH_PARENT (-1), and any other mode
      // maps to WRAP_CONTENT (-2). Width follows the mode of measureHeight() and height follows
      // the mode of measureWidth().
      int widthMode = View.MeasureSpec.getMode(this.layoutSpec.measureHeight());
      int heightMode = View.MeasureSpec.getMode(this.layoutSpec.measureWidth());
      ElementsView elementsView = (ElementsView)itemView;
      ViewGroup.LayoutParams layoutParams = elementsView.getLayoutParams();
      int height = -1;
      int width;
      if (widthMode == 1073741824) {
         width = -1;
      } else {
         width = -2;
      }

      if (heightMode != 1073741824) {
         height = -2;
      }

      // Layout params are set only when missing or different, which avoids a needless layout
      // request on every bind.
      if (layoutParams == null) {
         elementsView.setLayoutParams(new ChildLayoutParams(width, height));
      } else if (layoutParams.width != width || layoutParams.height != height) {
         layoutParams.width = width;
         layoutParams.height = height;
         elementsView.setLayoutParams(layoutParams);
      }

      NodeTreeProcessor processor = elementsView.findNodeTreeProcessor();
      NodeBinding nodeBinding = (NodeBinding)binding;
      // The holder's processor is installed, and retain called, only when the view holds a
      // different one.
      if (!Objects.equals(nodeBinding.get(), processor)) {
         elementsView.setProcessor(nodeBinding.retain());
      }

      // The position goes in the second argument for horizontal specs and in the first for
      // vertical ones.
      if (this.layoutSpec.isHorizontal()) {
         elementsView.setAccessibilityPosition(0, position);
      } else {
         elementsView.setAccessibilityPosition(position, 0);
      }

   }

   @Override
   public final void onViewRecycled(RecyclerView.ViewHolder holder) {
      ((ElementsView)((ElementsViewHolder)holder).itemView).resetState();
   }

   /**
    * Holders are copied before the list is cleared, so each one is released with discard after the
    * list is already empty.
    */
   public final void clearItems() {
      this.measuredSize = null;
      this.visibleItems.clear();
      this.pendingItems.clear();
      List items = this.items;
      if (!items.isEmpty()) {
         List removed = new ArrayList(items);
         items.clear();
         int index = 0;

         for(int size = removed.size(); index < size; ++index) {
            ((ItemHolder)removed.get(index)).release(this.loggerSupplier, true);
         }
      }

   }

   /**
    * Appends a provider-backed holder for every index from the current size through position. For
    * example, size 3 and position 5 add indexes 3, 4 and 5, while a position below the size does
    * nothing.
    */
   private final void ensureCapacity(int position) {
      List items = this.items;
      if (position >= items.size()) {
         for(int index = items.size(); index <= position; ++index) {
            items.add(index, new ItemHolder(this.itemProvider.getItem(index)));
         }
      }

   }

   private final void applyItemsUpdate(ImmutableList sourceItems) {
      // The diff runs while sourceItems still holds the old keys, because the callback reads them
      // as the old list; the new keys are stored only after that.
      ListDiff diff = DiffComputer.computeDiff(new StringListDiffCallback(this, sourceItems), true);
      this.sourceItems = sourceItems;
      ElementsBatchUpdater updater = new ElementsBatchUpdater(this);
      diff.applyEdits(updater);
      // Holders inserted with the EMPTY_ITEM placeholder get the provider's node for each position
      // that has no old match. The loop stops once every counted insert is filled.
      if (this.preferHeightMeasure) {
         for(int index = 0; index < this.items.size() && updater.pendingInserts > 0; ++index) {
            int newLength = diff.newLength;
            if (index >= newLength) {
               throw new IndexOutOfBoundsException(SharedHelpers.concatTwoInts(newLength, index, "Index out of bounds - passed position = ", ", new list size = "));
            }

            // Entries without flag bits or without a matching old position are new items.
            int entry = diff.newIndexMap[index];
            int oldPosition;
            // For example, an entry of 0x35 has flag bits 5 and old position 3, while an entry
            // whose low four bits are 0 maps to -1.
            if ((entry & 15) == 0) {
               oldPosition = -1;
            } else {
               oldPosition = entry >> 4;
            }

            if (oldPosition == -1) {
               ((ItemHolder)this.items.get(index)).node = this.itemProvider.getItem(index);
               --updater.pendingInserts;
            }
         }

      }
   }
}

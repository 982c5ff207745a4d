/*
 * Drives the search part of the taste builder: a filter change runs a search task on the executor,
 * and its callback is given this presenter. Results live in resultsAdapter inside the sectioned
 * adapter, shown in a three-column grid. showResults attaches the grid and binder to the
 * RecyclerView, and onSkip detaches them again. When a result is chosen, onItemToggled clears the
 * results and inserts a copy of the item into the host fragment's list, then submits the
 * selections when dismissOnLoad is set.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFutureTask;

public final class TastebuilderSearchPresenter implements TasteBuilderView, TasteBuilderItemListener {
   public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/userengagement/presenters/TastebuilderSearchPresenter");
   public final HandoffClient commandRouter;
   public final LayersInteractionLogger loggingContext;
   public final Context context;
   public final String query;
   public final SectionedAdapter sectionAdapter;
   /**
    * Null until the first non-empty result set, then replaced by a new adapter for each one.
    */
   public SectionAdapter resultsAdapter;
   private final RecyclerView recyclerView;
   private final TasteBuilderFragment host;
   private final Executor executor;
   private final boolean dismissOnLoad;
   private final GridLayoutManager gridLayout;
   private final BindingRecyclerAdapter adapterBinder;

   public TastebuilderSearchPresenter(
         Context context,
         RecyclerView recyclerView,
         TextRunProperties textRunProperties,
         TasteBuilderFragment host,
         LayersInteractionLogger loggingContext,
         ModelWrapper modelWrapper,
         AdapterFactory adapterFactory,
         HandoffClient commandRouter,
         Executor executor) {
      this.context = context;
      this.recyclerView = recyclerView;
      this.host = host;
      this.loggingContext = loggingContext;
      this.commandRouter = commandRouter;
      this.executor = executor;
      // A null fontSpec falls back to the default instance, whose fontName becomes the query.
      FontSpec fontStyle = textRunProperties.fontSpec != null ? textRunProperties.fontSpec : FontSpec.DEFAULT_INSTANCE;
      this.query = fontStyle.fontName;
      this.dismissOnLoad = textRunProperties.visible;
      int accessibilityFlag = AccessibilityUtils.flags;
      recyclerView.setNestedScrollingEnabled(false);
      this.sectionAdapter = new SectionedAdapter(false, false, false);
      // Three columns, with span sizes looked up over the sectioned adapter.
      this.gridLayout = new GridLayoutManager(context, 3);
      this.gridLayout.setSpanSizeLookup(new jil(this.sectionAdapter));
      this.adapterBinder = adapterFactory.createBinder(modelWrapper.model);
      BindingRecyclerAdapter binder = this.adapterBinder;
      SectionedAdapter sectionAdapter = this.sectionAdapter;
      // The binder renders the sectioned adapter, so results added there appear once showResults
      // attaches the binder.
      binder.setCollection(sectionAdapter, null);
      BindingRecyclerAdapter binder2 = this.adapterBinder;
      binder2.setBinder(new OverlayQueue(loggingContext, 0));
   }

   public final void clearResults() {
      SectionAdapter results = this.resultsAdapter;
      // Does nothing when there are no results or they are already empty; otherwise the items are
      // cleared and observers notified.
      if (results != null && results.size2() > 0) {
         SectionAdapter results2 = this.resultsAdapter;
         results2.items.clear();
         results2.notifyCleared();
      }
   }

   // Moves the chosen result into the host's list at the first fully visible position.
   @Override
   public final void onItemToggled(TasteBuilderItem item) {
      this.clearResults();
      TasteBuilderFragment fragment = this.host;
      fragment.showEmptyView();
      if (fragment.tasteBuilderController != null) {
         fragment.tasteBuilderController.reset();
      }
      RecyclerView recyclerView = fragment.recyclerView;
      if (recyclerView != null) {
         RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
         if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // A position of -1 means no item is fully visible, and then nothing is inserted.
            int position = (int) linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (position != -1) {
               // A new item is made from the chosen item's renderer, and its click listener runs
               // once with a fresh View before insertion.
               TasteBuilderItem item2 = new TasteBuilderItem(item.renderer);
               item2.clickListener.onClick(new View(fragment.requireContext()));
               TasteBuilderAdapter tasteBuilderAdapter = fragment.sectionsModel;
               if (tasteBuilderAdapter != null) {
                  // An equal item already in the list is removed first so the copy is not listed
                  // twice; an equal item at index 5 is removed, and the copy goes in at the
                  // visible position, say 2.
                  int index = tasteBuilderAdapter.indexOf(item2);
                  if (index >= 0) {
                     tasteBuilderAdapter.items.remove(index);
                  }

                  item2.listener = new TasteBuilderListener(tasteBuilderAdapter);
                  tasteBuilderAdapter.items.add(position, item2);
                  ItemGroupIndex itemGroups = tasteBuilderAdapter.itemGroups;
                  itemGroups.addToList(item2);
                  itemGroups.addItem(item2);
                  tasteBuilderAdapter.notifyCleared();
               }
            }
         }
      }
      // Runs whether or not the item was inserted.
      if (this.dismissOnLoad) {
         this.host.submitSelections(true);
      }
   }

   /**
    * Clears results and detaches both the layout manager and the adapter; showResults attaches
    * them again.
    */
   @Override
   public final void onSkip() {
      this.clearResults();
      RecyclerView recyclerView = this.recyclerView;
      recyclerView.setLayoutManager(null);
      recyclerView.setAdapter(null);
   }

   @Override
   public final void showResults() {
      RecyclerView view = this.recyclerView;
      view.setLayoutManager(this.gridLayout);
      view = this.recyclerView;
      view.setAdapter(this.adapterBinder);
   }

   /**
    * A retry only clears the old results.
    */
   @Override
   public final void onRetry() {
      this.clearResults();
   }

   @Override
   public final void onFilterChanged(String key) {
      Executor executor = this.executor;
      // The task gets this presenter, the key and the number 20; it runs on the executor, and its
      // wrapped callback, holding this presenter, runs on the same executor.
      ListenableFutureTask task = ListenableFutureTask.create(new MediaStoreCallable(this, key, 20));
      executor.execute(task);
      Futures.addCallback(
            task,
            RunnableWrapper.wrap(new ResultCallback8(this, 17)),
            this.executor);
   }
}

/*
 * Drives a RecyclerView-backed section list. When loading starts it wires up the adapter, a scroll
 * listener, an optional decorator, drag support and a cache-backed ScrollBinder, and release takes
 * each of these down again. onPrepare clears sections, headers and cached renderables before new
 * data arrives. onResponseReceived applies a response and may record an anchor config, which
 * enables drag handling and item moves. maybeScrollToNextSection calls moveToNext when the visible
 * position nears the end of the list. Scroll requests go through runWhenLaidOut, and position
 * queries go through PositionHelper instances that can be cached per layout manager behind a flag.
 */
package unnamed;
import io.reactivex.internal.disposables.DisposableHelper;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import android.support.v7.widget.RecyclerView.LayoutManager;
import com.google.common.collect.ImmutableList;

import android.support.v7.widget.helper.ItemTouchHelper;

public class RecyclerViewSectionListController extends SectionBase implements SectionViewport {
  public static final BinderFactory DEFAULT_BINDER_FACTORY = new DefaultBinderFactory();

  private final ViewPool viewPool;
  private final BinderFactory binderFactory;
  /**
   * Read once from the bootstrap store. When set, onConfigurationChanged records the current
   * position so it can be restored after the change.
   */
  public final boolean useSmallScreenLayout;
  private final boolean reverseLayoutEnabled;
  /**
   * The adapter position restored by a posted CaseRunnable after a configuration change. It is
   * updated only when small-screen layout is on and the helper reports a position other than -1.
   */
  public int scrollPosition;
  /**
   * The ScrollBinder currently added to the view, kept so that a later load or release can remove
   * it.
   */
  public ScrollBinder pendingScrollListener;
  private SectionScrollListener scrollListener;
  /**
   * The decorator from the binder factory. When it is non-null it does the attaching instead of
   * setAdapter, and onConfigurationChanged treats it as a ComponentCache.
   */
  private RecyclerAttachment decorator;
  /**
   * The last smallestScreenWidthDp seen. A change forces the layout manager to be reset and the
   * recycled view pool to be cleared.
   */
  private int lastScreenWidthDp;
  private final boolean fixedLayoutEnabled;
  private ItemTouchHelper itemTouchHelper;
  private ResponsiveScrollListener layoutHelper;
  private final Disposable subscription;
  public final boolean scrollToSectionEnabled;
  private final SectionAdapter sectionAdapter;
  public final StateFlags changeSet;
  /**
   * Set from a response endpoint when its ContactPhoto bits are present. While it is non-null,
   * onLoadStarted adds drag handling and isVisibleAt may move items.
   */
  private ContactPhoto anchorConfig;
  /**
   * The last layout manager and its helper. getPositionHelper reuses them when its flag is on, and
   * release clears them.
   */
  private LayoutManager cachedLayoutManager;
  private PositionHelper cachedPositionHelper;

  public RecyclerViewSectionListController(RecyclerViewSectionListControllerConfig config) {
    super(config.commonConfig);
    this.viewPool = config.viewPool;
    this.binderFactory = config.binderFactory;
    // The baseline for spotting smallest-width changes later; rootView is cast to RecyclerView
    // throughout.
    this.lastScreenWidthDp = ((RecyclerView) config.commonConfig.rootView).getResources().getConfiguration().smallestScreenWidthDp;
    ExperimentFlags elementsClientExperimentFlags = config.commonConfig.elementsClientExperimentFlags;
    ExperimentFlags feedsExperiments = config.commonConfig.feedsSystemClient;
    Flowable scrollObservable = config.scrollToSectionEvents;
    // Each of these flags defaults to false when its flag source is null.
    this.fixedLayoutEnabled = elementsClientExperimentFlags != null && elementsClientExperimentFlags.getBooleanFlagSafe(268, 45681011L, false);
    this.changeSet = new StateFlags();
    this.reverseLayoutEnabled = feedsExperiments != null && feedsExperiments.getBooleanFlagSafe(25, 45718912L, false);
    this.scrollToSectionEnabled = feedsExperiments != null && feedsExperiments.getBooleanFlagSafe(132, 45888258L, false);
    FlagBufferStore bootstrapStore = config.commonConfig.bootstrapStore;
    boolean smallScreenLayout = false;
    if (bootstrapStore != null) {
      int flagBase = ClientFlags.baseValue;
      // Small-screen layout stays off when there is no bootstrap store.
      smallScreenLayout = bootstrapStore.getBoolean(1073840111);
    }
    this.useSmallScreenLayout = smallScreenLayout;
    if (scrollObservable != null) {
      // Scroll-to-section events are filtered and consumed for this controller, and release
      // disposes the subscription.
      this.subscription = scrollObservable.filter(new ViewEventFunction(this, 6)).am(new EventConsumer(this, 6));
    } else {
      this.subscription = null;
    }
    ItemList itemList = this.sectionedAdapter;
    // SectionAdapter is registered as a data listener on the sectioned item list. It is also
    // refreshed explicitly after onPrepare and after each response.
    this.sectionAdapter = new SectionAdapter(itemList);
    itemList.addDataListener(sectionAdapter);
    CachedEntityStore supplier = config.commonConfig.hotConfigSupplier;
    // If either the enabled bit or the visible bit of the section flags is set, the hierarchy
    // listener is wrapped in a child filter. Missing settings or flags fall back to their default
    // instances.
    if (supplier.getEntity() != null) {
      SectionSettings settings = supplier.getEntity().sectionSettings;
      if (settings == null) {
        settings = SectionSettings.DEFAULT_INSTANCE;
      }
      SectionFlags before = settings.second;
      if (before == null) {
        before = SectionFlags.DEFAULT_INSTANCE;
      }
      boolean wrapListener = before.enabled;
      if (!wrapListener) {
        settings = supplier.getEntity().sectionSettings;
        if (settings == null) {
          settings = SectionSettings.DEFAULT_INSTANCE;
        }
        before = settings.second;
        if (before == null) {
          before = SectionFlags.DEFAULT_INSTANCE;
        }
        wrapListener = before.visible;
      }
      if (wrapListener) {
        ((RecyclerView) this.rootView).setOnHierarchyChangeListener(new FilteringHierarchyChangeListener(
            new VisualElementTagListener(config.commonConfig.interactionLogger), new ChildViewFilter(17)));
        ((SectionListAdapter) this.adapter).settingsHolder = config.commonConfig.hotConfigSupplier;
        // Both branches set the adapter's settings holder; the early return only skips installing
        // the unwrapped listener.
        return;
      }
    }
    ((RecyclerView) this.rootView).setOnHierarchyChangeListener(new VisualElementTagListener(config.commonConfig.interactionLogger));
    ((SectionListAdapter) this.adapter).settingsHolder = config.commonConfig.hotConfigSupplier;
  }

  /**
   * Creates the scroll listener once and adds it to the RecyclerView. Keeping the same instance
   * lets release remove it by reference.
   */
  private final void ensureSessionRenderer() {
    SectionScrollListener scrollListener = this.scrollListener;
    if (scrollListener == null) {
      scrollListener = new SectionScrollListener(this);
      this.scrollListener = scrollListener;
    }
    RecyclerView recyclerView = (RecyclerView) rootView;
    recyclerView.addOnScrollListener(scrollListener);
  }

  /**
   * Chooses a helper by layout manager type. Linear and flow managers get matching helpers, and
   * null or any other type gets an empty helper.
   */
  public static PositionHelper createPositionHelper(LayoutManager layoutManager) {
    return (layoutManager == null) ? new EmptyPositionHelper() : ((layoutManager instanceof LinearLayoutManager) ? new LinearPositionHelper((LinearLayoutManager)layoutManager) : ((layoutManager instanceof FlowLayoutManager) ? (PositionHelper)new FlowPositionHelper((FlowLayoutManager)layoutManager) : (PositionHelper)new EmptyPositionHelper()));
  }

  /**
   * Decides whether to call moveToNext for the NEXT continuation. It needs a root view, a NEXT
   * continuation, a linear or flow layout manager and an enabled ShortsLayoutConfig. Kind 8 moves
   * when its payload is true. Kind 9 uses its payload as an item threshold and moves when few
   * enough items remain past the visible position.
   */
  public final void maybeScrollToNextSection() {
    View rootView = this.rootView;
    if (rootView == null)
      return;
    ContinuationType next = ContinuationType.NEXT;
    if (!hasContinuation(next))
      return;
    RecyclerView recyclerView = (RecyclerView) rootView;
    LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (!(layoutManager instanceof LinearLayoutManager) && !(layoutManager instanceof FlowLayoutManager))
      return;
    ShortsLayoutConfig shortsLayoutConfig = (ShortsLayoutConfig) CommandUtil.castOrNull(getContinuation(next), ShortsLayoutConfig.class);
    if (shortsLayoutConfig == null || !shortsLayoutConfig.enabled)
      return;
    // The payload is cast to Boolean for kind 8 and to Integer for kind 9; any other kind does
    // nothing.
    if (shortsLayoutConfig.kind == 8 && (Boolean) shortsLayoutConfig.payload) {
      moveToNext();
      return;
    }
    if (shortsLayoutConfig.kind == 9 && recyclerView.getLayoutManager() != null) {
      int lastIndex = ((SectionListAdapter) this.adapter).size() - 1;
      PositionHelper positionHelper = getPositionHelper(recyclerView.getLayoutManager());
      boolean reverse = this.reverseLayoutEnabled;
      // In reverse layout the first visible position is used instead, and -1 there means nothing
      // is visible, so the check stops.
      int position = reverse ? positionHelper.getFirstVisible() : positionHelper.getLastVisible();
      if (reverse && position == -1)
        return;
      // Example: 20 items give a lastIndex of 19. With position 16, remaining is 3, so any
      // threshold of 3 or more lets moveToNext run.
      int threshold = (shortsLayoutConfig.kind == 9) ? (Integer) shortsLayoutConfig.payload : 0;
      int remaining = lastIndex - position;
      Optional optional = optionalContainer;
      // With no cache, only the plain comparison of remaining against the threshold applies.
      if (optional.isEmpty()) {
        if (remaining > threshold)
          return;
      } else {
        ExperimentFlags experimentFlags = this.experimentFlags;
        if (experimentFlags != null && experimentFlags.getBooleanFlagSafe(65, 45791420L, false)
            && recyclerView.getLayoutManager() instanceof FlowLayoutManager) {
          // For flow layouts under this flag, remaining is doubled first. With a threshold of 5,
          // remaining 2 (doubled to 4) moves on, while remaining 3 (doubled to 6) does not.
          if (remaining << 1 > threshold)
            return;
        } else {
          if (remaining > threshold)
            return;
          // When remaining is within the threshold but twice remaining is not, each item from the
          // visible position up to the last is looked up through the cache's getEntry before
          // moving on. Example: threshold 5 with remaining 3 gives 6, which exceeds 5, so the
          // items are fetched first.
          if (remaining << 1 > threshold) {
            ItemList items = this.sectionedAdapter;
            for (; position < lastIndex; position++) {
              Object object = items.getItem(position);
              if (object != null) {
                ((CacheBuilder) optional.get()).getEntry(object);
              }
            }
            if (remaining > threshold)
              return;
          }
        }
      }
      moveToNext();
    }
  }

  /**
   * With its flag on, the helper is cached per layout manager instance: repeated calls with the
   * same manager reuse one helper, and a new manager replaces the cache. With the flag off, every
   * call builds a new helper.
   */
  public final PositionHelper getPositionHelper(LayoutManager layoutManager) {
    PositionHelper positionHelper;
    ExperimentFlags experimentFlags1 = experiments;
    if (experimentFlags1 != null && experimentFlags1.getBooleanFlagSafe(491, 45833727L, false)) {
      // A null manager returns an empty helper and leaves the cache as it is.
      if (layoutManager == null) {
        positionHelper = new EmptyPositionHelper();
      } else {
        if (layoutManager == cachedLayoutManager) {
          positionHelper = cachedPositionHelper;
          if (positionHelper != null)
            return positionHelper;
        }
        cachedLayoutManager = layoutManager;
        positionHelper = createPositionHelper(layoutManager);
        cachedPositionHelper = positionHelper;
      }
    } else {
      positionHelper = createPositionHelper(layoutManager);
    }
    return positionHelper;
  }

  @Override
  public final void onPrepare(boolean headerVisible) {
    int keepCount = 0;
    this.hasPendingResponse = false;
    this.restoring = false;
    super.clearReloadFlag();
    int removeStart;
    // removeStart counts the leading sectioned-adapter entries kept when the header stays: one for
    // a pending header, plus one if a header is already shown. Example: with both present it is 2,
    // so removeRange starts at index 2.
    if (headerVisible) {
      removeStart = (this.pendingHeader == null) ? 0 : 1;
      if (this.headerVisible)
        removeStart++;
    } else {
      removeStart = 0;
    }
    ExperimentFlags experiments = this.experiments;
    boolean bool = experiments != null && experiments.getBooleanFlagSafe(453, 45810673L, false);
    List objectList = new ArrayList<>();
    int firstSection;
    boolean skipPendingHeader;
    // Renderables are gathered from every section controller, skipping the first one when a
    // visible header is kept. The pending header's items are gathered only when the header is not
    // kept.
    if (headerVisible) {
      skipPendingHeader = true;
      firstSection = this.headerVisible ? 1 : 0;
    } else {
      skipPendingHeader = false;
      firstSection = 0;
    }
    for (int j = firstSection; j < sectionControllers.size(); j++) {
      SectionController sectionController = (SectionController) sectionControllers.get(j);
      for (int i = 0; i < sectionController.getAdapter().itemCount(); i++)
        SectionBase.collectRenderables(sectionController.getAdapter().getItem(i), objectList, bool);
    }
    if (!skipPendingHeader) {
      ItemList pendingHeader = this.pendingHeader;
      if (pendingHeader != null) {
        ItemList6 headerItems = (ItemList6) pendingHeader;
        for (int i = 0; i < headerItems.size(); i++)
          SectionBase.collectRenderables(headerItems.get(i), objectList, bool);
      }
    }
    // The collected renderables are disposed on the main executor when one exists, and inline here
    // otherwise.
    Executor executor = mainExecutor;
    if (executor != null) {
      executor.execute(new SwitchRunnable(objectList, 19));
    } else {
      int size = objectList.size();
      for (int i = 0; i < size; i++)
        ((DisposableEntry) objectList.get(i)).dispose();
    }
    ItemInsertionController itemInsertionController;
    // When useLock is set, itemInsertion is read under the instance lock.
    if (useLock) {
      synchronized (this) {
        itemInsertionController = itemInsertion;
      }
    } else {
      itemInsertionController = itemInsertion;
    }
    if (itemInsertionController != null) {
      itemInsertionController.clearState();
    }
    SectionedAdapter sectionedAdapter2 = this.sectionedAdapter;
    // When nothing is kept, the whole adapter is cleared instead of calling removeRange.
    if (removeStart > 0) {
      sectionedAdapter2.removeRange(removeStart, sectionedAdapter2.size() - 1);
    } else {
      sectionedAdapter2.clear();
    }
    // While loading, the header adapter is cleared. The exception is when both flags are on and a
    // visible header is kept: then its first entry is left in place.
    if (this.presenter.isLoading()) {
      ExperimentFlags experimentFlags1 = this.experimentFlags;
      boolean newLayout = experimentFlags1 != null && experimentFlags1.getBooleanFlagSafe(13, 45707990L, false)
          || super.isNewLayoutEnabled();
      if (experimentFlags1 != null && experimentFlags1.getBooleanFlagSafe(90, 45822765L, false)
          && newLayout && headerVisible && this.headerVisible) {
        SectionedAdapter sectionedAdapter3 = headerAdapter;
        if (sectionedAdapter3.size() > 0) {
          sectionedAdapter3.removeRange(1, sectionedAdapter3.size() - 1);
        } else {
          headerAdapter.clear();
        }
      } else {
        headerAdapter.clear();
      }
    }
    this.pendingRunnable = null;
    ItemList trailingSection = this.trailingSection;
    // A trailing section, when one is set, is inserted again at -1 after the clearing above.
    if (trailingSection != null) {
      this.sectionedAdapter.insertSection(-1, trailingSection, true);
    }
    ExperimentFlags experimentFlags = this.experimentFlags;
    // Section state is dropped in one of three ways. Under this flag, controllers and order
    // entries from removeStart onward are removed, and keyed renderables and entries are filtered
    // against the surviving section ids. With the new layout, everything except a kept header
    // controller is removed and both caches are emptied. Otherwise everything is cleared.
    if (experimentFlags != null && experimentFlags.getBooleanFlagSafe(13, 45707990L, false)) {
      super.notifyEntriesChanged(removeStart);
      List sectionControllerList = sectionControllers;
      sectionControllerList.subList(removeStart, sectionControllerList.size()).clear();
      List list1 = sectionOrder;
      list1.subList(removeStart, list1.size()).clear();
      // The ids are collected after truncation, so only the controllers that survive contribute.
      ImmutableList sectionIds = (ImmutableList) sectionControllerList.stream().flatMap(new DispatchingFunction3(1)).collect(ImmutableList.toImmutableList());
      keyedRenderables.keySet().removeIf(new PredicateAdapter(sectionIds, 15));
      entryStore.values().removeIf(new PredicateAdapter(sectionIds, 16));
    } else if (super.isNewLayoutEnabled()) {
      if (headerVisible && this.headerVisible) {
        keepCount = 1;
      }
      super.notifyEntriesChanged(keepCount);
      List sectionControllerList = sectionControllers;
      sectionControllerList.subList(keepCount, sectionControllerList.size()).clear();
      List list1 = sectionOrder;
      list1.subList(keepCount, list1.size()).clear();
      keyedRenderables.clear();
      entryStore.clearAll();
    } else {
      super.notifyEntriesChanged(0);
      sectionControllers.clear();
      sectionOrder.clear();
      keyedRenderables.clear();
      entryStore.clearAll();
    }
    this.lastKey = "";
    super.attachSubsection((String) null);
    clearState();
    for (ElementsUtil2 renderer : (List<ElementsUtil2>) renderers) {
    }
    Optional optional = optionalContainer;
    // Cache contents are cleared as well, so entries built for the previous data are not reused.
    if (optional.isPresent())
      ((HashMap) ((CacheBuilder) optional.get()).target).clear();
    // SectionAdapter is refreshed last, after all the lists above have been reset.
    sectionAdapter.refresh();
  }

  @Override
  protected final void onLoadStarted() {
    ViewPool viewPool = this.viewPool;
    // A controlling view pool passes its controller to the view through aE; release later passes
    // null to aE.
    if (viewPool instanceof ControllingViewPool) {
      ControllingViewPool controllingViewPool = (ControllingViewPool) viewPool;
      ((RecyclerView) this.rootView).aE(controllingViewPool.getController());
    }

    BinderFactory binderFactory = this.binderFactory;
    RecyclerView recyclerView = (RecyclerView) this.rootView;
    ItemAdapter itemAdapter = this.adapter;
    SectionListContext sectionState = getSectionState();
    // When the factory makes a decorator, the decorator attaches itself; otherwise the adapter is
    // set directly and notified. The decorator is kept for detaching in release and for
    // orientation tracking.
    RecyclerAttachment attachment = binderFactory.createDecorator(recyclerView, (SectionListAdapter) itemAdapter, sectionState);
    this.decorator = attachment;
    if (attachment != null) {
      attachment.attach(recyclerView);
    } else {
      RecyclerView.Adapter listAdapter = (RecyclerView.Adapter) itemAdapter;
      recyclerView.setAdapter(listAdapter);
      listAdapter.notifyDataSetChanged();
    }

    // This flag only changes whether the scroll listener is added before or after the drag helper;
    // exactly one of the two calls runs.
    ExperimentFlags experiments = this.experiments;
    if (experiments == null || !experiments.getBooleanFlagSafe(260, 45675808L, false)) {
      this.ensureSessionRenderer();
    }

    // Drag support exists only once a response has supplied anchorConfig. The helper is tagged on
    // the view so that release can clear the tag.
    if (anchorConfig != null) {
      boolean flowLayout = recyclerView.getLayoutManager() instanceof FlowLayoutManager;
      this.layoutHelper = new ResponsiveScrollListener(this, flowLayout);
      ResponsiveScrollListener layoutHelper = this.layoutHelper;
      this.itemTouchHelper = new ItemTouchHelper(layoutHelper);
      this.itemTouchHelper.attachToRecyclerView(recyclerView);
      recyclerView.setTag(R.id.adapter_item, this.itemTouchHelper);
    }

    if (experiments != null && experiments.getBooleanFlagSafe(260, 45675808L, false)) {
      this.ensureSessionRenderer();
    }

    Optional optional = this.optionalContainer;
    SettingsConsumer settingsConsumer = new SettingsConsumer(this, 5);
    // A ScrollBinder is attached only when the cache is present. It is kept so release can remove
    // it.
    if (optional.isPresent()) {
      Object cache = optional.get();
      Object target = settingsConsumer.target;
      SectionBase section = (SectionBase) target;
      RecyclerView targetView = (RecyclerView) section.rootView;
      DisplayMetrics displayMetrics = targetView.getResources().getDisplayMetrics();
      RecyclerViewSectionListController controller = (RecyclerViewSectionListController) target;
      ExperimentFlags flags = controller.experimentFlags;
      boolean enabled = flags != null && flags.getBooleanFlagSafe(77, 45802733L, false);
      SectionPresenter presenter = controller.presenter;
      ItemAdapter sectionItemAdapter = section.adapter;
      ScrollBinder scrollBinder = new ScrollBinder(sectionItemAdapter, (CacheBuilder) cache, displayMetrics, presenter, enabled);
      // Any earlier binder is removed through aH before the new one is added through aI, so at
      // most one binder from here stays registered.
      ScrollBinder previousBinder = controller.pendingScrollListener;
      if (previousBinder != null) {
        targetView.aH(previousBinder);
      }
      targetView.aI(scrollBinder);
      controller.pendingScrollListener = scrollBinder;
    }
  }

  @Override
  public final int getFirstVisiblePosition() {
    return this.getPositionHelper(((RecyclerView) this.rootView).getLayoutManager()).getFirstVisible();
  }

  @Override
  public final boolean isVisibleAt(int from, int to) {
    ContactPhoto contactPhoto = this.anchorConfig;
    boolean bool = false;
    if (contactPhoto != null) {

      if (EnumNumberHelpers.mapInt3((contactPhoto.photo == null ? PhotoData.DEFAULT_INSTANCE : contactPhoto.photo).type) == 2) {

        ExperimentFlags experimentFlags = experiments;
        if (experimentFlags != null && experimentFlags.getBooleanFlagSafe(233, 45663528L, false)) {
          AdapterSection adapterSection1;
          AdapterSection adapterSection2;
          if (from != to) {
            // While loading, the positions are resolved through the parent and turned into local
            // indexes first. Otherwise the sectioned adapter looks up the sections.
            if (presenter.isLoading()) {
              adapterSection1 = super.getItemAt(from);
              adapterSection2 = super.getItemAt(to);
              from = super.toLocalIndex(from);
              to = super.toLocalIndex(to);
            } else {
              SectionedAdapter sectionedAdapter = this.sectionedAdapter;
              adapterSection1 = sectionedAdapter.getSectionAt(from);
              adapterSection2 = sectionedAdapter.getSectionAt(to);
            }
            if (adapterSection1 != null && adapterSection2 != null) {
              ItemList itemList1 = adapterSection2.items;
              ItemList itemList2 = adapterSection1.items;
              // Items move only within one section. Positions in different sections fall through
              // and return false.
              if (itemList2 == itemList1) {
                // Searches for the controller whose adapter is this item list. If none matches,
                // the result is null and the instanceof check fails.
                Iterator iterator = sectionControllers.iterator();
                SectionController sectionController;
                do {
                  if (!iterator.hasNext()) {
                    sectionController = null;
                    break;
                  }
                  sectionController = (SectionController) iterator.next();
                } while (sectionController.getAdapter() != itemList2);
                if (sectionController instanceof ComponentView) {
                  int fromPosition = adapterSection1.toLocalPosition(from);
                  int toPosition = adapterSection2.toLocalPosition(to);
                  // Both local positions must lie within their item lists' counts; out-of-range
                  // moves return false without calling moveItem.
                  if (fromPosition >= 0 && toPosition >= 0 && fromPosition < itemList2.itemCount() && toPosition < itemList1.itemCount()) {
                    ((ComponentView) sectionController).moveItem(fromPosition, toPosition);
                    return true;
                  }
                }
                return bool;
              }
            }
          }
        }
      }
    }
    return bool;
  }

  /**
   * A saved scroll_position above 0 is restored once layout allows. A null bundle, a missing key
   * (read as 0) or 0 scrolls to the top instead.
   */
  @Override
  protected final void restoreState(Bundle bundle) {
    if (bundle == null) {
      this.scrollToTop();
    } else {
      int position = bundle.getInt("scroll_position", 0);
      if (position > 0) {
        this.onSelectionChanged(position);
      } else {
        this.scrollToTop();
      }
    }
  }

  @Override
  protected final void onSelectionChanged(int position) {
    this.runWhenLaidOut(new CaseRunnable(this, position, 19));
  }

  @Override
  protected final void scrollToOffset(int position, int offset) {
    this.scrollBy(position, offset, false);
  }

  @Override
  protected void scrollBy(int position, int offset, boolean smooth) {
    // Scrolls are routed through runWhenLaidOut instead of running on the caller's timing.
    runWhenLaidOut(new ScrollRunnable(this, smooth, position, offset, 1));
  }

  // Runs immediately when the view already has a layout manager and is not computing a layout; otherwise posts.
  private final void runWhenLaidOut(Runnable runnable) {
    // Without this flag, every runnable is posted, even when it could run straight away.
    ExperimentFlags experimentFlags = this.experimentFlags;
    if (experimentFlags != null && experimentFlags.getBooleanFlagSafe(99, 45830964L, false)) {
      RecyclerView recyclerView = (RecyclerView) this.rootView;
      if (recyclerView.getLayoutManager() != null && !recyclerView.isComputingLayout()) {
        runnable.run();
        return;
      }
    }
    ((RecyclerView) this.rootView).post(runnable);
  }

  private final void scrollToTop() {
    RecyclerView recyclerView = (RecyclerView) this.rootView;
    // Scrolling is skipped when there is no layout manager or the adapter is empty.
    if (recyclerView.getLayoutManager() != null && ((SectionListAdapter) this.adapter).size() > 0) {
      recyclerView.scrollToPosition(0);
    }
  }

  @Override
  protected final void bindItem(Object response, ContinuationData continuation) {
    // The response is cast to PanelState6, so any other type throws here.
    this.handleSectionResponse((PanelState6) response, continuation);
  }

  @Override
  public final void onResponseReceived(PanelState6 response) {
    // The data is fully re-notified only when the parent reports the response as handled and an
    // adapter is attached.
    if (super.handleResponse(response, false)) {
      View rootView = this.rootView;
      if (rootView != null) {
        RecyclerView.Adapter listAdapter = ((RecyclerView) rootView).getAdapter();
        if (listAdapter != null) {
          listAdapter.notifyDataSetChanged();
        }
      }
    }

    ExperimentFlags experiments = this.experiments;
    // anchorConfig is only ever assigned here, so a later response without these bits keeps the
    // previous value.
    if (experiments != null && experiments.getBooleanFlagSafe(233, 45663528L, false) && response != null) {
      Endpoint3 endpoint = response.endpoint;
      if ((endpoint.presenceBits & 0x40000000) != 0) {
        ContactPhoto contactPhoto = endpoint.contactPhoto;
        if (((contactPhoto == null ? ContactPhoto.DEFAULT_INSTANCE : contactPhoto).presenceFlags & 1) != 0) {
          contactPhoto = endpoint.contactPhoto;
          this.anchorConfig = contactPhoto == null ? ContactPhoto.DEFAULT_INSTANCE : contactPhoto;
        }
      }
    }

    this.sectionAdapter.refresh();
  }

  @Override
  public void release() {
    // The parent release runs first; then each attachment made in onLoadStarted is undone.
    super.release();
    RecyclerAttachment decorator = this.decorator;
    if (decorator != null) {
      decorator.detach((RecyclerView) this.rootView);
      this.decorator = null;
    }

    ExperimentFlags experiments = this.experiments;
    // Under this flag, every scroll listener on the view is cleared; otherwise only this
    // controller's own listener is removed.
    if (experiments != null && experiments.getBooleanFlagSafe(320, 45719181L, false)) {
      ((RecyclerView) this.rootView).clearOnScrollListeners();
    } else {
      SectionScrollListener scrollListener = this.scrollListener;
      if (scrollListener != null) {
        ((RecyclerView) this.rootView).removeOnScrollListener(scrollListener);
      }
    }

    ItemTouchHelper itemTouchHelper = this.itemTouchHelper;
    if (itemTouchHelper != null && this.layoutHelper != null) {
      itemTouchHelper.attachToRecyclerView(null);
      this.itemTouchHelper = null;
      this.layoutHelper = null;
      ((RecyclerView) this.rootView).setTag(R.id.adapter_item, null);
    }

    ScrollBinder scrollBinder = this.pendingScrollListener;
    if (scrollBinder != null) {
      this.pendingScrollListener = null;
      // The binder's references are nulled even when removal is skipped during a layout pass, so a
      // binder that stays registered no longer holds the adapter, presenter or cache.
      scrollBinder.itemCache = null;
      scrollBinder.presenter = null;
      scrollBinder.adapter = null;
      RecyclerView recyclerView = (RecyclerView) this.rootView;
      if (!recyclerView.isComputingLayout()) {
        recyclerView.aH(scrollBinder);
      }
    }

    RecyclerView recyclerView = (RecyclerView) this.rootView;
    // The adapter and the view-pool controller are detached, and the event subscription is cast to
    // AtomicReference so DisposableHelper can dispose it.
    recyclerView.setAdapter(null);
    recyclerView.aE(null);
    Disposable subscription = this.subscription;
    if (subscription != null) {
      DisposableHelper.dispose((AtomicReference) subscription);
    }

    this.cachedLayoutManager = null;
    this.cachedPositionHelper = null;
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    // With small-screen layout, the current position is captured before anything is reset; -1
    // keeps the previously stored value.
    if (this.useSmallScreenLayout) {
      LayoutManager layoutManager = ((RecyclerView) this.rootView).getLayoutManager();
      if (layoutManager instanceof LinearLayoutManager || layoutManager instanceof FlowLayoutManager) {
        int position = this.getPositionHelper(layoutManager).getCurrentPosition();
        if (position != -1) {
          this.scrollPosition = position;
        }
      }
    }

    for (SectionController sectionController : (List<SectionController>) sectionControllers) {
      sectionController.onConfigurationChanged(configuration);
    }

    // The same layout manager is detached and reattached with the recycled pool cleared, so views
    // are rebuilt for the new width.
    if (this.lastScreenWidthDp != configuration.smallestScreenWidthDp) {
      this.lastScreenWidthDp = configuration.smallestScreenWidthDp;
      RecyclerView recyclerView = (RecyclerView) this.rootView;
      LayoutManager layoutManager = recyclerView.getLayoutManager();
      recyclerView.setLayoutManager(null);
      recyclerView.getRecycledViewPool().clear();
      recyclerView.setLayoutManager(layoutManager);
    }

    RecyclerView recyclerView = (RecyclerView) this.rootView;
    // The adapter is re-notified unless a decorator exists and the layout is fixed or flow-based;
    // in that case the existing items are left as they are.
    boolean keepData = this.fixedLayoutEnabled || recyclerView.getLayoutManager() instanceof FlowLayoutManager;
    if (this.decorator == null || !keepData) {
      ((RecyclerView.Adapter) this.adapter).notifyDataSetChanged();
    }

    int scrollPosition = this.scrollPosition;
    // Restores scrollPosition after the posted run. Without small-screen layout it holds whatever
    // was last stored, which starts at 0.
    recyclerView.post(new CaseRunnable(this, scrollPosition, 18));
    RecyclerAttachment decorator = this.decorator;
    if (decorator != null) {
      int orientation = configuration.orientation;
      ComponentCache componentCache = (ComponentCache) decorator;
      // The decorator is treated as a ComponentCache and marked dirty only when the orientation
      // has actually changed.
      if (orientation != componentCache.orientation) {
        componentCache.dirty = true;
        componentCache.orientation = configuration.orientation;
      }
    }
  }
}

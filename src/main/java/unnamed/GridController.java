/*
 * Turns a server-sent grid message into rows of items in a sectioned adapter, and keeps those rows
 * in step with continuations, configuration changes and removal events. The constructor builds a
 * two-section adapter (the row list, then a continuation slot), stores the renderer, writes the
 * header and appends rows. Full relayouts always call updateHeader, which clears itemList, before
 * appendItems, which splits a flat item list into ListSlice rows. The column count comes from the
 * renderer's size config or an integer resource, picked by a span count that depends on
 * orientation and screen size. The experiment flag checked as (254, 45833553L) makes removals and
 * insertions go through the row diff in updateItems instead of a rebuild from a filtered renderer.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import app.landadex.extension.music.patches.PlaylistTagsPatch;

import java.util.Objects;
import java.util.Optional;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class GridController extends PanelSubscriptions implements ConfigurableComponent, ValueCallback2,
    ObjectCallback, PlaylistTagsPatch.LibraryGridPresenter {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/components/grid/GridController");
  private final Context context;
  private final EventBus eventBus;
  private final RendererResolver rendererFactory;
  private final ExperimentFlags experimentFlags;
  /**
   * Adapter holding two sections, added in the constructor: itemList first, then
   * continuationController.
   */
  private final SectionedAdapter sectionAdapter;
  /**
   * Holds an optional header at index 0 followed by ListSlice rows; getHeaderCount and
   * getItemsFlat rely on that layout.
   */
  private final ObservedList itemList;
  private final ItemList3 continuationController;

  /**
   * Current grid message; column counts, relayouts and filtered rebuilds read it, and setRenderer
   * or handleHideEnclosingEvent replace it.
   */
  private GridRenderer gridRenderer;
  /**
   * Null until onConfigurationChanged runs; after that computeSpanCount uses it instead of the
   * resources' configuration.
   */
  private Configuration overrideConfiguration;
  /**
   * Ensures buildRows adds its padding and size observers to itemList at most once over the
   * controller's life.
   */
  private boolean rowPaddingObserversAdded;

  public GridController(Context context,
                        EventBus eventBus,
                        ElementLogger2 errorHandler,
                        RendererResolver rendererFactory,
                        ExperimentFlags experimentFlags,
                        GridRenderer gridRenderer,
                        Dispatcher3 dispatcher,
                        LayersInteractionLogger interactionLogger) {
    // The new Object() passed here is a fresh instance made for this call.
    super(dispatcher, eventBus, new Object(), errorHandler, interactionLogger);
    // The presenter is registered before setRenderer assigns gridRenderer, which is why
    // patch_rebindItems checks for null.
    PlaylistTagsPatch.registerLibraryPresenter(this);
    this.context = context;
    this.eventBus = eventBus;
    this.rendererFactory = rendererFactory;
    this.experimentFlags = experimentFlags;
    this.sectionAdapter = new SectionedAdapter(false, false, false);
    this.itemList = new ObservedList();
    this.continuationController = new ItemList3(0);

    // Paired with release, which unregisters; the @EventSubscriber handlers below only receive
    // events while registered.
    eventBus.register(this);
    // The row list is added before the continuation slot, so rows come before the continuation
    // entry in the adapter.
    sectionAdapter.addSection(-1, itemList, true);
    sectionAdapter.addSection(-1, continuationController, true);

    setRenderer(gridRenderer);

    // Only when this flag is on do the item binder and size decoration get attached here; with the
    // flag off, buildRows attaches its own padding observers instead.
    if (experimentFlags.getBooleanFlagSafe(254, 45833553L, false)
        && (gridRenderer.b & 2048) != 0) {
      itemList.addObserver(new ItemBinder(context, 12));
      ItemSizeType itemSize = ItemSizeType.forNumber(gridRenderer.h);
      itemList.addObserver(new ItemSizeDecoration(context,
          itemSize == null ? ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_UNKNOWN : itemSize,
          1));
    }
    // Writes the header first, because updateHeader clears itemList and would discard any rows
    // appended earlier.
    updateHeader(gridRenderer);
    appendItems(buildItems(gridRenderer), gridRenderer);
  }

  /**
   * Splits items into rows using the column count for the given renderer, then adds them after
   * whatever itemList already holds; it removes nothing.
   */
  private void appendItems(List<Object> items, GridRenderer gridRenderer) {
    PlaylistTagsPatch.onGridItemsBound(this);
    List<ListSlice> buildRows = buildRows(items, gridRenderer, getColumnCountFor(gridRenderer));
    itemList.addAll(buildRows);
  }

  /**
   * Applies a new flat item list as a minimal change to the existing rows: rows that match stay in
   * place, rows that differ are replaced, and the rest are appended or removed.
   */
  private void updateItems(List<Object> items) {
    int columnCount = getColumnCountFor(gridRenderer);
    List<ListSlice> newRows = buildRows(items, gridRenderer, columnCount);
    int headerCount = getHeaderCount();
    // Row count without the header; getHeaderCount returns 0 or 1.
    int currentItems = itemList.size() - headerCount;
    int newItems = newRows.size();
    // Example: 5 existing rows and 3 new rows give 3 compared positions and leave 2 surplus rows
    // to remove.
    int itemsToProcess = Math.min(currentItems, newItems);
    for (int i = 0; i < itemsToProcess; i++) {
      int index = headerCount + i;
      ListSlice newRow = newRows.get(i);
      Object itemAt = itemList.get(index);
      if (!(itemAt instanceof ListSlice)) {
        itemList.setItemAt(index, newRow);
      } else {
        ListSlice existingRow = (ListSlice) itemAt;
        // A row counts as unchanged only if both its span and its item list are equal, so the
        // adapter is not notified for identical rows.
        if (existingRow.span != newRow.span || !existingRow.getItems().equals(newRow.getItems())) {
          itemList.setItemAt(index, newRow);
        }
      }
    }
    if (newItems > currentItems) {
      itemList.addAll(newRows.subList(currentItems, newItems));
    } else if (currentItems > newItems) {
      // removeRange receives the first stale index (just after the last new row) and the number of
      // surplus rows.
      itemList.removeRange(headerCount + newItems, currentItems - newItems);
    }
  }

  /**
   * Rebuilds itemList so that it holds only the header. The header is the gridHeader extension if
   * present, otherwise the headerRenderer extension, otherwise the header already at index 0. A
   * missing container c is read as RendererContainers.DEFAULT_INSTANCE.
   */
  private void updateHeader(GridRenderer gridRenderer) {
    PlaylistTagsPatch.onGridItemsReset(this);
    Optional optional = Optional.empty();

    GeneratedMessageLite.ExtendableMessage extensionSet = gridRenderer.c;
    if (extensionSet == null) {
      extensionSet = RendererContainers.DEFAULT_INSTANCE;
    }
    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(GridHeaderExtension.gridHeader);
    ExtensionAccess.verifyExtensionContainingType(extensionSet, extension);
    // gridHeader is checked first, so it wins when both extensions are set.
    if (ExtensionAccess.hasField(extensionSet, extension)) {
      GeneratedMessageLite.ExtendableMessage extensionSet_1 = gridRenderer.c;
      if (extensionSet_1 == null) {
        extensionSet_1 = RendererContainers.DEFAULT_INSTANCE;
      }
      GeneratedMessageLite.GeneratedExtension extension_1 = ExtensionAccess.checkIsLite(GridHeaderExtension.gridHeader);
      ExtensionAccess.verifyExtensionContainingType(extensionSet_1, extension_1);
      Object object = ExtensionAccess.getField(extensionSet_1, extension_1);
      if (object == null) {
        object = extension_1.getDefaultValue();
      } else {
        object = ExtensionAccess.fromFieldSetType(extension_1, object);
      }
      optional = Optional.of(object);
    } else {
      GeneratedMessageLite.ExtendableMessage extensionSet_2 = gridRenderer.c;
      if (extensionSet_2 == null) {
        extensionSet_2 = RendererContainers.DEFAULT_INSTANCE;
      }
      GeneratedMessageLite.GeneratedExtension extension_2 = ExtensionAccess.checkIsLite(HeaderRenderer.headerRenderer);
      ExtensionAccess.verifyExtensionContainingType(extensionSet_2, extension_2);
      if (ExtensionAccess.hasField(extensionSet_2, extension_2)) {
        GeneratedMessageLite.ExtendableMessage extensionSet_3 = gridRenderer.c;
        if (extensionSet_3 == null) {
          extensionSet_3 = RendererContainers.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extension_3 = ExtensionAccess.checkIsLite(HeaderRenderer.headerRenderer);
        ExtensionAccess.verifyExtensionContainingType(extensionSet_3, extension_3);
        Object object2 = ExtensionAccess.getField(extensionSet_3, extension_3);
        if (object2 == null) {
          object2 = extension_3.getDefaultValue();
        } else {
          object2 = ExtensionAccess.fromFieldSetType(extension_3, object2);
        }
        optional = Optional.of(object2);
      } else if (this.itemList.size() > 0 && isHeaderItem(itemList.get(0))) {
        // Keep the header that is already shown.
        optional = Optional.of(itemList.get(0));
      }
    }

    // The existing header was captured into optional above, before this clear drops it.
    NotifyingList target = this.itemList;
    target.clear();
    SwitchConsumer7 adder = new SwitchConsumer7(target, 1);
    if (optional.isPresent()) {
      ((AbstractList) adder.target).add(optional.get());
    }
  }

  /**
   * Stores the renderer, then hands the superclass a list of zero or one continuation taken from
   * the entries in e.
   */
  private void setRenderer(GridRenderer gridRenderer) {
    this.gridRenderer = gridRenderer;

    Iterator iterator = gridRenderer.e.iterator();
    ContinuationData continuationData = null;
    // The loop does not break, so when several entries have bit 1 set, the last one supplies the
    // continuation.
    while (iterator.hasNext()) {
      GridContinuation next = (GridContinuation) iterator.next();
      if ((next.b & 1) != 0) {
        ContinuationProto shortsRendererConfig = next.c;
        if (shortsRendererConfig == null) {
          shortsRendererConfig = ContinuationProto.DEFAULT_INSTANCE;
        }
        continuationData = ErrorCodes.toContinuation(shortsRendererConfig);
      }
    }
    updateItemsFromContinuation(continuationData == null ? ImmutableList.of() : ImmutableList.of(continuationData));
  }

  /**
   * Maps orientation and screen size to a span count from 1 to 4. Orientation 2 is
   * Configuration.ORIENTATION_LANDSCAPE: a landscape large screen gives 4, a landscape other
   * screen 2, a non-landscape large screen 3, and anything else 1.
   */
  private int computeSpanCount() {
    Configuration config = overrideConfiguration;
    if (config == null) {
      config = context.getResources().getConfiguration();
    }
    Context context = this.context;
    int orientation = config.orientation;
    boolean isTablet = DisplayUtils.isLargeScreen(context);
    int spanCount;
    if (orientation == 2) {
      spanCount = isTablet ? 4 : 2;
    } else {
      spanCount = isTablet ? 3 : 1;
    }
    return spanCount;
  }

  /**
   * Returns a copy of the renderer whose item list d is rebuilt. Each item is tested against the
   * variants whose bit is set, in the order 256, 32768, 262144, 131072. The first variant that
   * differs from object keeps the item. An item whose set variants all equal object, or that has
   * none of these bits, is not carried over.
   */
  private static GridRenderer removeFilteredRenderer(GridRenderer gridRenderer, Object object) {
    GeneratedMessageLite.Builder builder = gridRenderer.toBuilder();
    BuilderAccess.copyOnWrite(builder);
    ((GridRenderer) BuilderAccess.instance(builder)).d = MessageAccess.emptyProtobufList();
    for (GridItem gridRenderer2 : (Iterable<GridItem>) gridRenderer.d) {
      if ((gridRenderer2.b & 256) != 0) {
        GeneratedMessageLite musicShelfRendererOuterClass = gridRenderer2.c;
        if (musicShelfRendererOuterClass == null) {
          musicShelfRendererOuterClass = StandardItemRenderer.DEFAULT_INSTANCE;
        }
        if (!musicShelfRendererOuterClass.equals(object)) {
          builder.bh(gridRenderer2);
          continue;
        }
      }
      if ((gridRenderer2.b & 32768) != 0) {
        Object alternateItemRenderer = gridRenderer2.d;
        if (alternateItemRenderer == null) {
          alternateItemRenderer = AlternateItemRenderer.DEFAULT_INSTANCE;
        }
        if (!alternateItemRenderer.equals(object)) {
          builder.bh(gridRenderer2);
          continue;
        }
      }
      if ((gridRenderer2.b & 262144) != 0) {
        GeneratedMessageLite musicResponsiveListItemRendererOuterClass = gridRenderer2.f;
        if (musicResponsiveListItemRendererOuterClass == null) {
          musicResponsiveListItemRendererOuterClass = ListItemRenderer.DEFAULT_INSTANCE;
        }
        if (!musicResponsiveListItemRendererOuterClass.equals(object)) {
          builder.bh(gridRenderer2);
          continue;
        }
      }
      if ((gridRenderer2.b & 131072) != 0) {
        GeneratedMessageLite detailContainerRendererOuterClass = gridRenderer2.e;
        if (detailContainerRendererOuterClass == null) {
          detailContainerRendererOuterClass = DetailContainer.DEFAULT_INSTANCE;
        }
        if (!detailContainerRendererOuterClass.equals(object)) {
          builder.bh(gridRenderer2);
        }
      }
    }
    return (GridRenderer) builder.build();
  }

  /**
   * Lets a WrappedItem compare by its inner item, so accept finds a match whether or not either
   * side is wrapped.
   */
  private static Object unwrap(Object object) {
    return object instanceof WrappedItem ? ((WrappedItem) object).item : object;
  }

  private static boolean isHeaderItem(Object item) {
    return item instanceof GridHeaderRenderer || item instanceof HeaderRenderer;
  }

  /**
   * Only index 0 is checked, so the count is 0 or 1.
   */
  private int getHeaderCount() {
    return itemList.size() > 0 && isHeaderItem(itemList.get(0)) ? 1 : 0;
  }

  /**
   * Picks the column count from the renderer's size config (field f when bit 1024 is set) using
   * spanCount minus 1: span 1 reads c, 2 reads e, 3 reads d, 4 reads f. Example: a landscape large
   * screen has span 4, so f is used. Without a size config it falls back to an integer resource.
   */
  private int getColumnCountFor(GridRenderer gridRenderer) {
    int spanCount = computeSpanCount();
    ItemSizeConfig itemSizeRendererOuterClass = null;
    if ((gridRenderer.b & 1024) != 0) {
      itemSizeRendererOuterClass = gridRenderer.f;
      if (itemSizeRendererOuterClass == null) {
        itemSizeRendererOuterClass = ItemSizeConfig.DEFAULT_INSTANCE;
      }
    }
    int sizeIndex = spanCount - 1;
    return itemSizeRendererOuterClass != null
        ? sizeIndex != 0
            ? sizeIndex != 1
                ? sizeIndex != 2 ? itemSizeRendererOuterClass.f : itemSizeRendererOuterClass.d
                : itemSizeRendererOuterClass.e
            : itemSizeRendererOuterClass.c
        : context.getResources().getInteger(2131492967);
  }

  /**
   * Splits items into rows of up to `columns` items. Example: 7 items with 3 columns give rows of
   * 3, 3 and 1. If the first item is a ListItemRenderer, it sits alone in a row of span 1, so the
   * rows become [1], [2,3,4], [5,6,7].
   */
  private List<ListSlice> buildRows(List<Object> items, GridRenderer gridRenderer, int columns) {
    // A zero column count from the size config fails here with IllegalArgumentException rather
    // than looping forever.
    Preconditions.checkArgument(columns != 0, "Server sent a value of zero for number of columns in the grid.");
    int spanCount = computeSpanCount();
    Optional<ShelfSpacing> shelfSpacing = (gridRenderer.b & 2048) != 0
        ? Optional.of(gridRenderer.g == null ? ShelfSpacing.DEFAULT_INSTANCE : gridRenderer.g)
        : Optional.empty();
    // Row padding observers are attached here only while the (254, 45833553L) flag is off; the
    // constructor handles the flag-on case.
    boolean addRowPaddingBetweenItems =
        shelfSpacing.isPresent()
        && !this.experimentFlags.getBooleanFlagSafe(254, 45833553L, false);
    List<ListSlice> rows = new ArrayList<>();
    // The index i advances inside the inner loop, so each outer pass takes the next row's worth of
    // items.
    for (int i = 0; i < items.size(); ) {
      List<Object> rowList = new ArrayList<>();
      boolean spanCountIs1 = false;
      boolean isPinnedTopRow = false;
      for (int j = 0; j < columns && i < items.size(); j++) {
        Object item = items.get(i);
        rowList.add(item);
        // Set when the row contains the last item; it is only used below to drop the top padding
        // of that row.
        spanCountIs1 |= i == items.size() - 1;
        // A leading list item gets a row of its own.
        if (i == 0 && items.get(0) instanceof ListItemRenderer) {
          isPinnedTopRow = true;
          i = 1;
          break;
        }
        i++;
      }
      Context context = this.context;
      // The pinned leading row spans 1; every other row spans the full column count.
      int colSpan = isPinnedTopRow ? 1 : columns;
      ExperimentFlags experimentFlags = this.experimentFlags;
      int topPadding = 0;
      int bottomPadding = 0;
      int sideMargin = 0;
      int sideMarginCompensation = 0;
      if (shelfSpacing.isPresent()) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        sideMarginCompensation = StartPageController.getHorizontalMargin(context);
        ShelfSpacing elements = shelfSpacing.get();
        int i2 = spanCount - 1;
        // The spacing in dp is chosen by span count: span 1 reads g, 2 reads i, 3 reads h, 4 reads
        // j. It is then converted to pixels and used for both top and bottom padding.
        int logicalSize = i2 != 0 ? i2 != 1 ? i2 != 2 ? elements.j : elements.h : elements.i : elements.g;
        int pixelSize = DisplayUtils.dpToPx(displayMetrics, logicalSize);
        sideMargin = sideMarginCompensation;
        topPadding = pixelSize;
        bottomPadding = pixelSize;
        if (experimentFlags.getBooleanFlagSafe(212, 45757537L, false) && spanCountIs1) {
          topPadding = 0;
        }
      }
      ListSlice carouselEntry = new ListSlice(colSpan, rowList, topPadding, sideMargin, sideMarginCompensation, bottomPadding);
      rows.add(carouselEntry);
      // Runs inside the loop but fires only on the first row built, and not at all when items is
      // empty.
      if (addRowPaddingBetweenItems && !rowPaddingObserversAdded) {
        rowPaddingObserversAdded = true;
        ObservedList target = this.itemList;
        int verticalMarginDp = StartPageController.getHorizontalMargin(context);
        target.addObserver(new GridRowPaddingDecorator(verticalMarginDp, 0));
        ItemSizeType itemSize = ItemSizeType.forNumber(gridRenderer.h);
        target.addObserver(new ItemSizeDecoration(context,
            itemSize == null ? ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_UNKNOWN : itemSize,
            1));
      }
    }
    return rows;
  }

  /**
   * Rebuilds the flat item order from itemList. Header items are dropped, rows are expanded in
   * order with null slots skipped, and any other entry is kept as it is.
   */
  private List<Object> getItemsFlat() {
    List<Object> items = new ArrayList<>();
    for (int i = 0; i < itemList.size(); i++) {
      Object item = itemList.get(i);
      if (isHeaderItem(item)) {
        continue;
      }
      if (item instanceof ListSlice) {
        ListSlice row = (ListSlice) item;
        for (Object rowItem : row.getItems()) {
          if (rowItem != null) {
            items.add(rowItem);
          }
        }
        continue;
      }
      items.add(item);
    }
    return items;
  }

  /**
   * Maps each grid entry to its first set variant, checked in the order 256, 32768, 262144,
   * 131072. DetailContainer entries are resolved through rendererFactory, and an entry with none
   * of these bits throws. The list is then passed through PlaylistTagsPatch.filterGridItems, which
   * may return a different list.
   */
  private List<Object> buildItems(GridRenderer gridRenderer) {
    PlaylistTagsPatch.onGridItemsBuilding(this);
    List<Object> items = new ArrayList<>();
    for (GridItem gridRenderer2 : (Iterable<GridItem>) gridRenderer.d) {
      Object unwrappedRenderer;
      if ((gridRenderer2.b & 256) != 0) {
        unwrappedRenderer = gridRenderer2.c;
        if (unwrappedRenderer == null) {
          unwrappedRenderer = StandardItemRenderer.DEFAULT_INSTANCE;
        }
      } else if ((gridRenderer2.b & 32768) != 0) {
        unwrappedRenderer = gridRenderer2.d;
        if (unwrappedRenderer == null) {
          unwrappedRenderer = AlternateItemRenderer.DEFAULT_INSTANCE;
        }
      } else if ((gridRenderer2.b & 262144) != 0) {
        unwrappedRenderer = gridRenderer2.f;
        if (unwrappedRenderer == null) {
          unwrappedRenderer = ListItemRenderer.DEFAULT_INSTANCE;
        }
      } else if ((gridRenderer2.b & 131072) != 0) {
        RendererResolver rendererFactory = this.rendererFactory;
        DetailContainer detailContainer = gridRenderer2.e;
        if (detailContainer == null) {
          detailContainer = DetailContainer.DEFAULT_INSTANCE;
        }
        unwrappedRenderer = rendererFactory.resolve(detailContainer);
      } else {
        throw new IllegalArgumentException("Unsupported renderer in GridRenderer");
      }
      items.add(unwrappedRenderer);
    }
    return PlaylistTagsPatch.filterGridItems(items);
  }

  /**
   * With the diff flag on, only the first matching flat item is removed. With it off, the renderer
   * is filtered and the grid is rebuilt from scratch, with header and rows recomputed.
   */
  private void removeItem(Object object) {
    if (experimentFlags.getBooleanFlagSafe(254, 45833553L, false)) {
      accept(object);
    } else {
      GridRenderer renderer = removeFilteredRenderer(gridRenderer, object);
      setRenderer(renderer);
      updateHeader(renderer);
      List<Object> items = buildItems(renderer);
      appendItems(items, renderer);
    }
  }

  /**
   * Does nothing unless the (254, 45833553L) flag is on. It removes the first flat item equal to
   * object after unwrapping both sides; if there is no match, the rows are left untouched.
   */
  @Override
  public final void accept(Object object) {
    if (experimentFlags.getBooleanFlagSafe(254, 45833553L, false)) {
      List<Object> flatItems = getItemsFlat();
      int indexToRemove = -1;
      for (int i = 0; i < flatItems.size(); i++) {
        if (Objects.equals(unwrap(flatItems.get(i)), unwrap(object))) {
          indexToRemove = i;
          break;
        }
      }
      if (indexToRemove >= 0) {
        flatItems.remove(indexToRemove);
        updateItems(flatItems);
      }
    }
  }

  /**
   * Relays out the grid with an item list supplied from outside, keeping the current renderer's
   * header and columns.
   */
  @Override
  public final void patch_rebindItems(List items) {
    if (gridRenderer != null) {
      updateHeader(gridRenderer);
      appendItems(items, gridRenderer);
    }
  }

  /**
   * Returns the GridRenderer held by the first section of the response's sectionListRenderer
   * extension when that section has bit 256 set. It returns null when the envelope is null, the
   * extension is absent, the list is empty, or the first section is some other kind.
   */
  @Override
  protected final Object extractContent(ExtensionContainer responseEnvelope) {
    GridRenderer renderer = null;
    if (responseEnvelope != null) {
      GeneratedMessageLite.GeneratedExtension sectionListExtension = SectionListRenderer.sectionListRenderer;
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(sectionListExtension);
      ExtensionAccess.verifyExtensionContainingType(responseEnvelope, extension);
      if (ExtensionAccess.hasField(responseEnvelope, extension)) {
        GeneratedMessageLite.GeneratedExtension extension_1 = ExtensionAccess.checkIsLite(sectionListExtension);
        ExtensionAccess.verifyExtensionContainingType(responseEnvelope, extension_1);
        Object value = ExtensionAccess.getField(responseEnvelope, extension_1);
        SectionListRenderer sectionList =
            (SectionListRenderer) (value == null ? extension_1.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension_1, value));
        if (sectionList.h.size() > 0) {
          List items = sectionList.h;
          if (!items.isEmpty() && (((SectionListItem) items.get(0)).b & 256) != 0) {
            renderer = ((SectionListItem) items.get(0)).p;
            if (renderer == null) {
              renderer = GridRenderer.DEFAULT_INSTANCE;
            }
          }
        }
      }
    }
    return renderer;
  }

  /**
   * The column counts are compared before setRenderer replaces gridRenderer, because
   * previousColumns must be read from the old renderer.
   */
  @Override
  protected final void onContinuationLoaded(Object object, ContinuationData nextContinuationData) {
    GridRenderer renderer = (GridRenderer) object;
    super.onContinuationLoaded(renderer, nextContinuationData);
    if (renderer != null) {

      int previousColumns = getColumnCountFor(gridRenderer);
      int nextColumns = getColumnCountFor(renderer);

      if (previousColumns == nextColumns) {
        // Compatible response. store renderer.
        setRenderer(renderer);
        List<Object> items = buildItems(renderer);
        // With this flag on, the last row is always folded into the new items and rebuilt.
        // Example: 3 columns, a last row [a, b] and 4 new items give [a, b, n1, n2, n3, n4], which
        // becomes two full rows.
        if (experimentFlags.getBooleanFlagSafe(212, 45757537L, false)) {
          if (itemList.size() != 0) {
            int currentRowIndex = itemList.size() - 1;
            Object object2 = itemList.get(currentRowIndex);
            if (object2 instanceof ListSlice) {
              ListSlice currentRow = (ListSlice) object2;
              List<Object> currentRowItems = currentRow.getItems();
              for (int i = currentRowItems.size() - 1; i >= 0; i--) {
                Object a = currentRowItems.get(i);
                if (a != null) {
                  items.add(0, a);
                }
              }
              itemList.remove(currentRowIndex);
            }
          }
          appendItems(items, renderer);
        } else {
        // Append new items to the end of the ItemList.
          if (itemList.size() != 0) {
            int currentRowIndex = itemList.size() - 1;
            Object object2 = itemList.get(currentRowIndex);
            if (object2 instanceof ListSlice) {
              ListSlice currentRow = (ListSlice) object2;
              // With the flag off, only a partly filled last row is reopened; a full last row
              // stays and the new items start on a fresh row.
              if (currentRow.getItems().size() < currentRow.columns) {
                List<Object> currentRowItems = currentRow.getItems();
                for (int i = currentRowItems.size() - 1; i >= 0; i--) {
                  Object a = currentRowItems.get(i);
                  if (a != null) {
                    items.add(0, a);
                  }
                }
                itemList.remove(currentRowIndex);
              }
            }
          }
          appendItems(items, renderer);
        }
      } else {
        // Incompatible response. gather all data in flat structure and rebuild.
        List<Object> allItems = getItemsFlat();
        // A changed column count invalidates every row, so all existing items plus the new ones
        // are re-split after the header is reset.
        allItems.addAll(buildItems(renderer));
        updateHeader(renderer);
        setRenderer(renderer);
        appendItems(allItems, renderer);
      }
    }
  }

  /**
   * Empties the continuation slot so no loading entry remains after the failure, then logs the
   * error message at warning level.
   */
  @EventSubscriber
  void handleErrorEvent(ContinuationFailedEvent loadItemContinuationFailedEvent) {
    this.continuationController.setItem(null);
    ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite(
        "com/google/android/apps/youtube/music/ui/components/grid/GridController",
        "handleErrorEvent", 492, "GridController.java")).log(
        "Problem loading continuation: %s", loadItemContinuationFailedEvent.error.message);
  }
  
  /**
   * The command payload is cast to Optional; an empty payload removes nothing.
   */
  @EventSubscriber
  public void handleDeletePlaylistEvent(PlaylistRemovedCommand command) {
    Optional payload = (Optional) command.payload;
    if (payload.isPresent()) {
      Object object = payload.get();
      removeItem(object);
    }
  }

  @Override
  public final void release() {
    eventBus.unregister(this);
  }

  /**
   * The configuration is stored before relayout so computeSpanCount sees it. The items are
   * flattened before updateHeader, because that call clears itemList.
   */
  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    this.overrideConfiguration = configuration;
    List<Object> flatItems = getItemsFlat();
    updateHeader(gridRenderer);
    appendItems(flatItems, gridRenderer);
  }

  @Override
  public final ItemList2 getAdapter() {
    return sectionAdapter;
  }

  /**
   * Integer.MAX_VALUE is clamped to the list size in onValueAt, so the value is appended at the
   * end.
   */
  @Override
  public final void onValue(Object object) {
    onValueAt(object, Integer.MAX_VALUE);
  }

  @Override
  public final void onValueAt(Object object, int index) {
    if (experimentFlags.getBooleanFlagSafe(254, 45833553L, false)) {
      List<Object> flatItems = getItemsFlat();
      // The index counts the header, so one position is subtracted when a header exists. It is
      // then clamped to [0, size]; for example, index 0 with a header becomes max(0, -1) = 0.
      int actualIndex = Math.max(0, index - getHeaderCount());
      flatItems.add(Math.min(actualIndex, flatItems.size()), object);
      updateItems(flatItems);
    }
  }

  /**
   * For a ListItemRenderer, the whole row containing it is removed and the renderer is filtered
   * without a relayout. StandardItemRenderer and DetailContainer targets go through removeItem,
   * and other targets are ignored.
   */
  @EventSubscriber
  public void handleHideEnclosingEvent(HideEnclosingEvent hideEnclosingEvent) {
    Object item = hideEnclosingEvent.target;
    if (item instanceof ListItemRenderer) {
      for (int i = 0; i < itemList.size(); i++) {
        if (itemList.get(i) instanceof ListSlice) {
          ListSlice rows = (ListSlice) itemList.get(i);
          List<Object> items = rows.getItems();
          for (int j = 0; j < items.size(); j++) {
            Object eachItem = items.get(j);
            if (eachItem != null && eachItem.equals(item)) {
              itemList.remove(i);
              gridRenderer = removeFilteredRenderer(gridRenderer, item);
              return;
            }
          }
        }
      }
    } else if (item instanceof StandardItemRenderer) {
      removeItem(item);
    } else if (item instanceof DetailContainer) {
      removeItem(item);
    }
  }
}

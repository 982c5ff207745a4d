/*
 * Turns each item of a BlockSource into a row renderer for an ItemBinder, and keeps the binder, a
 * row-to-position map held in a FieldDescriptorBuilder, and the per-row disposables in step as the
 * source reports changes. buildRow is the one row factory: plain blocks become a converted element
 * wrapped in an ArenaBackedRenderer, slices made only of blocks become a row of percentage-width
 * cells, and other items get a full-span proxy or the default render info. Each change callback
 * rebuilds or shifts rows, patches the position map, then calls scheduleUpdate. scheduleUpdate
 * commits the binder at once, or posts a retry on the main thread while the SectionListContext
 * reports a batch update.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

import io.reactivex.disposables.Disposables;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adapter for blocks provided by a {@link BlockSource}.
 */
public final class BlockListAdapter extends RecyclerViewScrollListener {
	private final ComponentContext renderHost;
	public final ItemBinder itemList;
	private final BlockSource itemSource;
	public final ComponentRendererFactory environment;
	public final InteractionLogger2 listContext;
	private final boolean enableImpressions;
	private final boolean forceDense;
	/**
	 * Records handed to every block's player config; empty unless useStyleLayout is set and the
	 * player config supplies records, in which case buildRow builds one record per block instead.
	 */
	private final ImmutableRecordList extraRecords;
	private final VisibilityListener layoutConfig;
	private final ImpressionCoordinator itemRenderer;
	private final ServiceRegistry impressionHelper;
	public final boolean useSharedLayout;
	private final boolean clearOnUpdate;
	public final boolean releaseOnRemove;
	public final boolean useGridLayout;
	private final ElementsDescriptor idGenerator;
	private final ElementsInteractionLoggerFactory cardFactory;
	private final float itemWidth;
	private final ViewCaptureOptions recycledViews;
	private final ViewRef recycleOptions;
	/**
	 * Shared base spec; buildRow copies it for each block so that setting dense on one row never
	 * changes the shared spec.
	 */
	private final LayoutSpec defaultSpec;
	private final boolean showFooter;
	public final SectionPresenter impressionTracker;
	/**
	 * Posted on mainHandler by scheduleUpdate while a batch update is running; postPending records
	 * whether it is queued.
	 */
	private final Runnable retryRunnable;
	/**
	 * May be null; when set, buildRow registers each row's disposables here, and rebuildAll clears
	 * it when clearOnUpdate applies.
	 */
	public CompositeDisposable changeNotifier;
	public boolean postPending;
	public final SectionListContext impressionContext;
	public final Listener3 layoutInfo;
	private final BlockRegistryProvider blockRegistry;
	public final FieldDescriptorBuilder positionIndex;
	private final Handler mainHandler;

	public BlockListAdapter(
			ComponentContext renderHost,
			ItemBinder itemList,
			BlockSource itemSource,
			ComponentRendererFactory environment,
			InteractionLogger2 listContext,
			boolean enableImpressions,
			boolean forceDense,
			PlayerConfig3 playerConfig,
			boolean useGridLayout,
			ElementsDescriptor idGenerator,
			ElementsInteractionLoggerFactory cardFactory,
			float itemMargin,
			float itemWidth,
			ViewCaptureOptions recycledViews,
			ViewRef recycleOptions,
			VisibilityListener layoutConfig,
			SectionPresenter impressionTracker,
			SectionListContext impressionContext,
			Listener3 layoutInfo,
			FieldDescriptorBuilder positionIndex,
			boolean showFooter,
			boolean useSharedLayout,
			boolean clearOnUpdate,
			boolean releaseOnRemove,
			boolean useStyleLayout) {
		super(null);
		this.mainHandler = new Handler(Looper.getMainLooper());
		this.retryRunnable = new TaskRunnable4(this, itemList, 2, (byte[]) null);
		this.renderHost = renderHost;
		this.itemList = itemList;
		this.itemSource = itemSource;
		this.environment = environment;
		this.listContext = listContext;
		this.enableImpressions = enableImpressions;
		this.forceDense = forceDense;
		ImmutableRecordList records;
		// Style records are used only when useStyleLayout is set and the player config carries
		// them; any other case falls back to an empty list.
		if (useStyleLayout && playerConfig != null && (records = playerConfig.records) != null) {
			this.extraRecords = records;
		} else {
			this.extraRecords = ImmutableList.of();
		}
		this.layoutConfig = layoutConfig;
		// This receives the showFooter argument as passed, before the parameter is overwritten
		// below, so the coordinator and the showFooter field can disagree.
		this.itemRenderer = new ImpressionCoordinator(environment, impressionTracker, idGenerator, cardFactory, layoutInfo, impressionContext, showFooter);
		this.impressionHelper = new ServiceRegistry(impressionTracker, null);
		this.useGridLayout = useGridLayout;
		this.idGenerator = idGenerator;
		this.cardFactory = cardFactory;
		this.itemWidth = itemWidth;
		this.recycledViews = recycledViews;
		this.recycleOptions = recycleOptions;
		// The stored flag ignores the showFooter argument: it is true without a player config, and
		// otherwise copies the config's value.
		if (playerConfig == null) {
			showFooter = true;
		} else {
			showFooter = playerConfig.showFooter;
		}
		this.showFooter = showFooter;
		this.impressionTracker = impressionTracker;
		this.impressionContext = impressionContext;
		this.layoutInfo = layoutInfo;
		this.positionIndex = positionIndex;
		this.useSharedLayout = useSharedLayout;
		this.clearOnUpdate = clearOnUpdate;
		this.releaseOnRemove = releaseOnRemove;
		this.blockRegistry = ComponentCache.createBlockRegistry(impressionContext);
		// Every other field is already assigned at this point, so returning early only skips
		// building a fallback spec that holds just itemMargin.
		if (playerConfig != null) {
			LayoutSpec spec = playerConfig.layoutSpec;
			if (spec != null) {
				this.defaultSpec = spec;
				return;
			}
		}
		LayoutSpecBuilder specBuilder = LayoutSpec.newBuilder();
		specBuilder.setMargin(itemMargin);
		this.defaultSpec = specBuilder.build();
	}

	/**
	 * Builds the renderer for source position index. Plain blocks and all-block slices produce
	 * ArenaBackedRenderer rows that own disposables; all other items produce render info without
	 * resources.
	 */
	private final FlowCursor buildRow(int index) {
		Object item = itemSource.getItem(index);
		boolean isBlock = item instanceof BlockItem;
		// Deferred block items are excluded here and fall through to the proxy or default path at
		// the end.
		if (isBlock && (item instanceof DeferredBlockItem) == false) {
			BlockItem block2 = (BlockItem) item;
			CompositeDisposable changeNotifier = new CompositeDisposable();
			int versionCompat = idGenerator.getVersion();
			// The descriptor version is turned into a string token and placed into the row's
			// params under RequestToken.class.
			RequestToken requestId = new RequestToken(String.valueOf(versionCompat));
			ElementsInteractionLogger blockRenderer = cardFactory.create(listContext, block2.message);
			boolean showFooterCard;
			GeneratedMessageLite.ExtendableMessage blockConfig = block2.message.config;
			if (blockConfig == null) {
				blockConfig = BlockConfig.DEFAULT_INSTANCE;
			}
			GeneratedMessageLite.GeneratedExtension storyCountExtension = StoryCountRecord.countRecordExtension;
			GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(storyCountExtension);
			ExtensionAccess.verifyExtensionContainingType(blockConfig, checkIsLite);
			// i ends as 1 unless the block config carries the StoryCountRecord extension and its
			// mapped style is 3; with style 3, i stays 0 and the row can never be full span.
			int i = 0;
			if (ExtensionAccess.hasField(blockConfig, checkIsLite)) {
				GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(storyCountExtension);
				ExtensionAccess.verifyExtensionContainingType(blockConfig, checkIsLite2);
				Object value = ExtensionAccess.getField(blockConfig, checkIsLite2);
				Object obj = value == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, value);
				int mapInt3 = EnumNumberHelpers.mapInt3(((StoryCountRecord) obj).style);
				if (!(mapInt3 != 0 && mapInt3 == 3)) {
					i = 1;
				}
			} else {
				i = 1;
			}
			int i2 = i;
			PlayerConfigBuilder2 configBuilder = PlayerConfig3.newBuilder(new EnvironmentSupplier(environment.elementsEnvironment, 8));
			configBuilder.setImpressionsEnabled(enableImpressions);
			configBuilder.setShowFooter(showFooter);
			configBuilder.renderer = blockRenderer;
			LayoutSpecBuilder specBuilder = new LayoutSpecBuilder(defaultSpec);
			// A block is dense when the adapter forces it or the block's own config asks for it.
			specBuilder.setDense(forceDense || block2.getConfig().dense);
			configBuilder.layoutSpec = specBuilder.build();
			ImmutableRecordList emptyList = extraRecords;
			// Without style records each block gets a single record wrapping itself; for example a
			// block B yields a one-element list holding a ClientDataApplier around
			// BlockDataRecord(B).
			if (emptyList.isEmpty()) {
				BlockDataRecord fg = new BlockDataRecord(block2, null, null, null);
				Object[] records = {new ClientDataApplier(null, fg)};
				ArrayChecks.checkElementsNotNull(records, 1);
				emptyList = ImmutableList.copyOf(records);
			}
			configBuilder.records = emptyList;
			FlagMap flags = configBuilder.flags;
			SectionPresenter impressionTracker = this.impressionTracker;
			// The flag is true exactly when an impression tracker was supplied.
			flags.putBoolean("enable_imp_for_single_column_grid", impressionTracker != null);
			RendererListener listener;
			CommandListener2 conversionContext2;
			// With a shared layout the config is built now and fed through configureBuilder into a
			// finished CommandListener2 for ScopedRequestFactory, and the element gets the DEFAULT
			// context. Otherwise the unbuilt config builder goes to IndexedRequestFactory and the
			// element gets a freshly built empty context.
			if (useSharedLayout) {
				PlayerConfig3 config = configBuilder.build();
				SectionListContext context = impressionContext;
				ConversionContextBuilder conversionContext = CommandListener2.builder();
				configureBuilder(conversionContext, config, versionCompat, impressionTracker, context);
				CommandListener2 commandListener = conversionContext.build();
				CommandHandlerFactoryWithoutData handlerFactory = new CommandHandlerFactoryWithoutData(listContext);
				listener = new RendererListener(new ScopedRequestFactory(this, commandListener, block2, handlerFactory, changeNotifier));
				conversionContext2 = CommandListener2.DEFAULT;
			} else {
				listener = new RendererListener(new IndexedRequestFactory(this, configBuilder, versionCompat, block2, changeNotifier));
				conversionContext2 = CommandListener2.builder().build();
			}
			ElementComponent element;
			// Both element kinds take the same conversion context and listener; the grid case
			// builds a lazily converted element, the other a converted element spec.
			if (useGridLayout) {
				LazilyConvertedElement element2 = new LazilyConvertedElement();
				LazilyConvertedElementBuilder elementBuilder = new LazilyConvertedElementBuilder(renderHost, element2);
				LazilyConvertedElement lazyElement = elementBuilder.element;
				lazyElement.conversionContext = conversionContext2;
				// Bit 1 is set right after the conversion context is assigned and bit 0 right
				// after the component, recording which builder fields were assigned.
				elementBuilder.initializedFields.set(1);
				lazyElement.component = listener;
				elementBuilder.initializedFields.set(0);
				lazyElement.useCache = Boolean.TRUE;
				element = elementBuilder.build();
			} else {
				ConvertedElementSpec element3 = new ConvertedElementSpec();
				ConvertedElementSpecBuilder elementBuilder2 = new ConvertedElementSpecBuilder(renderHost, element3);
				elementBuilder2.setConversionContext(conversionContext2);
				elementBuilder2.setComponent(listener);
				elementBuilder2.setComponentCallable(Boolean.TRUE);
				element = elementBuilder2.build();
			}
			CompositeDisposable notifier = changeNotifier;
			// The row's disposables and a disposable that runs SwitchRunnable on the listener are
			// added to the adapter-wide notifier only when one exists; the row still keeps
			// notifier itself, which disposeRange disposes.
			if (this.changeNotifier != null) {
				this.changeNotifier.add(notifier);
				this.changeNotifier.add(Disposables.fromRunnable(new SwitchRunnable(listener, 20)));
			}
			ComponentParams params = new ComponentParams();
			params.put(RequestToken.class, requestId);
			BlockHandle disposable = block2.getDisposable();
			params.put(BlockHandle.class, disposable);
			RenderScopeBuilder inputBuilder = new RenderScopeBuilder();
			// Full span needs a tracker that is loading and i2 equal to 1; a style-3 story count
			// keeps the row at normal width.
			if (impressionTracker != null && impressionTracker.isLoading() && i2 == 1) {
				showFooterCard = true;
			} else {
				showFooterCard = false;
			}
			inputBuilder.setFullSpan(showFooterCard);
			BlockHandle handle = block2.getDisposable();
			inputBuilder.component = element;
			RenderScope scope = new RenderScope(inputBuilder);
			return new ArenaBackedRenderer(scope, notifier, params, handle, listener);
		}
		boolean isList = item instanceof ListSlice;
		if (isList) {
			ListSlice slice = (ListSlice) item;
			// Only slices holding nothing but plain blocks (or empty slots) are laid out as a row.
			boolean onlyBlocks = true;
			for (Object nestedItem : slice.copyItems()) {
				if (nestedItem != null && (!(nestedItem instanceof BlockItem) || (nestedItem instanceof DeferredBlockItem))) {
					onlyBlocks = false;
					break;
				}
			}
			// Null slots count as blocks above, so a slice of blocks and empty slots still becomes
			// a row of cells.
			if (onlyBlocks) {
				ImpressionCoordinator helper = itemRenderer;
				ComponentContext renderHost = this.renderHost;
				InteractionLogger2 listContext = this.listContext;
				CompositeDisposable notifier2 = changeNotifier;
				VisibilityListener configProvider = layoutConfig;
				boolean isListSlice = item instanceof ListSlice;
				if (!isListSlice) {
					return null;
				}
				CompositeDisposable changeNotifier2 = new CompositeDisposable();
				RowSpec gridBuilder = new RowSpec();
				RowSpecBuilder gridElementBuilder = new RowSpecBuilder(renderHost, gridBuilder);
				gridElementBuilder.setPaddingPx(1, slice.itemsAfter);
				gridElementBuilder.setPaddingPx(3, slice.loadedCount);
				gridElementBuilder.setPaddingPx(2, 0);
				gridElementBuilder.setPaddingPx(4, slice.itemsBefore);
				int pageSize = slice.pageSize;
				for (int k = 0; k < pageSize; k++) {
					Object item2 = slice.getItem(k);
					int i4 = 0;
					// Every cell but the last gets totalCount as its edge-6 margin; with pageSize
					// 3 each cell is 33.33 percent wide, cells 0 and 1 get the margin and cell 2
					// gets 0.
					if (k < pageSize - 1) {
						i4 = slice.totalCount;
					}
					float width = 100.0f / (float) pageSize;
					// Casting null is allowed, so empty slots reach the else branch and become
					// spacers of the same width, keeping the columns aligned.
					BlockItem block3 = (BlockItem) item2;
					if (item2 != null) {
						ImpressionRequestFactory componentRequest = new ImpressionRequestFactory(helper, block3, listContext, configProvider, slice, pageSize, k, changeNotifier2);
						ConvertedElementSpec element4 = new ConvertedElementSpec();
						ConvertedElementSpecBuilder elementBuilder3 = new ConvertedElementSpecBuilder(renderHost, element4);
						elementBuilder3.setConversionContext(CommandListener2.builder().build());
						elementBuilder3.setComponent(componentRequest);
						elementBuilder3.setWidthPercent(width);
						elementBuilder3.setMarginPx(6, i4);
						gridElementBuilder.addChild(elementBuilder3.build().toChild());
					} else {
						SpacerSpec placeholderBuilder = new SpacerSpec();
						SpacerSpecBuilder spacer = new SpacerSpecBuilder(renderHost, placeholderBuilder);
						spacer.setWidthPercent(width);
						spacer.setMarginPx(6, i4);
						gridElementBuilder.addChild(spacer.spec);
					}
				}
				// As in the block path, the row's disposables join the adapter-wide notifier only
				// when it exists.
				if (notifier2 != null) {
					notifier2.add(changeNotifier2);
				}
				RenderScopeBuilder inputBuilder2 = new RenderScopeBuilder();
				// The row spans the full width only while the coordinator's streams presenter
				// exists and is loading.
				inputBuilder2.setFullSpan(helper.streams != null && ((SectionPresenter) helper.streams).isLoading());
				inputBuilder2.component = gridElementBuilder.spec;
				RenderScope scope2 = new RenderScope(inputBuilder2);
				// Slice rows carry no params, handle or listener, so disposeRange only disposes
				// changeNotifier2 for them.
				return new ArenaBackedRenderer(scope2, changeNotifier2, null, null, null);
			}
		}
		// Any other item gets a full-span proxy when the delegate exists and either handles the
		// item while loading or ItemMatchers matches it when not loading; everything else gets the
		// default render info.
		Object adapter = impressionHelper.delegate;
		if (adapter != null && (((SectionPresenter) adapter).isLoading() ? ((SectionPresenter) adapter).handlesItem(item) : ItemMatchers.matchesItem(item))) {
			ProxyRenderInfoBuilder builder = new ProxyRenderInfoBuilder();
			builder.setFullSpan(true);
			return new AdapterProxyRenderInfo(builder);
		}
		return RenderInfoFactory.DEFAULT;
	}

	/**
	 * Commits the pending changes, or posts a retry while a batch update is in progress.
	 */
	private final void scheduleUpdate() {
		boolean batching = false;
		SectionListContext context = this.impressionContext;
		if (context != null) {
			AtomicBoolean flag = context.isInBatchUpdate;
			if (flag != null && flag.get()) {
				batching = true;
			}
		}
		if (batching) {
			if (!this.postPending) {
				// Handler.post returns false when the message cannot be queued; postPending then
				// stays false and the method calls itself, reading the batch flag again.
				boolean posted = this.mainHandler.post(this.retryRunnable);
				this.postPending = posted;
				if (!posted) {
					scheduleUpdate();
				}
			}
		} else {
			// With no batch running, pending changes are committed straight away.
			this.itemList.commitChanges(true, null);
		}
	}

	/**
	 * Does nothing when no retry is queued; otherwise the queued retry is removed and the flag
	 * cleared so that a later scheduleUpdate can post again.
	 */
	public final void cancelPendingUpdate() {
		if (this.postPending) {
			this.mainHandler.removeCallbacks(this.retryRunnable);
			this.postPending = false;
		}
	}

	/**
	 * Clamps start to start + count to the binder's rows; with 10 rows, start -2 and count 5 visit
	 * rows 0, 1 and 2. It reads the current rows, so callers must run it before those rows are
	 * replaced or removed.
	 */
	public final void disposeRange(int start, int count) {
		ItemBinder list = this.itemList;
		int end = Math.min(start + count, list.getItemCount());
		int end2 = Math.max(0, start);
		for (int i = end2; i < end; i++) {
			FlowCursor row = list.getRowAt(i);
			if (row instanceof ArenaBackedRenderer) {
				ArenaBackedRenderer arena = (ArenaBackedRenderer) row;
				// Only ArenaBackedRenderer rows own resources; other rows are skipped.
				arena.resource.dispose();
				RendererListener listener = arena.listener;
				if (listener != null) {
					// The listener is marked RELEASED and detached, so a second call on the same
					// row only disposes the resource again.
					listener.state = ComponentProvider.RELEASED;
					arena.listener = null;
				}
			}
		}
	}

	/**
	 * Fills a conversion context builder for one block; i is the descriptor version that buildRow
	 * reads, and the span count is 0 when no tracker is given.
	 */
	public final void configureBuilder(ConversionContextBuilder builder, PlayerConfig3 config, int i, SectionPresenter impressionTracker, SectionListContext context) {
		builder.descriptor = idGenerator.getItemWithOptions(i, layoutInfo);
		builder.setItemWidth(itemWidth);
		builder.captureOptions = recycledViews;
		builder.viewRef = recycleOptions;
		// Each call wraps the visibility listener in a new AtomicReference, so builders never
		// share a holder.
		builder.visibilityListener = new AtomicReference<>(layoutConfig);
		builder.setPrefetch(false);
		builder.setPlayerConfig(config);
		builder.setSpanCount(impressionTracker != null ? impressionTracker.getSpanCount() : 0);
		builder.registryContext = ComponentCache.createRegistryContext(context);
		builder.blockRegistry = blockRegistry;
	}

	@Override
	public final void rebuildAll() {
		// releaseOnRemove takes precedence: when both flags are set, rows are disposed one by one
		// and the shared notifier is left untouched.
		if (this.releaseOnRemove) {
			disposeRange(0, this.itemList.getItemCount());
		} else if (this.clearOnUpdate) {
			CompositeDisposable notifier = this.changeNotifier;
			if (notifier != null) {
				notifier.clear();
			}
		}
		BlockSource source = this.itemSource;
		// All rows are built before the binder lock is taken, so buildRow never runs while holding
		// it.
		List rows = new ArrayList(source.size());
		int size = source.size();
		for (int i = 0; i < size; i++) {
			rows.add(buildRow(i));
		}
		ItemBinder list = this.itemList;
		List cells;
		// The swap happens under the binder's lock and refuses binders that use asynchronous
		// mutations.
		synchronized (list) {
			if (list.usesAsyncMutations) {
				throw new RuntimeException("Trying to do a sync replaceAll when using asynchronous mutations!");
			}
			List current = list.rows;
			// Old rows are copied out before clearing, so they can be released only after
			// observers have been notified.
			cells = new ArrayList(current);
			current.clear();
			if (RenderFlags.useRowCache) {
				list.rowCache.clear();
			}
			for (FlowCursor cursor : (List<FlowCursor>) rows) {
				current.add(list.prepareRow(cursor));
				list.rowTracker.track(cursor);
			}
			rows.size();
		}
		list.observer.notifyChanged();
		list.layoutState.invalidate(true);
		list.releaseRows(cells);
		// The whole position map is rebuilt from the new rows.
		FieldDescriptorBuilder index = this.positionIndex;
		if (index != null) {
			index.indexFields(list);
		}
		scheduleUpdate();
	}

	@Override
	public final void onItemsChanged(int start, int count) {
		// Old rows are disposed before their replacements are built and swapped in.
		if (this.releaseOnRemove) {
			disposeRange(start, count);
		}
		List rows = new ArrayList(count);
		for (int i = 0; i < count; i++) {
			int index = start + i;
			rows.add(buildRow(index));
		}
		FieldDescriptorBuilder index2 = positionIndex;
		boolean zValue = false;
		// Incremental index upkeep needs both a position index and a source that ComponentCache
		// says supports indexing; otherwise the whole index is rebuilt after the update.
		if (index2 != null && ComponentCache.supportsIndexing(itemSource)) {
			zValue = true;
		}
		if (zValue) {
			ItemBinder list = itemList;
			int end = Math.min(start + count, list.getItemCount());
			int begin = Math.max(0, start);
			// Map.remove(key, value) drops an entry only if the old row is still mapped to this
			// position.
			for (int i2 = begin; i2 < end; i2++) {
				FlowCursor row = list.getRowAt(i2);
				if (row != null) {
					((Map) index2.fields).remove(row, i2);
				}
			}
		}
		ItemBinder list3 = itemList;
		list3.updateRange(start, rows);
		if (index2 != null) {
			if (zValue) {
				int end2 = Math.min(start + count, list3.getItemCount());
				int begin2 = Math.max(0, start);
				for (int i4 = begin2; i4 < end2; i4++) {
					FlowCursor row2 = list3.getRowAt(i4);
					if (row2 != null) {
						((Map) index2.fields).put(row2, i4);
					}
				}
				Object layoutManager = index2.annotations;
				// Starting from start, positions up to start + count inclusive are checked. A
				// position is dirty when whether a cached row starts there disagrees with
				// rowLookup, where position 0 always starts a row. For start 4 and count 2,
				// positions 4, 5 and 6 are checked; if a row starts at 5 but isRowEnd(5) is false,
				// rows from 5 on are dropped.
				if (layoutManager != null && count > 0) {
					FlowLayoutManager flowLayoutManager = (FlowLayoutManager) layoutManager;
					RowLookup rowLookup = flowLayoutManager.H;
					LayoutState4 layoutState = flowLayoutManager.C;
					int firstDirty = -1;
					if (rowLookup != null && !layoutState.rows.isEmpty()) {
						// Find the first position whose row start no longer matches the lookup.
						for (int row3 = Math.max(0, start); row3 <= start + count; row3++) {
							LineSection row4 = layoutState.findRowContaining(row3);
							if (row4 != null && (row4.index == row3) != (row3 == 0 || rowLookup.isRowEnd(row3))) {
								firstDirty = row3;
								break;
							}
						}
					}
					if (firstDirty != -1) {
						layoutState.removeRowsFrom(firstDirty);
					}
				}
			} else {
				// Without incremental support the index is rebuilt from every row.
				index2.indexFields(list3);
			}
		}
		scheduleUpdate();
	}

	@Override
	public final void onItemsInserted(int start, int count) {
		List rows = new ArrayList(count);
		for (int i = 0; i < count; i++) {
			rows.add(buildRow(start + i));
		}
		ItemBinder list = itemList;
		list.insertRange(start, rows);
		FieldDescriptorBuilder index = positionIndex;
		if (index != null) {
			Map map = (Map) index.fields;
			// Positions at or after start shift up by count; inserting 2 at 3 moves an entry at 5
			// to 7, then the new rows are mapped at 3 and 4.
			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				if (((Integer) entry.getValue()).intValue() >= start) {
					entry.setValue(((Integer) entry.getValue()).intValue() + count);
				}
			}
			for (int i2 = 0; i2 < count; i2++) {
				int index3 = start + i2;
				FlowCursor row = list.getRowAt(index3);
				if (row != null) {
					map.put(row, index3);
				}
			}
		}
		scheduleUpdate();
	}

	@Override
	public final void onItemsRemoved(int start, int count) {
		if (this.releaseOnRemove) {
			disposeRange(start, count);
		}
		itemList.removeRange(start, count);
		FieldDescriptorBuilder index = positionIndex;
		if (index != null) {
			Map map = (Map) index.fields;
			// Entries inside the removed range are dropped first, then later ones shift down;
			// removing 3 from 2 drops 2, 3 and 4 and moves 7 to 4.
			map.entrySet().removeIf(new RangePredicate(start, count));
			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				if (((Integer) entry.getValue()).intValue() >= start + count) {
					entry.setValue(((Integer) entry.getValue()).intValue() - count);
				}
			}
		}
		scheduleUpdate();
	}

	@Override
	public final void onItemMoved(int fromPosition, int toPosition) {
		// Equal positions change nothing and schedule no update.
		if (fromPosition != toPosition) {
			ItemBinder list = itemList;
			if (fromPosition < toPosition) {
				list.moveItem(fromPosition, toPosition);
			} else {
				list.moveItem(fromPosition, toPosition);
			}
			FieldDescriptorBuilder index = positionIndex;
			if (index != null) {
				ItemBinder list2 = itemList;
				// Only positions between the two ends, inclusive, change; moving 5 to 2 re-maps
				// rows now at 2 through 5.
				int begin = Math.min(fromPosition, toPosition);
				int end = Math.max(fromPosition, toPosition) + 1;
				for (int i = begin; i < end; i++) {
					FlowCursor row = list2.getRowAt(i);
					if (row != null) {
						Integer position = i;
						((Map) index.fields).put(row, position);
					}
				}
			}
			scheduleUpdate();
		}
	}
}

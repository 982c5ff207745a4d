/*
 * Builds a scrollable collection component from layout configuration, model, command and
 * data-source props. createState supplies an empty CollectionState, and initState fills it with
 * one recycler holder, adapter binder, scroll listener, flags and atomic references per instance.
 * buildLayout reads those state fields with the props. It picks grid, list or flow layout options,
 * viewport options and a section, then adds margins, listeners and fade, and may schedule an
 * update action that onCommand runs after layout. updateState re-registers the binder and
 * refreshes a live data source. releaseState unregisters and disposes. copyState shares the same
 * atomic objects between state containers, so all of these methods see one set of references.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;


import java.util.BitSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;
import javax.inject.Provider;
import com.facebook.litho.Component;

final class CollectionFeature extends Component4 {
    /**
     * Called once in initState; its result becomes the state's visibility listener. A null
     * provider leaves that state field null.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    Provider visibilityListenerProvider;
    /**
     * Receives the adapter binder under collectionKey in updateState, and releases it in
     * releaseState.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    SubscriptionRegistry subscriptionRegistry;
    /**
     * Only forwarded to the DetailedSection, which buildLayout uses when a data source holder
     * exists.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ElementConverter2 elementConverter;
    /**
     * When non-null, buildLayout registers the state's scroll listener on it on every build, using
     * the listener as both key and value.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ChainedProcessor chainedProcessor;
    /**
     * The three command wrappers are parsed on each build and handed to the scroll command
     * listener. When all three and pageEventListener are null, listeners may be skipped.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    UpbMessageWrapper secondaryCommand;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    UpbMessageWrapper primaryCommand;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    UpbMessageWrapper tertiaryCommand;
    /**
     * Together with the model's interaction logger, this enables the scroll tracker holder created
     * in initState.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ServiceRegistry sectionData;
    /**
     * Used only when the state holds no data source holder; it then feeds the CollectionSection.
     */
    @Comparable(type = 6)
    @Prop(resType = ResType.NONE)
    List items;
    /**
     * Compared by identity with the state's subscriptionRef to detect a new value. It is disposed
     * in releaseState.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    CompositeDisposable subscription;
    /**
     * Supplies orientation, layout mode, spacing, padding, margins, alignment, fade and whether
     * the data source is enabled.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    RootAccessor layoutConfig;
    /**
     * A CommandConverter2 prop, separate from the CollectionState state container. It is passed to
     * the scroll command listener and the DetailedSection.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    CommandConverter2 collectionState;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    CommandListener2 collectionModel;
    /**
     * Passed to CommandUtils.updateDataSource in initState and updateState.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    Provider viewportResource;
    /**
     * When null, adapter binder registration in updateState and unregistration in releaseState are
     * both skipped.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    String collectionKey;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean hasFooter;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean hasHeader;
    /**
     * When the layout config has no spacing extension, true selects a single-line flow layout with
     * zero spacing instead of a list layout.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean isLoading;
    /**
     * In initState it forces creation of the scroll tracker holder. In buildLayout it enables fade
     * handling.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean isRefreshing;
    /**
     * Either this or the data source loading more sets fillViewport.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean isPrefetching;
    /**
     * A non-null model whose hasStyle() is true makes initState create a ScrollCoordinator.
     * buildLayout then uses it as the impression target when orientation is not 2.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    StyleKey headerModel;
    /**
     * When true, each build marks the model dirty and gives it a fresh tag, so consecutive builds
     * never share a tag.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean shouldReset;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ElementsLogger errorLogger;
    /**
     * Enables grid tracking in initState when a ScrollTracker is found, and adds item spacing or
     * tracker data to the list and flow options.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean isGridLayout;
    /**
     * Holder that buildLayout fills with the state's visibility listener. onCommand reads it to
     * report the first layout.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    AtomicReference pageEventListener;

    /**
     * The id passed here is the one onCommand matches, and the context is carried as args[0] so
     * the handler can reach this instance's state.
     */
    public static MethodCall createUpdateAction(ComponentContext renderContext) {
        return newCall(CollectionFeature.class, "Collection", renderContext,  1803022739, new Object[]{renderContext});
    }

    public CollectionFeature() {
        // The same name is used in createUpdateAction and in the state update labels.
        super("Collection");
    }

    @Override
    protected final Object onCommand(MethodCall methodCall, Object obj) {
        int i = methodCall.methodId;
        if (i != -1048037474) {
            // Update action queued by buildLayout; obj is cast to NavigationState but is not read
            // further.
            if (i == 1803022739) {
                NavigationState navigationState = (NavigationState) obj;
                CollectionFeature component = (CollectionFeature) methodCall.component;
                ComponentContext renderContext = (ComponentContext) methodCall.args[0];
                CollectionState collectionState = (CollectionState) renderContext.getScopedComponentInfo().getStateContainer();
                RootAccessor exchangeWrapper = component.layoutConfig;
                AtomicReference pageEventListener = component.pageEventListener;
                AtomicReference elementRef = collectionState.elementRef;
                RecyclerHolder recyclerHolder = collectionState.viewHolderRef;
                AtomicBoolean isFirstLayout = collectionState.isFirstLayout;
                String str = CommandUtils.logTag;
                // Proceeds only while the shared first-layout flag is still true and the holder
                // contains a listener.
                if (pageEventListener != null && pageEventListener.get() != null && isFirstLayout.get()) {
                    RecyclerView view = recyclerHolder.getRecyclerView();
                    // The first-layout flag is only cleared once a view is available.
                    if (view != null && isFirstLayout.getAndSet(false)) {
                        if (exchangeWrapper.getOrientation() == 2) {
                            view.getWidth();
                        } else {
                            view.getHeight();
                        }
                        ((VisibilityListener) pageEventListener.get()).onFirstLayout(view);
                    }
                }
                ElementsComponent elementsComponent;
                // The element reference is filled through CommandUtils.updateDataSource. When it
                // is empty, nothing is attached.
                if (elementRef != null) {
                    elementsComponent = (ElementsComponent) elementRef.get();
                } else {
                    elementsComponent = null;
                }
                if (elementsComponent != null) {
                    RecyclerView view = recyclerHolder.getRecyclerView();
                    if (view != null) {
                        // Attaches the elements component to the current RecyclerView and stores
                        // it as a tag on that view under a fixed resource id.
                        elementsComponent.attachTo(view);
                        view.setTag(2131428415, elementsComponent);
                    }
                }
            }
        } else {
            // The other handled id forwards the event object to ComponentUtils2.dispatchEvent with
            // the context taken from args[0].
            ComponentUtils2.dispatchEvent((ComponentContext) methodCall.args[0], (PlaylistBuilder) obj);
        }
        return null;
    }

    @Override
    public final void initState(ComponentContext renderContext) {
        SelectionState SelectionState = new SelectionState((char[]) null);
        SelectionState SelectionState2 = new SelectionState((char[]) null);
        SelectionState SelectionState3 = new SelectionState((char[]) null);
        SelectionState SelectionState4 = new SelectionState((char[]) null);
        SelectionState SelectionState5 = new SelectionState((char[]) null);
        SelectionState SelectionState6 = new SelectionState((char[]) null);
        SelectionState SelectionState7 = new SelectionState((char[]) null);
        SelectionState SelectionState8 = new SelectionState((char[]) null);
        SelectionState SelectionState9 = new SelectionState((char[]) null);
        SelectionState SelectionState10 = new SelectionState((char[]) null);
        SelectionState SelectionState12 = new SelectionState((char[]) null);
        CollectionState collectionState = (CollectionState) renderContext.getScopedComponentInfo().getStateContainer();
        String collectionKey = this.collectionKey;
        Provider provider = visibilityListenerProvider;
        Provider viewportResource = this.viewportResource;
        StyleKey headerModel = this.headerModel;
        ServiceRegistry serviceRegistry = sectionData;
        RootAccessor exchangeWrapper = this.layoutConfig;
        CommandListener2 collectionModel = this.collectionModel;
        CompositeDisposable subscription = this.subscription;
        boolean z = this.isGridLayout;
        boolean z2 = this.isRefreshing;
        String str = CommandUtils.logTag;
        // Set to 1 only when grid layout is on and a ScrollTracker ancestor was found.
        int i = 0;
        RecyclerHolder recyclerHolder = new RecyclerHolder(null);
        ScrollTracker scrollTracker = (ScrollTracker) renderContext.findComponent(ScrollTracker.class);
        boolean z3 = exchangeWrapper.getOrientation() == 2;
        ElementsInteractionLogger interactionLogger = collectionModel.getInteractionLogger();
        // Interaction logging needs both the service registry prop and a logger from the model.
        boolean z4 = serviceRegistry != null && interactionLogger != null;
        if (z && scrollTracker != null) {
            i = 1;
        }
        // The scroll tracker holder and the state's selectionRef share this reference. A FadeState
        // stored by buildLayout is therefore visible to the holder.
        AtomicReference atomicReference = new AtomicReference();
        SelectionState12.value = atomicReference;
        // The holder is built only when refreshing, logging or grid tracking is active. Otherwise
        // this method assigns no tracker.
        if (z2 || z4 || i != 0) {
            recyclerHolder.scrollTracker = new ScrollTrackerHolder(serviceRegistry, interactionLogger, z, scrollTracker, collectionModel, z3, z2, atomicReference);
        }
        SelectionState.value = recyclerHolder;
        // The binder and the scroll listener both wrap the same recycler holder, so they share one
        // view reference.
        SelectionState2.value = new RecyclerAdapterBinder(recyclerHolder);
        Context context = renderContext.getAndroidContext();
        SelectionState4.value = new ScrollStateListener3(exchangeWrapper, context, recyclerHolder);
        SelectionState5.value = new AtomicBoolean(false);
        if (provider != null) {
            SelectionState3.value = (VisibilityListener) provider.get();
        }
        // The first-layout flag starts true and is cleared by onCommand once a view exists.
        SelectionState6.value = new AtomicBoolean(true);
        if (headerModel != null && headerModel.hasStyle()) {
            SelectionState7.value = new ScrollCoordinator();
        }
        SelectionState8.value = new AtomicReference();
        SelectionState9.value = new AtomicReference();
        // The data source and element refs start empty. They are passed to updateDataSource only
        // when the layout config enables a source.
        if (exchangeWrapper.isSourceEnabled()) {
            CommandUtils.updateDataSource(exchangeWrapper, viewportResource, collectionModel, collectionKey, subscription, (AtomicReference) SelectionState8.value, (AtomicReference) SelectionState9.value);
        }
        // Starts holding the current subscription, so the identity checks in updateState and
        // buildLayout see no change until a different subscription prop arrives.
        SelectionState10.value = new AtomicReference(subscription);
        LayoutHost layoutHost = collectionModel.layoutHost;
        if (layoutHost != null) {
            layoutHost.attach(subscription);
        }
        // Copies every holder into the container. buildLayout, onCommand and releaseState read
        // these fields.
        collectionState.viewHolderRef = (RecyclerHolder) SelectionState.value;
        collectionState.adapterBinder = (RecyclerAdapterBinder) SelectionState2.value;
        collectionState.visibilityListener = (VisibilityListener) SelectionState3.value;
        collectionState.isFirstLayout = (AtomicBoolean) SelectionState6.value;
        collectionState.isAttached = (AtomicBoolean) SelectionState5.value;
        collectionState.scrollListener = (ScrollStateListener3) SelectionState4.value;
        collectionState.scrollCoordinator = (ScrollCoordinator) SelectionState7.value;
        collectionState.dataSourceRef = (AtomicReference) SelectionState8.value;
        collectionState.elementRef = (AtomicReference) SelectionState9.value;
        collectionState.subscriptionRef = (AtomicReference) SelectionState10.value;
        collectionState.selectionRef = (AtomicReference) SelectionState12.value;
    }

    @Override
    public final void updateState(ComponentContext renderContext) {
        CollectionState collectionState = (CollectionState) renderContext.getScopedComponentInfo().getStateContainer();
        String collectionKey = this.collectionKey;
        Provider provider = viewportResource;
        SubscriptionRegistry subscriptionRegistry = this.subscriptionRegistry;
        CommandListener2 collectionModel = this.collectionModel;
        RootAccessor exchangeWrapper = this.layoutConfig;
        CompositeDisposable subscription = this.subscription;
        RecyclerAdapterBinder recyclerAdapterBinder = collectionState.adapterBinder;
        AtomicBoolean atomicBoolean = collectionState.isAttached;
        AtomicReference atomicReference = collectionState.dataSourceRef;
        AtomicReference atomicReference2 = collectionState.elementRef;
        AtomicReference atomicReference3 = collectionState.subscriptionRef;
        String str = CommandUtils.logTag;
        // Registration needs both a key and a binder created by initState.
        if (collectionKey != null && recyclerAdapterBinder != null) {
            subscriptionRegistry.register(collectionKey, recyclerAdapterBinder);
        }
        // The attached flag is reset on every update, before any data-source refresh.
        atomicBoolean.set(false);
        DataSourceHolder dataSourceHolder = atomicReference != null ? (DataSourceHolder) atomicReference.get() : null;
        // Only a live holder is refreshed, and only while the layout config still enables a
        // source.
        if (dataSourceHolder != null && dataSourceHolder.isLive && exchangeWrapper.isSourceEnabled()) {
            CommandUtils.updateDataSource(exchangeWrapper, provider, collectionModel, collectionKey, subscription, atomicReference, atomicReference2);
            // On the main thread the data-source-changed update is applied synchronously; on any
            // other thread it is queued asynchronously. Both are skipped without a component
            // scope.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (renderContext.getComponentScope() != null) {
                    renderContext.updateStateSync(new AmbientState(0, new Object[0]), "updateState:Collection.collectionDataSourceChanged");
                }
            } else if (renderContext.getComponentScope() != null) {
                renderContext.updateStateAsync(new AmbientState(0, new Object[0]), "updateState:Collection.collectionDataSourceChanged");
            }
        }
        // When the subscription prop changed identity, the section is reset through
        // CommandUtils.setSectionAndTrack with the current holder.
        if (atomicReference3.get() != subscription) {
            CommandUtils.setSectionAndTrack(atomicReference3, subscription, (DataSourceHolder) atomicReference.get(), collectionModel);
        }
    }

    @Override
    public final void releaseState(ComponentContext renderContext) {
        CollectionState collectionState = (CollectionState) renderContext.getScopedComponentInfo().getStateContainer();
        String collectionKey = this.collectionKey;
        SubscriptionRegistry subscriptionRegistry = this.subscriptionRegistry;
        CompositeDisposable subscription = this.subscription;
        RecyclerHolder recyclerHolder = collectionState.viewHolderRef;
        RecyclerAdapterBinder recyclerAdapterBinder = collectionState.adapterBinder;
        AtomicReference atomicReference = collectionState.dataSourceRef;
        AtomicReference atomicReference2 = collectionState.subscriptionRef;
        AtomicReference atomicReference3 = collectionState.selectionRef;
        String str = CommandUtils.logTag;
        if (collectionKey != null) {
            subscriptionRegistry.unregister(collectionKey, recyclerAdapterBinder);
        }
        // getAndSet(null) empties the shared reference before the old FadeState loses its target,
        // so the tracker holder no longer sees it.
        FadeState fadeState = atomicReference3 != null ? (FadeState) atomicReference3.getAndSet(null) : null;
        if (fadeState != null) {
            fadeState.setTarget(null);
        }
        if (recyclerHolder != null) {
            recyclerHolder.scrollTracker = null;
        }
        // The prop subscription is disposed first. The one in subscriptionRef is disposed only if
        // it is a different object, so the same instance is never disposed twice.
        subscription.dispose();
        CompositeDisposable subscription2 = (CompositeDisposable) atomicReference2.get();
        if (subscription2 != null && subscription2 != subscription) {
            subscription2.dispose();
        }
        DataSourceHolder dataSourceHolder = atomicReference != null ? (DataSourceHolder) atomicReference.get() : null;
        // Only holders whose isLive flag is false are disposed here.
        if (dataSourceHolder != null && !dataSourceHolder.isLive) {
            dataSourceHolder.dispose();
        }
    }

    @Override
    public final void copyState(ComponentState3 src, ComponentState3 dest) {
        CollectionState collectionState = (CollectionState) src;
        CollectionState collectionState2 = (CollectionState) dest;
        collectionState2.kind = collectionState.kind;
        collectionState2.dataSourceRef = collectionState.dataSourceRef;
        collectionState2.subscriptionRef = collectionState.subscriptionRef;
        collectionState2.elementRef = collectionState.elementRef;
        collectionState2.scrollListener = collectionState.scrollListener;
        collectionState2.selectionRef = collectionState.selectionRef;
        collectionState2.viewHolderRef = collectionState.viewHolderRef;
        collectionState2.isAttached = collectionState.isAttached;
        collectionState2.adapterBinder = collectionState.adapterBinder;
        collectionState2.visibilityListener = collectionState.visibilityListener;
        collectionState2.isFirstLayout = collectionState.isFirstLayout;
        collectionState2.scrollCoordinator = collectionState.scrollCoordinator;
    }

    @Override
    public final boolean isSticky() {
        return true;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    protected final Component buildLayout(ComponentContext renderContext) {
        CollectionState collectionState = (CollectionState) renderContext.getScopedComponentInfo().getStateContainer();
        ElementsFactory elementsFactory = (ElementsFactory) renderContext.getTreeProp(ElementsFactory.class);
        ElementsWrapperFactory elementsWrapperFactory = (ElementsWrapperFactory) renderContext.getTreeProp(ElementsWrapperFactory.class);
        CompositeDisposable subscription = this.subscription;
        CommandListener2 collectionModel = this.collectionModel;
        RootAccessor exchangeWrapper = this.layoutConfig;
        List items = this.items;
        CommandConverter2 commandConverter = this.collectionState;
        RecyclerHolder recyclerHolder = collectionState.viewHolderRef;
        AtomicBoolean atomicBoolean = collectionState.isAttached;
        VisibilityListener visibilityListener = collectionState.visibilityListener;
        int i2 = collectionState.kind;
        boolean z4 = this.shouldReset;
        AtomicReference atomicReference = this.pageEventListener;
        UpbMessageWrapper commandExchange = primaryCommand;
        UpbMessageWrapper commandExchange2 = secondaryCommand;
        UpbMessageWrapper commandExchange3 = tertiaryCommand;
        ChainedProcessor processor = chainedProcessor;
        ScrollStateListener3 scrollStateListener3 = collectionState.scrollListener;
        ScrollCoordinator scrollCoordinator = collectionState.scrollCoordinator;
        ElementsLogger errorLogger = this.errorLogger;
        boolean z5 = this.isPrefetching;
        boolean z6 = this.isGridLayout;
        ElementConverter2 newViewHolderCallback = elementConverter;
        boolean z7 = this.hasFooter;
        boolean z8 = this.hasHeader;
        boolean z9 = this.isLoading;
        boolean z10 = this.isRefreshing;
        AtomicReference atomicReference2 = collectionState.dataSourceRef;
        AtomicReference atomicReference3 = collectionState.elementRef;
        AtomicReference atomicReference4 = collectionState.subscriptionRef;
        AtomicReference atomicReference5 = collectionState.selectionRef;
        // All three commands are parsed on every build, whether or not they are null.
        CommandProto parseCommand = CommandUtils.parseCommand(commandExchange, errorLogger, collectionModel);
        CommandProto parseCommand2 = CommandUtils.parseCommand(commandExchange2, errorLogger, collectionModel);
        CommandProto parseCommand3 = CommandUtils.parseCommand(commandExchange3, errorLogger, collectionModel);
        if (processor != null) {
            processor.registerKeyed(scrollStateListener3, scrollStateListener3);
        }
        DisplayStyle displayStyle = collectionModel.displayStyle;
        // Orientation 2 drives wrap, stagger and masonry. For example, orientation 2 with layout
        // mode 3 gives z12 and z13 true and z14 false. Mode 1 makes z12 false.
        boolean z11 = exchangeWrapper.getOrientation() == 2;
        int layoutMode = exchangeWrapper.getLayoutMode();
        boolean z12 = z11 && layoutMode != 1;
        boolean z13 = z11 && layoutMode == 3;
        boolean z14 = z11 && layoutMode == 4;
        String str2 = collectionModel.name;
        LayoutOptionsBuilder layoutOptionsBuilder;
        // Every exit from this block assigns layoutOptionsBuilder: a grid builder, a list builder,
        // or a flow builder at the end.
        buildOptions:
        {
            if (exchangeWrapper.hasMessage() && exchangeWrapper.hasMessage()) {
                UpbMessageWrapper message = exchangeWrapper.getMessage();
                // A grid is chosen only in layout mode 1 with a GridSpec extension. A span count
                // of 0 logs a configuration error and falls through to list or flow selection.
                if (exchangeWrapper.getLayoutMode() == 1) {
                    MessageFactory4 fieldKey22 = GridSpec.KEY;
                    if (message.hasExtension(fieldKey22)) {
                        GridSpec gridSpec = (GridSpec) exchangeWrapper.getMessage().getSubMessage(fieldKey22);
                        if (gridSpec.getSpanCount() > 0) {
                            GridOptionsBuilder gridOptionsBuilder = new GridOptionsBuilder();
                            layoutOptionsBuilder = gridOptionsBuilder;
                            gridOptionsBuilder.spanCount = gridSpec.getSpanCount();
                            // Orientation 2 maps to 0 and any other value maps to 1. For example,
                            // getOrientation() of 1 gives 0 != 1, so the result is 1.
                            gridOptionsBuilder.orientation = exchangeWrapper.getOrientation() - 1 != 1 ? 1 : 0;
                            gridOptionsBuilder.snapPosition = CommandUtils.computeSnapPosition(exchangeWrapper.getStartSpacing(), exchangeWrapper.getEndSpacing(), z11, errorLogger, collectionModel);
                            // maxLines equals the span count, so a span of 3 gives 3 lines.
                            gridOptionsBuilder.maxLines = gridSpec.getSpanCount();
                            break buildOptions;
                        }
                        errorLogger.logError(LogType.LOG_TYPE_CONFIGURATION_ERROR, collectionModel, "Span count should be at least 1 for GridCollectionLayout. Provided 0");
                    }
                }
            }
            boolean z;
            // Spacing comes from the config only in layout mode 1 with a SpacingSpec extension.
            // Otherwise z stays false.
            if (exchangeWrapper.hasMessage()) {
                UpbMessageWrapper message2 = exchangeWrapper.getMessage();
                z = exchangeWrapper.getLayoutMode() == 1 ? message2.hasExtension(SpacingSpec.KEY) : false;
            } else {
                z = false;
            }
            float f;
            float f2;
            // Without a spacing spec, a non-loading collection uses a list layout. While loading,
            // it falls to the flow builder with zero column and row spacing.
            if (!z) {
                if (!z9) {
                    ListOptionsBuilder listOptionsBuilder = new ListOptionsBuilder();
                    layoutOptionsBuilder = listOptionsBuilder;
                    listOptionsBuilder.orientation = exchangeWrapper.getOrientation() - 1 != 1 ? 1 : 0;
                    listOptionsBuilder.snapPosition = CommandUtils.computeSnapPosition(exchangeWrapper.getStartSpacing(), exchangeWrapper.getEndSpacing(), z11, errorLogger, collectionModel);
                    // Grid mode attaches item spacing built from the model name and the nearest
                    // ScrollTracker, which may be null.
                    if (z6) {
                        listOptionsBuilder.itemSpacing = new ItemSpacingFactory(str2, (ScrollTracker) renderContext.findComponent(ScrollTracker.class));
                    }
                    break buildOptions;
                }
                f = 0.0f;
                f2 = 0.0f;
            } else {
                SpacingSpec spacingSpec = (SpacingSpec) exchangeWrapper.getMessage().getSubMessage(SpacingSpec.KEY);
                f = spacingSpec.getColumnSpacing();
                f2 = spacingSpec.getRowSpacing();
            }
            FlowLayoutOptionsBuilder flowLayoutOptionsBuilder = new FlowLayoutOptionsBuilder();
            layoutOptionsBuilder = flowLayoutOptionsBuilder;
            flowLayoutOptionsBuilder.orientation = exchangeWrapper.getOrientation() - 1 != 1 ? 1 : 0;
            flowLayoutOptionsBuilder.snapPosition = CommandUtils.computeSnapPosition(exchangeWrapper.getStartSpacing(), exchangeWrapper.getEndSpacing(), z11, errorLogger, collectionModel);
            flowLayoutOptionsBuilder.columnSpacing = f;
            flowLayoutOptionsBuilder.rowSpacing = f2;
            // Only the loading fallback is limited to one line. A SpacingSpec flow keeps the
            // builder's own maxLines.
            if (!z) {
                flowLayoutOptionsBuilder.maxLines = 1;
            }
            if (z6) {
                flowLayoutOptionsBuilder.name = str2;
                flowLayoutOptionsBuilder.scrollTracker = (ScrollTracker) renderContext.findComponent(ScrollTracker.class);
            }
        }
        NestedRefMessage nestedRef = collectionModel.getNestedRef();
        int i;
        // The listener mode comes from the nested ref's integer, defaulting to default instances
        // when parts are missing. A mapped value of 0, or no logger or ref, gives 1.
        if (collectionModel.getInteractionLogger() != null && nestedRef != null) {
            LiteNestedMessage messagePart = nestedRef.target;
            if (messagePart == null) {
                messagePart = LiteNestedMessage.defaultInstance;
            }
            IndexedIntMessage intMessage = messagePart.child;
            if (intMessage == null) {
                intMessage = IndexedIntMessage.defaultInstance;
            }
            i = EnumNumberHelpers.mapInt13(intMessage.value);
            if (i == 0) {
                i = 1;
            }
        } else {
            i = 1;
        }
        ViewportOptionsBuilder viewportOptionsBuilder = new ViewportOptionsBuilder();
        ViewportSpec viewportSpec = displayStyle == null ? null : displayStyle.viewport;
        if (viewportSpec != null) {
            // The model's viewport spacing is set first. A data source's estimated spacing set
            // later replaces it.
            viewportOptionsBuilder.setSpacing(viewportSpec.spacing);
        }
        if (z12) {
            viewportOptionsBuilder.wrap = true;
        }
        if (exchangeWrapper.hasMinPadding()) {
            viewportOptionsBuilder.minPadding = exchangeWrapper.getMinPadding();
        }
        if (exchangeWrapper.hasMaxPadding()) {
            viewportOptionsBuilder.maxPadding = exchangeWrapper.getMaxPadding();
        }
        // Stagger or masonry forces minPadding to false, overriding any config value set just
        // above.
        if (z13 || z14) {
            if (z13) {
                viewportOptionsBuilder.stagger = true;
            }
            if (z14) {
                viewportOptionsBuilder.masonry = true;
            }
            viewportOptionsBuilder.minPadding = false;
        }
        DataSourceHolder dataSourceHolder = atomicReference2 != null ? (DataSourceHolder) atomicReference2.get() : null;
        boolean loadingMore = dataSourceHolder != null && dataSourceHolder.isLoadingMore;
        viewportOptionsBuilder.fillViewport = z5 || loadingMore;
        ElementsComponent elementsComponent = atomicReference3 != null ? (ElementsComponent) atomicReference3.get() : null;
        if (dataSourceHolder != null) {
            viewportOptionsBuilder.isLoadingMore = dataSourceHolder.isLoadingMore;
            Integer num = dataSourceHolder.estimatedViewportCount;
            if (num != null) {
                int intValue = num.intValue();
                // A non-positive estimate throws. For example, an estimate of 0 fails with the
                // count appended to the message.
                if (intValue <= 0) {
                    throw new IllegalArgumentException(SharedHelpers.concatIntAfter(intValue, "Estimated viewport count must be > 0: "));
                }
                viewportOptionsBuilder.viewportCount = intValue;
            }
            Float f4 = dataSourceHolder.estimatedSpacing;
            if (f4 != null) {
                viewportOptionsBuilder.setSpacing(f4);
            }
        }
        // Same identity check as in updateState, so a changed subscription is handled even when
        // updateState did not run first.
        if (atomicReference4.get() != subscription) {
            CommandUtils.setSectionAndTrack(atomicReference4, subscription, dataSourceHolder, collectionModel);
        }
        // Fixed only when the config is not scrollable and the display style is absent or marked
        // fixed.
        boolean z15 = !exchangeWrapper.isScrollable() && (displayStyle == null || displayStyle.isFixed);
        SectionOptions sectionOptions = new SectionOptions();
        ModelBuilder modelBuilder = new ModelBuilder(renderContext, sectionOptions);
        SectionDescriptor sectionDescriptor;
        // Without a data source holder, the section comes from the items prop. With one, a
        // DetailedSection is driven by the holder. Each assigned field sets its bit in the
        // builder's flag set.
        if (dataSourceHolder == null) {
            SectionContext sectionContext = new SectionContext(renderContext);
            CollectionSection collectionSection = new CollectionSection();
            CollectionSectionBuilder collectionSectionBuilder = new CollectionSectionBuilder(sectionContext, collectionSection);
            CollectionSection collectionSection2 = collectionSectionBuilder.section;
            collectionSection2.element = collectionModel;
            BitSet bitSet = collectionSectionBuilder.dirtyFlags;
            bitSet.set(3);
            collectionSection2.itemFactory = elementsFactory;
            bitSet.set(5);
            collectionSection2.layoutConverter = elementsWrapperFactory;
            bitSet.set(4);
            collectionSection2.binding = subscription;
            bitSet.set(2);
            collectionSection2.config = exchangeWrapper;
            bitSet.set(1);
            collectionSection2.items = items;
            bitSet.set(0);
            sectionDescriptor = collectionSectionBuilder.build();
        } else {
            SectionContext sectionContext2 = new SectionContext(renderContext);
            DetailedSection detailedSection = new DetailedSection();
            DetailedSectionBuilder detailedSectionBuilder = new DetailedSectionBuilder(sectionContext2, detailedSection);
            DetailedSection detailedSection2 = detailedSectionBuilder.section;
            detailedSection2.layoutHost = collectionModel;
            BitSet bitSet2 = detailedSectionBuilder.flags;
            bitSet2.set(5);
            detailedSection2.logger = errorLogger;
            bitSet2.set(9);
            detailedSection2.elementsFactory = elementsFactory;
            bitSet2.set(8);
            detailedSection2.wrapperFactory = elementsWrapperFactory;
            bitSet2.set(7);
            detailedSection2.subscription = subscription;
            bitSet2.set(4);
            detailedSection2.layoutConfig = exchangeWrapper;
            bitSet2.set(2);
            detailedSection2.dataSource = dataSourceHolder;
            bitSet2.set(0);
            detailedSection2.elementsComponent = elementsComponent;
            bitSet2.set(10);
            detailedSection2.converter = commandConverter;
            bitSet2.set(3);
            detailedSection2.hasFooter = z7;
            bitSet2.set(11);
            detailedSection2.elementConverter = newViewHolderCallback;
            bitSet2.set(6);
            detailedSection2.hasHeader = z8;
            bitSet2.set(12);
            detailedSection2.kind = i2;
            bitSet2.set(1);
            sectionDescriptor = detailedSectionBuilder.build();
        }
        SectionOptions options = modelBuilder.options;
        options.section = sectionDescriptor;
        modelBuilder.flags.set(0);
        modelBuilder.setClipping(false);
        options.isFixed = z15;
        layoutOptionsBuilder.setViewportOptions(viewportOptionsBuilder.build());
        options.layoutOptions = layoutOptionsBuilder.build();
        options.isWide = z12 || z13;
        options.isPinned = collectionModel.hasDivider();
        // The loader shows until a holder exists and reports it is loaded.
        options.showLoader = dataSourceHolder == null || !dataSourceHolder.isLoaded;
        int alignIndex = exchangeWrapper.getAlignment() - 1;
        // getAlignment() of 2 gives index 1 and maps to 2. A value of 3 gives index 2 and maps to
        // 1. Any other value maps to 0.
        options.alignment = alignIndex != 1 ? alignIndex != 2 ? 0 : 1 : 2;
        if (z10) {
            // Fade parameters are derived from the display metrics and the config's fade, or from
            // null when the config has none.
            BlurParams blurParams = LayoutUtils.toFadeParams(renderContext.getAndroidContext().getResources().getDisplayMetrics(), exchangeWrapper.hasFade() ? exchangeWrapper.getFade() : null);
            FadeState fadeState;
            if (blurParams == null) {
                fadeState = null;
                atomicReference5.set(null);
            } else {
                fadeState = (FadeState) atomicReference5.get();
                // An existing FadeState is reused when it matches the orientation and parameters.
                // Otherwise a new one replaces it in the shared reference. Null parameters clear
                // the reference.
                if (fadeState == null || !fadeState.matches(z11, blurParams)) {
                    fadeState = new FadeState(z11, blurParams);
                    atomicReference5.set(fadeState);
                }
            }
            if (fadeState != null) {
                options.fade = fadeState;
            }
        }
        if (loadingMore && dataSourceHolder != null) {
            options.sectionState = dataSourceHolder.sectionState;
        }
        if (dataSourceHolder == null || !dataSourceHolder.showsPlaceholder) {
            options.placeholder = new Placeholder();
        }
        // The same update action may be set twice, once for an elements component and once for a
        // page listener holder.
        if (elementsComponent != null) {
            modelBuilder.setCommand(createUpdateAction(renderContext));
        }
        if (atomicReference != null) {
            // Publishes the state's visibility listener, which may be null, so onCommand can call
            // onFirstLayout.
            atomicReference.set(visibilityListener);
            modelBuilder.setCommand(createUpdateAction(renderContext));
        }
        if (z4) {
            modelBuilder.markDirty();
            // The tag is the log tag plus an ever-increasing counter value, for example the tag
            // followed by 0, then by 1 on the next build.
            modelBuilder.setTag(CommandUtils.logTag + CommandUtils.idCounter.getAndIncrement());
        }
        if (recyclerHolder != null) {
            options.viewHolder = recyclerHolder;
        }
        if (exchangeWrapper.hasMargins()) {
            // Each margin value is a float stored 12 bytes into its native message.
            ComplexMessage4 A2 = exchangeWrapper.getMargins();
            if (A2.hasNonary() && LayoutUtils.isValidField(A2.getNonary())) {
                // peekInt with false reads the four bytes without byte swapping, and the bits are
                // reinterpreted as a float.
                float margin = Float.intBitsToFloat(Memory.peekInt(A2.getNonary().address + 12L, false));
                modelBuilder.setMarginStart(margin);
                modelBuilder.setMarginEnd(margin);
                modelBuilder.setMarginTop(margin);
                modelBuilder.setMarginBottom(margin);
            }
            if (A2.hasSeptenary() && LayoutUtils.isValidField(A2.getSeptenary())) {
                float margin2 = Float.intBitsToFloat(Memory.peekInt(A2.getSeptenary().address + 12L, false));
                modelBuilder.setMarginStart(margin2);
                modelBuilder.setMarginEnd(margin2);
            }
            if (A2.hasOctonary() && LayoutUtils.isValidField(A2.getOctonary())) {
                float margin3 = Float.intBitsToFloat(Memory.peekInt(A2.getOctonary().address + 12L, false));
                modelBuilder.setMarginTop(margin3);
                modelBuilder.setMarginBottom(margin3);
            }
            if (A2.hasPrimary() && LayoutUtils.isValidField(A2.getPrimary())) {
                modelBuilder.setMarginTop(Float.intBitsToFloat(Memory.peekInt(A2.getPrimary().address + 12L, false)));
            }
            if (A2.hasSecondary() && LayoutUtils.isValidField(A2.getSecondary())) {
                modelBuilder.setMarginStart(Float.intBitsToFloat(Memory.peekInt(A2.getSecondary().address + 12L, false)));
            }
            if (A2.hasTertiary() && LayoutUtils.isValidField(A2.getTertiary())) {
                modelBuilder.setMarginBottom(Float.intBitsToFloat(Memory.peekInt(A2.getTertiary().address + 12L, false)));
            }
            if (A2.hasQuaternary() && LayoutUtils.isValidField(A2.getQuaternary())) {
                modelBuilder.setMarginEnd(Float.intBitsToFloat(Memory.peekInt(A2.getQuaternary().address + 12L, false)));
            }
            // These two checks come after the other start and end setters, so their values win
            // when present.
            if (A2.hasQuinary() && LayoutUtils.isValidField(A2.getQuinary())) {
                modelBuilder.setMarginStart(Float.intBitsToFloat(Memory.peekInt(A2.getQuinary().address + 12L, false)));
            }
            if (A2.hasSenary() && LayoutUtils.isValidField(A2.getSenary())) {
                modelBuilder.setMarginEnd(Float.intBitsToFloat(Memory.peekInt(A2.getSenary().address + 12L, false)));
            }
            // Called once after all margin setters, and only when the config has margins.
            modelBuilder.finishMargins();
        }
        addListeners:
        {
            // With no commands and no page listener, a mode of 1 skips both listeners. Any other
            // mode is forced to 2 before they are added, so 3 becomes 2.
            if (commandExchange == null && commandExchange2 == null && commandExchange3 == null && atomicReference == null) {
                if (i == 1) {
                    break addListeners;
                }
                i = 2;
            }
            modelBuilder.addListener(new CommandScrollListener(parseCommand, commandConverter, scrollStateListener3, collectionModel, atomicReference, atomicBoolean, parseCommand3, i, parseCommand2));
            // The state's scroll listener is added after the command listener, in the same block,
            // so both are added or neither is.
            modelBuilder.addListener(scrollStateListener3);
        }
        // With orientation 2, the model's view ref is preferred for impressions, then its capture
        // options. With any other orientation, the header's scroll coordinator is used when one
        // exists.
        if (z11) {
            ViewRef viewRef = collectionModel.viewRef;
            if (viewRef != null) {
                modelBuilder.setImpression(viewRef);
            } else {
                CaptureOptions captureOptions = collectionModel.captureOptions;
                if (captureOptions != null) {
                    options.captureOptions = captureOptions;
                }
            }
        } else if (scrollCoordinator != null) {
            modelBuilder.setImpression(scrollCoordinator);
        }
        return modelBuilder.build();
    }

    @Override
    public final ComponentState3 createState() {
        return new CollectionState(0);
    }
}

/*
 * Runs the taste-builder screen as a full-screen dialog: a grid of selectable items built from a
 * DocumentSettings message, plus a header, an optional search presenter and a done button. The
 * state field, a BrowseModel or an OptionalSlot, decides where the settings come from. A
 * BrowseModel whose command carries the caption extension is fetched through loadContent from
 * onCreateView, while an OptionalSlot is laid out straight away from onStart. loadTasteBuilder
 * builds the TasteBuilderAdapter inside a SectionedAdapter on a three-column grid and then calls
 * populateSections to fill it. Item toggles reach submitSelections, which turns the selection
 * store into a CacheBatch, embeds it in the command and sends a new browse request, with
 * submitState keeping one submit outstanding.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import com.google.android.material.appbar.AppBarLayout;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class TasteBuilderFragment extends InjectedDialog implements TasteBuilderView, AccountProvider {
    /**
     * The grid that hosts recyclerAdapter; showEmptyView shows it and showResults hides it in
     * favour of resultsRecycler.
     */
    public RecyclerView discoveryFeedList;

    // Core UI Elements
    private View rootView;
    public View contentView;
    private AppBarLayout appBarLayout;
    private LoadingFrameLayout loadingLayout;

    // Search and Result Elements
    private RecyclerView resultsRecycler;
    /**
     * The scroll container starts hidden and is shown by showEmptyView or when the layout settings
     * have flag bit 1 set.
     */
    private View emptyView;

    // Action Buttons
    private YouTubeButton buttonSearch;

    // Controllers & Presenters
    public SearchBarController loadingController;
    /**
     * Holds the search presenter, which loadTasteBuilder creates at most once per view;
     * onCreateView resets it so a new view gets a presenter bound to its own resultsRecycler.
     */
    private TastebuilderSearchPresenter sectionAdapter;
    private ButtonBinder buttonPresenter;
    private CommandRouter clickResolver;

    // Adapters
    private ViewAdapterWrapper recyclerAdapter;
    /**
     * Wraps sectionsModel as its only section and is also read by the span size lookup to size
     * grid cells.
     */
    private SectionedAdapter itemAdapter2;

    // Data/Model
    public TasteBuilderAdapter sectionsModel;
    /**
     * Set by TasteBuilderPresenter before the dialog is shown; any type other than BrowseModel or
     * OptionalSlot gives no settings, so nothing loads.
     */
    public ContentItem state;

    // State Flags
    public boolean destroyed;
    /**
     * Value 1 lets submitSelections build a request and value 2 marks one as outstanding. A forced
     * call made while at 2 records 3. Within this class only the null-adapter path puts it back to
     * 1.
     */
    public int submitState = 1;

    public AdapterFactory layoutManager;
    public HandoffClient eventQueue;
    public ItemBinder header;
    public RequestHelper browseEndpointRepository;
    public ButtonDependency buttonDependency;
    public ErrorMessageFactory errorMessageFactory;
    public Executor executor;
    public Executor executor1;
    public ContextSource browseEndpointResolver;
    public IconResolver navigationEndpointResolver;
    public DisplayImage imageLoader;
    public ImageFactory containerFactory;
    public CommandRouter commandRouter;
    public InteractionLogger2 logger;
    public NavigationLogger pageParams;

    @Override
    public final InteractionLogger2 getLayersInteractionLogger() {
        return logger;
    }

    @Override
    public final Dialog jb(Bundle bundle) {
        return new FullscreenDialog(this.requireActivity(), this.b, this);
    }

    /**
     * For a BrowseModel the settings come from the response panel when its kindCase is 121288100,
     * and otherwise from the default instance, so that branch never yields null. An OptionalSlot
     * gives its own settings, which may be null. Any other state gives null. The BrowseModel
     * branch expects result to be a ResponseWrapper with a response.
     */
    public final DocumentSettings getTasteBuilderContext() {
        ContentItem state = this.state;
        DocumentSettings endpoint;
        if (state instanceof BrowseModel) {
            BrowseModel dataModel = (BrowseModel) state;
            BrowseResponseMessage browseResult = ((ResponseWrapper) dataModel.result).response;
            TemplateContainer renderer = browseResult.panel;
            // A missing panel is read as the default instance, so its kindCase fails the check and
            // the default settings are used.
            if (renderer == null) {
                renderer = TemplateContainer.DEFAULT_INSTANCE;
            }
            if (renderer.kindCase == 121288100) {
                endpoint = (DocumentSettings) renderer.content;
            } else {
                endpoint = DocumentSettings.DEFAULT_INSTANCE;
            }
        } else if (state instanceof OptionalSlot) {
            OptionalSlot optionalState = (OptionalSlot) state;
            endpoint = optionalState.settings;
        } else {
            endpoint = null;
        }
        return endpoint;
    }

    public final void logRendererEvent(DocumentSettings renderer) {
        // Null settings log nothing, so callers can pass the result of getTasteBuilderContext
        // unchecked.
        if (renderer != null) {
            logger.logElement(new ByteArrayRequest(renderer.trackingParams, null));
        }
    }

    public final void loadContent(BrowseModel dataModel) {
        // A model already marked LOADING is not fetched a second time.
        if (dataModel.loadState == LoadState.LOADING) return;

        LoadingFrameLayout layout = loadingLayout;
        // The loading layout is null only before onCreateView has run; the request is still sent
        // in that case.
        if (layout != null) {
            layout.setState(1);
            loadingLayout.setState(2);
        }

        BrowseRequest request = browseEndpointRepository.createBrowseRequest(dataModel.navigationCommand);

        // The browse runs on executor, and its outcome goes to the two callbacks tied to this
        // fragment.
        FutureCallbacks.addCallback(this, browseEndpointResolver.executeBrowse(request, executor), new CallbackRouter2(this, 17),
                new SwitchingConsumer2(this, dataModel, 14));
    }

    /**
     * Only settings with style 2 submit. It keeps one request outstanding through submitState and
     * collects four lists from the selection store into a CacheBatch (removes, adds, expires,
     * updates). The batch is recorded in the store's two caches, placed inside the caption
     * extension of the settings' metadata command, and the rebuilt command is sent as a new browse
     * request. With no settings it does nothing.
     */
    public final void submitSelections(boolean forceSubmit) {
        final DocumentSettings renderer = getTasteBuilderContext();
        if (renderer == null) {
            return;
        }

        int style = EnumNumberHelpers.mapInt3(renderer.style);

        // Settings of any other style return here without touching submitState.
        if (style != 0 && style == 2) {
            // While a submit is outstanding the call is not sent. A forced call at that point
            // moves the state from 2 to 3, and an unforced one is simply dropped.
            if (submitState != 1) {
                if (submitState == 2 && forceSubmit) {
                    submitState = 3;
                }
                return;
            }
            // The state is claimed before any work, so a toggle arriving during the build sees 2
            // and is held back.
            submitState = 2;
            TasteBuilderAdapter adapter = sectionsModel;
            if (adapter == null) {
                submitState = 1;
                return;
            }

            SelectionStore model = adapter.itemGroups;
            // This list is derived from the adapter's current items through the selection store,
            // and it feeds both the removes and the expires fields below.
            List removeRenderers = (List) model.filterList(adapter.items).stream()
                    .filter(new PredicateSelector(19))
                    .map(new FunctionDispatcher2(5))
                    .collect(Collectors.toCollection(new ObjectFactory(8)));

            // This list is derived from the store's own copy of its list, and it feeds both the
            // adds and the updates fields below.
            List addRenderers = (List) model.copyList().stream()
                    .filter(new PredicateSelector(20))
                    .map(new FunctionDispatcher2(6))
                    .collect(Collectors.toCollection(new ObjectFactory(8)));

            GeneratedMessageLite.Builder builder = CacheBatch.defaultInstance.newBuilderForType();

            // Populate removals
            Object cacheRef = model.cacheRef;
            // cacheRef is filtered against here and then receives this batch's removes and
            // expires, so it accumulates what earlier submits sent.
            Iterable removeTo = (Iterable) removeRenderers.stream()
                    .filter(new SwitchablePredicate2(cacheRef, 0))
                    .collect(Collectors.toCollection(new ObjectFactory(8)));
            // copyOnWrite precedes every read of BuilderAccess.instance(builder), so each edit goes to the
            // builder's own message.
            BuilderAccess.copyOnWrite(builder);
            CacheBatch appendRemoves = (CacheBatch) BuilderAccess.instance(builder);
            Internal.ProtobufList newReplacements = appendRemoves.removes;
            // A generated lite list can be read-only, for example the shared empty default, so it
            // is swapped for a mutable copy before addAll writes into it.
            if (!newReplacements.isModifiable()) {
                appendRemoves.removes = MessageAccess.mutableCopy(newReplacements);
            }

            MessageAccess.addAll(removeTo, appendRemoves.removes);

            // Populate additions
            Stream addStream = addRenderers.stream();
            // vmCacheRef plays the same role for adds and updates that cacheRef plays for removes
            // and expires.
            Object vmCacheRef = model.vmCacheRef;
            Iterable addTo = (Iterable) addStream
                    .filter(new SwitchablePredicate2(vmCacheRef, 0))
                    .collect(Collectors.toCollection(new ObjectFactory(8)));

            BuilderAccess.copyOnWrite(builder);
            CacheBatch appendAdds = (CacheBatch) BuilderAccess.instance(builder);
            Internal.ProtobufList mutableAdds = appendAdds.adds;

            if (!mutableAdds.isModifiable()) {
                appendAdds.adds = MessageAccess.mutableCopy(mutableAdds);
            }

            MessageAccess.addAll(addTo, appendAdds.adds);

            // Handle Expirations

            Iterable expire = (Iterable) removeRenderers.stream().filter(new MultiPredicate(model, 20))
                    .collect(Collectors.toCollection(new ObjectFactory(8)));
            // Each field repeats copyOnWrite and the read-only check, because the builder may hand
            // back a new instance after build-side changes.
            BuilderAccess.copyOnWrite(builder);
            CacheBatch modifyExpirations = (CacheBatch) BuilderAccess.instance(builder);
            Internal.ProtobufList expirationsList = modifyExpirations.expires;
            if (!expirationsList.isModifiable()) {
                modifyExpirations.expires = MessageAccess.mutableCopy(expirationsList);
            }
            MessageAccess.addAll(expire, modifyExpirations.expires);

            // Handle Updates

            Iterable updateTo = (Iterable) addRenderers.stream().filter(new SwitchablePredicate2(model, 1))
                    .collect(Collectors.toCollection(new ObjectFactory(8)));
            BuilderAccess.copyOnWrite(builder);
            CacheBatch modifyUpdates = (CacheBatch) BuilderAccess.instance(builder);
            Internal.ProtobufList updateList = modifyUpdates.updates;
            if (!updateList.isModifiable()) {
                modifyUpdates.updates = MessageAccess.mutableCopy(updateList);
            }
            MessageAccess.addAll(updateTo, modifyUpdates.updates);
            // The built batch is both recorded into the two caches and embedded in the outgoing
            // command, so both see the same contents.
            CacheBatch batch = (CacheBatch) builder.build();

            ((Set) cacheRef).addAll(batch.removes);
            ((Set) cacheRef).addAll(batch.expires);
            ((Set) vmCacheRef).addAll(batch.adds);
            ((Set) vmCacheRef).addAll(batch.updates);

            // An absent metadata command is read as the default instance, so the request is still
            // built, from an empty command carrying only the new caption.
            CommandProto command = renderer.metadata;

            if (command == null) {
                command = CommandProto.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);

            Object value = ExtensionAccess.getField(command, extension);
            // The caption is read as its default value when the extension is unset, which lets the
            // builder chain below always start from a message.
            CaptionText captionVal = (CaptionText) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));

            GeneratedMessageLite.ExtendableBuilder rbuilder = (GeneratedMessageLite.ExtendableBuilder) command.toBuilder();
            GeneratedMessageLite.GeneratedExtension extension1 = CaptionProto.captionExtension;
            GeneratedMessageLite.Builder builder3 = captionVal.toBuilder();

            GeneratedMessageLite lprot = captionVal.renderer;
            // An absent caption renderer starts from the default instance, so the cache and kind
            // set below land on a fresh renderer.
            GeneratedMessageLite.Builder rendererBuilder = (lprot == null ? CaptionRenderer.DEFAULT_INSTANCE : lprot).toBuilder();

            BuilderAccess.copyOnWrite(rendererBuilder);
            CaptionRenderer captionRenderer = (CaptionRenderer) BuilderAccess.instance(rendererBuilder);
            // The getClass calls act as null checks, failing before a null would be stored into
            // the message.
            batch.getClass();
            captionRenderer.cache = batch;
            captionRenderer.kind = 393677516;

            CaptionRenderer trender = (CaptionRenderer) rendererBuilder.build();
            BuilderAccess.copyOnWrite(builder3);
            CaptionText captionInstance = (CaptionText) BuilderAccess.instance(builder3);

            trender.getClass();
            captionInstance.renderer = trender;
            // Bit 64 of bitField0 is set together with the renderer assignment, recording that
            // field as present on the caption.
            captionInstance.bitField0 |= 64;

            CaptionText updatedRenderer = (CaptionText) builder3.build();
            // The rebuilt caption replaces the extension on a copy of the command; the metadata
            // message in the settings is left as it was.
            rbuilder.setExtension(extension1, updatedRenderer);
            CommandProto updatedCommand = (CommandProto) rbuilder.build();
            BrowseRequest request = browseEndpointRepository.createBrowseRequest(updatedCommand);
            // The outcome of this request goes to the two fragment-bound callbacks.
            FutureCallbacks.addCallback(this, browseEndpointResolver.executeBrowse(request, executor), new CallbackRouter2(this, 15),
                    new CallbackRouter2(this, 16));
        }
    }

    @Override
    public final void onSkip() {
        // Skipping shows the discovery grid and empty view again and hides the search results.
        showEmptyView();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.ji(0, 2132084655);
    }

    /**
     * Resets destroyed, binds every view reference and sets up the header, the loading controller
     * and the grid adapter with its binder. The grid's collection is attached later by
     * loadTasteBuilder. A BrowseModel starts its fetch here, while an OptionalSlot waits for
     * onStart.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The click resolver is built first because the done button presenter created below
        // receives it.
        clickResolver = new ExcludedTypesConfig(this.commandRouter, this);
        this.destroyed = false;

        this.rootView = inflater.inflate(2131625005, container, false);
        this.contentView = this.rootView.findViewById(2131430657);
        this.appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout_tastebuilder);
        this.header.applyHeaderIcon((ImageView) this.rootView.findViewById(R.id.icon_tastebuilder));

        this.loadingController = new SearchBarController(this.requireActivity(), this.appBarLayout, this.containerFactory, this.imageLoader);
        this.loadingController.addListener(this);
        this.sectionAdapter = null;

        this.loadingLayout = (LoadingFrameLayout) rootView.findViewById(R.id.loading_layout_tastebuilder);
        this.loadingLayout.setMessageAction(new LoadingRetryListener(this, 7));
        // Loading state 1 is set as the initial state; loadTasteBuilder later moves it to 3.
        this.loadingLayout.setState(1);

        this.discoveryFeedList = (RecyclerView) rootView.findViewById(R.id.discover_browse);
        this.recyclerAdapter = this.layoutManager.createAdapter(this.pageParams.config);
        this.recyclerAdapter.setBinder(new ScrollState(this.logger, 0));
        this.discoveryFeedList.setAdapter(this.recyclerAdapter);
        this.resultsRecycler = (RecyclerView) this.rootView.findViewById(R.id.results_recycler);
        this.emptyView = this.rootView.findViewById(R.id.scroll_container);
        // Both the empty view and the search button stay hidden until loadTasteBuilder finds
        // layout flag bit 1.
        this.emptyView.setVisibility(View.GONE);
        this.buttonSearch = (YouTubeButton) this.rootView.findViewById(R.id.taste_search_button);
        this.buttonSearch.setVisibility(View.GONE);
        this.buttonPresenter = new DoneButtonBinder(this, this.buttonSearch, this.navigationEndpointResolver, this.clickResolver, this.buttonDependency);
        ContentItem state = this.state;
        if (state instanceof BrowseModel) {
            BrowseModel dataModel = (BrowseModel) state;
            CommandProto commandModel = dataModel.navigationCommand;

            // Only a command that carries the caption extension is fetched here; without it the
            // fragment waits with no content requested.
            if (commandModel != null) {
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                ExtensionAccess.verifyExtensionContainingType(commandModel, extension);
                if (ExtensionAccess.hasField(commandModel, extension)) {
                    loadContent(dataModel);
                }
            }
        }

        Dialog dialog = this.f;

        // The status bar colour and window animation are applied only when the dialog and its
        // window already exist.
        if (dialog != null) {
            Window window = dialog.getWindow();

            if (window != null) {
                window.setStatusBarColor(this.requireActivity().getColor(2131099918));
                window.getAttributes().windowAnimations = 2132084656;
            }
        }

        // The insets listener is removed again in onDestroyView.
        rootView.setOnApplyWindowInsetsListener(new WindowInsetsListener(this, 1));
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Marking the view destroyed makes showError ignore error messages that arrive after the
        // view is gone.
        super.onDestroyView();
        if (rootView != null) {
            rootView.setOnApplyWindowInsetsListener(null);
        }
        destroyed = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        View view = this.loadingLayout;
        if (view != null) {
            // Insets are re-requested on each start so the loading layout picks up the current
            // window insets.
            view.requestApplyInsets();
        }
        // An OptionalSlot needs no fetch, so it is laid out directly; a BrowseModel is laid out
        // once its fetch completes.
        if (this.state instanceof OptionalSlot) {
            if (this.loadingLayout != null) {
                this.loadingLayout.setState(3);
            }
            loadTasteBuilder();
        }
    }

    public final void showError(ShowErrorMessage errorMessage) {
        // Messages are dropped once the view is destroyed or when no loading layout exists.
        if (!this.destroyed) {
            if (this.loadingLayout != null) {
                this.loadingLayout.showMessage(this.errorMessageFactory.createMessage(errorMessage), true, false, false);
            }
        }
    }

    @Override
    public final void onRetry() {}

    @Override
    public final void showResults() {
        // Each view is null-checked because these calls can arrive before onCreateView or after
        // the view is gone.
        if (resultsRecycler != null) {
            resultsRecycler.setVisibility(View.VISIBLE);
        }
        if (discoveryFeedList != null) {
            discoveryFeedList.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the grid from context.items in four steps. Entries whose case is 119090873 each
     * become a group of items, and members whose case is 119339461 each become an item. Items not
     * held by the selection store are pruned, the groups are interleaved and appended, and every
     * item is wired to the adapter. Null settings or a null sectionsModel leave everything
     * unchanged.
     */
    public final void populateSections(DocumentSettings context) {
        if (context != null) {
            List<List<TasteBuilderItem>> groups = new ArrayList<List<TasteBuilderItem>>();

            for (CacheValue i : (Iterable<CacheValue>) context.items) {
                if (i.b == 119090873) {
                    CacheGroup group = (i.b == 119090873) ? (CacheGroup) i.c : CacheGroup.defaultInstance;
                    List<TasteBuilderItem> members = new ArrayList<>();

                    for (CacheWrapper group3 : (Iterable<CacheWrapper>) group.members) {
                        if (group3.b == 119339461) {
                            CacheRecord renderer = (group3.b == 119339461) ? (CacheRecord) group3.c : CacheRecord.DEFAULT_INSTANCE;
                            members.add(new TasteBuilderItem(renderer));
                        }
                    }
                    groups.add(members);
                }
            }

            TasteBuilderAdapter adapter = this.sectionsModel;

            if (adapter != null) {
                List oldGroups = adapter.groups;
                int groupCount = oldGroups.size();

                // The items of old groups not marked compatEnabled are dropped from itemToGroup.
                // Groups marked by TasteBuilderAdapter.removeItem keep their entries.
                for (int index = 0; index < groupCount; ++index) {
                    CheckedTextViewHelper oldGroup = (CheckedTextViewHelper) oldGroups.get(index);
                    if (!oldGroup.compatEnabled) {
                        Map itemToGroup = adapter.itemToGroup;
                        Object items = oldGroup.view;
                        itemToGroup.keySet().removeAll((Collection) items);
                    }
                }

                adapter.groups = ImmutableList.of();

                List remainingItems = adapter.items;

                // Walking backwards keeps the indices still to be visited valid after each
                // removal. For items [A, B, C] with only B unheld, index 1 is removed and
                // notified, leaving [A, C].
                for (int index = remainingItems.size() - 1; index >= 0; --index) {
                    if (!adapter.itemGroups.containsItem((TasteBuilderItem) remainingItems.get(index))) {
                        remainingItems.remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                }

                // The longest group sets how many rounds the interleave runs; shorter groups
                // simply stop contributing once they run out.
                int maxGroupSize = 0;
                for (List<TasteBuilderItem> members : groups) {
                    if (members.size() > maxGroupSize) {
                        maxGroupSize = members.size();
                    }
                }

                // Interleave the groups so that consecutive items come from different groups.
                List staggeredList = new ArrayList<>();

                // Round by round, each group gives its next item. Groups [a1, a2, a3] and [b1]
                // give a1, b1, a2, a3.
                for (int index = 0; index < maxGroupSize; ++index) {
                    for (List<TasteBuilderItem> group : groups) {
                        if (index < group.size()) {
                            staggeredList.add(group.get(index));
                        }
                    }
                }

                Set set = (Set) remainingItems.stream().filter(new PredicateSelector(18)).map(new FunctionDispatcher2(4))
                        .collect(Collectors.toCollection(new ObjectFactory(7)));
                // The new items are the interleaved list filtered against the set derived from the
                // items kept above.
                List newItems = (List) staggeredList.stream().filter(new MultiPredicate(set, 18))
                        .collect(Collectors.toCollection(new ObjectFactory(6)));
                // New items go after the kept ones, and the insert notification starts at the old
                // size. With 2 kept and 5 new, the range starts at 2 and covers 5.
                int insertStart = remainingItems.size();
                remainingItems.addAll(newItems);
                adapter.notifyItemRangeInserted(insertStart, newItems.size());

                // One CheckedTextViewHelper is made per group, with compatEnabled unset, so the
                // next populateSections clears these mappings unless removeItem marks them.
                List<CheckedTextViewHelper> groupsHelper = new ArrayList<CheckedTextViewHelper>();
                for (List<TasteBuilderItem> group : groups) {
                    CheckedTextViewHelper newGroup = new CheckedTextViewHelper(group);
                    groupsHelper.add(newGroup);

                    for (TasteBuilderItem viewModel : group) {
                        adapter.itemToGroup.put(viewModel, newGroup);
                        viewModel.parentGroup = adapter;
                        viewModel.parentItems = adapter;
                        // Making the adapter each item's listener routes toggles to
                        // TasteBuilderAdapter.onItemToggled.
                        viewModel.listener = adapter;
                    }
                }

                adapter.groups = ImmutableList.copyOf(groupsHelper);
                // The callback's host is what onItemToggled casts to this fragment when it calls
                // submitSelections.
                adapter.callback = new ImageLoadCallback2(this, null);
                // The listener captures this adapter and these settings.
                adapter.listener = new TaskHolder2(this, adapter, context);
            }
        }
    }

    public final void showEmptyView() {
        // This is the reverse of showResults: the grid and empty view are visible and the search
        // results are hidden.
        if (resultsRecycler != null) {
            resultsRecycler.setVisibility(View.GONE);
        }
        if (discoveryFeedList != null) {
            discoveryFeedList.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onFilterChanged(String query) {}

    /**
     * Lays out the screen once the state holds usable settings. In order it logs the interaction
     * and renderer, presents the header, creates the search presenter, shows the done button,
     * builds a fresh adapter on a three-column grid, populates it, marks loading done, tracks the
     * element and routes each entry command. It does nothing while the fragment is not attached to
     * an activity.
     */
    public final void loadTasteBuilder() {

        if (this.getActivity() != null) {
            ContentItem state = this.state;
            if (state instanceof BrowseModel) {
                BrowseModel dataModel = (BrowseModel) state;

                // A BrowseModel with no result or response, or whose panel is not kindCase
                // 121288100, stops here instead of falling back to the default settings.
                if (dataModel.result == null) {
                    return;
                }

                ResponseWrapper responseModel = (ResponseWrapper) dataModel.result;

                BrowseResponseMessage model = responseModel.response;
                if (model == null) {
                    return;
                }
                TemplateContainer renderer = model.panel;

                if (renderer == null) {
                    renderer = TemplateContainer.DEFAULT_INSTANCE;
                }

                if (renderer.kindCase != 121288100) {
                    return;
                }
            } else if (!(state instanceof OptionalSlot) || ((OptionalSlot) state).settings == null) {
                return;
            }

            final DocumentSettings context = getTasteBuilderContext();
            if (context == null) {
                return;
            }

            ContentItem currentState = this.state;
            CommandProto commandModel = currentState instanceof BrowseModel ? ((BrowseModel) currentState).navigationCommand : null;
            logger.createInteraction(StringResources.createDefaultVeType(6827), commandModel, null);
            logRendererEvent(context);
            InteractionLogger2 interactionLogger = logger;
            ItemBundle bundle = new ItemBundle();
            bundle.setLogger(interactionLogger);
            // The same bundle, carrying force_refresh true, is passed to the header presenter and
            // the done button binder.
            bundle.putAll(ImmutableMap.of("force_refresh", Boolean.TRUE));
            GeneratedMessageLite.ExtendableMessage itemSettings = context.header;
            if (itemSettings == null) {
                itemSettings = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension lite4 = ExtensionAccess.checkIsLite(CacheOptionsExtension.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(itemSettings, lite4);
            Object o = ExtensionAccess.getField(itemSettings, lite4);
            // An unset header extension is read as its default value, so the header is still
            // presented.
            CacheOptions taskBuilderHeader = (CacheOptions) (o == null ? lite4.getDefaultValue() : ExtensionAccess.fromFieldSetType(lite4, o));
            RendererPresenter taskBuilderController = this.loadingController;
            if (taskBuilderController != null) {
                taskBuilderController.present(bundle, taskBuilderHeader);
                // Only when bit 4 of the header's id is set are the search properties read and the
                // search presenter created.
                if ((taskBuilderHeader.id & 4) != 0) {
                    GeneratedMessageLite.ExtendableMessage head = taskBuilderHeader.head;
                    if (head == null) {
                        head = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension lite5 = ExtensionAccess.checkIsLite(TextRunPropertiesExtensions.textRunPropertiesExtension);
                    ExtensionAccess.verifyExtensionContainingType(head, lite5);
                    Object value = ExtensionAccess.getField(head, lite5);
                    TextRunProperties fieldListRenderer = (TextRunProperties) (value == null ? lite5.getDefaultValue() : ExtensionAccess.fromFieldSetType(lite5, value));
                    // The presenter is created only when a results view exists and none was made
                    // for this view yet, so repeated loads reuse it.
                    if (resultsRecycler != null && sectionAdapter == null) {
                        TastebuilderSearchPresenter presenter = sectionAdapter = new TastebuilderSearchPresenter(requireActivity(), resultsRecycler, fieldListRenderer, this, logger, pageParams, layoutManager, eventQueue, executor1);
                        this.loadingController.addListener(presenter);
                    }
                }
            }

            LayoutSettings layoutSettings = context.layout;
            if (layoutSettings == null) {
                layoutSettings = LayoutSettings.DEFAULT_INSTANCE;
            }
            // Layout flag bit 1 turns on the empty view and an enabled, visible done button.
            if ((layoutSettings.flags & 1) != 0) {
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }

                if (buttonSearch != null) {
                    buttonSearch.setEnabled(true);
                    buttonSearch.setVisibility(View.VISIBLE);
                }

                GeneratedMessageLite menu = layoutSettings.menu;
                GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) (menu == null ? MenuRenderer.DEFAULT_INSTANCE : menu).toBuilder();
                BuilderAccess.copyOnWrite(builder);
                MenuRenderer trender = (MenuRenderer) BuilderAccess.instance(builder);
                // The payload and request code are set on the builder's own copy, so the menu
                // stored in the settings keeps its values.
                trender.requestPayload = 2;
                trender.requestCode = 1;

                trender = (MenuRenderer) builder.build();
                ButtonBinder buttonPresenter = this.buttonPresenter;
                if (buttonPresenter != null) {
                    buttonPresenter.bind(bundle, trender);
                }
            }
            // A fresh adapter replaces any earlier one on each load, so its store, groups and
            // callback start empty.
            sectionsModel = new TasteBuilderAdapter();
            itemAdapter2 = new SectionedAdapter(false, false, false);
            itemAdapter2.addSection(-1, sectionsModel, true);
            if (recyclerAdapter != null) {
                recyclerAdapter.setCollection(itemAdapter2, null);
            }

            // The grid is three columns wide, matching the span of 3 that
            // TasteBuilderSpanSizeLookup gives DocumentSettings items.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
            gridLayoutManager.setSpanSizeLookup(new TasteBuilderSpanSizeLookup(itemAdapter2));
            if (discoveryFeedList != null) {
                discoveryFeedList.setLayoutManager(gridLayoutManager);
            }

            // Population runs after the adapter is attached, so its insert notifications reach the
            // grid.
            populateSections(context);

            if (loadingLayout != null) {
                loadingLayout.setState(3);
            }

            interactionLogger.trackElement(new ByteArrayRequest(context.trackingParams, null), null);

            // Every entry command is routed in order once the screen is laid out; with no click
            // resolver none are routed.
            for (CommandProto navEp : (Iterable<CommandProto>) context.entries) {
                if (clickResolver != null) {
                    clickResolver.route(navEp, null);
                }
            }
        }
    }

    /**
     * Dispatches the pending command of an OptionalSlot when one is present; any other state does
     * nothing.
     */
    public final void logEndpoint() {
        if (state instanceof OptionalSlot) {
            OptionalSlot emptyState = (OptionalSlot) state;
            if (emptyState.pending.isPresent()) {
                commandRouter.dispatch((CommandProto) emptyState.pending.get());
            }
        }
    }
}

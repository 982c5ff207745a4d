/*
 * Turns menu models into what users see and tap. It filters a model's items by what can be shown
 * now, shows the survivors in a MusicMenuBottomSheetFragment, renders tag entries as a one-row
 * grid, and stores model, binding context, logger and a menu store on views as tags so long clicks
 * can open menus. showMenu copies only buildItems' output and the header into a new model for the
 * sheet. bindDropdownItem picks between the external menu controller and the local sheet, and
 * every sheet uses one fragment tag, which lets findMenuBottomSheet, reset and bindDropdownItem
 * dismiss it. Some availability checks block the calling thread.
 */
package unnamed;
import com.google.protobuf.MessageAccess;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.MessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicMenuPresenter
        extends MenuItemWrapper
        implements MenuActionCallbacks {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Upper bound for each blocking lookup in isAvailableSync; buildItems may wait this long once
     * per qualifying item, so three such items can take up to 6750 ms.
     */
    private static final Duration ASYNC_TIMEOUT = Duration.ofMillis(2250);

    /**
     * The activity from the constructor; findMenuBottomSheet and showMenu cast it to
     * FragmentActivity, so a plain Activity makes them throw ClassCastException.
     */
    private final Context context2;
    /**
     * May be null; buildItems then drops every custom-typed item.
     */
    private final MediaKeys queue;
    /**
     * May be null; buildItems then drops every item of the three download kinds.
     */
    private final DownloadStatusHolder itemFactory;
    private final ComponentRegistry registry;
    private final AdapterFactory adapterFactory;
    private final PlayabilityResolver lookupResolver;
    private final StartPageController eligibility;
    private final MenuBottomSheetController commandResolver;
    /**
     * This presenter's store, written on bound views under the menu tag key that bindDropdownItem
     * later reads.
     */
    private final CachedBooleanStore menuTag;

    public MusicMenuPresenter(final Activity activity,
                              final CommandRouter commandRouter,
                              final ComponentRegistry registry,
                              final AdapterFactory adapterFactory,
                              final FeatureFlags featureFlags,
                              final MediaKeys queue,
                              final DownloadStatusHolder itemFactory,
                              final ServiceRegistry peer,
                              final PlayabilityResolver lookupResolver,
                              final CachedBooleanStore menuTag,
                              final MenuBottomSheetController commandResolver,
                              final StartPageController eligibility,
                              final ExperimentFlags experimentFlags) {

        // The three trailing empty Optionals leave those base presenter collaborators unset.
        super(activity, commandRouter, registry, featureFlags, adapterFactory, queue, itemFactory, peer,
                Optional.empty(), Optional.empty(), Optional.empty());

        this.context2 = activity;
        this.queue = queue;
        this.itemFactory = itemFactory;
        this.adapterFactory = adapterFactory;
        this.registry = registry;
        this.lookupResolver = lookupResolver;
        this.menuTag = menuTag;
        this.commandResolver = commandResolver;
        this.eligibility = eligibility;

        registry.bindClass(TaggedValue4.class);
        registry.bindClass(MenuTagEntry.class);
        registry.bindClass(MenuHeader.class);
    }

    private DialogFragment findMenuBottomSheet() {
        // Finds the single sheet showMenu adds under this tag; null when none is attached.
        return (DialogFragment) ((FragmentActivity) this
                .context2)
                .getSupportFragmentManager()
                .findFragmentByTag("MUSIC_MENU_BOTTOM_SHEET_FRAGMENT_TAG"
                );
    }

    // Keeps only the menu items that can be shown right now.
    @Override
    protected final List buildItems(final RequestEnvelope2 model, final Object bindingContext) {
        final List result = new ArrayList();

        // Example: items [A custom with kind 3, null, B plain] and a queue supporting 2 give [A,
        // B]; with a null queue the same model gives [B]. Model order is kept.
        final Iterator outerIterator = model.items.iterator();
        while (outerIterator.hasNext()) {
            final TaggedValue4 item = (TaggedValue4) outerIterator.next();
            List nodes = new ArrayList<>();

            final boolean isAllowed;
            if (item == null) {
                nodes = ImmutableList.of();
            } else {
                if (UiHelpers.hasCustomType(item)) {
                    MediaKeys queue = this.queue;
                    if (queue == null) {
                        isAllowed = false;
                    } else {
                        // getTypeKind is one higher than the value isSupported takes; kind 3 is
                        // checked as isSupported(2).
                        isAllowed = queue.isSupported(UiHelpers.getTypeKind(item) - 1);
                    }

                    if (isAllowed) {
                        this.addIfNotNull(nodes, item);
                    }
                } else if (DownloadMenuItems.hasTypeQGranted(item)) {
                    DownloadStatusHolder factory = this.itemFactory;
                    if (factory != null) {
                        // This kind can add several entries, all appended in the order
                        // getDownloadText returns them.
                        nodes.addAll(factory.getDownloadText(item));
                    }
                } else if (DownloadMenuItems.hasTypeOGranted(item)) {
                    DownloadStatusHolder factory = this.itemFactory;
                    if (factory != null) {
                        this.addIfNotNull(nodes, factory.withDownloadLabel(item));
                    }
                } else if (DownloadMenuItems.hasTypeRGranted(item)) {
                    DownloadStatusHolder factory = this.itemFactory;
                    if (factory != null) {
                        this.addIfNotNull(nodes, factory.withDownloadStatus(item, bindingContext));
                    }
                } else {
                    // Remaining items are kept unless their secondary command carries the
                    // insert-items extension, in which case isAvailableSync decides.
                    final GeneratedMessageLite.ExtendableMessage secondary = SpanUtils.getSecondaryCommand(item);

                    if (secondary != null) {
                        GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
                        // verifyExtensionContainingType throws when the extension does not belong
                        // to the message's type, so hasField is only asked of a matching message.
                        ExtensionAccess.verifyExtensionContainingType(secondary, key);

                        if (ExtensionAccess.hasField(secondary, key)) {
                            if (this.isAvailableSync(item)) {
                                this.addIfNotNull(nodes, item);
                            }
                        } else {
                            this.addIfNotNull(nodes, item);
                        }
                    } else {
                        this.addIfNotNull(nodes, item);
                    }
                }
                // Each item's entries are copied into an immutable list before being appended; the
                // returned list itself is a mutable ArrayList.
                nodes = ImmutableList.copyOf(nodes);
            }

            result.addAll(nodes);
        }

        return result;
    }

    // Tags the view with the given store; a later long click hands it on to the menu sheet.
    @Override
    public final void setMenuTag(View view, CachedBooleanStore store) {
        // Same key that bind, unbind and bindViewWithDescription fill with this presenter's own
        // store and that bindDropdownItem reads.
        view.setTag(2131429417, store);
    }

    /**
     * Binds the view through the base presenter and tags it with this presenter's menu tag.
     *
     * @param view           the view to bind
     * @param model          the menu model
     * @param bindingContext the data context for command execution
     * @param logger         the interaction logger for the view
     */
    @Override
    public final void bind(View view, RequestEnvelope2 model, Object bindingContext, InteractionLogger2 logger) {
        // Tag is written after the base bind, so this presenter's store replaces whatever the key
        // held.
        super.bind(view, model, bindingContext, logger);
        view.setTag(2131429417, this.menuTag);
    }

    // Sets the long-click listener and stores the model, binding context, logger and menu tag as view tags.
    @Override
    public final void unbind(View view, RequestEnvelope2 model, Object bindingContext, InteractionLogger2 logger) {

        if (model != null) {
            // Only a non-null model registers this presenter for long clicks; with a null model
            // the three tags are still written, the model one as null, and no peer is notified.
            view.setOnLongClickListener(this);
        }

        view.setTag(2131428939, model);
        view.setTag(2131428941, bindingContext);
        view.setTag(2131428938, logger);

        if (model != null) {
            final ServiceRegistry peer = this.peer;
            if (peer != null) {
                peer.notifyViewListeners(model, view);
            }
        }

        view.setTag(2131429417, this.menuTag);

    }

    /**
     * Binds the parent view and sets the child's content description from the model's
     * accessibility data.
     *
     * @param parentView      the container view
     * @param accessibleChild the child view to apply the description to
     * @param model           the menu model
     * @param bindingContext  the data context for command execution
     * @param logger          the interaction logger for the view
     */
    @Override
    public final void bindViewWithDescription(
            View parentView,
            View accessibleChild,
            RequestEnvelope2 model,
            Object bindingContext,
            InteractionLogger2 logger
    ) {
        // The parent gets the long-click listener, tags and peer notification from unbind; only
        // the child's description and tag are handled here.
        this.unbind(parentView, model, bindingContext, logger);

        if (model != null && accessibleChild != null) {
            final AccessibilityData config = model.config;
            final AccessibilityText text = (config == null
                    ? AccessibilityData.DEFAULT_INSTANCE
                    : config).accessibilityText;

            // Bit 2 of the accessibility text's flags gates the description; default instances
            // replace missing config or text, so no null is dereferenced.
            if (((text == null ? AccessibilityText.DEFAULT_INSTANCE : text).bitField0 & 2) != 0) {
                final AccessibilityData config1 = model.config;
                final AccessibilityText text1 = (config1 == null
                        ? AccessibilityData.DEFAULT_INSTANCE
                        : config1).accessibilityText;
                accessibleChild.setContentDescription(
                        (text1 == null ? AccessibilityText.DEFAULT_INSTANCE : text1).text);
            }
        }

        if (accessibleChild != null) {
            // The child is tagged even when the model is null.
            accessibleChild.setTag(2131429417, this.menuTag);
        }

    }

    /**
     * Shows the model's tag entries in a grid with one column per entry, or hides the
     * {@link RecyclerView} when there are none.
     *
     * @param target         the list that shows the entries
     * @param model          the menu model
     * @param bindingContext the data context for command execution
     * @param logger         the interaction logger
     */
    @Override
    public final void bindRecyclerView(
            RecyclerView target,
            RequestEnvelope2 model,
            Object bindingContext,
            InteractionLogger2 logger
    ) {

        // Throws NullPointerException on a null target before any state changes.
        target.getClass();
        // A null model or an empty tag list hides the list and builds no adapter.
        if (model == null || model.tags.size() == 0) {
            target.setVisibility(8);
            return;
        }

        target.setVisibility(0);
        final ObservedList items = new ObservedList();
        final Iterator iter = model.tags.iterator();


        while (iter.hasNext()) {
            // Example: flags 6 has bits 2 and 4 set; bit 2 is tested first, so serverInfo, or its
            // default when null, is used. A null entry or flags with none of the fourteen tested
            // bits give null and add nothing.
            final MenuTagEntry element = (MenuTagEntry) iter.next();

            // The first set flag picks the entry's renderer.
            final MessageLite temp3 = element != null
                    ? (element.flags & 1) != 0
                    ? (element.clientInfo == null
                    ? LargeRendererRequest.DEFAULT_INSTANCE
                    : element.clientInfo)
                    : (element.flags & 2) != 0
                    ? (element.serverInfo == null
                    ? ValueWrapper2.DEFAULT_INSTANCE
                    : element.serverInfo)
                    : (element.flags & 4) != 0
                    ? (element.deviceInfo == null
                    ? DisplayOptions2.DEFAULT_INSTANCE
                    : element.deviceInfo)
                    : (element.flags & 8) != 0
                    ? (element.locationInfo == null
                    ? LocationInfoMessage.DEFAULT_INSTANCE
                    : element.locationInfo)
                    : (element.flags & 16) != 0
                    ? (element.networkInfo == null
                    ? NetworkInfoMessage.defaultInstance
                    : element.networkInfo)
                    : (element.flags & 32) != 0
                    ? (element.sessionToken == null
                    ? RendererConfigMessage.DEFAULT_INSTANCE
                    : element.sessionToken)
                    : (element.flags & 64) != 0
                    ? (element.appSettings == null
                    ? AppSettingsMessage.DEFAULT_INSTANCE
                    : element.appSettings)
                    : (element.flags & 128) != 0
                    ? (element.userProfile == null ?
                    EmptyMessage25.DEFAULT_INSTANCE
                    : element.userProfile)
                    : (element.flags & 256) != 0
                    ? (element.cacheEntry == null
                    ? FontRequestProto.DEFAULT_INSTANCE
                    : element.cacheEntry)
                    : (element.flags & 512) != 0
                    ? (element.historyLog == null
                    ? ActionCommand.DEFAULT_INSTANCE
                    : element.historyLog)
                    : (element.flags & 1024) != 0
                    ? (element.attachments == null
                    ? FontResponseProto.DEFAULT_INSTANCE
                    : element.attachments)
                    : (element.flags & 2048) != 0
                    ? (element.metrics == null
                    ? EmptyListMessage2.DEFAULT_INSTANCE
                    : element.metrics)
                    : (element.flags & 4096) != 0
                    ? (element.diagnostics == null
                    ? DiagnosticsMessage.DEFAULT_INSTANCE
                    : element.diagnostics)
                    : (element.flags & 8192) != 0
                    ? (element.statusFlags == null
                    ? StatusFlagsMessage.defaultInstance
                    : element.statusFlags)
                    : null
                    : null;
            // DisplayOptions2 entries are wrapped in SelectionState; every other message is added
            // as is.
            if (temp3 instanceof DisplayOptions2) {
                final DisplayOptions2 opts = (DisplayOptions2) temp3;
                final SelectionState wrapper11 = new SelectionState(opts);
                items.add(wrapper11);
            } else if (temp3 != null) {
                items.add(temp3);
            }
        }

        RendererAdapter datasource = this.adapterFactory.createAdapter((ItemProvider) this.registry.get());
        datasource.setCollection(items, null);
        datasource.setBinder(new LoggerBinder(logger, 0));
        datasource.setBinder(new ItemBinder(bindingContext, 13));
        // One column per entry puts all entries in one row, e.g. 3 entries give 3 columns;
        // Math.max keeps the span at least 1, since GridLayoutManager rejects a smaller span count
        // when every entry was skipped.
        GridLayoutManager layoutManager = new GridLayoutManager(target.getContext(), Math.max(items.size(), 1));
        target.setLayoutManager(layoutManager);
        target.setAdapter(datasource);

    }

    // Clears the click listener and all view tags set by this presenter.
    @Override
    public final void onViewAttached(View view) {
        view.setOnClickListener(null);
        view.setTag(2131428939, null);
        view.setTag(2131428941, null);
        view.setTag(2131428938, null);
        view.setTag(2131428940, null);
        view.setTag(2131429417, null);
    }

    @Override
    public final void onViewDetached(final View view) {
        final View view2 = view;

        // Undoes unbind: long clicks off and the four keys it writes cleared.
        view2.setOnLongClickListener(null);
        view2.setLongClickable(false);

        view2.setTag(2131428939, null);
        view2.setTag(2131428941, null);
        view2.setTag(2131428938, null);
        view2.setTag(2131429417, null);
    }

    /**
     * Resets the base presenter and dismisses an open menu sheet.
     */
    @Override
    public final void reset() {
        // Base reset runs first; any sheet under the shared tag is then dismissed.
        super.reset();
        DialogFragment fragment = this.findMenuBottomSheet();
        if (fragment != null) {
            fragment.dismissSheet();
        }

    }

    // Opens a new menu sheet with a copy of the model that holds only the shown items.
    @Override
    public final void showMenu(
            RequestEnvelope2 requestEnvelope,
            Object bindingContext,
            CachedBooleanStore menuTag,
            InteractionLogger2 actionListener2
    ) {
        final Battery temp1 = ((FragmentActivity) this.context2).getSupportFragmentManager();

        // When the fragment manager allows no transaction, nothing is shown and no fields change.
        if (!MusicUtils2.isTransactionAllowed(temp1)) {
            return;
        }
        // A fresh envelope from the default instance: only the filtered items and, with bit 4 set,
        // the header carry over; other fields of the incoming model are not copied.
        final GeneratedMessageLite.Builder temp2 = RequestEnvelope2.DEFAULT_INSTANCE.newBuilderForType();

        List items = this.buildItems(requestEnvelope, bindingContext);
        // copyOnWrite makes the builder's instance writable before its items list is made mutable
        // and filled.
        BuilderAccess.copyOnWrite(temp2);
        ((RequestEnvelope2) BuilderAccess.instance(temp2)).ensureItemsMutable();
        MessageAccess.addAll(items, ((RequestEnvelope2) BuilderAccess.instance(temp2)).c);

        int flags = requestEnvelope.flags;

        // The copy gets bit 4 exactly when the source has it, so the sheet's buildHeaderItems adds
        // a header section for the same models.
        if ((flags & 4) != 0) {
            final MenuHeader temp5 = requestEnvelope.metadata == null ?
                    MenuHeader.DEFAULT_INSTANCE
                    : requestEnvelope.metadata;
            BuilderAccess.copyOnWrite(temp2);
            final RequestEnvelope2 temp4 = (RequestEnvelope2) BuilderAccess.instance(temp2);
            // Throws NullPointerException on a null header; the default-instance fallback above
            // keeps it non-null.
            temp5.getClass();
            temp4.metadata = temp5;
            temp4.flags |= 4;
        }

        final RequestEnvelope2 temp3 = (RequestEnvelope2) temp2.build();

        // A new fragment per call; fields are set before show so onCreateDialog finds menuData.
        // The passed store, not this presenter's own, goes to the sheet.
        final MusicMenuBottomSheetFragment sheet = new MusicMenuBottomSheetFragment();
        sheet.menuData = temp3;
        sheet.menuTagHolder = menuTag;
        sheet.actionListener = actionListener2;

        // Same tag findMenuBottomSheet searches, which is how reset and bindDropdownItem find and
        // dismiss this sheet.
        sheet.show(temp1, "MUSIC_MENU_BOTTOM_SHEET_FRAGMENT_TAG");
    }

    /**
     * Shows the menu for a model: through the menu controller when the model is eligible for it,
     * otherwise in a local menu bottom sheet.
     */
    @Override
    public final void bindDropdownItem(RequestEnvelope2 menuModel,
                                       View view,
                                       Object bindingContext,
                                       InteractionLogger2 logger) {

        // Models the start-page controller reports a blocking item for go to the menu controller;
        // all others open a local sheet.
        if (this.eligibility.hasBlockingItem(menuModel)) {
            this.boundObject = bindingContext;
            this.boundLogger = logger;

            ImmutableMap extras;
            // With no binding context the endpoint args are the empty metadata map instead of a
            // one-entry map.
            if (bindingContext != null) {
                extras = ImmutableMap.of(
                        "com.google.android.libraries.youtube.innertube.endpoint.tag",
                        bindingContext
                );
            } else {
                extras = EmptyMap.emptyMetadata;
            }

            final OfflineMenuItemBuilder temp2 = new OfflineMenuItemBuilder();
            temp2.group = CommandProto.DEFAULT_INSTANCE;
            temp2.setEndpointArgs(extras);
            temp2.setMenuModel(menuModel);
            temp2.setShouldResolveAsync(false);

            this.commandResolver.showMenuBottomSheet(temp2.build());
        } else {
            // Any sheet already open under the shared tag is dismissed before a new one is added.
            final DialogFragment fragment = this.findMenuBottomSheet();
            if (fragment != null) {
                fragment.dismissSheet();
            }

            this.boundObject = bindingContext;
            this.boundLogger = logger;

            // Views bound by this presenter carry its own store; a view with nothing or another
            // type under the key passes null.
            final Object menuTag = view.getTag(2131429417);
            this.showMenu(
                    menuModel,
                    bindingContext,
                    menuTag instanceof CachedBooleanStore
                            ? (CachedBooleanStore) menuTag
                            : null,
                    logger
            );

        }

    }

    private void addIfNotNull(List list, TaggedValue4 item) {
        if (item != null)
            list.add(item);
        return;
    }

    // Decides whether an item carrying an insert command is shown; an enabled command with a
    // video id waits up to ASYNC_TIMEOUT for the looked-up status.
    private boolean isAvailableSync(TaggedValue4 item) {
        MenuItemRenderer event = null;
        // Any other kind is read as the default renderer.
        if (item.kind == 66441155) {
            event = (MenuItemRenderer) item.value;
        } else {
            event = MenuItemRenderer.DEFAULT_INSTANCE;
        }

        GeneratedMessageLite.ExtendableMessage secondary = event.first == null
                ? CommandProto.DEFAULT_INSTANCE
                : event.first;
        final GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
        ExtensionAccess.verifyExtensionContainingType(secondary, key);
        // Without the insert-items extension on the first command the item is hidden.
        if (ExtensionAccess.hasField(secondary, key)) {

            secondary = event.first == null
                    ? CommandProto.DEFAULT_INSTANCE
                    : event.first;

            final GeneratedMessageLite.GeneratedExtension extensionKey = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
            ExtensionAccess.verifyExtensionContainingType(secondary, extensionKey);
            final Object temp4 = ExtensionAccess.getField(secondary, extensionKey);

            final InsertItemsMessage insertItemsCommand = (InsertItemsMessage)
                    (temp4 == null
                            ? extensionKey.getDefaultValue()
                            : ExtensionAccess.fromFieldSetType(extensionKey, temp4)
                    );

            VideoIdMessage temp3 = insertItemsCommand.target;
            // Only an offline target with a non-empty video id triggers the lookup; every other
            // target with the extension is shown without waiting.
            if ((temp3 == null
                    ? VideoIdMessage.defaultInstance
                    : temp3).offline) {
                final String videoId = (temp3 == null
                        ? VideoIdMessage.defaultInstance
                        : temp3).videoId;
                if (!videoId.isEmpty()) {
                    try {
                        // Blocks the calling thread for up to ASYNC_TIMEOUT; the looked-up Boolean
                        // decides whether the item is shown.
                        return (Boolean) this.lookupResolver.fetchSmartStatus(
                                ApiHelpers.getShowKey(videoId)
                        ).get(
                                MusicMenuPresenter.ASYNC_TIMEOUT.toMillis(),
                                TimeUnit.MILLISECONDS
                        );
                    } catch (ExecutionException | InterruptedException | TimeoutException e) {
                        // Failure, interruption or timeout all hide the item.
                        return false;
                    }
                }
            }

            return true;
        }

        return false;

    }

}

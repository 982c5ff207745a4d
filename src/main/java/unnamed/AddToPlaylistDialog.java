/*
 * Builds and shows an add-to-playlist AlertDialog from an AddToPlaylistRenderer. show() inflates a
 * layout with two RecyclerViews and a LinearLayout. It fills them from every section whose type is
 * 88978004, then adds a footer view with an optional title and a clickable image. The constructor
 * registers the instance on the EventBus, so a posted AddToPlaylistDismissEvent reaches
 * handleDismissAddToPlaylistDialogEvent. That handler logs a click on the attached visual element
 * and dismisses the dialog. Both ObservedLists are created once per instance and cleared on each
 * show(). The static withIdentifier rewrites a command's playlist page.
 */
package unnamed;
import io.reactivex.Observable;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.music.playlist.AddToPlaylistHelper$1;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Iterator;
import java.util.List;
import androidx.appcompat.app.AlertDialog;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class AddToPlaylistDialog {
    /**
     * Set only by show() when the renderer has flag 16; while it is null, the dismiss handler
     * skips gesture logging.
     */
    public VeContainer loggingParent;
    /**
     * Never null after construction, because the constructor falls back to NO_OP. show() replaces
     * it only with a non-null argument.
     */
    public LayersInteractionLogger loggingContext;
    /**
     * Null until show() runs; isShowing() and the dismiss handler both check for null before use.
     */
    public AlertDialog dialog;
    /**
     * Receives the PlaylistEntry values of panel entries whose type is 74079946, and is shown in
     * the first RecyclerView.
     */
    private final ObservedList primaryItems;
    /**
     * Receives the playlistEntityExtension values of section items, and is shown in the second
     * RecyclerView.
     */
    private final ObservedList secondaryItems;
    private final AdapterFactory rendererFactory;
    private final AddToPlaylistViewHolderFactory viewHolderFactory;
    private final LayersInteractionLoggerProvider loggingContextSource;
    public ImageFetcher callback;
    public final CommandRouter commandResolver;
    public final Context context;
    public final DataSource dataSource;
    public final ErrorHandler2 errorHandler;
    public final EventBus eventBus;
    public final SideloadedPlaylistHelper lifecycle;
    public final ServiceHelper screenStore;
    public final Toaster toaster;

    public AddToPlaylistDialog(Activity context, ValueHolder7 appContext, CommandRouter commandResolver, EventBus eventBus, LayersInteractionLoggerProvider loggingContextSource, AdapterFactory rendererFactory, ServiceHelper screenStore, DataSource dataSource, ErrorHandler2 errorHandler, Toaster toaster, Observable loggingParent, SideloadedPlaylistHelper lifecycle, ShelfPresenter3 dialogFactory) {
        this.context = context;
        // getClass() makes a null commandResolver throw NullPointerException here rather than at
        // some later call.
        commandResolver.getClass();
        this.commandResolver = commandResolver;
        this.eventBus = eventBus;
        // Same null check for the logger provider, which is used on the very next lines.
        loggingContextSource.getClass();
        this.loggingContextSource = loggingContextSource;
        this.rendererFactory = rendererFactory;
        this.screenStore = screenStore;
        this.primaryItems = new ObservedList();
        this.secondaryItems = new ObservedList();
        this.dataSource = dataSource;
        this.errorHandler = errorHandler;
        this.toaster = toaster;
        this.lifecycle = lifecycle;
        this.viewHolderFactory = new AddToPlaylistViewHolderFactory(context, eventBus, dialogFactory);
        LayersInteractionLogger ctx = loggingContextSource.getLayersInteractionLogger();
        // A missing logger becomes LayersInteractionLogger.NO_OP, so later calls on loggingContext
        // need no null checks.
        this.loggingContext = ctx == null ? LayersInteractionLogger.NO_OP : ctx;
        // Registration is what lets AddToPlaylistDismissEvent posts reach the @EventSubscriber
        // handler below.
        eventBus.register(this);
        // Queues a BackgroundTask (variant 15) built from this dialog, the loggingParent
        // observable and the lifecycle helper, through appContext.runWhenCreated.
        appContext.runWhenCreated(new BackgroundTask((Object) this, (Object) loggingParent, (Object) lifecycle, 15, (short[]) null));
    }

    // Returns the command with the identifier written into every item of its playlist page, if it has one.
    public static CommandProto withIdentifier(CommandProto cmd, String identifier) {
        // The lite extension is checked and its containing type verified before hasField. A
        // command without the page extension is returned unchanged, as the same instance.
        GeneratedMessageLite.GeneratedExtension ext;
        ext = ExtensionAccess.checkIsLite(PlaylistPage.pageSourceExtension);
        ExtensionAccess.verifyExtensionContainingType(cmd, ext);
        if (ExtensionAccess.hasField(cmd, ext)) {
            ext = ExtensionAccess.checkIsLite(PlaylistPage.pageSourceExtension);
            ExtensionAccess.verifyExtensionContainingType(cmd, ext);
            Object v = ExtensionAccess.getField(cmd, ext);
            // A null stored value means the extension holds its default, so the default
            // PlaylistPage is used.
            PlaylistPage page = (PlaylistPage) (v == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, v));
            GeneratedMessageLite.Builder pageB = page.toBuilder();
            // The builder's item list is replaced by an empty list before the loop, so the rebuilt
            // items replace the originals instead of being appended after them. The loop reads the
            // untouched page.items.
            BuilderAccess.copyOnWrite(pageB);
            ((PlaylistPage) BuilderAccess.instance(pageB)).items = MessageAccess.emptyProtobufList();
            Iterator iterator = page.items.iterator();
            while (iterator.hasNext()) {
                GeneratedMessageLite.Builder itemB = ((PlaylistItem) iterator.next()).toBuilder();
                BuilderAccess.copyOnWrite(itemB);
                PlaylistItem itemMsg = (PlaylistItem) BuilderAccess.instance(itemB);
                // A null identifier throws NullPointerException here, but only when the page has
                // at least one item. An empty page still produces a rebuilt command whose page is
                // empty.
                identifier.getClass();
                itemMsg.bitField0 |= 0x20;
                itemMsg.description = identifier;
                PlaylistItem newItem = (PlaylistItem) itemB.build();
                // copyOnWrite and ensureItemsMutable run before each add, because the empty list
                // set above is not mutable. For example, three original items yield three copies
                // carrying the identifier, in the same order.
                BuilderAccess.copyOnWrite(pageB);
                PlaylistPage pageMsg = (PlaylistPage) BuilderAccess.instance(pageB);
                newItem.getClass();
                pageMsg.ensureItemsMutable();
                pageMsg.items.add(newItem);
            }
            // The command is rebuilt with the new page in the same extension, so the caller
            // receives a new message and cmd itself is left untouched.
            ExtendableBuilder bldr = (ExtendableBuilder) cmd.toBuilder();
            bldr.setExtension(PlaylistPage.pageSourceExtension, (PlaylistPage) pageB.build());
            cmd = (CommandProto) bldr.build();
        }
        return cmd;
    }

    /**
     * The ObservedList parameter is cleared before it becomes the binder's collection, so entries
     * from an earlier show() are dropped. The binder then becomes the RecyclerView's adapter.
     */
    private final void setUpRecycler(ItemAdapter recycler, RecyclerView itemAdapter, ObservedList rendererFactory) {
        RecyclerBinder rendererAdapter = this.rendererFactory.createBinder(recycler);
        rendererFactory.clear();
        rendererAdapter.setCollection(rendererFactory, null);
        itemAdapter.setAdapter(rendererAdapter);
        itemAdapter.ah(new AddToPlaylistHelper$1(context));
    }

    /**
     * A null secondDialog keeps the current loggingContext. primaryDialog is stored as callback.
     */
    public final void show(AddToPlaylistRenderer playlist, LayersInteractionLogger secondDialog, ImageFetcher primaryDialog) {
        List entries = playlist.sections;
        this.callback = primaryDialog;
        this.loggingContext = secondDialog == null ? this.loggingContext : secondDialog;
        // Only when bit 16 is set is a visual element wrapped and attached, which also enables
        // click logging on dismiss.
        if ((playlist.flags & 16) != 0) {
            VisualElementWrapper visualElement = new VisualElementWrapper(playlist.visualElement, null);
            this.loggingParent = visualElement;
            this.loggingContext.attach(visualElement);
        }
        // One ItemAdapter is shared by both recyclers. It maps PlaylistEntry to
        // ComponentViewFactory(this, 1).
        ItemAdapter itemAdapter = new PooledViewRecycler();
        itemAdapter.registerType(PlaylistEntry.class, new ComponentViewFactory(this, 1));
        View listSection = LayoutInflater.from(this.context).inflate(2131623998, null, false);
        RecyclerView primaryList = (RecyclerView) listSection.findViewById(2131429739);
        ObservedList primaryItems = this.primaryItems;
        setUpRecycler(itemAdapter, primaryList, primaryItems);
        RecyclerView secondaryList = (RecyclerView) listSection.findViewById(2131430863);
        ObservedList secondaryItems = this.secondaryItems;
        setUpRecycler(itemAdapter, secondaryList, secondaryItems);
        LinearLayout panelItems = (LinearLayout) listSection.findViewById(2131427460);
        // Each list is cleared again and given an OverlayQueue observer bound to the logger chosen
        // above.
        primaryItems.clear();
        primaryItems.addObserver(new OverlayQueue(this.loggingContext, 0));
        secondaryItems.clear();
        secondaryItems.addObserver(new OverlayQueue(this.loggingContext, 0));
        // Stays null unless some handled section has bit 1 set. When several sections do, the last
        // one's title wins.
        Spanned titleText = null;
        for (RendererSection entry : (List<RendererSection>) entries) {
            int type = entry.type;
            // Sections of any other type are skipped entirely.
            if (type == 88978004) {
                PanelSection section;
                if (type == 88978004) {
                    section = (PanelSection) entry.section;
                } else {
                    section = PanelSection.DEFAULT_INSTANCE;
                }
                if ((section.bitField0 & 1) != 0) {
                    FormattedText title = section.title;
                    if (title == null) {
                        title = FormattedText.DEFAULT_INSTANCE;
                    }
                    titleText = TextFormatter.format(null, title, null, false);
                }
                // The second list area (view 2131430864) is made visible whenever sectionItems is
                // non-empty, even if no item carries the extension. Visibility 0 is View.VISIBLE.
                if (section.sectionItems.size() > 0) {
                    Iterator it = section.sectionItems.iterator();
                    while (it.hasNext()) {
                        SectionItemRenderer item = (SectionItemRenderer) it.next();
                        GeneratedMessageLite.GeneratedExtension extension = PlaylistEntityExtensions.playlistEntityExtension;
                        GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(extension);
                        ExtensionAccess.verifyExtensionContainingType(item, ext);
                        // Items without playlistEntityExtension are skipped. A null stored value
                        // falls back to the extension default.
                        if (ExtensionAccess.hasField(item, ext)) {
                            GeneratedMessageLite.GeneratedExtension ext2 = ExtensionAccess.checkIsLite(extension);
                            ExtensionAccess.verifyExtensionContainingType(item, ext2);
                            Object value = ExtensionAccess.getField(item, ext2);
                            secondaryItems.add(value == null ? ext2.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext2, value));
                        }
                    }
                    listSection.findViewById(2131430864).setVisibility(0);
                    // Bit 2 gates the subtitle and bit 8 gates the footer text. A null text
                    // message is formatted as FormattedText.DEFAULT_INSTANCE.
                    if ((section.bitField0 & 2) != 0) {
                        YouTubeTextView subtitleView = (YouTubeTextView) listSection.findViewById(2131427513);
                        subtitleView.setVisibility(0);
                        FormattedText subtitle = section.subtitle;
                        if (subtitle == null) {
                            subtitle = FormattedText.DEFAULT_INSTANCE;
                        }
                        subtitleView.setText(TextFormatter.format(null, subtitle, null, false));
                    }
                    if ((section.bitField0 & 8) != 0) {
                        YouTubeTextView footerView = (YouTubeTextView) listSection.findViewById(2131427511);
                        footerView.setVisibility(0);
                        FormattedText footerText = section.footer;
                        if (footerText == null) {
                            footerText = FormattedText.DEFAULT_INSTANCE;
                        }
                        footerView.setText(TextFormatter.format(null, footerText, null, false));
                    }
                }
                // Only entries of type 74079946 are added; the conditional on the next line
                // therefore always takes its first branch.
                for (PanelEntry panelEntry : (Iterable<PanelEntry>) section.entries) {
                    int entryType = panelEntry.type;
                    if (entryType == 74079946) {
                        primaryItems.add(entryType == 74079946 ? (PlaylistEntry) panelEntry.entry : PlaylistEntry.DEFAULT_INSTANCE);
                    }
                }
                // Each panel item with flag 1 gets a fresh view holder appended to the
                // LinearLayout. It is bound with a BindingBundle carrying the current logger; a
                // missing request becomes the default instance.
                for (PanelItem panelItem : (Iterable<PanelItem>) section.panelItems) {
                    if ((panelItem.flags & 1) != 0) {
                        AddToPlaylistItemViewHolder vh = this.viewHolderFactory.newViewHolder();
                        panelItems.addView(vh.getView2());
                        BindingBundle bundle = new BindingBundle();
                        bundle.putLoggingContext(this.loggingContext);
                        LargeRendererRequest request = panelItem.request;
                        if (request == null) {
                            request = LargeRendererRequest.DEFAULT_INSTANCE;
                        }
                        vh.bind(bundle, request);
                    }
                }
            }
        }
        // The inflated list layout is the dialog body. CancelListener2(this, 4) and the footer
        // view are passed to the builder's g and b.
        Builder dialogBuilder = new Builder(this.context);
        dialogBuilder.setView(listSection);
        dialogBuilder.g(new CancelListener2(this, 4));
        View footer = LayoutInflater.from(this.context).inflate(2131623999, null, false);
        if (titleText != null) {
            ((YouTubeTextView) footer.findViewById(2131430816)).setText(titleText);
        }
        ((AppCompatImageView) footer.findViewById(2131427949)).setOnClickListener(new ClickDispatcher(this, 10));
        dialogBuilder.b(footer);
        // The dialog is always created, but shown only while the activity is alive. dialog can
        // therefore be non-null yet not showing.
        this.dialog = dialogBuilder.create();
        if (MusicUtils2.isActivityAlive(this.context)) {
            this.dialog.show();
        }
    }

    /**
     * Returns false if the activity is no longer alive, no dialog exists, or the dialog is not
     * showing.
     */
    public final boolean isShowing() {
        if (MusicUtils2.isActivityAlive(this.context)) {
            AlertDialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing unless the dialog is showing. Otherwise it logs a GENERIC_CLICK on
     * loggingParent, when one is set, and then dismisses.
     */
    @EventSubscriber
    void handleDismissAddToPlaylistDialogEvent(AddToPlaylistDismissEvent event) {
        if (isShowing()) {
            VeContainer veContainer = this.loggingParent;
            if (veContainer != null) {
                this.loggingContext.logGesture(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, veContainer, null);
            }
            AlertDialog iVar = this.dialog;
            if (iVar != null) {
                iVar.dismiss();
            }
        }
    }
}

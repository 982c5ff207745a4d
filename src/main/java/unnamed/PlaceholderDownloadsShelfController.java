/*
 * Builds a carousel shelf of downloaded content under a Downloads header, asynchronously.
 * buildPlaceholderShelf fetches the downloads library entity, transforms it on the background
 * executor, builds the header message, and hands both to OfflineTreeBuilder, with result callbacks
 * registered against the io executor. The controller also subscribes to DownloadEntity and
 * AlbumEntry changes in the repository, and to bus events that hide or show PlaylistRecords;
 * hiding every entry of shelfModel empties the sections. Sections, the hidden-record stack and the
 * layout state survive recreation through PlaceholderSavedState. onRelease unregisters from the
 * bus, clears the stack and disposes the repository subscription.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import io.reactivex.Observable;
import com.google.common.collect.ImmutableList;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.os.Parcelable;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import android.support.v7.widget.RecyclerView.LayoutManager;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class PlaceholderDownloadsShelfController extends DefaultPresenter implements ResultListener5 {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/components/carousel/MusicPlaceholderDownloadsCarouselShelfController");
    private final Executor backgroundExecutor;
    public final ClockAdapter adapter;
    public final ObservedList sections;
    private final Context context;
    public final EventBus eventBus;
    private final Executor ioExecutor;
    public final ItemFactory itemFactory;
    public final PlaylistDataLoader renderer;
    public final ObservableList enclosingStack;
    private final Disposable subscription;
    private final EntityProvider repository;
    public final PlaylistSyncStatus commandRouter;
    public CarouselShelfRenderer shelfModel;
    private Parcelable pendingState;
    private LayoutManager stateOwner;

    public PlaceholderDownloadsShelfController(Context context,
                                              EventBus eventBus,
                                              ItemFactory itemFactory,
                                              Executor ioExecutor,
                                              Executor backgroundExecutor,
                                              Clock5 clock,
                                              PresenterState savedState,
                                              EntityProvider repository,
                                              PlaylistDataLoader renderer,
                                              PlaylistSyncStatus commandRouter) {
        this.context = context;
        this.eventBus = eventBus;
        this.itemFactory = itemFactory;
        this.ioExecutor = ioExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.commandRouter = commandRouter;
        this.repository = repository;
        this.renderer = renderer;
        this.adapter = new ClockAdapter(clock, 1);

        // Restored state reuses the saved section list and stack without rebuilding the shelf;
        // only a fresh start calls buildPlaceholderShelf.
        if (savedState instanceof PlaceholderSavedState) {
            PlaceholderSavedState state = (PlaceholderSavedState) savedState;
            this.pendingState = state.parcelable;
            this.enclosingStack = state.enclosingStack;
            this.sections = state.items;
        } else {
            this.enclosingStack = new NotifyingList();
            this.sections = new ObservedList();
            buildPlaceholderShelf();
        }

        // Merges both entity streams into one subscription. Errors go to ErrorLoggingConsumer3,
        // and the Disposable is kept so onRelease can end the subscription.
        this.subscription = Observable.merge(ImmutableList.of(
                repository.observe(DownloadEntity.class),
                repository.observe(AlbumEntry.class)))
            .subscribe(new MultiCaseConsumer(this, 15),
                new ErrorLoggingConsumer3(10));

        eventBus.register(this);
    }

    /**
     * Logs the failure at severe level under the PlaceholderDownloadCtlr tag, together with the
     * throwable.
     */
    public static void logCreateError(Throwable throwable) {
        SharedHelpers.logDebugWithCause(LOGGER.atSevere().with(LogTags.TAG, "PlaceholderDownloadCtlr"),
            "Failed to create carousel shelf renderer from downloaded content.",
            "com/google/android/apps/youtube/music/ui/components/carousel/MusicPlaceholderDownloadsCarouselShelfController",
            "setUpAdapter",
            '¬',
            "MusicPlaceholderDownloadsCarouselShelfController.java",
            throwable);
    }

    @Override
    public final ItemList2 getAdapter() {
        return this.sections;
    }

    @Override
    public final void onResult(LayoutManager layout) {
        this.stateOwner = layout;
        // Restores the saved layout state at most once; pendingState is cleared even when no
        // layout manager is given.
        if (this.stateOwner != null && this.pendingState != null) {
            this.stateOwner.onRestoreInstanceState(this.pendingState);
        }
        this.pendingState = null;
    }

    @Override
    public final void onCancel() {
        Parcelable parcelable;
        // Captures the layout state on detach so the next onResult can restore it.
        if (this.stateOwner == null) {
            parcelable = null;
        } else {
            parcelable = this.stateOwner.onSaveInstanceState();
        }
        this.pendingState = parcelable;
        this.stateOwner = null;
    }

    public final void buildPlaceholderShelf() {
        // Requires an empty section list, so a second call without clearing sections fails.
        CommonHelpers.checkState(this.sections.isEmpty());

        // Fetches the downloads library entity and transforms it with MigrationCallback on the
        // background executor.
        FluentFuture downloadsContinuation = FluentFuture.from(this.repository.fetch(ApiHelpers.getDownloadsLibraryKey()))
                .transform(new MigrationCallback(this, 19), this.backgroundExecutor);

        // The header title comes from the menu_downloads string. Each direct field write is
        // preceded by copyOnWrite and paired with a bit in bitField.
        GeneratedMessageLite.Builder titleBuilder = ShelfHeaderRenderer.DEFAULT_INSTANCE.newBuilderForType();
        FormattedText title = TextFormatter.format(this.context.getString(R.string.menu_downloads));
        BuilderAccess.copyOnWrite(titleBuilder);
        ((ShelfHeaderRenderer) BuilderAccess.instance(titleBuilder)).title = title;
        ((ShelfHeaderRenderer) BuilderAccess.instance(titleBuilder)).bitField |= 1;

        // Style 3 is stored together with bit 0x10.
        BuilderAccess.copyOnWrite(titleBuilder);
        ((ShelfHeaderRenderer) BuilderAccess.instance(titleBuilder)).style = 3;
        ((ShelfHeaderRenderer) BuilderAccess.instance(titleBuilder)).bitField |= 0x10;

        // The header endpoint is built from the FEmusic_offline flag and stored with bit 0x8.
        CommandProto endpoint = CommandBuilder.createEndpointWithFlag("FEmusic_offline");
        BuilderAccess.copyOnWrite(titleBuilder);
        ((ShelfHeaderRenderer) BuilderAccess.instance(titleBuilder)).endpoint = endpoint;
        ((ShelfHeaderRenderer) BuilderAccess.instance(titleBuilder)).bitField |= 0x8;

        // The header button is an extension container whose response bundle holds a CHEVRON_RIGHT
        // icon.
        GeneratedMessageLite.ExtendableBuilder headerRendererBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder responseBuilder = ContentResponseBundle.defaultInstance.newBuilderForType();
        GeneratedMessageLite.Builder chevronIconBuilder = (GeneratedMessageLite.Builder) Dimensions3.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(chevronIconBuilder);
        ((Dimensions3) BuilderAccess.instance(chevronIconBuilder)).iconType = IconType.CHEVRON_RIGHT.number;
        ((Dimensions3) BuilderAccess.instance(chevronIconBuilder)).width |= 1;
        BuilderAccess.copyOnWrite(responseBuilder);
        ((ContentResponseBundle) BuilderAccess.instance(responseBuilder)).size = (Dimensions3) chevronIconBuilder.build();
        ((ContentResponseBundle) BuilderAccess.instance(responseBuilder)).b |= 2;
        headerRendererBuilder.setExtension(ResponseBundleExtension.responseBundle, (ContentResponseBundle) responseBuilder.build());
        ExtensionContainer headerRenderer = (ExtensionContainer) headerRendererBuilder.build();
        // copyOnWrite runs before buttons is read, so the list belongs to this builder's own
        // instance.
        BuilderAccess.copyOnWrite(titleBuilder);
        ProtobufList renderers = ((ShelfHeaderRenderer) BuilderAccess.instance(titleBuilder)).buttons;
        // The buttons list may not be modifiable, so it is replaced by a mutable copy before the
        // chevron button is added.
        if (!renderers.isModifiable()) {
            ((ShelfHeaderRenderer) BuilderAccess.instance(titleBuilder)).buttons = MessageAccess.mutableCopy(renderers);
        }
        ((ShelfHeaderRenderer) BuilderAccess.instance(titleBuilder)).buttons.add(headerRenderer);

        ShelfHeaderRenderer placeholderHeader = (ShelfHeaderRenderer) titleBuilder.build();
        // The default carousel message is handed to OfflineTreeBuilder as its starting model.
        CarouselShelfRenderer model = CarouselShelfRenderer.DEFAULT_INSTANCE;

        // Chains OfflineTreeBuilder onto the fetched data on the background executor, then
        // registers ErrorCallback4 and CallbackConsumer2 against the io executor.
        FutureCallbacks.addCallback(
                CommonHelpers.transform(
                        downloadsContinuation,
                        new OfflineTreeBuilder(this, model, placeholderHeader, 4, (char[]) null),
                        this.backgroundExecutor),
                this.ioExecutor,
                new ErrorCallback4(4),
                new CallbackConsumer2(this, 4),
                null);
    }

    @Override
    public final PresenterState getAdapter2() {
        // The stack is copied, but sections is stored by reference, so the saved state shares the
        // live section list with this controller.
        ObservableList stateEnclosingStack = new NotifyingList();
        List subList = this.enclosingStack.subList(0, this.enclosingStack.size());
        stateEnclosingStack.addAll(0, subList);

        Parcelable parcelable;
        if (this.stateOwner == null) parcelable = null;
        else parcelable = this.stateOwner.onSaveInstanceState();

        return new PlaceholderSavedState(parcelable, stateEnclosingStack, this.sections);
    }

    @EventSubscriber
    public void handleHideEnclosingEvent(NonNullHolder event) {
        Object obj = event.value;
        // Ignores values that are not PlaylistRecords and records that are already on the stack.
        if (!(obj instanceof PlaylistRecord) || this.enclosingStack.contains(obj)) return;

        PlaylistRecord test = (PlaylistRecord) obj;
        // Only records listed in shelfModel's entries are pushed; while shelfModel is null,
        // nothing is pushed.
        if (this.shelfModel != null && UiHelpers3.containsValueOf(this.shelfModel.entries, test)) {
            this.enclosingStack.add(this.enclosingStack.size(), obj);
        }
        // Once every entry is hidden, both sections and the stack are cleared; for example, with 2
        // entries the second hidden record empties the shelf and resets the stack to size 0.
        if (this.shelfModel != null && this.shelfModel.entries.size() == this.enclosingStack.size()) {
            this.sections.clear();
            this.enclosingStack.clear();
        }
    }

    @EventSubscriber
    public void handleShowEnclosingEvent(OptionalValueCommand data) {
        // Ignores empty Optionals and values that are not PlaylistRecords.
        Optional optional = (Optional) data.optionalValue;
        if (!optional.isPresent() || !((optional.get()) instanceof PlaylistRecord)) {
            return;
        }

        // Removes the record from whatever position it holds; sections are not rebuilt here.
        if (this.enclosingStack.indexOf(optional.get()) != -1) {
            this.enclosingStack.remove(this.enclosingStack.indexOf(optional.get()));
        }
    }

    @Override
    public final void onRelease() {
        this.pendingState = null;
        this.enclosingStack.clear();
        this.eventBus.unregister(this);
        // Disposes the subscription made in the constructor, so repository changes stop reaching
        // this controller.
        DisposalHelper.dispose((AtomicReference) this.subscription);
    }
}

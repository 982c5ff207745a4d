/*
 * Serves the browse pages for music files stored on the device. createFilter turns a reload
 * continuation token into a SideloadedBrowsePageGenerator request, and handleResponse answers it
 * in one of two ways: a permission panel, or an asynchronous pipeline that loads artists, tracks,
 * albums or playlists from SideloadedStore and builds a protobuf section list through
 * buildSection, buildPage and buildSectionList. lastBrowseId and cachedItemsByBrowseId decide
 * whether a page reloads its data or reuses cached items. One experiment flag, read with the same
 * arguments in four places, controls three things: whether the migration future exists, the menu
 * bar, and the post-processing of the tracks page. That post-processing also waits until markReady
 * has set the ready flag.
 */
package unnamed;
import androidx.core.app.ActivityCompat;
import com.google.common.collect.ImmutableBiMap;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.stream.Stream;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

/**
 * Implements Dispatcher3. All page building starts in handleResponse, which passes its success or
 * failure to the supplied ResponseCallback; the other public methods are helpers that
 * collaborating classes call back into with this instance.
 */
public final class SideloadedBrowsePageHandler implements Dispatcher3 {
    /**
     * Built from an injected class-name string rather than this class, so log lines carry that
     * name; only logSchedulingFailure uses it.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/sideloaded/service/SideloadedBrowsePageGenerationService");
    /**
     * Built once in the static initializer and passed unchanged to the artists, albums and
     * playlists sections; the tracks page copies it and adds a "container_context" entry.
     */
    private static final ImmutableMap displayContextParams;
    /**
     * Holds the token of the last page handleResponse served for one of the four known browse ids.
     * It stays null until the first such request, and an invalid browse id leaves it unchanged.
     */
    private ReloadContinuationToken lastBrowseId;
    /**
     * Per-token item lists, read by getCachedItems. handleResponse only takes the cached path when
     * containsKey is true for that token, so on that path the lookup cannot return null.
     */
    public final Map cachedItemsByBrowseId = new EnumMap<ReloadContinuationToken, List<Object>>(ReloadContinuationToken.class);
    /**
     * Volatile so that a markReady call on one thread is seen by buildSectionList running on an
     * executor thread; until it is set, the flag-on tracks page is returned without the migration
     * step.
     */
    public volatile boolean ready = false;
    public final Context context;
    private final DownloadCoordinator commandResolver;
    private final LibraryViewModeStore libraryFetcher;
    public final SideloadedPlaylistHelper sectionFactory;
    private final SideloadedStore libraryDataSource;
    private final MediaKeys settingsHelper;
    private final PlaybackQueueManager2 permissionHelper;
    private final StateHolder4 playlistCacheController;
    private final OfflineSettings2 connectivityChecker;
    private final Executor executor;
    private final ContentSizerFactory refreshHelper;
    public final SideloadedMigrationHelper cardFactory;
    public final ExperimentFlags lazyLoader;
    private final ExperimentFlags experimentFlags;
    public final Executor backgroundExecutor;
    public final ResultSource3 signedInState;
    public final BackgroundTaskScheduler navigationHelper;
    /**
     * Non-null only when the constructor saw the experiment flag on; buildSectionList dereferences
     * it only under the same flag check.
     */
    private LazyFuture generatedPageMigration;

    public SideloadedBrowsePageHandler(Context context, DownloadCoordinator commandResolver, LibraryViewModeStore libraryFetcher, SideloadedPlaylistHelper sectionFactory, SideloadedStore libraryDataSource, MediaKeys settingsHelper, PlaybackQueueManager2 permissionHelper, StateHolder4 playlistCacheController, OfflineSettings2 connectivityChecker, Executor executor, ContentSizerFactory refreshHelper, SideloadedMigrationHelper cardFactory, ExperimentFlags lazyLoader, ExperimentFlags experimentFlags, Executor backgroundExecutor, Lazy provider, ResultSource3 signedInState, BackgroundTaskScheduler navigationHelper) {
        this.context = context;
        this.commandResolver = commandResolver;
        this.libraryFetcher = libraryFetcher;
        this.sectionFactory = sectionFactory;
        this.libraryDataSource = libraryDataSource;
        this.settingsHelper = settingsHelper;
        this.permissionHelper = permissionHelper;
        this.playlistCacheController = playlistCacheController;
        this.connectivityChecker = connectivityChecker;
        this.executor = executor;
        this.refreshHelper = refreshHelper;
        this.cardFactory = cardFactory;
        this.lazyLoader = lazyLoader;
        this.experimentFlags = experimentFlags;
        this.backgroundExecutor = backgroundExecutor;
        this.signedInState = signedInState;
        this.navigationHelper = navigationHelper;
        // The provider argument is used only here, so with the flag off the Lazy is never touched
        // and generatedPageMigration stays null.
        if (experimentFlags.getBooleanFlagSafe(199, 45734052L, false)) {
            // Wrapping the task in a LazyFuture means the work runs on backgroundExecutor only
            // when get() is first called, which happens in buildSectionList.
            this.generatedPageMigration = new LazyFuture(RunnableWrapper.wrap(new AsyncTask2(provider, backgroundExecutor, 6)), backgroundExecutor);
        }
    }

    public static Endpoint3 buildBrowseResponse(String browseId) {
        // Fails fast with IllegalArgumentException for any id outside the sideloaded set, before
        // the map lookup below.
        Preconditions.checkArgument(SideloadedLibraryConstants.sideloadedBrowseIds.contains(browseId), "Unexpected sideloaded browse ID");
        GeneratedMessageLite.Builder detailBuilder = DetailPayloadMessage.DEFAULT_INSTANCE.newBuilderForType();
        // continuationTokenMap is a bimap from token to browse id; its inverse maps the id back to
        // the token, and the lookup returns null for an id that has no token.
        ReloadContinuationToken browseType = (ReloadContinuationToken) ((ImmutableBiMap) SideloadedLibraryConstants.continuationTokenMap).inverse().get(browseId);
        DetailPayloadMessage detail;
        if (browseType == null) {
            detail = null;
        } else {
            String typeName = browseType.name();
            // Protobuf lite builders share their instance until it is copied; copyOnWrite must run
            // before every direct write through BuilderAccess.instance, or the write could reach a
            // shared message.
            BuilderAccess.copyOnWrite(detailBuilder);
            DetailPayloadMessage instance = (DetailPayloadMessage) BuilderAccess.instance(detailBuilder);
            // The getClass() calls throughout act as null checks and throw NullPointerException
            // before a null is stored into a message field.
            typeName.getClass();
            // Each bitField0 OR sets the presence bit for the field written next to it, so a later
            // build() and serialization treat the field as set even when its value equals the
            // default.
            instance.bitField0 |= 1;
            instance.tokenName = typeName;
            BuilderAccess.copyOnWrite(detailBuilder);
            DetailPayloadMessage instance1 = (DetailPayloadMessage) BuilderAccess.instance(detailBuilder);
            instance1.bitField0 |= 2;
            // Marks the payload as preselected, unlike the payload buildSectionList builds, which
            // sets only the token name.
            instance1.preselected = true;
            detail = (DetailPayloadMessage) detailBuilder.build();
        }
        // When the id was in sideloadedBrowseIds but not in the bimap, detail is still null here
        // and this check throws NullPointerException instead of returning an endpoint.
        detail.getClass();
        GeneratedMessageLite.Builder endpointBuilder = Endpoint3.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder profileBuilder = DetailPayloadHolder.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(profileBuilder);
        DetailPayloadHolder instance = (DetailPayloadHolder) BuilderAccess.instance(profileBuilder);
        // The holder's presence bit is set after the field is assigned; both happen on the same
        // copied instance, so the order does not matter.
        instance.detailPayload = detail;
        instance.bitField0 |= 4;
        // The holder builder itself is passed rather than a built message; buildSectionList
        // attaches its payload the same way.
        endpointBuilder.cy(profileBuilder);
        return (Endpoint3) endpointBuilder.build();
    }
    public static String browseIdOf(SideloadedEntity entity) {
        // The result is whatever ApiHelpers.getSideloadedAlbumKey derives from the entity's key;
        // nothing else in the entity is used.
        return ApiHelpers.getSideloadedAlbumKey(entity.getKey());
    }
    public static void logSchedulingFailure(Throwable t) {
        // Logs at severe level with the page tag and passes the throwable so its stack trace is
        // kept. The method name and source position are passed explicitly rather than taken from
        // the caller.
        SharedHelpers.logDebugWithCause(logger.atSevere().with(LogTags.TAG, "SideloadedBrowsePage"), "Failure to schedule Sideloaded playlist migration task", "com/google/android/apps/youtube/music/sideloaded/service/SideloadedBrowsePageGenerationService", "sendContinuationRequest", '\u0145', "SideloadedBrowsePageGenerationService.java", t);
    }
    /**
     * Returns an immutable list of mapped items in display order. Entities are either mapped then
     * sorted by sortKey, or sorted by expiry time and name and then mapped. The mapper receives
     * mode 0 in the first case and mode 2 in the second.
     */
    private final ImmutableList sortAndMapItems(Class<?> entityClass, Class<?> recordClass, List<?> entities, ImmutableMap displayContextMap, Function sortKey, Map expiryTimeData) {
        ImmutableList result;
        Collator collator = Collator.getInstance();
        // Strength 0 is Collator.PRIMARY, so for most locales names differing only in case or
        // accents compare equal, and "abba" and "ABBA" keep their stream order.
        collator.setStrength(0);
        // Tracks always take this first branch because supportsSectionType rejects
        // EligibilityInfo, whatever the flag says.
        if (!supportsSectionType(entityClass)) {
            Stream stream = entities.stream();
            SideloadedItemMapper constructor = new SideloadedItemMapper(this, entityClass, recordClass, displayContextMap, 0);
            Stream map = stream.map(constructor);
            collator.getClass();
            // Sorting happens after mapping here, so sortKey must accept mapped items rather than
            // raw entities.
            Comparator chainedComparator = java.util.Comparator.comparing(sortKey, new ConfigurableComparator(collator, 5, null));
            result = (ImmutableList) map.sorted(chainedComparator).collect(ImmutableList.toImmutableList());
        } else {
            // Sort by the looked-up time first, then by name
            Stream stream = entities.stream();
            // The expiry lookup reads a long for each entity from expiryTimeData, and
            // comparingLong puts smaller values first, so an item with 100 comes before one with
            // 200 whatever their names.
            Comparator expiryComparator = java.util.Comparator.comparingLong(new ExpiryLookupFunction2(expiryTimeData));
            Comparator nameComparator = expiryComparator.thenComparing(new ClassIdFunction(20), new ConfigurableComparator(collator, 5, null));
            Stream sorted = stream.sorted(nameComparator);
            // Mapping after sorting means the mapper sees entities already in final order; the
            // collect keeps that order in the immutable list.
            SideloadedItemMapper constructor = new SideloadedItemMapper(this, entityClass, recordClass, displayContextMap, 2);
            Stream mapped = sorted.map(constructor);
            result = (ImmutableList) mapped.collect(ImmutableList.toImmutableList());
        }
        return result;
    }
    private final ListenableFuture withErrorMessage(ListenableFuture<Object> future, String message) {
        // The transform and the catch both run on this.executor, and catchingAsync catches every
        // Throwable, so failures of the input future and of the transform function alike reach the
        // MigrationCallback with the given message.
        MultiFunction2 handler = new MultiFunction2(18);
        ListenableFuture mapped = Futures.transform(future, handler, executor);
        MigrationCallback errorHandler = new MigrationCallback(message, 5);
        return Futures.catchingAsync(mapped, Throwable.class, errorHandler, executor);
    }
    private final ListenableFuture buildSection(Class<?> itemClass, ListenableFuture<Object> itemFuture, ImmutableMap displayContextParams, ReloadContinuationToken browseType) {
        // The view mode is fetched anew on every section build and is not cached in this class.
        ListenableFuture viewModeFuture = libraryFetcher.fetchViewMode();
        Class<Throwable> throwableClass = Throwable.class;
        // Each input future is wrapped separately with its own fallback function, so a failure in
        // one is handled before the two are combined.
        ListenableFuture safeViewModeFuture = ahje.f(viewModeFuture, throwableClass, RunnableWrapper.wrap(new AsyncTaskFunction(14)), executor);
        ListenableFuture safeItemFuture = ahje.f(itemFuture, Throwable.class, RunnableWrapper.wrap(new AsyncTaskFunction(15)), executor);
        // DownloadedFileCopier receives both wrapped futures together with the item class, display
        // parameters and token, and runs on this.executor.
        return ahuh.l(safeViewModeFuture, safeItemFuture).b(RunnableWrapper.wrap(new DownloadedFileCopier(this, safeViewModeFuture, safeItemFuture, itemClass, displayContextParams, browseType, 0)), executor);
    }
    /**
     * Fills one endpoint builder in a fixed order: an optional limitations banner, the section
     * built by sectionConstructor, then an empty-state panel or a header button, then the token
     * payload and finally the menu or migration step. Returns a future of the builder, not a built
     * message.
     */
    private final ListenableFuture buildSectionList(List<Object> items, Class<?> itemClass, ReloadContinuationToken browseType, LibraryItemViewMode viewMode, BiFunction sectionConstructor) {
        GeneratedMessageLite.Builder endpointBuilder = Endpoint3.DEFAULT_INSTANCE.newBuilderForType();
        MediaKeys settings = this.settingsHelper;
        // The banner needs three things: the availability check to pass, the dismissal preference
        // to be unset, and the page to be the tracks page; other pages never show it.
        boolean localLibraryLimitationsFlagEnabled = ((ResultSource3) settings.resultSource).isAvailable();
        if (localLibraryLimitationsFlagEnabled) {
            boolean bannerDismissed = ((SharedPreferences) settings.preferences).getBoolean("sideloaded_limitations_banner_dismissed", false);
            if (!bannerDismissed && browseType.equals(ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_TRACKS)) {
                GeneratedMessageLite.Builder bannerBuilder = BannerRenderer.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.ExtendableBuilder sectionBuilder = (GeneratedMessageLite.ExtendableBuilder) FormattedText.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.ExtendableBuilder itemBuilder = (GeneratedMessageLite.ExtendableBuilder) TextRun.DEFAULT_INSTANCE.newBuilderForType();
                Context context = this.context;
                // The banner body is a single text run holding the localized limitations text.
                String bannerText = context.getString(R.string.sideloaded_limitations_banner_text);
                BuilderAccess.copyOnWrite(itemBuilder);
                TextRun instance = (TextRun) BuilderAccess.instance(itemBuilder);
                bannerText.getClass();
                instance.bitField |= 1;
                instance.name = bannerText;
                // The colour int is stored in the run's field named sortOrder with presence bit
                // 256.
                int bannerColor = context.getColor(R.color.yt_base_brand_primary_light);
                BuilderAccess.copyOnWrite(itemBuilder);
                TextRun instance1 = (TextRun) BuilderAccess.instance(itemBuilder);
                instance1.bitField |= 256;
                instance1.sortOrder = bannerColor;
                BuilderAccess.copyOnWrite(sectionBuilder);
                FormattedText sectionText = (FormattedText) BuilderAccess.instance(sectionBuilder);
                sectionText.ensureRunsIsMutable();
                sectionText.items.add((TextRun) itemBuilder.build());
                BuilderAccess.copyOnWrite(bannerBuilder);
                BannerRenderer instance2 = (BannerRenderer) BuilderAccess.instance(bannerBuilder);
                FormattedText sectionItems = (FormattedText) sectionBuilder.build();
                sectionItems.getClass();
                instance2.text = sectionItems;
                instance2.bitField0 |= 1;
                GeneratedMessageLite.Builder timestampBuilder = TimestampRecord2.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.ExtendableBuilder rendererBuilder = (GeneratedMessageLite.ExtendableBuilder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
                FormattedText bannerTitle = TextFormatter.format(context.getString(R.string.sideloaded_limitations_banner_button_text));
                BuilderAccess.copyOnWrite(rendererBuilder);
                LargeRendererRequest instance3 = (LargeRendererRequest) BuilderAccess.instance(rendererBuilder);
                bannerTitle.getClass();
                instance3.requestConfig = bannerTitle;
                // Bit 64 marks the button's requestConfig as set; bit 8192 below marks its
                // requestBody.
                instance3.requestFlags |= 64;
                // The banner button runs both commands in order
                CommandProto[] commands = new CommandProto[2];
                GeneratedMessageLite commandFactory = CommandProto.DEFAULT_INSTANCE;
                GeneratedMessageLite.ExtendableBuilder firstCommandBuilder = (GeneratedMessageLite.ExtendableBuilder) commandFactory.newBuilderForType();
                // The first command carries the limitations-banner extension and the second the
                // BannerFollowUpCommand extension, both with default (empty) payloads.
                firstCommandBuilder.e(SideloadedLibraryConstants.limitationsBannerCommandExtension, LimitationsBannerCommand.DEFAULT_INSTANCE);
                commands[0] = (CommandProto) firstCommandBuilder.build();
                GeneratedMessageLite.ExtendableBuilder secondCommandBuilder = (GeneratedMessageLite.ExtendableBuilder) commandFactory.newBuilderForType();
                secondCommandBuilder.e(BannerFollowUpCommand.extension, BannerFollowUpCommand.DEFAULT_INSTANCE);
                commands[1] = (CommandProto) secondCommandBuilder.build();
                GeneratedMessageLite.Builder commandListBuilder = CommandList.DEFAULT_INSTANCE.newBuilderForType();
                // ensureCommandsMutable is called on each pass because copyOnWrite may replace the
                // instance; the loop appends the two commands in array order, 0 then 1.
                for (int i = 0; i < 2; i++) {
                    BuilderAccess.copyOnWrite(commandListBuilder);
                    ((CommandList) BuilderAccess.instance(commandListBuilder)).ensureCommandsMutable();
                    ((CommandList) BuilderAccess.instance(commandListBuilder)).c.add(commands[i]);
                }
                GeneratedMessageLite.ExtendableBuilder commandListHolderBuilder = (GeneratedMessageLite.ExtendableBuilder) commandFactory.newBuilderForType();
                // The two commands are wrapped as one CommandList extension on a single
                // CommandProto, because the button's requestBody can hold only one command.
                commandListHolderBuilder.setExtension(CommandList.commandListExtension, (CommandList) commandListBuilder.build());
                CommandProto extendedCommand = (CommandProto) commandListHolderBuilder.build();
                BuilderAccess.copyOnWrite(rendererBuilder);
                LargeRendererRequest instance4 = (LargeRendererRequest) BuilderAccess.instance(rendererBuilder);
                extendedCommand.getClass();
                instance4.requestBody = extendedCommand;
                instance4.requestFlags |= 8192;
                BuilderAccess.copyOnWrite(timestampBuilder);
                TimestampRecord2 instance5 = (TimestampRecord2) BuilderAccess.instance(timestampBuilder);
                LargeRendererRequest bannerRequest = (LargeRendererRequest) rendererBuilder.build();
                bannerRequest.getClass();
                instance5.button = bannerRequest;
                instance5.bitField0 |= 1;
                BuilderAccess.copyOnWrite(bannerBuilder);
                BannerRenderer instance6 = (BannerRenderer) BuilderAccess.instance(bannerBuilder);
                TimestampRecord2 timestamp = (TimestampRecord2) timestampBuilder.build();
                timestamp.getClass();
                // A message's repeated field can be an unmodifiable list, so it is replaced with a
                // mutable copy before add, which would otherwise throw
                // UnsupportedOperationException.
                Internal.ProtobufList existing = instance6.buttons;
                if (!existing.isModifiable()) {
                    instance6.buttons = MessageAccess.mutableCopy(existing);
                }
                instance6.buttons.add(timestamp);
                GeneratedMessageLite.Builder typeBuilder = BannerStyle.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder valuesBuilder = ColorPalette.DEFAULT_INSTANCE.newBuilderForType();
                // The palette takes the error colour from resources, while the text run above uses
                // the brand primary light colour.
                valuesBuilder.bV(context.getColor(R.color.yt_base_error));
                BuilderAccess.copyOnWrite(typeBuilder);
                BannerStyle instance7 = (BannerStyle) BuilderAccess.instance(typeBuilder);
                ColorPalette values = (ColorPalette) valuesBuilder.build();
                values.getClass();
                instance7.payload = values;
                // The payload and type are assigned directly with no presence bit, as the type
                // field records which payload is set.
                instance7.type = 1;
                BuilderAccess.copyOnWrite(bannerBuilder);
                BannerRenderer instance8 = (BannerRenderer) BuilderAccess.instance(bannerBuilder);
                BannerStyle typeValue = (BannerStyle) typeBuilder.build();
                typeValue.getClass();
                instance8.style = typeValue;
                instance8.bitField0 |= 64;
                BuilderAccess.copyOnWrite(bannerBuilder);
                BannerRenderer instance9 = (BannerRenderer) BuilderAccess.instance(bannerBuilder);
                instance9.bitField0 |= 16;
                // Bit 16 and enabled = true are the last writes before the banner is built.
                instance9.enabled = true;
                BannerRenderer banner = (BannerRenderer) bannerBuilder.build();
                GeneratedMessageLite.Builder rootBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(rootBuilder);
                ProtoRootMessage instance10 = (ProtoRootMessage) BuilderAccess.instance(rootBuilder);
                banner.getClass();
                instance10.bannerRenderer = banner;
                instance10.bitField0 |= 1;
                ProtoRootMessage rootMessage = (ProtoRootMessage) rootBuilder.build();
                // The banner root is passed in before the main section below, so on the tracks
                // page it is the first thing added to the endpoint.
                endpointBuilder.cv(rootMessage);
            }
        }
        Optional optionalChips;
        // Chips are only offered when there are items; an empty page gets Optional.empty and no
        // view-mode trigger.
        if (items.size() == 0) {
            optionalChips = Optional.empty();
        } else {
            GeneratedMessageLite.Builder triggerBuilder = TriggerRuleSet.DEFAULT_INSTANCE.newBuilderForType();
            // The trigger wraps the view-mode message for this page's token, so it targets the
            // same page in the other view mode.
            triggerBuilder.ce(libraryFetcher.buildViewModeMessage(MusicVideoUtils.createPlaylistNavigation(browseType.name()), viewMode));
            TriggerRuleSet ruleSet = (TriggerRuleSet) triggerBuilder.build();
            GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
            builder.setExtension(TriggerRuleSet.extension, ruleSet);
            optionalChips = Optional.of((ExtensionContainer) builder.build());
        }
        // The caller supplies the constructor: buildPage passes a different BiFunction for grid
        // and list view modes, each given the items and the optional chips.
        ProtoRootMessage section = (ProtoRootMessage) sectionConstructor.apply(items, optionalChips);
        endpointBuilder.cv(section);
        // With no items, an empty-state message panel is added after the section, and no header
        // button.
        if (items.isEmpty()) {
            GeneratedMessageLite.Builder panelBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
            // This is a forward lookup from token to browse id, so it is non-null for any token in
            // the map; the check below throws if not.
            String browseId = (String) SideloadedLibraryConstants.continuationTokenMap.get(browseType);
            browseId.getClass();
            Context context = this.context;
            // Only the empty playlists page offers the add-playlist action in its message; the
            // other empty pages show just an icon and a title.
            Optional addPlaylistItem = browseType.equals(ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_PLAYLISTS) ? Optional.of(createAddPlaylistItem()) : Optional.empty();
            IconType iconType;
            String title;
            // Picks the icon and title per browse id. For example,
            // "FEmusic_library_sideloaded_artists" gives IconType.ARTIST with the artists title
            // string.
            switch (browseId) {
                case "FEmusic_library_sideloaded_releases":
                    iconType = IconType.ALBUM;
                    title = context.getString(R.string.sideloaded_library_browse_title_albums);
                    break;
                case "FEmusic_library_sideloaded_artists":
                    iconType = IconType.ARTIST;
                    title = context.getString(R.string.sideloaded_library_browse_title_artists);
                    break;
                case "FEmusic_library_sideloaded_playlists":
                    iconType = IconType.PLAYLIST_PLAY;
                    title = context.getString(R.string.sideloaded_library_browse_title_playlists);
                    break;
                case "FEmusic_library_sideloaded_tracks":
                    iconType = IconType.AUDIOTRACK;
                    title = context.getString(R.string.sideloaded_library_browse_title_tracks);
                    break;
                default:
                    // Any token whose mapped id is not one of the four cases fails with an
                    // AssertionError instead of producing a panel.
                    String expected = "unexpected browseId: ".concat(browseId);
                    throw new AssertionError(expected);
            }
            MessageRenderer button = ShelfPresenter3.buildMessage(iconType, title, addPlaylistItem);
            BuilderAccess.copyOnWrite(panelBuilder);
            ProtoRootMessage instance = (ProtoRootMessage) BuilderAccess.instance(panelBuilder);
            button.getClass();
            instance.messageRenderer = button;
            instance.bitField1 |= 8;
            endpointBuilder.cx(panelBuilder);
        } else {
            // Header buttons depend on the item class handleResponse chose: EligibilityInfo for
            // tracks gets shuffle, AlbumEntry for playlists gets add-playlist, and ArtistEntry and
            // AlbumEntry2 get none.
            if (itemClass == EligibilityInfo.class) {
                GeneratedMessageLite.Builder listBuilder = HeaderButtonHolder.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.ExtendableBuilder rendererBuilder = (GeneratedMessageLite.ExtendableBuilder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
                FormattedText titleText = TextFormatter.format(this.context.getString(R.string.sideloaded_library_browse_action_shuffle));
                BuilderAccess.copyOnWrite(rendererBuilder);
                LargeRendererRequest instance = (LargeRendererRequest) BuilderAccess.instance(rendererBuilder);
                titleText.getClass();
                instance.requestConfig = titleText;
                instance.requestFlags |= 64;
                GeneratedMessageLite.ExtendableBuilder sizeBuilder = (GeneratedMessageLite.ExtendableBuilder) Dimensions3.defaultInstance.newBuilderForType();
                IconType shuffleIcon = IconType.SHUFFLE;
                BuilderAccess.copyOnWrite(sizeBuilder);
                Dimensions3 instance1 = (Dimensions3) BuilderAccess.instance(sizeBuilder);
                // The icon number is stored in the field named height, and the bit set in the
                // field named width marks it present, the same pattern createAddPlaylistItem uses
                // for the ADD icon.
                instance1.height = shuffleIcon.number;
                instance1.width |= 1;
                BuilderAccess.copyOnWrite(rendererBuilder);
                LargeRendererRequest instance2 = (LargeRendererRequest) BuilderAccess.instance(rendererBuilder);
                Dimensions3 sizeConfig = (Dimensions3) sizeBuilder.build();
                sizeConfig.getClass();
                instance2.requestExtra = sizeConfig;
                instance2.requestMode = 8;
                // The shuffle command plays the sideloaded play URI, passing an empty string, -1
                // and true to buildPlayCommand.
                CommandProto shuffleCommand = MediaKeys.buildPlayCommand("", MusicVideoUtils.getSideloadedPlayUri().toString(), -1, true);
                BuilderAccess.copyOnWrite(rendererBuilder);
                LargeRendererRequest instance3 = (LargeRendererRequest) BuilderAccess.instance(rendererBuilder);
                shuffleCommand.getClass();
                instance3.requestBody = shuffleCommand;
                instance3.requestFlags |= 8192;
                BuilderAccess.copyOnWrite(listBuilder);
                HeaderButtonHolder instance4 = (HeaderButtonHolder) BuilderAccess.instance(listBuilder);
                LargeRendererRequest shuffleRequest = (LargeRendererRequest) rendererBuilder.build();
                shuffleRequest.getClass();
                instance4.button = shuffleRequest;
                // The same case value is set here and in the playlists branch below, pairing it
                // with the button field just written.
                instance4.rendererCase = 65153809;
                BuilderAccess.copyOnWrite(endpointBuilder);
                Endpoint3 instance5 = (Endpoint3) BuilderAccess.instance(endpointBuilder);
                HeaderButtonHolder headerButton = (HeaderButtonHolder) listBuilder.build();
                headerButton.getClass();
                instance5.headerButton = headerButton;
                instance5.bitField0 |= 32;
            } else if (itemClass == AlbumEntry.class) {
                GeneratedMessageLite.Builder listBuilder = HeaderButtonHolder.DEFAULT_INSTANCE.newBuilderForType();
                LargeRendererRequest addRequest = createAddPlaylistItem();
                BuilderAccess.copyOnWrite(listBuilder);
                HeaderButtonHolder instance = (HeaderButtonHolder) BuilderAccess.instance(listBuilder);
                addRequest.getClass();
                instance.button = addRequest;
                instance.rendererCase = 65153809;
                BuilderAccess.copyOnWrite(endpointBuilder);
                Endpoint3 instance1 = (Endpoint3) BuilderAccess.instance(endpointBuilder);
                HeaderButtonHolder headerButton = (HeaderButtonHolder) listBuilder.build();
                headerButton.getClass();
                instance1.headerButton = headerButton;
                instance1.bitField0 |= 32;
            }
        }
        // Every page gets a payload naming its token; unlike buildBrowseResponse, preselected is
        // left unset here.
        GeneratedMessageLite.Builder profileBuilder = DetailPayloadHolder.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder detailBuilder = DetailPayloadMessage.DEFAULT_INSTANCE.newBuilderForType();
        String name = browseType.name();
        BuilderAccess.copyOnWrite(detailBuilder);
        DetailPayloadMessage instance = (DetailPayloadMessage) BuilderAccess.instance(detailBuilder);
        name.getClass();
        instance.bitField0 |= 1;
        instance.tokenName = name;
        BuilderAccess.copyOnWrite(profileBuilder);
        DetailPayloadHolder instance1 = (DetailPayloadHolder) BuilderAccess.instance(profileBuilder);
        DetailPayloadMessage detail = (DetailPayloadMessage) detailBuilder.build();
        detail.getClass();
        instance1.detailPayload = detail;
        instance1.bitField0 |= 4;
        endpointBuilder.cy(profileBuilder);
        // With the flag off, a menu bar linking the sections is added and the builder is returned
        // at once; with it on, no menu is added.
        if (!this.experimentFlags.getBooleanFlagSafe(199, 45734052L, false)) {
            // Menu entries linking to the other sideloaded sections
            List menuItems = new ArrayList<>();
            // On the tracks page all three entries are added and none is selected, since
            // EligibilityInfo matches none of the selection checks.
            boolean isTrack = itemClass == EligibilityInfo.class;
            if (isTrack || itemClass == AlbumEntry.class) {
                ReloadContinuationItemBuilder playlistItem = new ReloadContinuationItemBuilder();
                playlistItem.setLabel(this.context.getString(R.string.sideloaded_menu_bar_item_playlists));
                playlistItem.setReloadContinuation(ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_PLAYLISTS.name());
                // On another page only its own entry is added, marked selected. For example,
                // AlbumEntry2 yields just the albums entry with selected true.
                playlistItem.setSelected(itemClass == AlbumEntry.class);
                menuItems.add(playlistItem.buildItem());
            }
            if (isTrack || itemClass == AlbumEntry2.class) {
                ReloadContinuationItemBuilder albumItem = new ReloadContinuationItemBuilder();
                albumItem.setLabel(this.context.getString(R.string.sideloaded_menu_bar_item_albums));
                albumItem.setReloadContinuation(ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_ALBUMS.name());
                albumItem.setSelected(itemClass == AlbumEntry2.class);
                menuItems.add(albumItem.buildItem());
            }
            if (isTrack || itemClass == ArtistEntry.class) {
                ReloadContinuationItemBuilder artistItem = new ReloadContinuationItemBuilder();
                artistItem.setLabel(this.context.getString(R.string.sideloaded_menu_bar_item_artists));
                artistItem.setReloadContinuation(ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_ARTISTS.name());
                artistItem.setSelected(itemClass == ArtistEntry.class);
                menuItems.add(artistItem.buildItem());
            }
            // The tracks token is passed together with the entry list to addMenuItems.
            MusicVideoUtils.addMenuItems(endpointBuilder, menuItems, ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_TRACKS.name());
            return Futures.immediateFuture(endpointBuilder);
        } else {
            // Only tokens other than playlists, albums and artists go on to the migration step; in
            // practice this is the tracks page.
            if (!browseType.equals(ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_PLAYLISTS) && !browseType.equals(ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_ALBUMS) && !browseType.equals(ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_ARTISTS)) {
                // Before markReady has been called, the tracks page is returned without the
                // migration step.
                if (!ready) {
                    return Futures.immediateFuture(endpointBuilder);
                }
                LazyFuture migration = this.generatedPageMigration;
                // Throws NullPointerException if the constructor read the flag as off; the
                // constructor and this branch check the same flag.
                migration.getClass();
                // The first get() starts the lazily wrapped task; later calls reuse the same
                // LazyFuture.
                ListenableFuture migrationFuture = migration.get();
                TracedFluentFuture futureList = TracedFluentFuture.from(migrationFuture);
                OfflineChipsFunction migrationFunction = new OfflineChipsFunction(this, endpointBuilder);
                Executor executor = this.backgroundExecutor;
                // Both the transform and the ExecutionException fallback run on
                // backgroundExecutor, and both receive the same endpointBuilder.
                return futureList.transform(migrationFunction, executor).catching(ExecutionException.class, new PlaylistMigrationFunction(endpointBuilder, 9), executor);
            }
            return Futures.immediateFuture(endpointBuilder);
        }
    }
    private final ListenableFuture chainAfter(ListenableFuture previous, ReloadContinuationToken browseType) {
        // BackgroundTask gets this handler, the source future and the token; it is wrapped and run
        // on this.executor once the previous future is done.
        BackgroundTask updateTask = new BackgroundTask(this, previous, browseType, 18);
        return ahuh.j(previous).a(RunnableWrapper.wrap(updateTask), executor);
    }
    private final ListenableFuture getCachedItems(ReloadContinuationToken browseType) {
        // Precondition: an entry for browseType exists. handleResponse guarantees it, because it
        // only calls this method when containsKey was true.
        List items = (List) cachedItemsByBrowseId.get(browseType);
        items.getClass();
        // Completes immediately with the cached list itself, so whatever consumes the future sees
        // the stored instance.
        return Futures.immediateFuture(items);
    }
    /**
     * Builds the add-playlist button with the import-playlist title, the ADD icon and a command
     * carrying an empty ItemListMessage9 extension. It is used both as the playlists header button
     * and as the empty-playlists action.
     */
    private final LargeRendererRequest createAddPlaylistItem() {
        GeneratedMessageLite.ExtendableBuilder requestBuilder = (GeneratedMessageLite.ExtendableBuilder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
        FormattedText titleText = TextFormatter.format(context.getString(R.string.sideloaded_library_import_playlist_title));
        BuilderAccess.copyOnWrite(requestBuilder);
        LargeRendererRequest instance = (LargeRendererRequest) BuilderAccess.instance(requestBuilder);
        titleText.getClass();
        instance.requestConfig = titleText;
        instance.requestFlags |= 64;
        GeneratedMessageLite.ExtendableBuilder addIconBuilder = (GeneratedMessageLite.ExtendableBuilder) Dimensions3.defaultInstance.newBuilderForType();
        IconType addIcon = IconType.ADD;
        BuilderAccess.copyOnWrite(addIconBuilder);
        Dimensions3 instance1 = (Dimensions3) BuilderAccess.instance(addIconBuilder);
        instance1.height = addIcon.number;
        instance1.width |= 1;
        BuilderAccess.copyOnWrite(requestBuilder);
        LargeRendererRequest instance2 = (LargeRendererRequest) BuilderAccess.instance(requestBuilder);
        Dimensions3 addConfig = (Dimensions3) addIconBuilder.build();
        addConfig.getClass();
        instance2.requestExtra = addConfig;
        instance2.requestMode = 8;
        BuilderAccess.copyOnWrite(requestBuilder);
        LargeRendererRequest instance3 = (LargeRendererRequest) BuilderAccess.instance(requestBuilder);
        // The same payload and code values are set on the permission button in handleResponse.
        instance3.requestPayload = 2;
        instance3.requestCode = 1;
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        // The extension value is the default instance, so the command carries no parameters.
        commandBuilder.setExtension(ItemListMessage9.ITEM_LIST_MESSAGE_EXTENSION, ItemListMessage9.DEFAULT_INSTANCE);
        CommandProto playlistCommand = (CommandProto) commandBuilder.build();
        BuilderAccess.copyOnWrite(requestBuilder);
        LargeRendererRequest instance4 = (LargeRendererRequest) BuilderAccess.instance(requestBuilder);
        playlistCommand.getClass();
        instance4.requestBody = playlistCommand;
        instance4.requestFlags |= 8192;
        LargeRendererRequest extension = (LargeRendererRequest) requestBuilder.build();
        return extension;
    }

    @Override
    public final InnerTubeRequest createFilter(ContinuationData continuation) {
        String reloadId = continuation.getContinuationToken();
        // Enum.valueOf throws IllegalArgumentException for a name that is not a constant and
        // NullPointerException for a null token, before the map lookup runs.
        String browseId = (String) SideloadedLibraryConstants.continuationTokenMap.get((ReloadContinuationToken) Enum.valueOf(ReloadContinuationToken.class, reloadId));
        // Covers enum constants that have no entry in continuationTokenMap.
        if (browseId == null) {
            String unexpected = String.valueOf(reloadId);
            throw new IllegalArgumentException("Unexpected continuation token: ".concat(unexpected));
        }
        GeneratedMessageLite.ExtendableMessage endpointCommand = CommandBuilder.createEndpoint(browseId);
        GeneratedMessageLite.ExtendableBuilder requestBuilder = (GeneratedMessageLite.ExtendableBuilder) ClientRequest.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.GeneratedExtension captionKey = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
        ExtensionAccess.verifyExtensionContainingType(endpointCommand, captionKey);
        // If the endpoint has no caption extension, the request is built with none of the three
        // fields set.
        if (ExtensionAccess.hasField(endpointCommand, captionKey)) {
            GeneratedMessageLite.GeneratedExtension captionKey2 = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
            ExtensionAccess.verifyExtensionContainingType(endpointCommand, captionKey2);
            Object value = ExtensionAccess.getField(endpointCommand, captionKey2);
            // A missing value falls back to the extension's default instance, whose strings are
            // empty and so are skipped below.
            CaptionText captionText = (CaptionText) (value == null ? captionKey2.getDefaultValue() : ExtensionAccess.fromFieldSetType(captionKey2, value));
            // Empty strings are skipped so their presence bits stay clear. For example, a browse
            // id with empty params sets only bit 2.
            if (!captionText.browseId.isEmpty()) {
                String first = captionText.browseId;
                BuilderAccess.copyOnWrite(requestBuilder);
                ClientRequest instance = (ClientRequest) BuilderAccess.instance(requestBuilder);
                first.getClass();
                instance.bitField0 |= 2;
                instance.browseId = first;
            }
            if (!captionText.params.isEmpty()) {
                String second = captionText.params;
                BuilderAccess.copyOnWrite(requestBuilder);
                ClientRequest instance = (ClientRequest) BuilderAccess.instance(requestBuilder);
                second.getClass();
                instance.bitField0 |= 4;
                instance.params = second;
            }
            if (!captionText.extra.isEmpty()) {
                String third = captionText.extra;
                BuilderAccess.copyOnWrite(requestBuilder);
                ClientRequest instance = (ClientRequest) BuilderAccess.instance(requestBuilder);
                third.getClass();
                instance.bitField0 |= 8;
                instance.extra = third;
            }
        }
        ClientRequest requestMessage = (ClientRequest) requestBuilder.build();
        DownloadCoordinator coordinator = this.commandResolver;
        SideloadedBrowsePageGenerator generator = new SideloadedBrowsePageGenerator(coordinator, requestMessage);
        // prepare() is called before the generator is returned, so callers always receive it
        // prepared.
        generator.prepare();
        return generator;
    }
    @Override
    public final ListenableFuture executeRequest(InnerTubeRequest request, Transformer3 callback, Executor executor) {
        // The executor argument is ignored; the request and callback go to
        // StreamingUtils.submitFuture with this handler.
        return StreamingUtils.submitFuture(this, request, callback);
    }
    @Override
    public final ListenableFuture executeWithFilter(InnerTubeRequest filter, Transformer3 callback, Executor executor, ContinuationData continuation) {
        // Like executeRequest, this ignores the executor and the continuation, since the token was
        // already consumed by createFilter.
        return StreamingUtils.submitFuture(this, filter, callback);
    }
    @Override
    public final void handleResponse(InnerTubeRequest request, Transformer3 callback, ResponseCallback tokenizer) {
        ListenableFuture future;
        boolean permissionGranted = PlaybackQueueManager2.isPermissionGranted(context);
        // The permission panel appears when the permission is missing or when the
        // show-device-files setting is off, even if the permission is granted.
        if (!permissionGranted || !this.connectivityChecker.isShowDeviceFiles()) {
            GeneratedMessageLite.Builder endpointBuilder2 = Endpoint3.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder panelBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
            PlaybackQueueManager2 manager = this.permissionHelper;
            IconType iconType = IconType.MUSIC;
            // The helper's field named executor holds the object used below as both the Context
            // and the Activity, so it must be an Activity.
            Object o = manager.executor;
            Context context = (Context) o;
            String title = context.getString(R.string.sideloaded_library_permission_required_title);
            GeneratedMessageLite.ExtendableBuilder requestBuilder = (GeneratedMessageLite.ExtendableBuilder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
            FormattedText titleText = TextFormatter.format(context.getString(R.string.sideloaded_library_permission_required_text));
            BuilderAccess.copyOnWrite(requestBuilder);
            LargeRendererRequest instance = (LargeRendererRequest) BuilderAccess.instance(requestBuilder);
            titleText.getClass();
            instance.requestConfig = titleText;
            instance.requestFlags |= 64;
            BuilderAccess.copyOnWrite(requestBuilder);
            LargeRendererRequest instance1 = (LargeRendererRequest) BuilderAccess.instance(requestBuilder);
            instance1.requestPayload = 2;
            instance1.requestCode = 1;
            CommandProto permissionCommand;
            // This check is repeated with the helper's context; when it passes, the device-files
            // setting was the reason for the panel and the button uses the permission-command
            // extension.
            if (!PlaybackQueueManager2.isPermissionGranted(context)) {
                Activity activity = (Activity) o;
                // The preference key is chosen by aqk.c(); each key records whether the request
                // was already made through the meal bar.
                boolean alreadyRequested = ((SharedPreferences) manager.listeners).getBoolean(aqk.c() ? "sideloaded_permission_requested_via_mealbar_api_33" : "sideloaded_permission_requested_via_mealbar", false);
                // Ask via the system dialog unless it was already requested and no rationale is to be shown
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, PermissionHelper.getAudioPermission()) || !alreadyRequested) {
                    GeneratedMessageLite.Builder urnBuilder = PermissionRequestCommand.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder urnItemBuilder = PermissionRequest.DEFAULT_INSTANCE.newBuilderForType();
                    // The permission number comes from PERMISSION_MAP's entry for the storage
                    // permission, and the null check throws if the map has no entry for it.
                    PermissionName audioPermission = (PermissionName) PermissionHelper.PERMISSION_MAP.get(PermissionHelper.getStoragePermission());
                    audioPermission.getClass();
                    BuilderAccess.copyOnWrite(urnItemBuilder);
                    PermissionRequest instance2 = (PermissionRequest) BuilderAccess.instance(urnItemBuilder);
                    instance2.permission = audioPermission.number;
                    instance2.bitField0 |= 1;
                    BuilderAccess.copyOnWrite(urnBuilder);
                    PermissionRequestCommand instance3 = (PermissionRequestCommand) BuilderAccess.instance(urnBuilder);
                    PermissionRequest permissionRequest = (PermissionRequest) urnItemBuilder.build();
                    permissionRequest.getClass();
                    instance3.request = permissionRequest;
                    instance3.bitField0 |= 1;
                    PermissionRequestCommand urn = (PermissionRequestCommand) urnBuilder.build();
                    GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                    commandBuilder.e(PermissionRequestCommand.extension, urn);
                    permissionCommand = (CommandProto) commandBuilder.build();
                } else {
                    // The same command as in the granted branch below, used when the system dialog
                    // would not be shown again.
                    GeneratedMessageLite.ExtendableBuilder grantBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                    grantBuilder.e(SideloadedLibraryConstants.permissionCommandExtension, EmptyMessage31.DEFAULT_INSTANCE);
                    permissionCommand = (CommandProto) grantBuilder.build();
                }
            } else {
                GeneratedMessageLite.ExtendableBuilder grantBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                grantBuilder.e(SideloadedLibraryConstants.permissionCommandExtension, EmptyMessage31.DEFAULT_INSTANCE);
                permissionCommand = (CommandProto) grantBuilder.build();
            }
            BuilderAccess.copyOnWrite(requestBuilder);
            LargeRendererRequest instance2 = (LargeRendererRequest) BuilderAccess.instance(requestBuilder);
            permissionCommand.getClass();
            instance2.requestBody = permissionCommand;
            instance2.requestFlags |= 8192;
            LargeRendererRequest actionRenderer = (LargeRendererRequest) requestBuilder.build();
            MessageRenderer button = ShelfPresenter3.buildMessage(iconType, title, Optional.of(actionRenderer));
            BuilderAccess.copyOnWrite(panelBuilder);
            ProtoRootMessage instance3 = (ProtoRootMessage) BuilderAccess.instance(panelBuilder);
            button.getClass();
            instance3.messageRenderer = button;
            instance3.bitField1 |= 8;
            endpointBuilder2.cx(panelBuilder);
            BuilderAccess.copyOnWrite(endpointBuilder2);
            Endpoint3 instance4 = (Endpoint3) BuilderAccess.instance(endpointBuilder2);
            // Marks the page as library-unavailable with presence bit 16777216, so it differs from
            // an ordinary empty page.
            instance4.bitField0 |= 16777216;
            instance4.libraryUnavailable = true;
            // Uses the same flag check as buildSectionList: with the flag off, an empty menu bar
            // is added so the panel page keeps the same structure.
            if (!this.experimentFlags.getBooleanFlagSafe(199, 45734052L, false)) {
                MusicVideoUtils.addMenuItems(endpointBuilder2, ImmutableList.of(), ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_TRACKS.name());
            }
            // The panel is built into a message here, while section pages pass through as
            // builders.
            SideloadedSearchSource builder = new SideloadedSearchSource((Endpoint3) endpointBuilder2.build(), 2, (char[]) null);
            future = Futures.immediateFuture(builder);
        } else {
            ContentSizerFactory factory = this.refreshHelper;
            // On API level 36 and above the step is skipped with an immediate false; below it, the
            // idle executor's fetch is chained through MigrationCallback on the factory's
            // executor.
            boolean isMediaStoreSupported = Build.VERSION.SDK_INT >= 36;
            ListenableFuture mediaStoreFuture = isMediaStoreSupported ?
                    Futures.immediateFuture(false) :
                    Futures.transformAsync(((IdleExecutor) factory.idleExecutor).fetch(), new MigrationCallback(factory, 1), (Executor) factory.executor);
            // Only an error callback is attached, so the page below is built without waiting for
            // this future.
            FutureCallbacks.addCallback(mediaStoreFuture, new ErrorCallback3(18));
            // The cast holds for requests from createFilter, which always returns a
            // SideloadedBrowsePageGenerator.
            SideloadedBrowsePageGenerator generator = (SideloadedBrowsePageGenerator) request;
            String browseKey = ((ClientRequest) generator.getRequestBuilder().instance).browseId;
            // An id with no token yields null; such an id can only reach the default case, which
            // never dereferences browseType.
            ReloadContinuationToken browseType = (ReloadContinuationToken) ((ImmutableBiMap) SideloadedLibraryConstants.continuationTokenMap).inverse().get(browseKey);
            // Switching to another tab that is already cached reuses its items instead of reloading
            boolean tabChanged = this.lastBrowseId != null && !this.lastBrowseId.equals(browseType) && browseType != null && this.cachedItemsByBrowseId.containsKey(browseType);
            // Example: last served TRACKS, now ARTISTS with ARTISTS cached, so tabChanged is true
            // and the cached list is used. A repeat of ARTISTS, or a first visit, reloads from the
            // data source.
            boolean shouldRefresh = !tabChanged;
            ListenableFuture playlistFuture;
            switch (browseKey) {
                case "FEmusic_library_sideloaded_artists":
                    browseType.getClass();
                    // On reload, chainAfter wraps the SideloadedStore artists future with
                    // BackgroundTask, which receives the token.
                    ListenableFuture artistsFuture = shouldRefresh ? chainAfter(libraryDataSource.getArtists(), browseType) : getCachedItems(browseType);
                    playlistFuture = buildSection(ArtistEntry.class, artistsFuture, displayContextParams, browseType);
                    this.lastBrowseId = browseType;
                    break;
                case "FEmusic_library_sideloaded_tracks":
                    browseType.getClass();
                    ListenableFuture tracksFuture = shouldRefresh ? chainAfter(libraryDataSource.getAllTracks(), browseType) : getCachedItems(browseType);
                    // The tracks page copies the shared parameters into a HashMap, adds a
                    // container context of type 4 that points at the sideloaded play URI, then
                    // freezes the result again.
                    Map tracksParams = new HashMap(displayContextParams);
                    ContainerBuilder containerBuilder = new ContainerBuilder(null, null);
                    containerBuilder.setType(4);
                    containerBuilder.setUri(MusicVideoUtils.getSideloadedPlayUri().toString());
                    tracksParams.put("container_context", containerBuilder.build());
                    ImmutableMap tracksDisplayParams = ImmutableMap.copyOf(tracksParams);
                    playlistFuture = buildSection(EligibilityInfo.class, tracksFuture, tracksDisplayParams, browseType);
                    this.lastBrowseId = browseType;
                    break;
                case "FEmusic_library_sideloaded_releases":
                    browseType.getClass();
                    ListenableFuture albumsFuture = shouldRefresh ? chainAfter(libraryDataSource.getAlbums(), browseType) : getCachedItems(browseType);
                    playlistFuture = buildSection(AlbumEntry2.class, albumsFuture, displayContextParams, browseType);
                    this.lastBrowseId = browseType;
                    break;
                case "FEmusic_library_sideloaded_playlists":
                    browseType.getClass();
                    // Playlists reload when shouldRefresh is true, and otherwise when
                    // playlistCacheController's flag is set, even if a cached list exists.
                    boolean bypassChache = shouldRefresh ? true : playlistCacheController.getFlag();
                    // The flag is cleared on every playlists visit, so one request for a fresh
                    // load is consumed by the next visit.
                    playlistCacheController.setFlag(false);
                    // Reloading calls refreshCache(true) instead of a plain getter.
                    ListenableFuture playlistsFuture = bypassChache ? chainAfter(libraryDataSource.refreshCache(true), browseType) : getCachedItems(browseType);
                    playlistFuture = buildSection(AlbumEntry.class, playlistsFuture, displayContextParams, browseType);
                    this.lastBrowseId = browseType;
                    break;
                // An unknown browse id becomes a failed future instead of a thrown exception, so
                // the failure reaches the tokenizer through the same callback path as other
                // results.
                default:
                    String invalidKey = String.valueOf(browseKey);
                    IllegalArgumentException ex = new IllegalArgumentException("invalid browse id: ".concat(invalidKey));
                    playlistFuture = Futures.immediateFailedFuture(ex);
                    break;
            }
            future = playlistFuture;
        }
        // Both outcomes, the panel future and the section future, get the same pair of callbacks
        // on this.executor, each wrapping the tokenizer.
        FutureCallbacks.addCallback(future, executor, new CallbackAdapter2(tokenizer, 7), new CallbackConsumer2(tokenizer, 1), null);
    }
    /**
     * Picks the record class, sort key, item mapping and section constructor by view mode, sorts
     * and maps the entities, and builds the section list. Failures are routed through
     * withErrorMessage with a message naming the layout.
     */
    public final ListenableFuture buildPage(Class<?> entityClass, List<?> entities, ImmutableMap displayContextParams, ReloadContinuationToken browseType, LibraryItemViewMode viewMode, Map expiryTimeData) {
        ListenableFuture sectionFuture;
        // Only the grid view mode takes this branch; any other mode, including null, uses the list
        // layout below.
        if (viewMode == LibraryItemViewMode.MUSIC_LIBRARY_ITEM_VIEW_MODE_GRID_ITEMS) {
            List sectionItems = new ArrayList<>();
            // Grid items use PlaylistRecord as the record class and are sorted by the key from
            // ClassIdFunction(18), then each is mapped by ClassIdFunction(19).
            ImmutableList sorted = sortAndMapItems(entityClass, PlaylistRecord.class, entities, displayContextParams, new ClassIdFunction(18), expiryTimeData);
            ImmutableList mapped = (ImmutableList) sorted.stream().map(new ClassIdFunction(19)).collect(ImmutableList.toImmutableList());
            // The items are copied into a mutable ArrayList before they reach buildSectionList.
            sectionItems.addAll((Collection) mapped);
            ListenableFuture sectionBase = buildSectionList(sectionItems, entityClass, browseType, viewMode, new SwitchingBiFunction(this, 0));
            sectionFuture = withErrorMessage(sectionBase, "Failed to create section list renderer with two row item renderer list");
        } else {
            List sectionItems = new ArrayList<>();
            // The list layout uses PhoneBrowseItemData with SwitchFunction7 mode 1 for the sort
            // key and mode 0 for the mapping.
            ImmutableList sorted = sortAndMapItems(entityClass, PhoneBrowseItemData.class, entities, displayContextParams, new SwitchFunction7(1), expiryTimeData);
            ImmutableList mapped = (ImmutableList) sorted.stream().map(new SwitchFunction7(0)).collect(ImmutableList.toImmutableList());
            sectionItems.addAll((Collection) mapped);
            ListenableFuture sectionBase = buildSectionList(sectionItems, entityClass, browseType, viewMode, new MultiBiFunction(0));
            sectionFuture = withErrorMessage(sectionBase, "Failed to create section list renderer with two column item renderer list");
        }
        return sectionFuture;
    }
    /**
     * Builds a filter chip labelled with the given string; it carries commands that select its own
     * page and deselect back to the tracks page.
     */
    public final ChipRenderer createChip(int stringResId, ReloadContinuationToken browseType) {
        GeneratedMessageLite.Builder chipBuilder = ChipRenderer.DEFAULT_INSTANCE.newBuilderForType();
        String text = context.getString(stringResId);
        BuilderAccess.copyOnWrite(chipBuilder);
        ChipRenderer instance = (ChipRenderer) BuilderAccess.instance(chipBuilder);
        text.getClass();
        instance.bitField0 |= 1;
        instance.text = text;
        String name = String.valueOf(browseType.name());
        BuilderAccess.copyOnWrite(chipBuilder);
        ChipRenderer instance1 = (ChipRenderer) BuilderAccess.instance(chipBuilder);
        instance1.bitField0 |= 128;
        // The chip id is the prefix plus the token name, for example
        // "Sideloaded_chip_SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_ALBUMS".
        instance1.chipId = "Sideloaded_chip_".concat(name);
        BuilderAccess.copyOnWrite(chipBuilder);
        ChipRenderer instance2 = (ChipRenderer) BuilderAccess.instance(chipBuilder);
        instance2.bitField0 |= 512;
        // Every chip gets the same preselected id, whatever its token.
        instance2.preselectedChipId = "Sideloaded_chip_preselected";
        CommandProto selectCommand = MusicVideoUtils.createPlaylistCommand(browseType.name());
        BuilderAccess.copyOnWrite(chipBuilder);
        ChipRenderer instance3 = (ChipRenderer) BuilderAccess.instance(chipBuilder);
        selectCommand.getClass();
        instance3.selectCommand = selectCommand;
        instance3.bitField0 |= 2;
        // Deselecting any chip returns to the tracks page, including a chip created for the tracks
        // token itself.
        CommandProto deselectCommand = MusicVideoUtils.createPlaylistCommand(ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_TRACKS.name());
        BuilderAccess.copyOnWrite(chipBuilder);
        ChipRenderer instance4 = (ChipRenderer) BuilderAccess.instance(chipBuilder);
        deselectCommand.getClass();
        instance4.deselectCommand = deselectCommand;
        instance4.bitField0 |= 4;
        ChipRenderer result = (ChipRenderer) chipBuilder.build();
        return result;
    }
    public final boolean supportsSectionType(Class<?> entityClass) {
        // Requires the flag read with arguments 271 and 45871409L and an item class other than
        // EligibilityInfo, so tracks never use expiry-first ordering.
        return this.experimentFlags.getBooleanFlagSafe(271, 45871409L, false) && entityClass != EligibilityInfo.class;
    }
    public final void markReady() {
        // This is the only place ready is set, and nothing here resets it to false.
        this.ready = true;
    }
    static {
        // Both constructor arguments are null; the display context is given mode 1 and the library
        // shelf type, then stored under "display_context".
        DisplayContextBuilder builder = new DisplayContextBuilder(null, null);
        builder.mode = 1;
        builder.setShelfType(ContainerShelfType.LIBRARY_SHELF);
        displayContextParams = ImmutableMap.of("display_context", builder.build());
    }
}

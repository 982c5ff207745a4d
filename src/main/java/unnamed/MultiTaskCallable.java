/*
 * Runs one of twenty-one task bodies, picked by the case index given to the constructor. Each
 * constructor stores its arguments into four untyped captured slots in its own order, and call()
 * casts them back to the types its case expects. Many cases read their inputs with
 * Futures.getDone, so they must run only after those futures have completed. Cases 7 and 12
 * instead block on get(). Any throwable leaving a case is rethrown unchanged through
 * sneakyRethrow, so checked exceptions reach the caller without wrapping.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.Timestamp;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.ResultReceiver;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Works as a tagged set of tasks: the int tag picks the branch and the captured slots hold that
 * branch's inputs. If a constructor is paired with a case whose casts don't fit its argument
 * layout, the failure is a ClassCastException at call time, not at construction.
 */
public final class MultiTaskCallable implements Callable {
    /**
     * Selects the branch in call(). Values 0 to 19 have their own cases, and any other value runs
     * the default offline-transfer branch.
     */
    private final int caseIndex;
    /**
     * The four slots have no fixed meaning. For example, case 0 reads a download future from
     * capturedA, while case 10 reads an Optional from it, so each branch defines its own reading.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;

    /**
     * Layout used by case 0: the downloaded-flag future goes in A, the set builder in B, the
     * sideloaded-flag future in C and the client name in D.
     */
    public MultiTaskCallable(ListenableFuture future1, ImmutableSet.Builder builder, ListenableFuture future2, MediaClientName clientName, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = future1;
        this.capturedB = builder;
        this.capturedC = future2;
        this.capturedD = clientName;
    }

    @Override
    public final Object call() {
        try {
            // Loop counter shared by case 3 (item index) and case 13 (account index). Both count
            // up from zero, and no other branch reads it.
            int index = 0;
            // Branches that return directly never assign this. Every path that reaches the final
            // return assigns it first, which lets the code compile without an initial value.
            Object result;
            ArrayList list;
            switch (this.caseIndex) {
                case 0: {
                    // Collects the local container types that are available.
                    Object sideloadedFuture = this.capturedC;
                    Object downloadedFuture = this.capturedA;
                    int defaultFlags = MediaItemFactory.DEFAULT_FLAGS;
                    ImmutableSet.Builder filtersBuilder = (ImmutableSet.Builder) this.capturedB;

                    // Futures.getDone throws IllegalStateException for a future that is still
                    // pending. That exception is not caught here, unlike ExecutionException, so it
                    // escapes the whole call.
                    try {
                        // A true result adds the downloaded container, and false adds nothing.
                        if ((Boolean) Futures.getDone((Future) downloadedFuture)) {
                            filtersBuilder.add(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED);
                        }
                    } catch (ExecutionException e) {
                        // A failed lookup leaves the container out.
                    }

                    try {
                        if ((Boolean) Futures.getDone((Future) sideloadedFuture)) {
                            filtersBuilder.add(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED);
                        }
                    } catch (ExecutionException e) {
                        // A failed lookup leaves the container out.
                    }

                    // This runs whatever the two lookups returned. A client equal to
                    // WearMediaClient.INSTANCE also gets the downloaded-children and settings
                    // containers, so a Wear client whose lookups both failed still yields two
                    // types.
                    if (((MediaClientName) this.capturedD).equals(WearMediaClient.INSTANCE)) {
                        filtersBuilder.add(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED_CHILDREN);
                        filtersBuilder.add(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SETTINGS);
                    }

                    // The set builder drops repeats and keeps first insertion order, on top of
                    // whatever the passed builder already held. Example: a Wear client with both
                    // lookups true yields four types: downloaded, sideloaded, downloaded children
                    // and settings.
                    return filtersBuilder.build();
                }
                // Hands the stored task holder, activity and result receiver to the helper. The
                // callable's own result is null, so nothing useful comes back through its future.
                case 1: {
                    ((MediaBrowserHelper) this.capturedA).handleRequest((TaskHolder2) this.capturedC, (Activity) this.capturedD, (ResultReceiver) this.capturedB);
                    return null;
                }
                case 2: {
                    // B holds the playlist lookup and A the sync-policy lookup. Both futures must
                    // be done before this runs.
                    boolean playlistPresent = ((Optional) Futures.getDone((Future) this.capturedB)).isPresent();
                    Optional syncPolicyOptional = (Optional) Futures.getDone((Future) this.capturedA);
                    // The present value is re-wrapped through a cast to the policy model type, so
                    // a value of another type fails here with ClassCastException.
                    if (true == syncPolicyOptional.isPresent()) {
                        syncPolicyOptional = Optional.ofNullable((OfflinePlaylistSyncPolicyEntityModel) (Entity2) syncPolicyOptional.get());
                    }
                    // The remove-from-library button is chosen only when the playlist exists, a
                    // policy exists, and that policy auto-syncs both metadata and streams. Any
                    // other combination, including a missing playlist, falls back to the
                    // offline-download button.
                    boolean removeFromLibrary = playlistPresent && syncPolicyOptional.isPresent()
                            && ((OfflinePlaylistSyncPolicyEntityModel) syncPolicyOptional.get()).getAutoSyncType()
                                    == OfflinePlaylistAutoSyncType.OFFLINE_PLAYLIST_AUTO_SYNC_TYPE_METADATA_AND_STREAMS;
                    Object container = this.capturedC;
                    Object holder = this.capturedD;
                    // getClass() acts as a null check, so a null container fails with
                    // NullPointerException before the button is built.
                    container.getClass();
                    IconType iconType;
                    int textRes;
                    // Example: with a playlist present but a policy of any other auto-sync type,
                    // removeFromLibrary is false, so the download icon and its paired text
                    // resource are used.
                    if (removeFromLibrary) {
                        iconType = IconType.REMOVE_FROM_LIBRARY;
                        textRes = 2132017417;
                    } else {
                        iconType = IconType.OFFLINE_DOWNLOAD;
                        textRes = 2132017418;
                    }
                    // The holder's callback builds the button from the container, the chosen text
                    // resource and icon. Optional.of means a null button would throw instead of
                    // yielding an empty result.
                    return Optional.of(((Callback4) ((DownloadStatusHolder) holder).callback).buildButton((TaggedValue4) container, textRes, iconType, 11));
                }
                case 3: {
                    // B holds the media list and A a lookup map, both read from completed futures.
                    List media = (List) Futures.getDone((Future) this.capturedB);
                    Map batchMap = (Map) Futures.getDone((Future) this.capturedA);
                    // result aliases list, so the shared return after the break hands back the
                    // filled list.
                    list = new ArrayList<>();
                    result = list;
                    // Each media entry is expanded by the adapter built around batchMap into zero
                    // or more objects. These are flattened into one immutable list, keeping source
                    // order.
                    List mediaObjects = (ImmutableList) media.stream().flatMap(new LambdaAdapter(batchMap, 7)).collect(ImmutableList.toImmutableList());
                    int size = mediaObjects.size();
                    // Converts each expanded object to a PhoneBrowseItemData through the fetcher's
                    // converter. It uses the source class held in C and the fetcher's display
                    // context key, and output order matches the expanded list.
                    for (; index < size; index++) {
                        Object cls = this.capturedC;
                        Object fetcher = this.capturedD;
                        Object obj = mediaObjects.get(index);
                        ContextKey displayContextKey = DownloadsSearchFetcher.DISPLAY_CONTEXT_KEY;
                        list.add((PhoneBrowseItemData) ((DownloadsSearchFetcher) fetcher).converter.convert((Class) cls, PhoneBrowseItemData.class, obj, displayContextKey));
                    }
                    break;
                }
                case 4: {
                    // Accumulates one DownloadTaskParameters builder per video id. Each of the
                    // three passes below may create an entry or add to an existing one, so a video
                    // hit by several passes ends with several fields set.
                    HashMap pairMap = new HashMap<>();
                    // First pass over B, a list of optional eligibility records.
                    for (Optional info : (List<Optional>) Futures.getDone((Future) this.capturedB)) {
                        if (true == info.isPresent()) {
                            info = Optional.ofNullable((EligibilityInfo) (Entity2) info.get());
                        }
                        // Only present podcast episodes with a positive published time contribute.
                        // A timestamp of 0 or below leaves the video out of this pass.
                        if (info.isPresent() && MusicVideoTypes.isPodcastEpisode(((EligibilityInfo) info.get()).getMusicVideoType())
                                && ((EligibilityInfo) info.get()).getPublishedTimestampMs() > 0L) {
                            // computeIfAbsent creates the builder only when the id is new. Each
                            // pass supplies its own factory, so whichever pass reaches an id first
                            // decides how that builder starts.
                            GeneratedMessageLite.Builder pair = (GeneratedMessageLite.Builder) pairMap.computeIfAbsent(((EligibilityInfo) info.get()).getVideoId(),
                                    new SwitchFunction6(18));
                            long timestamp = ((EligibilityInfo) info.get()).getPublishedTimestampMs();
                            // copyOnWrite gives the builder its own mutable instance before the
                            // direct field writes below, so they don't touch a message shared with
                            // anything already built.
                            BuilderAccess.copyOnWrite(pair);
                            DownloadTaskParameters parameters = (DownloadTaskParameters) BuilderAccess.instance(pair);
                            DownloadTaskParameters defaults = DownloadTaskParameters.DEFAULT_INSTANCE;
                            // Bit 1 of bitField0 records that publishedTimestampMs is set.
                            parameters.bitField0 |= 1;
                            parameters.publishedTimestampMs = timestamp;
                        }
                    }

                    // D holds the set of ids allowed to receive access configs. Ids from A and C
                    // outside this set are skipped.
                    Set keys = (Set) this.capturedD;
                    // Second pass: raw keys from A are parsed to entity ids, and each id in the
                    // set gets an enabled quick-access config under hasbit 2.
                    for (String rawKey : (List<String>) Futures.getDone((Future) this.capturedA)) {
                        String key = EntityKeys.parseEntityId(rawKey);
                        if (keys.contains(key)) {
                            GeneratedMessageLite.Builder config = (GeneratedMessageLite.Builder) pairMap.computeIfAbsent(key, new SwitchFunction6(16));
                            GeneratedMessageLite.Builder quickAccessConfig = QuickAccessConfig.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(quickAccessConfig);
                            QuickAccessConfig quickAccess = (QuickAccessConfig) BuilderAccess.instance(quickAccessConfig);
                            quickAccess.bitField0 |= 1;
                            quickAccess.enabled = true;
                            // The quick-access message is built in full, then stored in the
                            // parameters. getClass() rejects a null built message before
                            // assignment.
                            BuilderAccess.copyOnWrite(config);
                            DownloadTaskParameters parameters = (DownloadTaskParameters) BuilderAccess.instance(config);
                            QuickAccessConfig builtQuickAccess = (QuickAccessConfig) quickAccessConfig.build();
                            DownloadTaskParameters defaults = DownloadTaskParameters.DEFAULT_INSTANCE;
                            builtQuickAccess.getClass();
                            parameters.quickAccessConfig = builtQuickAccess;
                            parameters.bitField0 |= 2;
                        }
                    }

                    // Third pass, same shape as the second but reading C and setting an enabled
                    // secondary-access config under hasbit 4. Example: an id that is a podcast
                    // with a timestamp and appears in both A and C ends with bitField0 = 1 | 2 | 4
                    // = 7.
                    for (String rawKey : (List<String>) Futures.getDone((Future) this.capturedC)) {
                        String key = EntityKeys.parseEntityId(rawKey);
                        if (keys.contains(key)) {
                            GeneratedMessageLite.Builder config = (GeneratedMessageLite.Builder) pairMap.computeIfAbsent(key, new SwitchFunction6(15));
                            GeneratedMessageLite.Builder secondaryConfig = SecondaryAccessConfig.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(secondaryConfig);
                            SecondaryAccessConfig secondary = (SecondaryAccessConfig) BuilderAccess.instance(secondaryConfig);
                            secondary.bitField0 |= 1;
                            secondary.enabled = true;
                            BuilderAccess.copyOnWrite(config);
                            DownloadTaskParameters parameters = (DownloadTaskParameters) BuilderAccess.instance(config);
                            SecondaryAccessConfig builtSecondary = (SecondaryAccessConfig) secondaryConfig.build();
                            DownloadTaskParameters defaults = DownloadTaskParameters.DEFAULT_INSTANCE;
                            builtSecondary.getClass();
                            parameters.secondaryAccessConfig = builtSecondary;
                            parameters.bitField0 |= 4;
                        }
                    }

                    // The expected size of 4 is only a capacity hint, and the map may hold any
                    // number of entries.
                    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
                    // Every accumulated entry is handed to the visitor built around the immutable
                    // map builder.
                    pairMap.forEach(new EntryVisitor(builder, 3));
                    // buildKeepingLast keeps the last value for a repeated key instead of
                    // throwing, as plain build() would.
                    return builder.buildKeepingLast();
                }
                case 5: {
                    // B supplies the browse response builder and A an optional menu, and both
                    // futures must be complete.
                    GeneratedMessageLite.Builder browse = (GeneratedMessageLite.Builder) Futures.getDone((Future) this.capturedB);
                    GeneratedMessageLite.Builder gridBuilder = GridRenderer.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(gridBuilder);
                    GridRenderer grid = (GridRenderer) BuilderAccess.instance(gridBuilder);
                    // Hasbit 0x20000 in bitField1 records that sideloadedContent is set on the
                    // grid.
                    grid.bitField1 |= 0x20000;
                    grid.sideloadedContent = true;
                    Optional menuOptional = (Optional) Futures.getDone((Future) this.capturedA);
                    // The holder wraps the same gridBuilder, so setting the header through its
                    // builder field updates the grid being assembled here.
                    BuilderHolder2 headerHolder = new BuilderHolder2(gridBuilder, 19);
                    if (true == menuOptional.isPresent()) {
                        Object menuValue = menuOptional.get();
                        Object menuTarget = headerHolder.builder;
                        MenuRenderer menu = (MenuRenderer) menuValue;
                        // A header is created only when a menu is present. Without one, no header
                        // is set on the grid here.
                        GeneratedMessageLite.Builder headerBuilder = GridHeaderRenderer.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(headerBuilder);
                        GridHeaderRenderer header = (GridHeaderRenderer) BuilderAccess.instance(headerBuilder);
                        header.menu = menu;
                        header.bitField0 |= 0x200000;
                        ((GeneratedMessageLite.Builder) menuTarget).setGridHeader(headerBuilder);
                    }

                    Object songs = this.capturedC;
                    Object pageBuilder = this.capturedD;
                    // C holds the song items. Their count is passed to D's buildSortMenu, which
                    // may return empty, in which case no sort menu is set.
                    gridBuilder.addAllGridItems((Iterable) songs);
                    int songCount = ((List) songs).size();
                    Optional sortMenuOptional = ((SideloadedPageBuilder) pageBuilder).buildSortMenu(songCount);
                    BuilderHolder2 sortMenuHolder = new BuilderHolder2(gridBuilder, 20);
                    if (true == sortMenuOptional.isPresent()) {
                        Object sortMenu = sortMenuOptional.get();
                        ((GeneratedMessageLite.Builder) sortMenuHolder.builder).setGridSortMenu((SortFilterMenu) sortMenu);
                    }

                    // The finished grid goes into a fresh root message under hasbit 0x20000000 of
                    // bitField1. That root replaces the browse builder's contents before the
                    // endpoint is built.
                    GeneratedMessageLite.Builder rootBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
                    BuilderAccess.copyOnWrite(rootBuilder);
                    ProtoRootMessage root = (ProtoRootMessage) BuilderAccess.instance(rootBuilder);
                    GridRenderer builtGrid = (GridRenderer) gridBuilder.build();
                    builtGrid.getClass();
                    root.gridRenderer = builtGrid;
                    root.bitField1 |= 0x20000000;
                    browse.setContents(rootBuilder);
                    Endpoint3 endpoint = (Endpoint3) browse.build();
                    return new SideloadedSearchSource(endpoint, 1, (byte[]) null);
                }
                case 6: {
                    // Same flow as case 5, but it assembles a shelf instead of a grid. The shelf
                    // builder's starting form depends on the page builder's context and an
                    // experiment flag that defaults to false.
                    GeneratedMessageLite.Builder browse = (GeneratedMessageLite.Builder) Futures.getDone((Future) this.capturedB);
                    SideloadedPageBuilder pageBuilder = (SideloadedPageBuilder) this.capturedD;
                    GeneratedMessageLite.Builder shelfBuilder = MusicVideoUtils.newShelfBuilder(pageBuilder.context, pageBuilder.experiments.getFlag(24, 45722989L, false));
                    Optional menuOptional = (Optional) Futures.getDone((Future) this.capturedA);
                    // Both consumers wrap shelfBuilder, so writes through their target field go to
                    // the shelf being assembled.
                    SwitchingConsumer6 headerConsumer = new SwitchingConsumer6(shelfBuilder, 1);
                    if (true == menuOptional.isPresent()) {
                        Object menuValue = menuOptional.get();
                        Object menuTarget = headerConsumer.target;
                        MenuRenderer menu = (MenuRenderer) menuValue;
                        GeneratedMessageLite.Builder headerBuilder = ShelfHeaderRenderer.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(headerBuilder);
                        ShelfHeaderRenderer header = (ShelfHeaderRenderer) BuilderAccess.instance(headerBuilder);
                        header.menu = menu;
                        header.bitField0 |= 0x40000;
                        ((GeneratedMessageLite.Builder) menuTarget).setShelfHeader(headerBuilder);
                    }

                    Object songs = this.capturedC;
                    shelfBuilder.addAllShelfItems((Iterable) songs);
                    Optional sortMenuOptional = pageBuilder.buildSortMenu(((List) songs).size());
                    SwitchingConsumer6 sortMenuConsumer = new SwitchingConsumer6(shelfBuilder, 0);
                    // Unlike case 5, the sort menu is written straight into the shelf message
                    // under hasbit 1.
                    if (true == sortMenuOptional.isPresent()) {
                        Object sortMenu = sortMenuOptional.get();
                        GeneratedMessageLite.Builder sortTarget = (GeneratedMessageLite.Builder) sortMenuConsumer.target;
                        BuilderAccess.copyOnWrite(sortTarget);
                        ShelfRenderer shelf = (ShelfRenderer) BuilderAccess.instance(sortTarget);
                        ShelfRenderer defaults = ShelfRenderer.DEFAULT_INSTANCE;
                        shelf.sortMenu = (SortFilterMenu) sortMenu;
                        shelf.bitField0 |= 1;
                    }

                    // The built shelf goes into the root under hasbit 0x100 of bitField0, so the
                    // root carries a shelf renderer rather than a grid.
                    GeneratedMessageLite.Builder rootBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
                    BuilderAccess.copyOnWrite(rootBuilder);
                    ProtoRootMessage root = (ProtoRootMessage) BuilderAccess.instance(rootBuilder);
                    ShelfRenderer builtShelf = (ShelfRenderer) shelfBuilder.build();
                    builtShelf.getClass();
                    root.shelfRenderer = builtShelf;
                    root.bitField0 |= 0x100;
                    browse.setContents(rootBuilder);
                    Endpoint3 endpoint = (Endpoint3) browse.build();
                    return new SideloadedSearchSource(endpoint, 1, (byte[]) null);
                }
                case 7: {
                    // This branch blocks on get() for B, A and C. A failed future surfaces as
                    // ExecutionException and is rethrown unchanged.
                    List albumList = (List) ((ListenableFuture) this.capturedB).get();
                    // The cursor rows pair artist_id with album_id. C maps album ids, as strings,
                    // to artwork ids.
                    Cursor musicArtistsCursor = (Cursor) ((ListenableFuture) this.capturedA).get();
                    Map albumArtIds = (Map) ((ListenableFuture) this.capturedC).get();
                    Map artistToArtwork = new HashMap<>();
                    try {
                        // The first album seen for an artist provides its artwork.
                        while (musicArtistsCursor.moveToNext()) {
                            // Ids are read as ints and turned into strings so they match C's
                            // string keys and the URI segment below. Example: rows (artist 7,
                            // album 3) and (artist 7, album 9) map 7 to the artwork of album 3.
                            String artistId = String.valueOf(musicArtistsCursor.getInt(musicArtistsCursor.getColumnIndex("artist_id")));
                            // containsKey is true even when the stored artwork is null. So an
                            // artist whose first album has no artwork keeps null, even if a later
                            // album has one.
                            if (!artistToArtwork.containsKey(artistId)) {
                                artistToArtwork.put(artistId,
                                        (String) albumArtIds.get(String.valueOf(musicArtistsCursor.getInt(musicArtistsCursor.getColumnIndex("album_id")))));
                            }
                        }
                    } finally {
                        // Closed in finally so the cursor is released even when a column lookup or
                        // map read throws.
                        MusicUtils2.closeQuietly(musicArtistsCursor);
                    }
                    list = new ArrayList<>();
                    result = list;
                    // Builds one updated artist per entry in B, in B's order.
                    Iterator iterator = albumList.iterator();
                    while (iterator.hasNext()) {
                        Object store = this.capturedD;
                        MediaStoreArtist artist = (MediaStoreArtist) iterator.next();
                        // The last path segment of the artist's content URI serves as its key. For
                        // example, a URI ending in /artists/7 gives 7, which looks up the artwork
                        // map built above.
                        String id = Uri.parse(artist.getAndroidMediaStoreContentUri()).getLastPathSegment();
                        MediaStoreArtistBuilder artistBuilder = artist.toBuilder();
                        String artworkId = (String) artistToArtwork.get(id);
                        DefaultSideloadedStore sideloadedStore = (DefaultSideloadedStore) store;
                        // The artwork id may be null when no album matched. It is passed as is,
                        // with the store's context and a fixed fallback resource value.
                        artistBuilder.setThumbnailUri(MusicVideoUtils.getArtworkUri(artworkId, sideloadedStore.context, 2131231099));
                        ((UsageTracker) sideloadedStore.usageTrackerProvider.get()).markUsed();
                        list.add(artistBuilder.build());
                    }
                    break;
                }
                case 8: {
                    // Forwards request D with the two byte arrays from A and C to the sender held
                    // by service holder B. Nothing is returned.
                    Object second = this.capturedC;
                    Object first = this.capturedA;
                    Object request = this.capturedD;
                    ((PayloadSender) ((ServiceHolder) this.capturedB).sender).send((SendRequest) request, (byte[]) first, (byte[]) second);
                    return null;
                }
                case 9: {
                    Object elementsContext = this.capturedA;
                    Object context = this.capturedD;
                    Object fontName = this.capturedC;
                    int defaultStyle = FontLoader.DEFAULT_STYLE;
                    String name = (String) fontName;
                    // loadTypeface is tried first. A null result falls back to a typeface created
                    // from the same name, and the chosen one is then adjusted for weight using
                    // resources B.
                    Typeface fontTypeface = ((ElementsContext) elementsContext).loadTypeface((Context) context, name);
                    Typeface baseTypeface = fontTypeface == null ? SharedHelpers.createTypefaceFromName(name) : fontTypeface;
                    return CommonUtils.getTypefaceWithWeight((Resources) this.capturedB, baseTypeface);
                }
                case 10: {
                    Object host = this.capturedB;
                    // Swaps in a new composition and re-renders. finishSession runs before the
                    // lock, with the old composition and the current position, so the session is
                    // closed against what was playing before the swap.
                    GraphHost graphHost = (GraphHost) host;
                    SessionTracker sessionTracker = graphHost.sessionTracker;
                    CompositionHolder compositionHolder = graphHost.compositionHolder;
                    CompositeTrack previousComposition = compositionHolder.composition;
                    PositionTracker positionTracker = graphHost.positionTracker;
                    sessionTracker.finishSession(previousComposition, positionTracker.currentPosition());
                    ((Optional) this.capturedA).isPresent();
                    Object seekTarget = this.capturedC;
                    // Captured before the lock because any requested seek forces
                    // compositionChanged to true below.
                    boolean hasSeekTarget = ((Optional) seekTarget).isPresent();
                    // The lock covers the swap, the position update and the wait for the
                    // previewer. The finally block releases it on every path, including both
                    // rethrows.
                    graphHost.lock.lock();
                    Object update = this.capturedD;
                    boolean changed;
                    try {
                        compositionHolder.setComposition((SharedStateHolder) update);
                        CaseFunction2 clampFunction = new CaseFunction2(host, 14);
                        Object clampedSeek;
                        // A requested seek is clamped by the host. With ofNullable, a clamp that
                        // returns null behaves as no seek, and the current position is used
                        // instead.
                        if (true != ((Optional) seekTarget).isPresent()) {
                            clampedSeek = seekTarget;
                        } else {
                            Object requested = ((Optional) seekTarget).get();
                            Object clampTarget = clampFunction.target;
                            Duration requestedPosition = (Duration) requested;
                            clampedSeek = Optional.ofNullable(((GraphHost) clampTarget).clampPosition(requestedPosition));
                        }
                        Duration currentPosition = positionTracker.currentPosition();
                        // Example: with no seek requested this is the current playback position. A
                        // requested seek becomes whatever clampPosition returned for it.
                        Duration position = (Duration) ((Optional) clampedSeek).orElse(currentPosition);
                        // beginUpdate and endUpdate bracket only the composition update, so this
                        // timing covers that call and not the playback or previewer steps.
                        graphHost.updateTiming.beginUpdate();
                        CompositionUpdater updater = graphHost.compositionUpdater;
                        Object newComposition = ((SharedStateHolder) update).first;
                        boolean seekPresent = ((Optional) seekTarget).isPresent();
                        // The non-short-circuit | makes updateComposition2 run even when a seek
                        // has already marked the update as changed.
                        boolean compositionChanged = hasSeekTarget | updater.updateComposition2((CompositeTrack) newComposition, position, seekPresent);
                        graphHost.updateTiming.endUpdate();
                        boolean reachedEnd;
                        // End detection runs only under the refreshAtCompositionEnd flag and when
                        // the playback snapshot's state equals 4. In that case reachedEnd is true
                        // once position has reached the new composition's duration.
                        if (((FeatureFlagsSnapshot) graphHost.flagsHolder.value).refreshAtCompositionEnd && graphHost.playbackState.snapshot().state == 4) {
                            position.getClass();
                            reachedEnd = DurationUtils.hasReached(((CompositeTrack) newComposition).duration(), position);
                        } else {
                            reachedEnd = false;
                        }
                        // With neither a change nor a reached end, changed stays false and
                        // playback state is left alone. Otherwise, under the playback state's own
                        // lock, waiting and ended are cleared, dirty is set and listeners are
                        // notified, and then the renderer is invalidated.
                        if (!compositionChanged && !reachedEnd) {
                            changed = false;
                        } else {
                            PlaybackState5 playbackState = graphHost.playbackState;
                            synchronized (playbackState.lock) {
                                playbackState.waiting = false;
                                playbackState.ended = false;
                                playbackState.dirty = true;
                                playbackState.notifyStateChanged();
                            }
                            graphHost.renderer.invalidate();
                            graphHost.updateTiming.markChanged();
                            changed = true;
                        }
                        // The position tracker moves only for an explicit seek. With no seek it
                        // keeps its current position.
                        if (((Optional) seekTarget).isPresent()) {
                            graphHost.positionTracker.seekTo(position);
                        }
                        Previewer previewer = graphHost.previewer;
                        Object updatedComposition = ((SharedStateHolder) update).first;
                        // The previewer is forced to refresh when there is a seek or the end was
                        // reached. This thread then waits up to UPDATE_TIMEOUT for the queued
                        // item, and a timeout throws TimeoutException, which the generic handler
                        // below reports.
                        boolean forceRefresh = ((Optional) seekTarget).isPresent() || reachedEnd;
                        previewer.queueItem((CompositeTrack) updatedComposition, position, forceRefresh).get(GraphHost.UPDATE_TIMEOUT.toNanos(), TimeUnit.NANOSECONDS);
                    } catch (InterruptedException e) {
                        throw e;
                    } catch (Exception e) {
                        ClassLogger logTarget = GraphHost.LOGGER;
                        LogLevel level = LogLevel.ERROR;
                        MediaEngineLogger logger = new MediaEngineLogger(logTarget, level);
                        logger.exception = e;
                        logger.attach();
                        logger.log("Exception thrown while updating the composition.");
                        Holder5 errorBuilder = MediaEngineError.newBuilder();
                        errorBuilder.cause = e;
                        errorBuilder.errorContext = new GenericErrorContext(2);
                        MediaEngineError error = errorBuilder.build();
                        graphHost.onError(error);
                        throw e;
                    } finally {
                        graphHost.lock.unlock();
                    }
                    // Runs after the lock is released. The posted runnable executes later on the
                    // handler's thread, not inside this call.
                    graphHost.handler.post(RunnableWrapper.wrap(new GraphRunnable(host, 14)));
                    // With skipRenderWhenUnchanged set and nothing changed, the explicit render is
                    // skipped. Otherwise render() runs on the calling thread.
                    if (((FeatureFlagsSnapshot) graphHost.flagsHolder.value).skipRenderWhenUnchanged && !changed) {
                        return null;
                    }
                    graphHost.renderer.render();
                    return null;
                }
                case 11: {
                    Object fetcherObject = this.capturedD;
                    Object streams = this.capturedA;
                    Object extraInstructions = this.capturedC;
                    Object frameTime = this.capturedB;
                    // Produces one output frame: each stream's instruction plus the extra
                    // instructions in C are applied, in sorted order, to a pooled frame stamped
                    // with the time from B.
                    FrameFetcher fetcher = (FrameFetcher) fetcherObject;
                    // The acquired frame belongs to this branch until it is returned. The catch
                    // blocks below give it back to the pool on failure.
                    EffectEvent frame = fetcher.framePool.acquire();
                    try {
                        GlContextHolder glContext = fetcher.glContext;
                        glContext.get().bindFramebuffer(frame.getTextureName(), frame.getWidth(), frame.getHeight());
                        GlUtil2.clearColorBuffer(fetcher.clearColor);
                        // Converts nanoseconds to microseconds by integer division, dropping the
                        // remainder. For example, 33,366,666 ns becomes 33,366 µs.
                        frame.setTimestampUs(((Duration) frameTime).toNanos() / 1000L);
                        Comparator comparator = java.util.Comparator.comparing(new CaseFunction5(6));
                        ImmutableList.Builder instructions = ImmutableList.builderWithExpectedSize(4);
                        // Each stream is mapped to an instruction through a function holding the
                        // fetcher. Before sorting, stream instructions come first, followed by the
                        // extra ones from C.
                        Stream stream = ((Collection) streams).stream().map(new SwitchFunction8(fetcherObject, 18));
                        Collector toList = ImmutableList.toImmutableList();
                        instructions.addAll((Iterable) stream.collect(toList));
                        instructions.addAll((Iterable) extraInstructions);
                        // sortedCopyOf returns a new list ordered by the comparator's key and
                        // leaves the built list untouched. The sorted list is applied front to
                        // back.
                        Iterator iterator = ImmutableList.sortedCopyOf(comparator, instructions.build()).listIterator(0);
                        while (iterator.hasNext()) {
                            Instruction instruction = (Instruction) iterator.next();
                            // When rebindFramebufferPerInstruction is set, the frame's framebuffer
                            // is bound again before every instruction rather than only once at the
                            // start.
                            if (((FeatureFlagsSnapshot) fetcher.flags).rebindFramebufferPerInstruction) {
                                glContext.get().bindFramebuffer(frame.getTextureName(), frame.getWidth(), frame.getHeight());
                            }
                            instruction.apply(frame);
                        }
                        // glFinish blocks until all queued GL commands have completed, so the
                        // frame's contents are final before it is returned. The framebuffer
                        // texture is unbound afterwards.
                        GLES20.glFinish();
                        GlUtil2.unbindFramebufferTexture();
                        // Under trackDrivingFrameIds, each stream contributes zero or more frame
                        // ids. More than one triggers a warning, and the first id, or an empty
                        // Optional when there is none, is stored in the frame metadata.
                        if (((FeatureFlagsSnapshot) fetcher.flags).trackDrivingFrameIds) {
                            ImmutableList frameIds = (ImmutableList) ((Collection) streams).stream().flatMap(new CaseFunction5(7))
                                    .collect(toList);
                            if (frameIds.size() > 1) {
                                ClassLogger logTarget = FrameFetcher.LOG_TAG;
                                LogLevel level = LogLevel.WARNING;
                                new MediaEngineLogger(logTarget, level).log("Multiple driving stream frame ids found");
                                MediaEngineLogger logger = new MediaEngineLogger(logTarget, level);
                                logger.attach();
                                logger.log("Multiple driving stream frame ids found");
                            }
                            Optional firstFrameId = frameIds.stream().findFirst();
                            frame.metadata.drivingFrameId = firstFrameId;
                        }
                        return frame;
                    } catch (GlOperationException e) {
                        frame.release();
                        throw e;
                    } catch (RuntimeException e) {
                        frame.release();
                        throw e;
                    }
                }
                case 12: {
                    // Compares two accounts by the timestamps looked up for their names. D is the
                    // first account and B the second.
                    String firstName = ((Account) this.capturedD).name;
                    AccountHelper accountHelper = ((AccountServiceRequestAggregator) this.capturedA).accountsLock;
                    // Both lookups block on get(). A failed lookup surfaces as ExecutionException
                    // through sneakyRethrow.
                    Optional first = (Optional) accountHelper.queryAccountsByName(firstName).get();
                    Optional second = (Optional) accountHelper.queryAccountsByName(((Account) this.capturedB).name).get();
                    if (first.isPresent() && second.isPresent()) {
                        // Arguments are passed second first, which reverses the comparator. With
                        // an ascending timestamp comparator, the account with the later timestamp
                        // sorts first.
                        return ((Comparator) this.capturedC).compare((Timestamp) second.get(), (Timestamp) first.get());
                    }
                    // When one timestamp is missing, the account that has one sorts first: first
                    // only gives -1, second only gives 1. When both are missing the result is 0.
                    if (first.isEmpty() && second.isEmpty()) {
                        return 0;
                    }
                    return true != second.isPresent() ? -1 : 1;
                }
                case 13: {
                    List configs;
                    List configAccessors;
                    while (true) {
                        // Walks the accounts in D by index and reads the matching accessor future
                        // from B. So B needs at least as many entries as D, and each future read
                        // must already be done.
                        configs = (List) this.capturedC;
                        configAccessors = (List) this.capturedA;
                        Object accounts = this.capturedD;
                        if (index >= ((ImmutableList) accounts).size()) {
                            break;
                        }
                        Optional accessorOptional = (Optional) Futures.getDone((Future) ((List) this.capturedB).get(index));
                        // An account with an accessor contributes its state's configs if it has a
                        // state. One without an accessor gets a placeholder CommandGroup named
                        // after the account with empty options. C and A are the passed-in lists
                        // and are filled in place.
                        if (accessorOptional.isPresent()) {
                            configAccessors.add((ReelConfigAccessor) accessorOptional.get());
                            AccountsState accountsState = ((ReelConfigAccessor) accessorOptional.get()).getState();
                            if (accountsState != null) {
                                configs.addAll(accountsState.getConfigs());
                            }
                        } else {
                            configs.add(CommandGroup.create(((Account) ((ImmutableList) accounts).get(index)).name, new CommandOptions(null, null)));
                        }
                        index++;
                    }

                    // The first accessor, in account order, whose state carries an interpolation
                    // config supplies it. Later ones are ignored, and null means none was found.
                    Iterator iterator = configAccessors.iterator();
                    InterpolationConfig interpolationConfig;
                    while (true) {
                        if (!iterator.hasNext()) {
                            interpolationConfig = null;
                            break;
                        }
                        AccountsState accountsState = ((ReelConfigAccessor) iterator.next()).getState();
                        if (accountsState != null && accountsState.getInterpolationConfig() != null) {
                            interpolationConfig = accountsState.getInterpolationConfig();
                            break;
                        }
                    }

                    InterpolationSettings interpolationSettings;
                    // Settings are built only when a config was found: enabled under hasbit 1 and
                    // scale 6.0 under hasbit 8, both on the same builder.
                    if (interpolationConfig != null) {
                        GeneratedMessageLite.Builder settingsBuilder = InterpolationSettings.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(settingsBuilder);
                        InterpolationSettings settings = (InterpolationSettings) BuilderAccess.instance(settingsBuilder);
                        settings.bitField0 |= 1;
                        settings.enabled = true;
                        BuilderAccess.copyOnWrite(settingsBuilder);
                        InterpolationSettings scaledSettings = (InterpolationSettings) BuilderAccess.instance(settingsBuilder);
                        scaledSettings.bitField0 |= 8;
                        scaledSettings.scale = 6.0F;
                        interpolationSettings = (InterpolationSettings) settingsBuilder.build();
                    } else {
                        interpolationSettings = null;
                    }
                    ImmutableList emptyList = ImmutableList.of();
                    // The merged state pairs the collected configs with an empty second list and
                    // the optional interpolation pieces. The holder returns the accessor list
                    // alongside that state.
                    AccountsState accountsState = new AccountsState(configs, emptyList, interpolationConfig, interpolationSettings);
                    return new SharedStateHolder(configAccessors, (Object) accountsState, (char[]) null);
                }
                case 14: {
                    // C's engine result must be done. Its composition manager is shared by every
                    // object built below.
                    InitMediaEngineResult engineResult = (InitMediaEngineResult) Futures.getDone((Future) this.capturedC);
                    EditSessionRepository mediaCompositionManager = engineResult.compositionManager;
                    DraftEditor projectState = ((LoadDraftArguments) this.capturedB).projectState;
                    // A missing project state fails fast with a NullPointerException, before any
                    // record is built or the cache is touched.
                    if (projectState == null) {
                        throw new NullPointerException("Null shortsEditorProjectState");
                    }
                    Object dependencies = this.capturedD;
                    // The record takes the manager's current composition under hasbit 1 and an
                    // empty title under hasbit 2.
                    GeneratedMessageLite.Builder recordBuilder = ProjectRecord.DEFAULT_INSTANCE.newBuilderForType();
                    Composition composition = mediaCompositionManager.getComposition();
                    BuilderAccess.copyOnWrite(recordBuilder);
                    ProjectRecord record = (ProjectRecord) BuilderAccess.instance(recordBuilder);
                    composition.getClass();
                    record.composition = composition;
                    record.bitField0 |= 1;
                    BuilderAccess.copyOnWrite(recordBuilder);
                    ProjectRecord titledRecord = (ProjectRecord) BuilderAccess.instance(recordBuilder);
                    titledRecord.bitField0 |= 2;
                    titledRecord.title = "";
                    ProjectRecord builtRecord = (ProjectRecord) recordBuilder.build();
                    ImmutableList tracks = projectState.tracks;
                    ImmutableList traces = projectState.traces;
                    ProjectSnapshot snapshot = new ProjectSnapshot(builtRecord, tracks, traces);
                    SessionController2 sessionController = new SessionController2(snapshot);
                    CompositionDependencies compositionDependencies = (CompositionDependencies) dependencies;
                    Logger7 cacheHolder = compositionDependencies.mediaUtilCache;
                    Object cached = cacheHolder.value;
                    // The cached MediaUtil2 is reused only when it was made for this same manager
                    // instance, compared by reference. Otherwise a new one replaces the cache
                    // entry, so the session never gets a util bound to a different manager.
                    if (cached == null || ((CachedInstance) cached).manager != mediaCompositionManager) {
                        Object owner = cacheHolder.owner;
                        MediaUtil2 mediaUtil = new MediaUtil2(mediaCompositionManager);
                        cacheHolder.value = new CachedInstance(mediaUtil, mediaCompositionManager);
                    }
                    Object listBuilder = this.capturedA;
                    MediaUtil2 mediaUtil = ((CachedInstance) cacheHolder.value).util;
                    Logger7 stateHolder = compositionDependencies.stateHolder;
                    CompositionHistoryController historyController = compositionDependencies.historyController;
                    // The state holder is overwritten on every run with the current util, manager
                    // and history controller.
                    stateHolder.value = new InitializedState2(mediaUtil, mediaCompositionManager, historyController);
                    // A's list builder is built here, so items added to it before this call appear
                    // in the session's item list.
                    ImmutableList items = ((ImmutableList.Builder) listBuilder).build();
                    EditorProjectState editorProjectState = new EditorProjectState(mediaCompositionManager, projectState, sessionController);
                    Composition initialComposition = engineResult.initialComposition;
                    boolean restored = engineResult.restored;
                    return new EditorSession(items, mediaCompositionManager, mediaUtil, editorProjectState, initialComposition, restored);
                }
                case 15: {
                    // Parses a shelf presenter from the string in A and the bytes in C with the
                    // schema from D's Lazy, which is created on first get and reused after. The
                    // result is added to a new edit of store B, and the branch returns
                    // clearAllowlist's result using the legacy token.
                    Lazy provider = ((ProtoEntityStore) this.capturedD).shelfSchemaProvider;
                    EntityEditor entityEditor = ((EntityStore5) this.capturedB).edit();
                    ShelfPresenter3 shelfSchema = (ShelfPresenter3) provider.get();
                    Object shelfPresenterBytes = this.capturedC;
                    entityEditor.addBuilder(shelfSchema.parse((String) this.capturedA, (byte[]) shelfPresenterBytes));
                    return entityEditor.clearAllowlist(AllowlistToken.LEGACY_API_ALLOWLIST_TOKEN);
                }
                case 16: {
                    Object identity = this.capturedD;
                    // Stops with FAILURE code 35 when identity D is not the current offline
                    // account.
                    OfflineRequestHandler handler = (OfflineRequestHandler) this.capturedB;
                    OfflineStore offlineStore = handler.offlineStore;
                    OfflineAccount offlineAccount = offlineStore.current();
                    if (!((Identity) identity).getId().equals(offlineAccount.getAccountId())) {
                        ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                        resultBuilder.code = 35;
                        return resultBuilder.build();
                    }
                    DefaultOfflinePlaylistsStore store = offlineAccount.getPlaylistsStore();
                    // Stops with FAILURE code 15 when the account has no playlists store.
                    if (store == null) {
                        ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                        resultBuilder.code = 15;
                        return resultBuilder.build();
                    }
                    OfflineSyncCoordinator coordinator;
                    // Only accounts that are event dispatchers have a sync coordinator. With no
                    // coordinator there is nothing to start, and the branch reports SUCCESS.
                    if (offlineAccount instanceof OfflineEventDispatcher) {
                        coordinator = ((OfflineEventDispatcher) offlineStore.current()).getSyncCoordinator();
                    } else {
                        coordinator = null;
                    }
                    if (coordinator == null) {
                        return ActionResult.SUCCESS;
                    }
                    String token = (String) this.capturedC;
                    AccountRequest request = store.getRequest(token);
                    // Stops with REJECTED code 26 when no request is stored for the token.
                    if (request == null) {
                        ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.REJECTED);
                        resultBuilder.code = 26;
                        return resultBuilder.build();
                    }
                    Object command = this.capturedA;
                    // Device info is stored for the token, with the token as its video id and
                    // source 11, before the transfer is requested.
                    GeneratedMessageLite.Builder detailsBuilder = DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(detailsBuilder);
                    DeviceInfo2 details = (DeviceInfo2) BuilderAccess.instance(detailsBuilder);
                    details.b |= 1;
                    details.videoId = token;
                    BuilderAccess.copyOnWrite(detailsBuilder);
                    DeviceInfo2 sourceDetails = (DeviceInfo2) BuilderAccess.instance(detailsBuilder);
                    sourceDetails.source = 11;
                    sourceDetails.b |= 4;
                    store.updateDeviceInfo(token, (DeviceInfo2) detailsBuilder.build());
                    FormatType format = store.getFormatType(token);
                    // Reads the OfflineRequest2 extension from command A. An unset field yields
                    // the extension's default instance, so a command without it proceeds with
                    // default values.
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(OfflineRequest2.EXTENSION);
                    ExtendableProto commandProto = (ExtendableProto) command;
                    ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
                    Object fieldValue = ExtensionAccess.getField(commandProto, extension);
                    OfflineRequest2 offlineRequest = (OfflineRequest2) (fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue));
                    boolean success;
                    // Bit 0x400 selects the parent-aware transfer, which adds the request's
                    // parentId. Both calls use the quality for this format and the stored
                    // request's stream selection and manual flag.
                    if ((offlineRequest.bitField0 & 0x400) != 0) {
                        success = coordinator.requestTransferWithParent(token, offlineRequest.parentId, null, null, format, null, handler.settings.getQuality(format), request.streamSelection, 1, true, true,
                                false, request.manual, 1);
                    } else {
                        success = coordinator.requestTransfer(token, null, null, format, null, handler.settings.getQuality(format), request.streamSelection, 1, true, true, false,
                                request.manual, 1);
                    }
                    // A refused transfer gives code 46, as FAILURE or REJECTED depending on a flag
                    // read from handler.clock that defaults to false.
                    if (success) {
                        return ActionResult.SUCCESS;
                    }
                    if (handler.clock.getFlag(103, 45612064L, false)) {
                        ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                        resultBuilder.code = 46;
                        return resultBuilder.build();
                    }
                    ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.REJECTED);
                    resultBuilder.code = 46;
                    return resultBuilder.build();
                }
                case 17: {
                    // Runs the same checks as case 16 with the same outcomes (35, 15, SUCCESS
                    // without a coordinator, 26). Here the account comes from getAccount() instead
                    // of current().
                    Object identity = this.capturedD;
                    OfflineRequestHandler handler = (OfflineRequestHandler) this.capturedB;
                    OfflineAccount offlineAccount = handler.offlineStore.getAccount();
                    if (!((Identity) identity).getId().equals(offlineAccount.getAccountId())) {
                        ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                        resultBuilder.code = 35;
                        return resultBuilder.build();
                    }
                    DefaultOfflinePlaylistsStore store = offlineAccount.getPlaylistsStore();
                    if (store == null) {
                        ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                        resultBuilder.code = 15;
                        return resultBuilder.build();
                    }
                    OfflineSyncCoordinator coordinator;
                    if (offlineAccount instanceof OfflineEventDispatcher) {
                        coordinator = ((OfflineEventDispatcher) offlineAccount).getSyncCoordinator();
                    } else {
                        coordinator = null;
                    }
                    if (coordinator == null) {
                        return ActionResult.SUCCESS;
                    }
                    String videoId = (String) this.capturedC;
                    AccountRequest existingRequest = store.getRequest(videoId);
                    if (existingRequest == null) {
                        ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.REJECTED);
                        resultBuilder.code = 26;
                        return resultBuilder.build();
                    }
                    // A request that already has streams and is active is left as it is and
                    // reported as SUCCESS.
                    if (existingRequest.hasStreams() && existingRequest.isActive()) {
                        return ActionResult.SUCCESS;
                    }
                    Object command = this.capturedA;
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(OfflineRequest2.EXTENSION);
                    ExtendableProto commandProto = (ExtendableProto) command;
                    ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
                    Object fieldValue = ExtensionAccess.getField(commandProto, extension);
                    OfflineRequest2 requestProto = (OfflineRequest2) (fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue));
                    // Unknown format numbers fall back to UNKNOWN_FORMAT_TYPE, and a decoded
                    // storage code of 0 is treated as 1.
                    FormatType format = FormatType.forNumber(requestProto.formatType);
                    if (format == null) {
                        format = FormatType.UNKNOWN_FORMAT_TYPE;
                    }
                    int storageCode = SharedHelpers.decodeStorageCode(requestProto.storageCode);
                    if (storageCode == 0) {
                        storageCode = 1;
                    }
                    String title = requestProto.title;
                    int bits = requestProto.bitField0;
                    // Bit 8 gates preferredVideoId: when it is unset, null is passed instead of
                    // the field's value.
                    int preferredVideoBit = bits & 8;
                    if ((bits & 0x400) != 0) {
                        String parentId = requestProto.parentId;
                        String prefVideoId = preferredVideoBit != 0 ? requestProto.preferredVideoId : null;
                        OfflineAudioQuality quality = handler.settings.getQuality(format);
                        StreamSelection selection = OfflineRequestHandler.toStreamSelection(requestProto);
                        // storageFlag is 1 only for storage code 2, and action code 0 becomes 1.
                        // Example: storage code 0 becomes 1, giving flag 0, while storage code 2
                        // gives flag 1.
                        int storageFlag = storageCode == 2 ? 1 : 0;
                        boolean manual = existingRequest.manual;
                        int actionCode = SharedHelpers.decodeActionCode(requestProto.actionCode);
                        coordinator.requestTransferWithParent(videoId, parentId, prefVideoId, null, format, title, quality, selection, storageFlag, false, false, false, manual,
                                actionCode == 0 ? 1 : actionCode);
                    } else {
                        String prefVideoId = preferredVideoBit != 0 ? requestProto.preferredVideoId : null;
                        OfflineAudioQuality quality = handler.settings.getQuality(format);
                        StreamSelection selection = OfflineRequestHandler.toStreamSelection(requestProto);
                        int storageFlag = storageCode == 2 ? 1 : 0;
                        boolean manual = existingRequest.manual;
                        int actionCode = SharedHelpers.decodeActionCode(requestProto.actionCode);
                        coordinator.requestTransfer(videoId, prefVideoId, null, format, title, quality, selection, storageFlag, false, false, false, manual,
                                actionCode == 0 ? 1 : actionCode);
                    }
                    // The coordinator's return value is not consulted here. The branch reports
                    // SUCCESS once the request has been issued.
                    return ActionResult.SUCCESS;
                }
                case 18: {
                    OfflineCommandHandler commandHandler = (OfflineCommandHandler) this.capturedB;
                    OfflineStore offlineStore = commandHandler.offlineStore;
                    Object identity = this.capturedD;
                    OfflineAccount offlineAccount = offlineStore.current();
                    // Applies the same identity (35), store (15) and missing-request (26) checks
                    // as case 16, but needs no sync coordinator.
                    if (!((Identity) identity).getId().equals(offlineAccount.getAccountId())) {
                        ActionResultBuilder denied = new ActionResultBuilder(ActionResult.FAILURE);
                        denied.code = 35;
                        return denied.build();
                    }
                    DefaultOfflinePlaylistsStore playlistStore = offlineAccount.getPlaylistsStore();
                    if (playlistStore == null) {
                        ActionResultBuilder missingStore = new ActionResultBuilder(ActionResult.FAILURE);
                        missingStore.code = 15;
                        return missingStore.build();
                    }
                    String videoKey = (String) this.capturedC;
                    AccountRequest accountRequest = playlistStore.getRequest(videoKey);
                    if (accountRequest == null) {
                        ActionResultBuilder failureResult = new ActionResultBuilder(ActionResult.REJECTED);
                        failureResult.code = 26;
                        return failureResult.build();
                    }
                    Object command = this.capturedA;
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(RefreshUpdate.EXTENSION);
                    ExtendableProto commandProto = (ExtendableProto) command;
                    ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
                    Object fieldValue = ExtensionAccess.getField(commandProto, extension);
                    Object updateValue = fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue);
                    ConfigReader config = commandHandler.settings;
                    RefreshUpdate refreshUpdate = (RefreshUpdate) updateValue;
                    // With refresh time enabled, both the time and the value are compared and
                    // written together, and a change in either triggers updateRefresh and a change
                    // notice. Example: stored value 5 and update value 5 with a different time
                    // still updates and notifies.
                    if (config.isRefreshTimeEnabled()) {
                        Instant storedTime = accountRequest.refreshTime;
                        Instant updateTime = Instant.ofEpochMilli(refreshUpdate.refreshTimeMs);
                        TimeSource timeSource = TimeSources.SYSTEM;
                        long storedValue = accountRequest.refreshValue;
                        long newValue = refreshUpdate.refreshValue;
                        if (updateTime.equals(storedTime) && storedValue == refreshUpdate.refreshValue) {
                            return ActionResult.SUCCESS;
                        }
                        playlistStore.updateRefresh(videoKey, refreshUpdate.refreshValue, updateTime);
                        commandHandler.notifyChanged(videoKey);
                    } else {
                        long storedValue = accountRequest.refreshValue;
                        long newValue = refreshUpdate.refreshValue;
                        if (storedValue != newValue) {
                            playlistStore.updateRefreshValue(videoKey, newValue);
                            commandHandler.notifyChanged(videoKey);
                        }
                    }
                    return ActionResult.SUCCESS;
                }
                case 19: {
                    TransferRequestHandler transferHandler = (TransferRequestHandler) this.capturedB;
                    QueryFactory queryFactory = transferHandler.accountRegistry;
                    Object identity = this.capturedD;
                    Object key = this.capturedC;
                    // Looks up the entity for key C under identity D and blocks until the typed
                    // lookup resolves. Null means no record exists yet.
                    EntityQueries entityQueries = queryFactory.forIdentity((Identity) identity);
                    String entityId = (String) key;
                    EntityRecord3 existingRecord = (EntityRecord3) entityQueries.getTypeFuture(entityId).ofType(EntityRecord3.class).blockingGet();
                    if (existingRecord != null) {
                        int state = existingRecord.getTransferState().ordinal();
                        // These transfer states are already being handled.
                        if (state == 1 || state == 3 || state == 4 || state == 6 || state == 7) {
                            return ActionResult.SUCCESS;
                        }
                    }
                    Object command = this.capturedA;
                    // The request comes from command A's OfflineRequest2 extension, falling back
                    // to defaults when the field is unset.
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(OfflineRequest2.EXTENSION);
                    ExtendableProto commandProto = (ExtendableProto) command;
                    ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
                    Object fieldValue = ExtensionAccess.getField(commandProto, extension);
                    Object requestValue = fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue);
                    TransferLogClient transferLogClient = transferHandler.logClient;
                    OfflineRequest2 offlineRequest = (OfflineRequest2) requestValue;
                    // The new record takes the metadata, the format (UNKNOWN_FORMAT_TYPE for
                    // unknown numbers) and the backgrounded flag under hasbit 0x800 of bitField1.
                    EntityBuilder entityBuilder = EntityRecord3.newBuilder(entityId);
                    entityBuilder.setDownloadMetadata(TransferRequestHandler.toMetadata(offlineRequest, transferLogClient));
                    FormatType formatType = FormatType.forNumber(offlineRequest.formatType);
                    entityBuilder.setFormatType(formatType == null ? FormatType.UNKNOWN_FORMAT_TYPE : formatType);
                    boolean isBackgrounded = offlineRequest.backgrounded;
                    Boolean boxedBackgrounded = isBackgrounded;
                    GeneratedMessageLite.Builder protoBuilder = entityBuilder.protoBuilder;
                    boxedBackgrounded.getClass();
                    BuilderAccess.copyOnWrite(protoBuilder);
                    EntityProto3 entityProto = (EntityProto3) BuilderAccess.instance(protoBuilder);
                    ProtoLiteMessage defaults = EntityProto3.defaultInstance;
                    entityProto.bitField1 |= 0x800;
                    entityProto.backgrounded = isBackgrounded;
                    // Bit 0x2000 means the request arrives already failed. The record is then
                    // stored as FAILED with the given reason, or the unknown reason when its
                    // number is unrecognized. Otherwise it is stored as queued.
                    if ((offlineRequest.bitField0 & 0x2000) != 0) {
                        entityBuilder.setTransferState(TransferState.TRANSFER_STATE_FAILED);
                        EntityStatus2 failureReason = EntityStatus2.forNumber(offlineRequest.failureReason);
                        entityBuilder.setFailureReason(failureReason == null ? EntityStatus2.TRANSFER_FAILURE_REASON_UNKNOWN : failureReason);
                    } else {
                        entityBuilder.setTransferState(TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE);
                    }
                    // The title is copied only when bit 2 marks it as set, and getClass() rejects
                    // a null title.
                    if ((offlineRequest.bitField0 & 2) != 0) {
                        String title = offlineRequest.title;
                        BuilderAccess.copyOnWrite(protoBuilder);
                        EntityProto3 titledProto = (EntityProto3) BuilderAccess.instance(protoBuilder);
                        title.getClass();
                        titledProto.bitField1 |= 0x40;
                        titledProto.title = title;
                    }
                    // The record is built against the queries, transfer preferences are derived
                    // from it, and both are saved. The branch blocks until the save completes.
                    EntityRecord3 updatedRecord = entityBuilder.build(entityQueries);
                    ConfigPreferences preferences = transferHandler.transferFactory.create(entityQueries, updatedRecord, offlineRequest);
                    EntityEditor entityEditor = entityQueries.getEditor();
                    entityEditor.update(updatedRecord, preferences.getToken());
                    entityEditor.saveAll().blockingGet();
                    // A pre-failed request stops after saving, so no playback record is logged and
                    // nothing is enqueued.
                    if ((offlineRequest.bitField0 & 0x2000) != 0) {
                        return ActionResult.SUCCESS;
                    }
                    FormatType recordFormat = FormatType.forNumber(offlineRequest.formatType);
                    FormatType resolvedFormat = recordFormat == null ? FormatType.UNKNOWN_FORMAT_TYPE : recordFormat;
                    OfflineModeType offlineType = OfflineModeType.forNumber(offlineRequest.offlineType);
                    // Logs a playback record for the queued transfer, then enqueues the entity id
                    // in the preference store.
                    PlaybackRecord record = TransferRequestHandler.newPlaybackRecord(2, resolvedFormat, offlineType == null ? OfflineModeType.OFFLINE_TYPE_UNKNOWN : offlineType, updatedRecord.getCotn(),
                            preferences);
                    ((OfflinePlaybackListener) transferHandler.loggerProvider.get()).onTransferLogged(record);
                    transferHandler.preferenceStore.enqueue(entityId);
                    return ActionResult.SUCCESS;
                }
                default: {
                    // Handles the transfer action code from command A's OfflineRequest2 for key C.
                    // Decoded 2 cancels, 3 pauses, and any other value, 0 included, settles a
                    // record that is waiting on a player-response refresh.
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(OfflineRequest2.EXTENSION);
                    ExtendableProto defaultBuilder = (ExtendableProto) this.capturedA;
                    ExtensionAccess.verifyExtensionContainingType(defaultBuilder, extension);
                    Object fieldValue = ExtensionAccess.getField(defaultBuilder, extension);
                    Object requestValue = fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue);
                    Object defaultKey = this.capturedC;
                    Object handlerObject = this.capturedB;
                    OfflineRequest2 defaultRequest = (OfflineRequest2) requestValue;
                    int transferActionCode = defaultRequest.transferActionCode;
                    int activeState = SharedHelpers.decodeActionCode(transferActionCode);
                    // Code 2 cancels the key in the preference store. Every other code continues
                    // below.
                    if (activeState != 0 && activeState == 2) {
                        ((TransferRequestHandler) handlerObject).preferenceStore.cancel((String) defaultKey);
                    } else {
                        int requestedState = SharedHelpers.decodeActionCode(transferActionCode);
                        // Any code other than 3, 0 included, takes the refresh path. Code 3 skips
                        // it and pauses the key.
                        if (requestedState == 0 || requestedState != 3) {
                            Object identity = this.capturedD;
                            TransferRequestHandler defaultHandler = (TransferRequestHandler) handlerObject;
                            EntityQueries queriesFallback = defaultHandler.accountRegistry.forIdentity((Identity) identity);
                            String key = (String) defaultKey;
                            EntityRecord3 recordFallback = (EntityRecord3) queriesFallback.getTypeFuture(key).ofType(EntityRecord3.class).blockingGet();
                            // Only a record waiting for a player-response refresh changes: an
                            // unplayable request fails it with the playability reason, and
                            // otherwise it is queued. A record in any other state, or no record,
                            // is left as is, and SUCCESS is returned.
                            if (recordFallback != null && recordFallback.getTransferState()
                                    == TransferState.TRANSFER_STATE_WAITING_FOR_PLAYER_RESPONSE_REFRESH) {
                                TransferState targetState;
                                if (defaultRequest.unplayable) {
                                    targetState = TransferState.TRANSFER_STATE_FAILED;
                                } else {
                                    targetState = TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE;
                                }
                                EntityBuilder entityBuilderFallback = recordFallback.toBuilder();
                                entityBuilderFallback.setTransferState(targetState);
                                if (targetState == TransferState.TRANSFER_STATE_FAILED) {
                                    entityBuilderFallback.setFailureReason(EntityStatus2.TRANSFER_FAILURE_REASON_PLAYABILITY);
                                }
                                // A save failure becomes FAILURE code 5 and stops before
                                // requeueing, so the key is not requeued unless the state change
                                // was saved.
                                try {
                                    EntityEditor editorFallback = queriesFallback.getEditor();
                                    editorFallback.addBuilder(entityBuilderFallback);
                                    editorFallback.saveAll().blockingGet();
                                } catch (RuntimeException e) {
                                    ActionResultBuilder saveFailure = new ActionResultBuilder(ActionResult.FAILURE);
                                    saveFailure.code = 5;
                                    result = saveFailure.build();
                                    break;
                                }
                                // Requeues only after a successful save and only for the queued
                                // outcome. A failed record is saved but not requeued.
                                if (targetState == TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE) {
                                    defaultHandler.preferenceStore.requeue(key);
                                }
                                result = ActionResult.SUCCESS;
                                break;
                            }
                            result = ActionResult.SUCCESS;
                            break;
                        }
                        ((TransferRequestHandler) handlerObject).preferenceStore.pause((String) defaultKey);
                    }
                    result = ActionResult.SUCCESS;
                    break;
                }
            }
            // Returns what case 3, case 7 or the default branch stored before breaking.
            return result;
        } catch (Throwable throwable) {
            // sneakyRethrow never returns normally. The throw lets the compiler accept that this
            // path always exits.
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * Layout used by case 4: the eligibility future in B, the quick-access keys future in A, the
     * allowed id set in D and the secondary-access keys future in C.
     */
    public MultiTaskCallable(ListenableFuture future1, ListenableFuture future2, ImmutableSet keys, ListenableFuture future3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedB = future1;
        this.capturedA = future2;
        this.capturedD = keys;
        this.capturedC = future3;
    }

    /**
     * Layout used by case 1: helper in A, task holder in C, activity in D and result receiver in
     * B.
     */
    public MultiTaskCallable(MediaBrowserHelper helper, TaskHolder2 taskHolder, Activity activity, ResultReceiver resultReceiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = helper;
        this.capturedC = taskHolder;
        this.capturedD = activity;
        this.capturedB = resultReceiver;
    }

    /**
     * Untyped layout that stores its arguments as D, B, A, C in that order. The objects passed
     * must match the casts of the case chosen by caseIndex.
     */
    public MultiTaskCallable(Object builderA, Object taskOrReceiver, Object activityOrAct, Object future, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedD = builderA;
        this.capturedB = taskOrReceiver;
        this.capturedA = activityOrAct;
        this.capturedC = future;
    }

    /**
     * Untyped layout that stores its arguments as B, D, A, C. The trailing byte array only tells
     * this signature apart from the one above and is not stored.
     */
    public MultiTaskCallable(Object builderC, Object builderD, Object future, Object future2, int caseIndex, byte[] unused) {
        this.caseIndex = caseIndex;
        this.capturedB = builderC;
        this.capturedD = builderD;
        this.capturedA = future;
        this.capturedC = future2;
    }

    /**
     * Layout matching the offline branches: handler in B, identity in D, token or key in C and
     * command proto in A.
     */
    public MultiTaskCallable(Object handler, Identity identity, String token, CommandProto command, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedB = handler;
        this.capturedD = identity;
        this.capturedC = token;
        this.capturedA = command;
    }

    /**
     * Layout used by case 9: elements context in A, Android context in D, font name in C and
     * resources in B.
     */
    public MultiTaskCallable(ElementsContext contextResult, Context context, String key, Resources resources, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = contextResult;
        this.capturedD = context;
        this.capturedC = key;
        this.capturedB = resources;
    }

    /**
     * Layout used by case 11: fetcher in D, streams in A, extra instructions in C and frame time
     * in B.
     */
    public MultiTaskCallable(FrameFetcher fetcher, Collection collectionA, Collection collectionB, Duration timePerFrame, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedD = fetcher;
        this.capturedA = collectionA;
        this.capturedC = collectionB;
        this.capturedB = timePerFrame;
    }

    /**
     * Layout used by case 12: aggregator in A, first account in D, second account in B and
     * timestamp comparator in C.
     */
    public MultiTaskCallable(AccountServiceRequestAggregator aggregator, Account account1, Account account2, Comparator comparator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = aggregator;
        this.capturedD = account1;
        this.capturedB = account2;
        this.capturedC = comparator;
    }

    /**
     * Layout used by case 14: dependencies in D, engine-result future in C, draft arguments in B
     * and item list builder in A.
     */
    public MultiTaskCallable(CompositionDependencies deps, ListenableFuture future1, LoadDraftArguments args, ImmutableList.Builder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedD = deps;
        this.capturedC = future1;
        this.capturedB = args;
        this.capturedA = builder;
    }

    /**
     * The cast to T is unchecked and erased, and at the call site T is inferred as
     * RuntimeException. So any throwable, checked or not, is thrown as is, without wrapping or a
     * throws clause. The RuntimeException return type only exists so callers can write throw
     * sneakyRethrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

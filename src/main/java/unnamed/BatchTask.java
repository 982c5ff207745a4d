/*
 * Runs one of fifteen numbered completion steps, or a default web-login step, picked by caseId,
 * over five untyped slots that each constructor fills in its own order. Most branches read input
 * futures with Futures.getDone, so call() must only run once every future its branch touches has
 * finished. Search branches build a protobuf results page of shelves with a no-results fallback,
 * and media-browser branches merge items into a caller-supplied list and map. Download branches
 * build protobuf state and route media ids to consumers, and the default branch requests login
 * cookies with per-host throttling. The return value's type depends entirely on the branch taken.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import androidx.collection.SimpleArrayMap;

import androidx.media3.exoplayer.offline.DownloadRequest;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * A single Callable whose behaviour is fixed at construction by caseId, so one class can serve as
 * the completion callback for many unrelated operations. Each constructor only stores its
 * arguments, so nothing is checked until call() casts the slots to the types its branch expects,
 * and a mismatch surfaces there as a ClassCastException.
 */
public final class BatchTask implements Callable {
    /**
     * Selects the branch in call(). Values 0 to 14 pick a numbered case, and any other value,
     * negative ones included, falls into the default web-login branch.
     */
    private final int caseId;
    /**
     * The five Object slots carry branch-specific inputs rather than what their names suggest: a
     * future in one case, a session, list, map or request in another. Before changing a
     * constructor's argument order, read the casts in the branch that uses it.
     */
    public final Object primaryFuture;
    public final Object controller;
    public final Object secondFuture;
    public final Object tag;
    public final Object thirdFuture;

    /**
     * The argument types match the casts made in case 13: an account session, an entity store, an
     * image id string, a title string and an image file.
     */
    public BatchTask(AccountSession primaryFuture, EntityQueries controller, String secondFuture, String tag, File thirdFuture, int caseId) {
        this.caseId = caseId;
        this.primaryFuture = primaryFuture;
        this.controller = controller;
        this.secondFuture = secondFuture;
        this.tag = tag;
        this.thirdFuture = thirdFuture;
    }

    /**
     * Dispatches on caseId and returns the branch's result. Branches that end with break return
     * webLoginHelperResult, which some of them have already pointed at their output map or
     * request, so break and an explicit return give the same value there. InterruptedException is
     * declared because case 12 blocks on a future with get(). ExecutionException comes from any
     * Futures.getDone on a failed input.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Stays null unless a branch reassigns it. That is why cases 11 and the default branch
        // return null.
        Object webLoginHelperResult = null;
        switch (this.caseId) {
            case 0: {
                // Futures.getDone throws IllegalStateException if the future has not finished and
                // ExecutionException if it failed, so all four inputs here must already be
                // complete and successful.
                WebLoginHelper trackResults = (WebLoginHelper) Futures.getDone((Future) this.primaryFuture);
                Object tracks = trackResults.primary;
                int size = ((List) tracks).size();
                Object otherTracks = trackResults.secondary;
                // totalCount sums the raw sizes of all four input lists, whether or not a shelf is
                // built for each. For example, 3 tracks, 2 other tracks, 1 group item and 0 albums
                // give 6, even though the empty album list may yield no shelf.
                int partialCount = size + ((List) otherTracks).size();
                List groupItems = (List) Futures.getDone((Future) this.thirdFuture);
                List albums = (List) Futures.getDone((Future) this.secondFuture);
                int totalCount = partialCount + groupItems.size() + albums.size();
                // Every shelf below is appended into this one Endpoint3 builder, and the
                // no-results check later reads its item count.
                GeneratedMessageLite.Builder resultsBuilder = Endpoint3.DEFAULT_INSTANCE.newBuilderForType();
                Object service = this.controller;
                LibrarySearchService searchService = (LibrarySearchService) service;
                WebLoginHelper helper = searchService.resultHelper;
                // Shelves are tried in a fixed order: albums, groups, tracks, then other tracks.
                // Results therefore list in that order, and each shelf is added only when
                // buildTitledList returns a value for its list.
                Optional albumShelf = helper.buildTitledList(2132018293, albums);
                ShelfAppender albumAppender = new ShelfAppender(service, resultsBuilder, 6);
                if (albumShelf.isPresent()) {
                    Object shelf = albumShelf.get();
                    Object owner = albumAppender.owner;
                    Object builder = albumAppender.builder;
                    GeneratedMessageLite.Builder itemBuilder = RendererItem.DEFAULT_INSTANCE.newBuilderForType();
                    // Protobuf-lite builders must call copyOnWrite before their instance is
                    // mutated directly, so the builder never changes a message that has already
                    // been built or shared.
                    BuilderAccess.copyOnWrite(itemBuilder);
                    RendererItem item = (RendererItem) BuilderAccess.instance(itemBuilder);
                    item.shelf = (ShelfRenderer) shelf;
                    item.shelfBits |= 0x20000000;
                    BuilderAccess.copyOnWrite((GeneratedMessageLite.Builder) builder);
                    Endpoint3 resultsEndpoint = (Endpoint3) BuilderAccess.instance((GeneratedMessageLite.Builder) builder);
                    // Repeated fields may hold an immutable list, such as the empty default, so
                    // the list is swapped for a mutable copy before the add. Without this step the
                    // add could throw UnsupportedOperationException.
                    if (!resultsEndpoint.items.isModifiable()) {
                        resultsEndpoint.items = MessageAccess.mutableCopy(resultsEndpoint.items);
                    }
                    // The logged visual-element id differs per shelf and is sent only when that
                    // shelf was actually added.
                    resultsEndpoint.items.add((RendererItem) itemBuilder.build());
                    ((LibrarySearchService) owner).logVisualElement(122508);
                }
                // Same steps as the album shelf above, applied to the group list with its own
                // title resource and logged id.
                Optional groupShelf = helper.buildTitledList(2132018317, groupItems);
                ShelfAppender groupAppender = new ShelfAppender(service, resultsBuilder, 7);
                if (groupShelf.isPresent()) {
                    Object shelf = groupShelf.get();
                    Object owner = groupAppender.owner;
                    Object builder = groupAppender.builder;
                    GeneratedMessageLite.Builder itemBuilder = RendererItem.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(itemBuilder);
                    RendererItem item = (RendererItem) BuilderAccess.instance(itemBuilder);
                    item.shelf = (ShelfRenderer) shelf;
                    item.shelfBits |= 0x20000000;
                    BuilderAccess.copyOnWrite((GeneratedMessageLite.Builder) builder);
                    Endpoint3 resultsEndpoint = (Endpoint3) BuilderAccess.instance((GeneratedMessageLite.Builder) builder);
                    if (!resultsEndpoint.items.isModifiable()) {
                        resultsEndpoint.items = MessageAccess.mutableCopy(resultsEndpoint.items);
                    }
                    resultsEndpoint.items.add((RendererItem) itemBuilder.build());
                    ((LibrarySearchService) owner).logVisualElement(122509);
                }
                // Same steps again for the primary track list taken from the first future's
                // result.
                Optional trackShelf = helper.buildTitledList(2132018320, (List) tracks);
                ShelfAppender trackAppender = new ShelfAppender(service, resultsBuilder, 8);
                if (trackShelf.isPresent()) {
                    Object shelf = trackShelf.get();
                    Object owner = trackAppender.owner;
                    Object builder = trackAppender.builder;
                    GeneratedMessageLite.Builder itemBuilder = RendererItem.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(itemBuilder);
                    RendererItem item = (RendererItem) BuilderAccess.instance(itemBuilder);
                    item.shelf = (ShelfRenderer) shelf;
                    item.shelfBits |= 0x20000000;
                    BuilderAccess.copyOnWrite((GeneratedMessageLite.Builder) builder);
                    Endpoint3 resultsEndpoint = (Endpoint3) BuilderAccess.instance((GeneratedMessageLite.Builder) builder);
                    if (!resultsEndpoint.items.isModifiable()) {
                        resultsEndpoint.items = MessageAccess.mutableCopy(resultsEndpoint.items);
                    }
                    resultsEndpoint.items.add((RendererItem) itemBuilder.build());
                    ((LibrarySearchService) owner).logVisualElement(122510);
                }
                // The fourth shelf uses the secondary list from the same result as the tracks, so
                // both lists come from one completed future.
                Optional otherTrackShelf = helper.buildTitledList(2132018308, (List) otherTracks);
                ShelfAppender otherTrackAppender = new ShelfAppender(service, resultsBuilder, 9);
                if (otherTrackShelf.isPresent()) {
                    Object shelf = otherTrackShelf.get();
                    Object owner = otherTrackAppender.owner;
                    Object builder = otherTrackAppender.builder;
                    GeneratedMessageLite.Builder itemBuilder = RendererItem.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(itemBuilder);
                    RendererItem item = (RendererItem) BuilderAccess.instance(itemBuilder);
                    item.shelf = (ShelfRenderer) shelf;
                    item.shelfBits |= 0x20000000;
                    BuilderAccess.copyOnWrite((GeneratedMessageLite.Builder) builder);
                    Endpoint3 resultsEndpoint = (Endpoint3) BuilderAccess.instance((GeneratedMessageLite.Builder) builder);
                    if (!resultsEndpoint.items.isModifiable()) {
                        resultsEndpoint.items = MessageAccess.mutableCopy(resultsEndpoint.items);
                    }
                    resultsEndpoint.items.add((RendererItem) itemBuilder.build());
                    ((LibrarySearchService) owner).logVisualElement(202020);
                }
                // No shelf was added: show a single no-results renderer for the query instead.
                if (((Endpoint3) BuilderAccess.instance(resultsBuilder)).items.size() == 0) {
                    Object query = this.tag;
                    GeneratedMessageLite.Builder noResultsSearchRenderer = RendererItem.DEFAULT_INSTANCE.newBuilderForType();
                    // The search request is built from the query string in tag. A null request
                    // aborts call() with NullPointerException instead of storing null in the item.
                    ContinuationData contToken = helper.buildSearchRequest((String) query);
                    BuilderAccess.copyOnWrite(noResultsSearchRenderer);
                    RendererItem proto5 = (RendererItem) BuilderAccess.instance(noResultsSearchRenderer);
                    if (contToken == null) {
                        throw new NullPointerException();
                    }
                    proto5.continuation = contToken;
                    proto5.flags |= 8;
                    BuilderAccess.copyOnWrite(resultsBuilder);
                    Endpoint3 resultsEndpoint = (Endpoint3) BuilderAccess.instance(resultsBuilder);
                    if (!resultsEndpoint.items.isModifiable()) {
                        resultsEndpoint.items = MessageAccess.mutableCopy(resultsEndpoint.items);
                    }
                    resultsEndpoint.items.add((RendererItem) noResultsSearchRenderer.build());
                    searchService.logVisualElement(124924);
                }
                // Pairs the built page with the raw totalCount computed above, so callers get the
                // count even when only the no-results item was added.
                return new CountedResults((Endpoint3) resultsBuilder.build(), totalCount);
            }
            case 1: {
                // Only the bitmap slot is a future here. The other slots hold plain values: the
                // media session updater, the metadata entry, a Bundle and an optional extra item.
                Bitmap bitmap = (Bitmap) Futures.getDone((Future) this.secondFuture);
                Object extras = this.thirdFuture;
                // A null extra becomes a null list rather than an empty one, and a non-null extra
                // becomes a one-element ImmutableList.
                ImmutableList extraItems = extras == null ? null : ImmutableList.of(extras);
                Object updater = this.primaryFuture;
                Object entry = this.tag;
                Object bundle = this.controller;
                String mediaId = ((MetadataEntry) entry).mediaId;
                ((MediaSessionUpdater) updater).session.updateMetadata(null, bitmap, (Bundle) bundle, extraItems, mediaId);
                return null;
            }
            case 2: {
                // The optional entity holds media id sets. When it is empty, only the list from
                // the second future is dispatched.
                Optional entitySetOptional = (Optional) Futures.getDone((Future) this.thirdFuture);
                // Set before any other work, so the DownloadRequest in primaryFuture is what this
                // case returns on both the early return and the break path.
                webLoginHelperResult = this.primaryFuture;
                BuilderHolder2 holder = new BuilderHolder2(webLoginHelperResult, 5);
                if (entitySetOptional.isPresent()) {
                    Object entity = entitySetOptional.get();
                    Object target = holder.target;
                    MediaIdsHolder ids = (MediaIdsHolder) entity;
                    // Artist and song ids share consumer mode 2, while album and podcast ids go to
                    // mode 3. Within each pair the first group's ids are dispatched before the
                    // second's.
                    Stream.concat(
                            ids.getArtistIds().stream(),
                            ids.getSongIds().stream()
                    ).forEach(new DispatchingConsumer6(target, 2));
                    Stream.concat(
                            ids.getAlbumIds().stream(),
                            ids.getPodcastIds().stream()
                    ).forEach(new DispatchingConsumer6(target, 3));
                }
                ((ImmutableList) Futures.getDone((Future) this.secondFuture)).stream().forEach(
                        new DispatchingConsumer6(webLoginHelperResult, 0)
                );
                DefaultMusicAutoOfflineController offlineController = (DefaultMusicAutoOfflineController) this.controller;
                // The boolean tag future is read only when this experiment check returns false.
                // When it returns true, the tag future is never touched, so its failure cannot
                // raise an exception on that path.
                if (!offlineController.experiments.getBooleanFlagSafe(66, 45858271L, false)) {
                    boolean isSuccess = (Boolean) Futures.getDone((Future) this.tag);
                    offlineController.setSmartDownloadState((DownloadRequest) webLoginHelperResult, isSuccess);
                    return webLoginHelperResult;
                }
                break;
            }
            case 3: {
                Object entriesFuture = this.thirdFuture;
                // The entries future is read here for the view count and again below for the
                // response. Both reads return the same completed result.
                List updateConfig = (List) Futures.getDone((Future) entriesFuture);
                String fetcherPive = (String) this.tag;
                AlbumEntryBuilder albumEntry = AlbumEntry.newBuilder(ApiHelpers.toPlaylistId(fetcherPive));
                albumEntry.setDescription(fetcherPive);
                MusicDownloadsResponseBlock block = (MusicDownloadsResponseBlock) this.controller;
                String playlistEntry;
                // The kind string picks the display name: two kinds use string resources, one uses
                // a settings value, and any other kind gets an empty name and, below, no artwork.
                switch (fetcherPive) {
                    case "PPSV":
                        playlistEntry = block.context.getString(2132018897);
                        break;
                    case "PPSE":
                        playlistEntry = block.settings.getValue();
                        break;
                    case "PPSDST":
                        playlistEntry = block.context.getString(2132019311);
                        break;
                    default:
                        playlistEntry = "";
                        break;
                }
                albumEntry.setName(playlistEntry);
                // The view count is the number of entries. For example, 12 downloaded entries give
                // 12.
                albumEntry.setNumberOfViews((long) updateConfig.size());
                Optional artworkOptional;
                // Artwork follows the same three kinds as the name, each backed by its own icon id
                // list. Optional.ofNullable means a null list from buildArtworkList leaves the
                // entry without an image.
                switch (fetcherPive) {
                    case "PPSV":
                        artworkOptional = Optional.ofNullable(MusicVideoUtils.buildArtworkList(block.context, OfflineLabelFormatter.defaultIconIds));
                        break;
                    case "PPSE":
                        artworkOptional = Optional.ofNullable(MusicVideoUtils.buildArtworkList(block.context, OfflineLabelFormatter.seIconIds));
                        break;
                    case "PPSDST":
                        artworkOptional = Optional.ofNullable(MusicVideoUtils.buildArtworkList(block.context, OfflineLabelFormatter.sdIconIds));
                        break;
                    default:
                        artworkOptional = Optional.empty();
                        break;
                }
                BuilderHolder2 holder = new BuilderHolder2(albumEntry, 8);
                // setImage runs before albumEntry.build() below, so an image set here is part of
                // the built entry.
                if (artworkOptional.isPresent()) {
                    Object thumbnail = artworkOptional.get();
                    Object target = holder.target;
                    ((AlbumEntryBuilder) target).setImage((ArtworkThumbnail) thumbnail);
                }
                Object observer = this.primaryFuture;
                Object settings = this.secondFuture;
                AlbumEntry captureConfig = albumEntry.build();
                List entries = (List) Futures.getDone((Future) entriesFuture);
                List settingsEntries = (List) Futures.getDone((Future) settings);
                // Only the kind "PPSDST" sets this flag. It is passed together with an empty
                // optional state to fetchDownloadsResponse, whose result goes to the observer, and
                // the case itself returns null.
                boolean isSmartDownloads = fetcherPive.equals("PPSDST");
                Optional noState = Optional.empty();
                ((ResultObserver) observer).offer(block.fetchDownloadsResponse(
                        captureConfig,
                        entries,
                        settingsEntries,
                        isSmartDownloads,
                        noState
                ));
                return null;
            }
            case 4: {
                Optional podcastOptional = (Optional) Futures.getDone((Future) this.thirdFuture);
                ImmutableList segments = (ImmutableList) Futures.getDone((Future) this.secondFuture);
                // All three input futures must be complete. The boolean becomes the active field
                // of the toggle state, and the current network status becomes its visible field.
                boolean isFinalState = (Boolean) Futures.getDone((Future) this.tag);
                GeneratedMessageLite.Builder updateBuilder = ToggleUpdate.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder stateBuilder = ToggleState.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(stateBuilder);
                ToggleState proto = (ToggleState) BuilderAccess.instance(stateBuilder);
                proto.code |= 1;
                proto.active = isFinalState;
                boolean onlineState = ((SmartDownloadTriggerController) this.controller).networkMonitor.isOnline();
                BuilderAccess.copyOnWrite(stateBuilder);
                ToggleState proto2 = (ToggleState) BuilderAccess.instance(stateBuilder);
                proto2.code |= 2;
                proto2.visible = onlineState;
                BuilderAccess.copyOnWrite(updateBuilder);
                ToggleUpdate proto3 = (ToggleUpdate) BuilderAccess.instance(updateBuilder);
                // A null built state aborts call() with NullPointerException instead of storing
                // null in the update.
                ToggleState addedState = (ToggleState) stateBuilder.build();
                if (addedState == null) {
                    throw new NullPointerException();
                }
                proto3.value = addedState;
                proto3.kind = 1;
                ToggleUpdate throttledVideoFinal = (ToggleUpdate) updateBuilder.build();
                Object throttledVideo = this.primaryFuture;
                ((DownloadRequest) throttledVideo).state = throttledVideoFinal;
                SwitchFunction5 appender = new SwitchFunction5(segments, throttledVideo, 3, null);
                // When the entity exists, its ids are dispatched per group in the order songs,
                // artists, podcasts, albums, followed by the appender's items, each with its own
                // consumer mode.
                if (podcastOptional.isPresent()) {
                    Object entity = podcastOptional.get();
                    Object items = appender.items;
                    Object target = appender.target;
                    MediaIdsHolder ids = (MediaIdsHolder) entity;
                    ids.getSongIds().stream().forEach(new DispatchingConsumer6(target, 12));
                    ids.getArtistIds().stream().forEach(new DispatchingConsumer6(target, 7));
                    ids.getPodcastIds().stream().forEach(new DispatchingConsumer6(target, 8));
                    ids.getAlbumIds().stream().forEach(new DispatchingConsumer6(target, 9));
                    ((Collection) items).stream().forEach(new DispatchingConsumer6(target, 10));
                    podcastOptional = Optional.ofNullable(target);
                }
                // Without an entity, the request itself is returned. With one, the appender's
                // target is returned, or the request if that target is null.
                return (DownloadRequest) podcastOptional.orElse(throttledVideo);
            }
            case 5: {
                // The list passed in as secondFuture is changed in place: the search results are
                // added first, then up to two extra items. The caller's list and map therefore
                // hold the merged result afterwards.
                List searchItems = (List) Futures.getDone((Future) this.controller);
                List remoteCommands = (List) this.secondFuture;
                remoteCommands.addAll(searchItems);
                // This result is dereferenced without a null check, so it must be non-null. The
                // third future's result, by contrast, may be null.
                WebLoginHelper preCaptureTask = (WebLoginHelper) Futures.getDone((Future) this.primaryFuture);
                Object captureItem = preCaptureTask.primary;
                webLoginHelperResult = this.tag;
                Map taskMap2 = (Map) webLoginHelperResult;
                // An item is added to the list even when its media id is null. In that case it is
                // simply left out of the id-to-children map. A repeated id overwrites the earlier
                // entry.
                if (captureItem != null) {
                    remoteCommands.add(captureItem);
                    String id = ((MediaBrowserCompat.MediaItem) captureItem).getMediaId();
                    if (id != null) {
                        taskMap2.put(id, preCaptureTask.secondary);
                    }
                }
                WebLoginHelper captureTask = (WebLoginHelper) Futures.getDone((Future) this.thirdFuture);
                if (captureTask != null) {
                    Object captureItem2 = captureTask.primary;
                    if (captureItem2 != null) {
                        remoteCommands.add(captureItem2);
                        String id2 = ((MediaBrowserCompat.MediaItem) captureItem2).getMediaId();
                        if (id2 != null) {
                            taskMap2.put(id2, captureTask.secondary);
                        }
                    }
                }
                // The list is stored under firstKey only when it has at least one item. For
                // example, two search results plus one capture item with id "c" give a map with
                // "c" and firstKey. The map from tag is returned either way.
                if (!remoteCommands.isEmpty()) {
                    taskMap2.put(PreferenceKeys.firstKey, remoteCommands);
                    return webLoginHelperResult;
                }
                break;
            }
            case 6: {
                // Each pair supplies a media item and its child list. Items are appended in the
                // order the future's list gives them, and a null media id skips only the map
                // entry.
                Iterator pairs = ((List) Futures.getDone((Future) this.controller)).iterator();
                webLoginHelperResult = this.tag;
                List mediaItems = (List) this.secondFuture;
                Map children = (Map) webLoginHelperResult;
                while (pairs.hasNext()) {
                    Pair pair = (Pair) pairs.next();
                    mediaItems.add((MediaBrowserCompat.MediaItem) pair.first);
                    String id3 = ((MediaBrowserCompat.MediaItem) pair.first).getMediaId();
                    if (id3 != null) {
                        children.put(id3, (List) pair.second);
                    }
                }
                // The first result must be non-null, while the second may be null. Each
                // contributes at most one item and its secondary children, in that order, after
                // the pairs.
                WebLoginHelper videoResults = (WebLoginHelper) Futures.getDone((Future) this.primaryFuture);
                Object prcheapseTickerItem2 = videoResults.primary;
                if (prcheapseTickerItem2 != null) {
                    mediaItems.add(prcheapseTickerItem2);
                    String id4 = ((MediaBrowserCompat.MediaItem) prcheapseTickerItem2).getMediaId();
                    if (id4 != null) {
                        children.put(id4, videoResults.secondary);
                    }
                }
                WebLoginHelper videoResults2 = (WebLoginHelper) Futures.getDone((Future) this.thirdFuture);
                if (videoResults2 != null) {
                    Object prcheapseTickerItem3 = videoResults2.primary;
                    if (prcheapseTickerItem3 != null) {
                        mediaItems.add(prcheapseTickerItem3);
                        String id5 = ((MediaBrowserCompat.MediaItem) prcheapseTickerItem3).getMediaId();
                        if (id5 != null) {
                            children.put(id5, videoResults2.secondary);
                        }
                    }
                }
                // As in case 5, firstKey is set only for a non-empty list, and the tag map is
                // returned on both paths.
                if (!mediaItems.isEmpty()) {
                    children.put(PreferenceKeys.firstKey, mediaItems);
                    return webLoginHelperResult;
                }
                break;
            }
            case 7: {
                // The candidates are concatenated in the order primary, third, second, and that
                // order decides which duplicate is seen first in the loop below.
                List preferenceList = new ArrayList<>();
                preferenceList.addAll((Collection) Futures.getDone((Future) this.primaryFuture));
                preferenceList.addAll((Collection) Futures.getDone((Future) this.thirdFuture));
                preferenceList.addAll((Collection) Futures.getDone((Future) this.secondFuture));
                String owner = (String) this.tag;
                InputPanelController map = new InputPanelController(owner);
                for (Object preference : preferenceList) {
                    HashMap keyMap = (HashMap) map.keys;
                    // Each distinct candidate gets its value only once, so repeats among the three
                    // lists neither recount nor overwrite it.
                    if (!keyMap.containsKey(preference)) {
                        keyMap.put(preference, BuilderUtils.countFor((String) map.owner, preference) - 1);
                    }
                }
                HashMap keys = (HashMap) map.keys;
                ArrayList preferenceKeys = new ArrayList<>(keys.size());
                for (Map.Entry entry : (Set<Map.Entry>) keys.entrySet()) {
                    Object key = entry.getKey();
                    Integer kvector3 = (Integer) entry.getValue();
                    // Only keys whose stored value is above zero survive, which means countFor
                    // returned 2 or more. For example, a count of 1 stores 0 and is dropped, while
                    // a count of 3 stores 2 and is kept.
                    if (kvector3 != null && kvector3.intValue() > 0) {
                        preferenceKeys.add(key);
                    }
                }
                preferenceKeys.trimToSize();
                // The sort runs before the split by type, so each category list below keeps this
                // comparator's order.
                Collections.sort(preferenceKeys, (Comparator) map.stack);
                // The index's three working lists and its map are cleared before use, so they
                // start empty for this run.
                SearchIndex preferenceOptimizer = new SearchIndex((byte[]) null);
                ArrayList targetUidList = (ArrayList) preferenceOptimizer.vmCacheRef;
                targetUidList.clear();
                ArrayList targetPositionList = (ArrayList) preferenceOptimizer.loggerRef;
                targetPositionList.clear();
                ArrayList targetSemanticSpaceList = (ArrayList) preferenceOptimizer.contextRef;
                targetSemanticSpaceList.clear();
                ((SimpleArrayMap) preferenceOptimizer.cacheRef).clear();
                EnumMap backupTargets = new EnumMap<>(SearchResultCategory.class);
                webLoginHelperResult = backupTargets;
                // Keys are split by runtime type into three lists, and keys of any other type are
                // dropped from both the categories and the ranking.
                for (Object preferenceKey : preferenceKeys) {
                    if (preferenceKey instanceof EligibilityInfo) {
                        targetUidList.add((EligibilityInfo) preferenceKey);
                    } else if (preferenceKey instanceof AlbumEntry) {
                        targetPositionList.add((AlbumEntry) preferenceKey);
                    } else if (preferenceKey instanceof ArtistEntry) {
                        targetSemanticSpaceList.add((ArtistEntry) preferenceKey);
                    }
                }
                // Each category gets its own copy of its list, and only non-empty lists are added.
                // EnumMap then iterates them in the enum's declaration order.
                if (!targetUidList.isEmpty()) {
                    backupTargets.put(SearchResultCategory.SONGS_AND_VIDEOS, new ArrayList<>(targetUidList));
                }
                if (!targetPositionList.isEmpty()) {
                    backupTargets.put(SearchResultCategory.PLAYLISTS, new ArrayList<>(targetPositionList));
                }
                if (!targetSemanticSpaceList.isEmpty()) {
                    backupTargets.put(SearchResultCategory.ALBUMS, new ArrayList<>(targetSemanticSpaceList));
                }
                // All three lists are indexed into one search list, which is then sorted with the
                // index's comparator. The first element becomes the sole top result, and an empty
                // search list adds no top result.
                List searchList = new ArrayList<>();
                preferenceOptimizer.indexItems(owner, targetUidList, searchList);
                preferenceOptimizer.indexItems(owner, targetPositionList, searchList);
                preferenceOptimizer.indexItems(owner, targetSemanticSpaceList, searchList);
                Collections.sort(searchList, (Comparator) preferenceOptimizer.verifierRef);
                Optional bestPair = searchList.isEmpty() ? Optional.empty() : Optional.of(searchList.get(0));
                // The category map is returned on both the early return and the break path. It has
                // no top-result entry when ranking produced nothing.
                BuilderHolder2 holder = new BuilderHolder2(webLoginHelperResult, 16);
                if (bestPair.isPresent()) {
                    Object best = bestPair.get();
                    ((Map) holder.target).put(SearchResultCategory.TOP_RESULT, ImmutableList.of(best));
                    return webLoginHelperResult;
                }
                break;
            }
            case 8: {
                GeneratedMessageLite.Builder nestedBuilderA = Endpoint3.DEFAULT_INSTANCE.newBuilderForType();
                Object searchServiceB = this.controller;
                Object listenableFutureC = this.primaryFuture;
                Object listenableFutureD = this.thirdFuture;
                Object listenableFutureE = this.secondFuture;
                // Each shelf has its own try block, so a failed tracks, albums or artists future
                // is logged at severe level and skipped while the other shelves are still built. A
                // future that has not finished still throws IllegalStateException, which these
                // blocks do not catch.
                try {
                    List tracks = (List) Futures.getDone((Future) listenableFutureC);
                    Optional trackShelf = ((SideloadedSearchService) searchServiceB).secondarySearch.buildTitledList(2132018320, tracks);
                    TaggedConsumer trackConsumer = new TaggedConsumer(nestedBuilderA, 10);
                    if (trackShelf.isPresent()) {
                        Object shelf = trackShelf.get();
                        Object builder = trackConsumer.builder;
                        GeneratedMessageLite.Builder itemBuilder = RendererItem.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(itemBuilder);
                        RendererItem item = (RendererItem) BuilderAccess.instance(itemBuilder);
                        item.shelf = (ShelfRenderer) shelf;
                        item.shelfBits |= 0x20000000;
                        BuilderAccess.copyOnWrite((GeneratedMessageLite.Builder) builder);
                        Endpoint3 resultsEndpoint = (Endpoint3) BuilderAccess.instance((GeneratedMessageLite.Builder) builder);
                        if (!resultsEndpoint.items.isModifiable()) {
                            resultsEndpoint.items = MessageAccess.mutableCopy(resultsEndpoint.items);
                        }
                        resultsEndpoint.items.add((RendererItem) itemBuilder.build());
                    }
                } catch (ExecutionException e2) {
                    SharedHelpers.logDebugWithCause(SideloadedSearchService.logger.atSevere(), "Error occurred getting sideloaded tracks search results", "com/google/android/apps/youtube/music/sideloaded/search/SideloadedSearchService", "createAllResultsRenderer", '\u00c1', "SideloadedSearchService.java", e2);
                }
                // The album shelf is built the same way and goes into the same builder, after
                // tracks.
                try {
                    List albums = (List) Futures.getDone((Future) listenableFutureD);
                    Optional albumShelf = ((SideloadedSearchService) searchServiceB).secondarySearch.buildTitledList(2132018293, albums);
                    TaggedConsumer albumConsumer = new TaggedConsumer(nestedBuilderA, 11);
                    if (albumShelf.isPresent()) {
                        Object shelf = albumShelf.get();
                        Object builder = albumConsumer.builder;
                        GeneratedMessageLite.Builder itemBuilder = RendererItem.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(itemBuilder);
                        RendererItem item = (RendererItem) BuilderAccess.instance(itemBuilder);
                        item.shelf = (ShelfRenderer) shelf;
                        item.shelfBits |= 0x20000000;
                        BuilderAccess.copyOnWrite((GeneratedMessageLite.Builder) builder);
                        Endpoint3 resultsEndpoint = (Endpoint3) BuilderAccess.instance((GeneratedMessageLite.Builder) builder);
                        if (!resultsEndpoint.items.isModifiable()) {
                            resultsEndpoint.items = MessageAccess.mutableCopy(resultsEndpoint.items);
                        }
                        resultsEndpoint.items.add((RendererItem) itemBuilder.build());
                    }
                } catch (ExecutionException e3) {
                    SharedHelpers.logDebugWithCause(SideloadedSearchService.logger.atSevere(), "Error occurred getting sideloaded albums search results", "com/google/android/apps/youtube/music/sideloaded/search/SideloadedSearchService", "createAllResultsRenderer", '\u00d0', "SideloadedSearchService.java", e3);
                }
                // The artist shelf is tried last, so the order of shelves is tracks, albums,
                // artists.
                try {
                    List artists = (List) Futures.getDone((Future) listenableFutureE);
                    Optional artistShelf = ((SideloadedSearchService) searchServiceB).secondarySearch.buildTitledList(2132018296, artists);
                    TaggedConsumer artistConsumer = new TaggedConsumer(nestedBuilderA, 12);
                    if (artistShelf.isPresent()) {
                        Object shelf = artistShelf.get();
                        Object builder = artistConsumer.builder;
                        GeneratedMessageLite.Builder itemBuilder = RendererItem.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(itemBuilder);
                        RendererItem item = (RendererItem) BuilderAccess.instance(itemBuilder);
                        item.shelf = (ShelfRenderer) shelf;
                        item.shelfBits |= 0x20000000;
                        BuilderAccess.copyOnWrite((GeneratedMessageLite.Builder) builder);
                        Endpoint3 resultsEndpoint = (Endpoint3) BuilderAccess.instance((GeneratedMessageLite.Builder) builder);
                        if (!resultsEndpoint.items.isModifiable()) {
                            resultsEndpoint.items = MessageAccess.mutableCopy(resultsEndpoint.items);
                        }
                        resultsEndpoint.items.add((RendererItem) itemBuilder.build());
                    }
                } catch (ExecutionException e4) {
                    SharedHelpers.logDebugWithCause(SideloadedSearchService.logger.atSevere(), "Error occurred getting sideloaded artists search results", "com/google/android/apps/youtube/music/sideloaded/search/SideloadedSearchService", "createAllResultsRenderer", '\u00df', "SideloadedSearchService.java", e4);
                }
                // The no-results item is added only when all three shelves failed or came back
                // empty, using the query from tag. A null request again aborts with
                // NullPointerException.
                if (((Endpoint3) BuilderAccess.instance(nestedBuilderA)).items.size() == 0) {
                    String query = (String) this.tag;
                    GeneratedMessageLite.Builder noResultsSearchRenderer = RendererItem.DEFAULT_INSTANCE.newBuilderForType();
                    ContinuationData contToken = ((SideloadedSearchService) searchServiceB).secondarySearch.buildSearchRequest(query);
                    BuilderAccess.copyOnWrite(noResultsSearchRenderer);
                    RendererItem proto5 = (RendererItem) BuilderAccess.instance(noResultsSearchRenderer);
                    if (contToken == null) {
                        throw new NullPointerException();
                    }
                    proto5.continuation = contToken;
                    proto5.flags |= 8;
                    BuilderAccess.copyOnWrite(nestedBuilderA);
                    Endpoint3 resultsEndpoint = (Endpoint3) BuilderAccess.instance(nestedBuilderA);
                    if (!resultsEndpoint.items.isModifiable()) {
                        resultsEndpoint.items = MessageAccess.mutableCopy(resultsEndpoint.items);
                    }
                    resultsEndpoint.items.add((RendererItem) noResultsSearchRenderer.build());
                }
                // Unlike case 0, this returns the bare page with no total count and logs no visual
                // elements.
                return (Endpoint3) nestedBuilderA.build();
            }
            case 9: {
                Object extension = this.secondFuture;
                Object commandContext = this.primaryFuture;
                Object command = this.tag;
                Object router = this.controller;
                // A non-null extension takes priority. The command then goes through the extension
                // with a freshly created request context. Otherwise it goes to the element handler
                // in thirdFuture with the command context. Both paths pass the router's deadline.
                if (extension != null) {
                    RequestContext requestContext = ((CommandContext) commandContext).createRequestContext();
                    long deadline = ((CommandRouter) router).deadline;
                    return CommandRouter.dispatchExtension((Extension) extension, (CommandProto) command, requestContext, deadline);
                }
                Object handler = this.thirdFuture;
                long handlerDeadline = ((CommandRouter) router).deadline;
                return CommandRouter.dispatchHandler((ElementHandler) handler, (CommandProto) command, (CommandContext) commandContext, handlerDeadline);
            }
            case 10: {
                Object session = this.secondFuture;
                // A session key missing from the manager's sessions ends the case with no changes
                // and returns null.
                if (!((PrefetchManager3) this.primaryFuture).sessions.containsKey(session)) {
                    String captureMessage = ((ServiceState) this.controller).label;
                    AdPrefetchEvent adPrefetchEvent = AdPrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
                    return null;
                }
                Object globalCacheKey = this.tag;
                Object nestedR1capturedEntry = this.thirdFuture;
                AdPrefetchEvent adPrefetchEvent2 = AdPrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
                PrefetchSession currentSession = (PrefetchSession) nestedR1capturedEntry;
                String captureKey = (String) globalCacheKey;
                // For a known session, the entry under the key in tag is removed first and its
                // scheduled work is then cancelled, and the case returns null.
                currentSession.removeEntry(captureKey);
                currentSession.cancelScheduled(captureKey);
                return null;
            }
            case 11: {
                Object isCouchMode = Futures.getDone((Future) this.primaryFuture);
                Boolean enabled = Boolean.TRUE;
                // Objects.equals against Boolean.TRUE treats false and null results alike, so only
                // a result of exactly true counts.
                boolean couchModeEnabled = Objects.equals(isCouchMode, enabled);
                Object settings2 = this.controller;
                // Because of short-circuit evaluation, the third future is read only when the
                // first one is not true. A failed third future therefore raises ExecutionException
                // only on that path.
                if (couchModeEnabled || Objects.equals(Futures.getDone((Future) this.thirdFuture), enabled)) {
                    Object finalEntrySettings = this.tag;
                    ((RequestConfig2) settings2).refresh();
                    ((Duration) finalEntrySettings).toMillis();
                }
                // The second future is read only when the settings object is a PlaylistRequest.
                // For other settings types, that future's state does not matter.
                if (settings2 instanceof PlaylistRequest && Objects.equals(Futures.getDone((Future) this.secondFuture), enabled)) {
                    Iterator actionIterator = ((ImmutableList) ((RequestConfig2) settings2).getResults()).listIterator(0);
                    while (actionIterator.hasNext()) {
                        String action = (String) actionIterator.next();
                    }
                }
                break;
            }
            case 12: {
                // The session and both document futures must already be complete. Documents from
                // the third future come before those from the second.
                DocumentSession session = (DocumentSession) Futures.getDone((Future) this.primaryFuture);
                List docs = new ArrayList<>();
                docs.addAll((Collection) Futures.getDone((Future) this.thirdFuture));
                docs.addAll((Collection) Futures.getDone((Future) this.secondFuture));
                ((SearchHandler) this.controller).logger.logEvent(4, (List) this.tag);
                SearchRequestBuilder request = new SearchRequestBuilder(null);
                request.addItems(docs);
                // get() blocks until the submit finishes, unlike the getDone calls, so this branch
                // can wait, throw InterruptedException, or raise ExecutionException if the submit
                // fails.
                return (SubmitResult) session.submit(request.build()).get();
            }
            case 13: {
                // Takes the absolute path from the file, the id from secondFuture and the title
                // from tag. No future is read in this case.
                String imagePath = ((File) this.thirdFuture).getAbsolutePath();
                LocalImageBuilder imageBuilder = LocalImage.builder((String) this.secondFuture);
                imageBuilder.setTitle((String) this.tag);
                imageBuilder.setPath(imagePath);
                LocalImage image = imageBuilder.build();
                EntityEditor batch = ((EntityQueries) this.controller).getEditor();
                batch.add(image);
                // Returns the chained asynchronous value instead of the image. The editor's
                // saveAll runs on the account session's executor, and the image is produced only
                // after it.
                return batch.saveAll().runOn(((AccountSession) this.primaryFuture).executor).andThen(AsyncValue.of(image));
            }
            case 14: {
                // The events list and the item map must both be complete. The builder's expected
                // size of 4 is only a capacity hint, so any number of events works.
                List items = (ImmutableList) Futures.getDone((Future) this.primaryFuture);
                ItemMap tone = (ItemMap) Futures.getDone((Future) this.thirdFuture);
                ImmutableList.Builder tones = ImmutableList.builderWithExpectedSize(4);
                int threshold2 = items.size();
                for (int i = 0; i < threshold2; i++) {
                    PageEvent event = (PageEvent) items.get(i);
                    String storyId = event.name;
                    GeneratedMessageLite.Builder e5;
                    // Existing features are reused only when the event's presence bit is set, and
                    // a null features field falls back to the default instance. Otherwise a new
                    // features builder starts from defaults.
                    if ((event.flags & 0x200000) != 0) {
                        FeatureFlags3 features = event.features;
                        if (features == null) {
                            features = FeatureFlags3.DEFAULT_INSTANCE;
                        }
                        e5 = features.toBuilder();
                    } else {
                        e5 = FeatureFlags3.DEFAULT_INSTANCE.newBuilderForType();
                    }
                    // Entities are looked up by the event's name. For example, a name mapped to an
                    // entity with 3 items yields hasResume true and phase 3, while a missing name
                    // yields false and 0.
                    StoredEntity entity = (StoredEntity) tone.get(storyId);
                    GeneratedMessageLite.Builder b = event.toBuilder();
                    boolean z = entity != null;
                    BuilderAccess.copyOnWrite(e5);
                    FeatureFlags3 flags = (FeatureFlags3) BuilderAccess.instance(e5);
                    flags.mask |= 0x10;
                    flags.hasResume = z;
                    int phase = entity != null ? entity.getItems().size() : 0;
                    BuilderAccess.copyOnWrite(e5);
                    FeatureFlags3 flags2 = (FeatureFlags3) BuilderAccess.instance(e5);
                    flags2.mask |= 0x100;
                    flags2.phase = phase;
                    // The rebuilt features replace the event's features and set its presence bit,
                    // so a later pass over the same events takes the reuse path above.
                    BuilderAccess.copyOnWrite(b);
                    PageEvent updatedEvent = (PageEvent) BuilderAccess.instance(b);
                    FeatureFlags3 builtFeatures = (FeatureFlags3) e5.build();
                    if (builtFeatures == null) {
                        throw new NullPointerException();
                    }
                    updatedEvent.features = builtFeatures;
                    updatedEvent.flags |= 0x200000;
                    tones.add((PageEvent) b.build());
                }
                Object nestedE = this.tag;
                Object pageFuture = this.secondFuture;
                Object clientState = this.controller;
                ImmutableList events = tones.build();
                ImmutableList impl = (ImmutableList) Futures.getDone((Future) pageFuture);
                // The rewritten events are indexed by two key functions, and each page from the
                // second future is then mapped through that index, so pages see the updated
                // features.
                ItemMap implMap = (ItemMap) events.stream().collect(ItemCollectors.toMap(
                        new KeyFunction(1),
                        new KeyFunction(0)
                ));
                ImmutableList pages = (ImmutableList) impl.stream()
                        .map(new MapFunction(implMap, 20))
                        .collect(ItemCollectors.list);
                // The config future's result must be non-null, otherwise the check below throws
                // NullPointerException before it is stored.
                EmptyMessage20 offlinePages = (EmptyMessage20) Futures.getDone((Future) nestedE);
                GeneratedMessageLite.Builder db = PageBatch.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(db);
                PageBatch batch = (PageBatch) BuilderAccess.instance(db);
                // The events and pages lists are made mutable before the bulk adds, and the steps
                // then run in order: events, pages, config, timestamp. Each step calls copyOnWrite
                // first.
                batch.ensureEventsMutable();
                MessageAccess.addAll(events, batch.events);
                BuilderAccess.copyOnWrite(db);
                PageBatch batch2 = (PageBatch) BuilderAccess.instance(db);
                batch2.ensurePagesMutable();
                MessageAccess.addAll(pages, batch2.pages);
                BuilderAccess.copyOnWrite(db);
                PageBatch batch3 = (PageBatch) BuilderAccess.instance(db);
                if (offlinePages == null) {
                    throw new NullPointerException();
                }
                batch3.config = offlinePages;
                batch3.count |= 0x400;
                // The timestamp comes from the offline client cache's clock at build time, not
                // from when the inputs were produced.
                long now2 = ((LegacyOfflineClientStateProvider) clientState).offlineClientCache.now();
                BuilderAccess.copyOnWrite(db);
                PageBatch batch4 = (PageBatch) BuilderAccess.instance(db);
                batch4.count |= 1;
                batch4.timestampMillis = now2;
                return (PageBatch) db.build();
            }
            default: {
                Object logger3 = this.primaryFuture;
                Object nestedR1 = this.secondFuture;
                Object preCaptureTask3 = this.controller;
                Object globalCacheKey2 = this.tag;
                WebLoginClient webLoginClient = (WebLoginClient) this.thirdFuture;
                // Only the listed auth and IO exceptions are caught. A malformed URL in tag throws
                // MalformedURLException, an IOException, so it is logged here and the branch
                // returns null.
                try {
                    // The whole check-and-request sequence holds the client's lock, so concurrent
                    // tasks cannot both pass the throttle check for the same host before one of
                    // them stores its deadline.
                    synchronized (webLoginClient.lock) {
                        URL webUrl2 = new URL((String) globalCacheKey2);
                        AtomicReference lastAccount = webLoginClient.lastAccount;
                        // A change of account since the last request triggers a refresh before the
                        // throttle check.
                        if (!Objects.equals(preCaptureTask3, lastAccount.get())) {
                            webLoginClient.refresh();
                        }
                        long now3 = webLoginClient.clock.now();
                        // The next deadline for a host is the current clock reading plus 3600000.
                        long then2 = 3600000L + now3;
                        GeneratedMessageLite.Builder loggingEventBuilder2 = LoggingEvent.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(loggingEventBuilder2);
                        LoggingEvent proto6 = (LoggingEvent) BuilderAccess.instance(loggingEventBuilder2);
                        proto6.bits |= 4;
                        proto6.enabled = true;
                        // The optional wrapped value is copied into the event only when one was
                        // supplied.
                        if (nestedR1 != null) {
                            BuilderAccess.copyOnWrite(loggingEventBuilder2);
                            LoggingEvent proto7 = (LoggingEvent) BuilderAccess.instance(loggingEventBuilder2);
                            proto7.value = ((ValueWrapper) nestedR1).c;
                            proto7.bits |= 1;
                        }
                        Map map2 = webLoginClient.hostTimestamps;
                        // Within the throttle window for this host: log the throttled event and skip the cookie request.
                        if (map2.containsKey(webUrl2.getHost()) && now3 < (Long) map2.get(webUrl2.getHost())) {
                            // A throttled call still pushes the host's deadline out again. For
                            // example, a deadline of 3601000 and a call at 2000 make the new
                            // deadline 3602000, so repeated calls keep the host throttled.
                            BuilderAccess.copyOnWrite(loggingEventBuilder2);
                            LoggingEvent proto8 = (LoggingEvent) BuilderAccess.instance(loggingEventBuilder2);
                            proto8.bits |= 2;
                            proto8.throttled = true;
                            map2.put(webUrl2.getHost(), then2);
                            WebLoginClient.sendEvent((MetricsLogger) logger3, (LoggingEvent) loggingEventBuilder2.build());
                        } else {
                            // The event is sent before the cookie request, so it is logged even if
                            // the request then throws.
                            WebLoginClient.sendEvent((MetricsLogger) logger3, (LoggingEvent) loggingEventBuilder2.build());
                            // The helper is created on first use and then kept on the client for
                            // later requests.
                            if (webLoginClient.helper == null) {
                                Context context = webLoginClient.context;
                                WebLoginHelper newHelper = new WebLoginHelper(context, (char[]) null);
                                webLoginClient.helper = newHelper;
                            }
                            WebLoginHelper helper = webLoginClient.helper;
                            String[] urls = {(String) globalCacheKey2};
                            helper.requestCookies((Account) preCaptureTask3, urls);
                            // The deadline and the last account are recorded only after
                            // requestCookies returns. A throw skips both, and the next call will
                            // try again.
                            map2.put(webUrl2.getHost(), then2);
                            lastAccount.set(preCaptureTask3);
                        }
                    }
                } catch (AuthException | IOException | AuthRequestException e) {
                    WebLoginClient.logError("WebLoginHelperException");
                }
                // This branch returns null on success, on throttling and after a caught exception.
                webLoginHelperResult = null;
                break;
            }
        }
        return webLoginHelperResult;
    }

    /**
     * The argument types match the default branch: the login client, a URL string, an account, an
     * optional wrapped value and a metrics logger.
     */
    public BatchTask(WebLoginClient thirdFuture, String tag, Account controller, ValueWrapper secondFuture, MetricsLogger primaryFuture, int caseId) {
        this.caseId = caseId;
        this.thirdFuture = thirdFuture;
        this.tag = tag;
        this.controller = controller;
        this.secondFuture = secondFuture;
        this.primaryFuture = primaryFuture;
    }

    /**
     * The argument types fit case 7: three candidate-collection futures and an owner string. The
     * controller slot is not read by that branch.
     */
    public BatchTask(ListenableFuture primaryFuture, ListenableFuture thirdFuture, ListenableFuture secondFuture, String tag, BuilderUtils controller, int caseId) {
        this.caseId = caseId;
        this.primaryFuture = primaryFuture;
        this.thirdFuture = thirdFuture;
        this.secondFuture = secondFuture;
        this.tag = tag;
        this.controller = controller;
    }

    /**
     * The argument types fit case 11: two trigger futures, the request settings, a duration and
     * the future checked for playlist requests.
     */
    public BatchTask(ListenableFuture primaryFuture, ListenableFuture thirdFuture, RequestConfig2 controller, Duration tag, ListenableFuture secondFuture, int caseId) {
        this.caseId = caseId;
        this.primaryFuture = primaryFuture;
        this.thirdFuture = thirdFuture;
        this.controller = controller;
        this.tag = tag;
        this.secondFuture = secondFuture;
    }

    /**
     * The argument types fit cases 5 and 6: the list and map are changed in place by call() and
     * are the values those cases return.
     */
    public BatchTask(ListenableFuture controller, List secondFuture, ListenableFuture primaryFuture, Map tag, ListenableFuture thirdFuture, int caseId) {
        this.caseId = caseId;
        this.controller = controller;
        this.secondFuture = secondFuture;
        this.primaryFuture = primaryFuture;
        this.tag = tag;
        this.thirdFuture = thirdFuture;
    }

    /**
     * The argument types fit case 3: downloads block, entries future, kind string, settings future
     * and the observer that receives the response.
     */
    public BatchTask(MusicDownloadsResponseBlock controller, ListenableFuture thirdFuture, String tag, ListenableFuture secondFuture, ResultObserver primaryFuture, int caseId) {
        this.caseId = caseId;
        this.controller = controller;
        this.thirdFuture = thirdFuture;
        this.tag = tag;
        this.secondFuture = secondFuture;
        this.primaryFuture = primaryFuture;
    }

    /**
     * The argument types fit case 4: the trigger controller, three futures, and the download
     * request that receives the new toggle state.
     */
    public BatchTask(SmartDownloadTriggerController controller, ListenableFuture thirdFuture, ListenableFuture secondFuture, ListenableFuture tag, DownloadRequest primaryFuture, int caseId) {
        this.caseId = caseId;
        this.controller = controller;
        this.thirdFuture = thirdFuture;
        this.secondFuture = secondFuture;
        this.tag = tag;
        this.primaryFuture = primaryFuture;
    }

    /**
     * A general overload that takes the last two slots as futures. Only caseId decides how call()
     * casts each slot.
     */
    public BatchTask(Object controller, Object primaryFuture, ListenableFuture thirdFuture, ListenableFuture secondFuture, Object tag, int caseId) {
        this.caseId = caseId;
        this.controller = controller;
        this.primaryFuture = primaryFuture;
        this.thirdFuture = thirdFuture;
        this.secondFuture = secondFuture;
        this.tag = tag;
    }

    /**
     * A fully untyped overload, so any slot mix used by the branches can be passed. The caller
     * must match the branch's casts exactly.
     */
    public BatchTask(Object primaryFuture, Object secondFuture, Object controller, Object thirdFuture, Object tag, int caseId) {
        this.caseId = caseId;
        this.primaryFuture = primaryFuture;
        this.secondFuture = secondFuture;
        this.controller = controller;
        this.thirdFuture = thirdFuture;
        this.tag = tag;
    }

    /**
     * The marker argument is not stored. Apart from it, this overload takes its slots in a
     * different positional order from the one above.
     */
    public BatchTask(Object controller, Object secondFuture, Object tag, Object primaryFuture, Object thirdFuture, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.controller = controller;
        this.secondFuture = secondFuture;
        this.tag = tag;
        this.primaryFuture = primaryFuture;
        this.thirdFuture = thirdFuture;
    }
}

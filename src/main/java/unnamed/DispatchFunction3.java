/*
 * Packs twenty numbered one-argument conversions and a default into one Function, picked by an
 * integer selector fixed at construction. Each branch casts the input and the shared target to the
 * types that branch expects, then builds requests, looks up settings, assembles shuffle items,
 * starts asynchronous loads, rewrites envelope records or converts search items. A wrong input or
 * target type for the chosen selector surfaces as a ClassCastException from apply. The andThen and
 * compose overrides behave the same for every selector, so only apply depends on the selector.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;

public final class DispatchFunction3 implements Function {
    /**
     * Picks the branch in apply; 0 to 19 have their own cases and every other value, negative ones
     * included, falls into the default branch.
     */
    private final int selector;
    /**
     * Shared receiver whose required type changes with the selector, for example RequestHelper for
     * 0 to 4 and 9, IpcClient for 5 and 6, LibraryBuilder for 10 and 11.
     */
    public final Object target;

    public DispatchFunction3(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Function andThen(Function function) {
        Function function1;
        // All branches, the default included, call the interface's default andThen, so the
        // composed function runs apply for this selector and then the given function.
        switch (selector) {
            case 0 -> function1 = Function.super.andThen(function);
            case 1 -> function1 = Function.super.andThen(function);
            case 2 -> function1 = Function.super.andThen(function);
            case 3 -> function1 = Function.super.andThen(function);
            case 4 -> function1 = Function.super.andThen(function);
            case 5 -> function1 = Function.super.andThen(function);
            case 6 -> function1 = Function.super.andThen(function);
            case 7 -> function1 = Function.super.andThen(function);
            case 8 -> function1 = Function.super.andThen(function);
            case 9 -> function1 = Function.super.andThen(function);
            case 10 -> function1 = Function.super.andThen(function);
            case 11 -> function1 = Function.super.andThen(function);
            case 12 -> function1 = Function.super.andThen(function);
            case 13 -> function1 = Function.super.andThen(function);
            case 14 -> function1 = Function.super.andThen(function);
            case 15 -> function1 = Function.super.andThen(function);
            case 16 -> function1 = Function.super.andThen(function);
            case 17 -> function1 = Function.super.andThen(function);
            case 18 -> function1 = Function.super.andThen(function);
            case 19 -> function1 = Function.super.andThen(function);
            default -> function1 = Function.super.andThen(function);
        }
        return function1;
    }

    @Override
    public final Object apply(Object input) {
        Object result;
        // Some branches return straight away; the rest set result and fall through to the shared
        // return after the switch.
        switch (selector) {
            case 0 -> {
                // Selectors 0 to 2 pass an AccountRequest to RequestHelper, while 3 and 4 pass an
                // AccountEntry.
                AccountRequest request = (AccountRequest) input;
                result = ((RequestHelper) this.target).buildDownloadRequest(request);
            }
            case 1 -> {
                AccountRequest request = (AccountRequest) input;
                result = ((RequestHelper) this.target).buildStatusRequest(request);
            }
            case 2 -> {
                AccountRequest request = (AccountRequest) input;
                result = ((RequestHelper) this.target).buildAlbumRequest(request);
            }
            case 3 -> {
                AccountEntry entry = (AccountEntry) input;
                result = ((RequestHelper) this.target).buildSaveRequest(entry);
            }
            case 4 -> {
                AccountEntry entry = (AccountEntry) input;
                result = ((RequestHelper) this.target).buildRemoveRequest(entry);
            }
            case 5 -> {
                // Selectors 5 and 6 send the entry through the IpcClient target rather than only
                // building a request.
                AccountEntry entry = (AccountEntry) input;
                result = ((IpcClient) this.target).sendDownloadRequest(entry);
            }
            case 6 -> {
                AccountEntry entry = (AccountEntry) input;
                result = ((IpcClient) this.target).sendOfflineRequest(entry);
            }
            case 7 -> {
                // The string input is the key into the target's results map; a missing key and a
                // key mapped to null both yield RefreshSetting.DEFAULT.
                result = (RefreshSetting)
                        ((PlaylistRefreshResultsAndParameters) this.target).results.get((String) input);
                if (result == null) {
                    result = RefreshSetting.DEFAULT;
                }
            }
            case 8 -> {
                String s = (String) input;
                // The string input plays no part in the result; the target itself is returned for
                // any input.
                result = this.target;
            }
            case 9 -> {
                RequestAnimator animator = (RequestAnimator) input;
                result = ((RequestHelper) this.target).buildDownloadStatus(animator);
            }
            case 10 -> {
                ContainerTracksModel model = (ContainerTracksModel) input;
                ArtworkThumbnail thumbnail = model.thumbnailDetails;
                Optional entity = model.entity;
                // An absent entity throws at once, before the target is touched.
                if (!entity.isPresent()) {
                    throw new IllegalStateException("Empty container Entity.");
                }
                Object containerEntity = entity.get();
                String artistDisplayName;
                boolean isSpecial;
                // Artist containers are never special; album containers take the owner's display
                // name as artist name.
                if (containerEntity instanceof ArtistEntry) {
                    artistDisplayName = ((ArtistEntry) containerEntity).getArtistDisplayName();
                    isSpecial = false;
                } else {
                    if (!(containerEntity instanceof AlbumEntry)) {
                        throw new IllegalStateException(
                                "Unexpected container Entity: ".concat(containerEntity.toString()));
                    }
                    AlbumEntry albumEntry = (AlbumEntry) containerEntity;
                    artistDisplayName = albumEntry.getOwnerDisplayName();
                    // An album is special when it is an episode list or its playlist id equals
                    // "SE"; for example, playlist id "SE" makes isSpecial true even when
                    // isEpisodeList is false.
                    if (albumEntry.isEpisodeList() || albumEntry.getPlaylistId().equals("SE")) {
                        isSpecial = true;
                    } else {
                        isSpecial = false;
                    }
                }
                String containerId = model.containerId;
                String title = model.title;
                // A null thumbnail gives null artwork info instead of a wrapper around null.
                ArtworkInfo artworkInfo = thumbnail != null ? new ArtworkInfo(thumbnail) : null;
                Object targetObj = this.target;
                // Special containers always need the fallback; other containers need it only on a
                // device that DeviceChecks reports as constrained for the builder's context.
                boolean needsFallback = isSpecial
                        || DeviceChecks.isConstrainedDevice((Context) ((LibraryBuilder) targetObj).context);
                LibraryBuilder builder = (LibraryBuilder) targetObj;
                // The builder's own grantedUris set and an empty string go along with the derived
                // values; for an artist entry on a normal device both flags are false.
                return builder.createShuffleItem(
                        containerId,
                        title,
                        artistDisplayName,
                        artworkInfo,
                        (Set) builder.grantedUris,
                        "",
                        needsFallback,
                        isSpecial);
            }
            case 11 -> {
                Optional entity = ((ContainerTracksModel) input).entity;
                if (entity.isPresent()) {
                    Object targetObj = this.target;
                    Object containerEntity = entity.get();
                    LibraryBuilder builder = (LibraryBuilder) targetObj;
                    // The entity is cast to ContentKey for the load, and
                    // OfflineMappingFunction(19) transforms the loaded tracks on the builder's
                    // background executor.
                    return FutureWrapper.wrap(
                                    ((PlaylistDataLoader) builder.settings)
                                            .loadContainerTracks((ContentKey) containerEntity))
                            .transform(new OfflineMappingFunction(19), (Executor) builder.backgroundExecutor);
                }
                // With no entity there is nothing to load, so an already completed future holding
                // an empty Optional is returned instead of starting a load.
                return Futures.immediateFuture(Optional.empty());
            }
            case 12 -> {
                DefaultPlaylistSyncCheckController controller =
                        (DefaultPlaylistSyncCheckController) this.target;
                EntityProvider store = controller.playlistStore;
                String playlistId = (String) input;
                // The flag load and the status load start together for the same playlist id and
                // store.
                ListenableFuture future =
                        PlaylistDataLoader.loadPlaylistFlags(store, playlistId, false);
                ListenableFuture future1 =
                        controller.syncCallbacks.loadStatus(store, playlistId);
                // Both futures and the playlist id go to a BackgroundTask run through callAsync on
                // the controller's executor once FutureJoin.both has joined them.
                return FutureJoin.both(future, future1)
                        .callAsync(
                                new BackgroundTask(future, future1, playlistId, 13),
                                controller.executor);
            }
            case 13 -> {
                OfflinePlaybackModel playbackModel = (OfflinePlaybackModel) input;
                // Converts the offline playback model through the WebLoginHelper target.
                return ((WebLoginHelper) this.target).toVideoItem(playbackModel);
            }
            case 14 -> {
                EnvelopeBuilder builder = ((EnvelopeRecord) input).toBuilder();
                // copyOnWrite() precedes every write to BuilderAccess.instance(builder). Setting revision is
                // paired with bit 0x80 in bits, and build() returns the updated record.
                BuilderAccess.copyOnWrite(builder);
                EnvelopeRecord instance = (EnvelopeRecord) BuilderAccess.instance(builder);
                instance.bits |= 0x80;
                // The revision comes from the value field of the RecordSource target.
                instance.revision = ((RecordSource) this.target).value;
                return (EnvelopeRecord) builder.build();
            }
            case 15 -> {
                EnvelopeBuilder builder = ((EnvelopeRecord) input).toBuilder();
                BuilderAccess.copyOnWrite(builder);
                EnvelopeRecord instance = (EnvelopeRecord) BuilderAccess.instance(builder);
                Object status = this.target;
                // getClass makes a null target fail with a NullPointerException before the record
                // is changed.
                status.getClass();
                instance.status = (StatusInfo) status;
                // Bit 0x40000 marks the status field as set, in the same way bit 0x80 goes with
                // revision.
                instance.bits |= 0x40000;
                return (EnvelopeRecord) builder.build();
            }
            case 16 -> {
                BlockClientFactory clientFactory = (BlockClientFactory) input;
                Object source = this.target;
                EventSource eventSource;
                // The sink is built from the target as an EventSource; the BlockClientFactory
                // input does not reach it.
                CallbackSink sink =
                        new CallbackSink(eventSource = (EventSource) source);
                result = sink;
                // The flag lookup takes 53, 45877768L and a false default; either way the new sink
                // is returned.
                if (eventSource.flags.getBooleanFlag(53, 45877768L, false)) {
                    // Locking on the source keeps the closed check and the pendingSink write
                    // together, so a closed source never keeps a sink, which is cleared instead.
                    synchronized (source) {
                        if (((EventSource) source).closed) {
                            sink.clearState();
                        } else {
                            ((EventSource) source).pendingSink = sink;
                        }
                    }
                    return result;
                }
            }
            case 17 -> {
                ArtistItem artistItem = (ArtistItem) input;
                Object target = this.target;
                // Selectors 17 to 19 differ only in the input class, converting it through the
                // target's eventLogger to PhoneBrowseItemData under the display context key.
                ContextKey contextKey = SideloadedSearchService.DISPLAY_CONTEXT_KEY;
                return (PhoneBrowseItemData)
                        ((SideloadedSearchService) target)
                                .eventLogger.convert(
                                        ArtistItem.class,
                                        PhoneBrowseItemData.class,
                                        artistItem,
                                        contextKey);
            }
            case 18 -> {
                EligibilityInfo eligibility = (EligibilityInfo) input;
                Object target = this.target;
                ContextKey contextKey = SideloadedSearchService.DISPLAY_CONTEXT_KEY;
                return (PhoneBrowseItemData)
                        ((SideloadedSearchService) target)
                                .eventLogger.convert(
                                        EligibilityInfo.class,
                                        PhoneBrowseItemData.class,
                                        eligibility,
                                        contextKey);
            }
            case 19 -> {
                ArtistEntry artistEntry = (ArtistEntry) input;
                Object target = this.target;
                ContextKey contextKey = SideloadedSearchService.DISPLAY_CONTEXT_KEY;
                return (PhoneBrowseItemData)
                        ((SideloadedSearchService) target)
                                .eventLogger.convert(
                                        ArtistEntry.class,
                                        PhoneBrowseItemData.class,
                                        artistEntry,
                                        contextKey);
            }
            default -> {
                SideloadedPlaylist playlist = (SideloadedPlaylist) input;
                // Any selector outside 0 to 19 resolves a SideloadedPlaylist through
                // AsyncSideloadedStore, with null as the second argument.
                return ((AsyncSideloadedStore) this.target).resolvePlaylist(playlist, null);
            }
        }
        return result;
    }

    public final Function compose(Function function) {
        Function function1;
        // All branches call the default compose, so the given function runs first and its output
        // feeds apply.
        switch (selector) {
            case 0 -> function1 = Function.super.compose(function);
            case 1 -> function1 = Function.super.compose(function);
            case 2 -> function1 = Function.super.compose(function);
            case 3 -> function1 = Function.super.compose(function);
            case 4 -> function1 = Function.super.compose(function);
            case 5 -> function1 = Function.super.compose(function);
            case 6 -> function1 = Function.super.compose(function);
            case 7 -> function1 = Function.super.compose(function);
            case 8 -> function1 = Function.super.compose(function);
            case 9 -> function1 = Function.super.compose(function);
            case 10 -> function1 = Function.super.compose(function);
            case 11 -> function1 = Function.super.compose(function);
            case 12 -> function1 = Function.super.compose(function);
            case 13 -> function1 = Function.super.compose(function);
            case 14 -> function1 = Function.super.compose(function);
            case 15 -> function1 = Function.super.compose(function);
            case 16 -> function1 = Function.super.compose(function);
            case 17 -> function1 = Function.super.compose(function);
            case 18 -> function1 = Function.super.compose(function);
            case 19 -> function1 = Function.super.compose(function);
            default -> function1 = Function.super.compose(function);
        }
        return function1;
    }
}

package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.AsyncFunction;

// Async steps for playlist and library loading; classId selects the step, target and flag are its captured values.
public final class FlagAsyncTransform implements AsyncFunction {
    private final int classId;
    public final Object target;
    public final boolean flag;

    public FlagAsyncTransform(Object target, boolean flag, int classId) {
        this.classId = classId;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // The value of classId fixes which cast applies to input and to target, so both must match
        // the step chosen at construction.
        switch (this.classId) {
            case 0:
                Optional optional = (Optional) input;
                // An empty lookup stays empty and never touches the loader.
                if (optional.isEmpty()) {
                    return ImmediateFutures.of(Optional.empty());
                }
                boolean alternate = this.flag;
                Object loader = this.target;
                Entity2 entity = (Entity2) optional.get();
                if (entity instanceof PlaylistEntity) {
                    PlaylistEntity playlistEntity = (PlaylistEntity) entity;
                    // A playlist resolves its entity by its own proto key and is built with
                    // isPlaylist true.
                    return ((PlaylistDataLoader) loader).buildPlaylistFuture(playlistEntity, playlistEntity.getTrackList(), playlistEntity.proto.key, true, alternate);
                } else if (!(entity instanceof AlbumEntry)) {
                    return ImmediateFutures.of(Optional.empty());
                } else {
                    AlbumEntry albumEntry = (AlbumEntry) entity;
                    PlaylistDataLoader playlistDataLoader = (PlaylistDataLoader) loader;
                    // The flag defaults to false, so unless it reads true, albums carrying the
                    // podcast bit load their tracks first and finish in OfflineAsyncFunction2 on
                    // the loader's executor.
                    if (!playlistDataLoader.phenotypeFlags.getBooleanFlagSafe(74, 45886141L, false) && PlaylistDataLoader.hasPodcastFlag(albumEntry)) {
                        return CommonUtils.transformAsync(playlistDataLoader.fetchTracks(albumEntry.getTrackList()), new OfflineAsyncFunction2(this.target, albumEntry, this.flag, 1), playlistDataLoader.executor);
                    }
                    // Other albums pass their track id list as the key argument and isPlaylist
                    // false.
                    return playlistDataLoader.buildPlaylistFuture(albumEntry, albumEntry.getTrackList(), albumEntry.getKey(), false, alternate);
                }
            case 1:
                AccountSettingsService accountSettingsService = (AccountSettingsService) input;
                GeneratedMessageLite.Builder requestBuilder = SettingRequestProto.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(ConfigMessage10.configExtension);
                Object command = this.target;
                ExtensionAccess.verifyExtensionContainingType((GeneratedMessageLite.ExtendableMessage) command, extensionDescriptor);
                Object extension = ExtensionAccess.getField(((GeneratedMessageLite.ExtendableMessage) command), extensionDescriptor);
                Object extensionValue;
                // An unset extension falls back to the descriptor's default value, so text comes
                // from the default message in that case.
                if (extension == null) {
                    extensionValue = extensionDescriptor.getDefaultValue();
                } else {
                    extensionValue = ExtensionAccess.fromFieldSetType(extensionDescriptor, extension);
                }
                boolean enabled = this.flag;
                String text = ((ConfigMessage10) extensionValue).text;
                BuilderAccess.copyOnWrite(requestBuilder);
                SettingRequestProto settingRequest = (SettingRequestProto) BuilderAccess.instance(requestBuilder);
                // This throws NullPointerException before a null text can be stored in the
                // request.
                text.getClass();
                // Bit 1 marks text as present; setting text without it would leave the field
                // reported as unset.
                settingRequest.bits |= 1;
                settingRequest.text = text;
                BuilderAccess.copyOnWrite(requestBuilder);
                SettingRequestProto updatedRequest = (SettingRequestProto) BuilderAccess.instance(requestBuilder);
                // The mode is always 3 for this step; only enabled varies, taken from flag.
                updatedRequest.mode = 3;
                updatedRequest.enabled = enabled;
                SettingRequestProto builtRequest = (SettingRequestProto) requestBuilder.build();
                SetSettingRequest updateRequest = accountSettingsService.createUpdateRequest();
                // Tracking params come from the same command that supplied the extension.
                updateRequest.setTrackingParams(CommandUtil.getTrackingParams((CommandProto) command));
                updateRequest.setRequest(builtRequest);
                return accountSettingsService.updateSetting(updateRequest);
            case 2:
                boolean alternateStore = this.flag;
                ImmutableList items = (ImmutableList) input;
                Object library = this.target;
                // Both branches map items with the same function; flag only picks the alternate or
                // default fetch. The result is combined with the original items on the library's
                // callback executor.
                return CommonUtils.transform(alternateStore ? ((DownloadsLibrary) library).libraryStore.fetchByKeysAlternate((List) items.stream().map(new OfflineMapFunction(7)).collect(ImmutableList.toImmutableList())) : ((DownloadsLibrary) library).libraryStore.fetchByKeys((List) items.stream().map(new OfflineMapFunction(7)).collect(ImmutableList.toImmutableList())), new DispatchFunction2(library, items, 8), ((DownloadsLibrary) library).callbackExecutor);
            case 3:
                MediaIds mediaIds = (MediaIds) input;
                ArrayList artistAndAlbumIds = new ArrayList();
                // Artist ids come first, then album ids; the order is kept in the list sent to
                // updateTracks.
                artistAndAlbumIds.addAll(mediaIds.getArtistIds());
                artistAndAlbumIds.addAll(mediaIds.getAlbumIds());
                return ((DownloadsLibrary) this.target).syncTrigger.updateTracks((List) artistAndAlbumIds.stream().map(new OfflineMapFunction(10)).collect(ImmutableList.toImmutableList()), this.flag);
            case 4:
                MediaIds songSource = (MediaIds) input;
                // Same as the previous step, but over song and podcast ids.
                ArrayList songAndPodcastIds = new ArrayList();
                songAndPodcastIds.addAll(songSource.getSongIds());
                songAndPodcastIds.addAll(songSource.getPodcastIds());
                return ((DownloadsLibrary) this.target).syncTrigger.updateTracks((List) songAndPodcastIds.stream().map(new OfflineMapFunction(10)).collect(ImmutableList.toImmutableList()), this.flag);
            case 5:
                Optional optionalIds = (Optional) input;
                // An empty input resolves to EmptyList2.EMPTY, not to an empty Optional.
                if (!optionalIds.isEmpty()) {
                    boolean capturedFlag = this.flag;
                    PlaylistDataLoader libraryLoader = (PlaylistDataLoader) ((LibraryContext) this.target).settings;
                    MediaIds allIds = (MediaIds) optionalIds.get();
                    ArrayList combinedIds = new ArrayList();
                    combinedIds.addAll(allIds.getSongIds());
                    // Order is songs, podcasts, artists, then albums.
                    combinedIds.addAll(allIds.getPodcastIds());
                    combinedIds.addAll(allIds.getArtistIds());
                    combinedIds.addAll(allIds.getAlbumIds());
                    // The captured flag is passed inverted here, unlike steps 3 and 4.
                    return libraryLoader.updateTracks((List) combinedIds.stream().map(new SwitchFunction6(20)).collect(Collectors.toList()), !capturedFlag);
                }
                return ImmediateFutures.of(ImmutableList.of());
            case 6:
                // Objects.equals treats a null input like FALSE, so null takes the query path
                // below.
                if (Objects.equals((Boolean) input, Boolean.TRUE)) {
                    boolean startService = this.flag;
                    Object store = this.target;
                    if (startService) {
                        ((SideloadedPlaylistHelper) ((AsyncSideloadedStore) store).downloadStoreProvider.get()).logServiceStart();
                    }
                    // From API 29 up, the source is the playlist store's full fetch; below it, the
                    // albums from getAlbums2.
                    ListenableFuture migrated = Build.VERSION.SDK_INT >= 29 ? CommonUtils.transformAsync(((SideloadedPlaylistHelper) ((AsyncSideloadedStore) store).playlistStoreProvider.get()).fetchAll(), new MigrationCallback(this.target, 10), ((AsyncSideloadedStore) store).executor) : CommonUtils.transformAsync(((AsyncSideloadedStore) store).getAlbums2(), new MigrationCallback(this.target, 7), ((AsyncSideloadedStore) store).executor);
                    return CommonUtils.transform(migrated, new PlaylistMigrationFunction(this.target, 18), ((AsyncSideloadedStore) this.target).executor);
                }
                boolean scheduleIdle = this.flag;
                Object sideloadedStore = this.target;
                if (scheduleIdle) {
                    // The idle work is only started, not awaited; its failures go to
                    // ErrorCallback3 and never reach the returned future.
                    FutureCallbacks.addCallback(CommonUtils.transform(((IdleExecutor) ((AsyncSideloadedStore) sideloadedStore).trackStoreProvider.get()).getIdleFuture(), new PlaylistMigrationFunction(this.target, 19), ((AsyncSideloadedStore) this.target).executor), new ErrorCallback3(20));
                }
                Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
                String[] projection = SideloadedLibraryConstants.playlistProjection;
                RendererMapper rendererMapper = new RendererMapper(this.target, 12);
                // Playlists are read newest-modified first.
                ListenableFuture queryMediaStore = ((AsyncSideloadedStore) sideloadedStore).queryMediaStore(uri, projection, null, null, "date_modified DESC", rendererMapper);
                if (Build.VERSION.SDK_INT >= 29) {
                    return CommonUtils.transformAsync(queryMediaStore, new MigrationCallback(this.target, 12), ((AsyncSideloadedStore) this.target).executor);
                }
                return CommonUtils.transformAsync(queryMediaStore, new MigrationCallback(this.target, 8), ((AsyncSideloadedStore) this.target).executor);
            case 7:
                // As in step 6, null input takes the query path.
                if (Objects.equals((Boolean) input, Boolean.TRUE)) {
                    boolean startRatingService = this.flag;
                    Object defaultStore = this.target;
                    if (startRatingService) {
                        ((DefaultSideloadedStore) defaultStore).ratingStore.logServiceStart();
                    }
                    // From API 29 up, the source is the internal database fetch; below it,
                    // ensureReady.
                    ListenableFuture migratedFuture = Build.VERSION.SDK_INT >= 29 ? CommonUtils.transformAsync(((DefaultSideloadedStore) defaultStore).internalDbStore.fetchAll(), new MigrationCallback(this.target, 17), ((DefaultSideloadedStore) defaultStore).mainExecutor) : CommonUtils.transformAsync(((DefaultSideloadedStore) defaultStore).ensureReady(), new MigrationCallback(this.target, 15), ((DefaultSideloadedStore) defaultStore).mainExecutor);
                    return CommonUtils.transform(migratedFuture, new MediaFunction(this.target, 6), ((DefaultSideloadedStore) this.target).mainExecutor);
                }
                boolean scheduleIdleTasks = this.flag;
                Object storeTarget = this.target;
                if (scheduleIdleTasks) {
                    // Started and not awaited; failures go to ErrorCallback4.
                    FutureCallbacks.addCallback(CommonUtils.transform(((DefaultSideloadedStore) storeTarget).idleTasks.getIdleFuture(), new MediaFunction(this.target, 7), ((DefaultSideloadedStore) this.target).mainExecutor), new ErrorCallback4(3));
                }
                DefaultSideloadedStore defaultSideloadedStore = (DefaultSideloadedStore) this.target;
                Context context = defaultSideloadedStore.context;
                Provider dataProvider = defaultSideloadedStore.dataProvider;
                ListenableFuture queryAsync = ((DefaultSideloadedStore) storeTarget).queryAsync(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, SideloadedLibraryConstants.playlistProjection, null, null, "date_modified DESC", new PlaylistRowMapper(context, ((ExperimentsHelper) dataProvider.get()).getConfig()));
                if (Build.VERSION.SDK_INT >= 29) {
                    return CommonUtils.transform(queryAsync, new MediaFunction(this.target, 0), ((DefaultSideloadedStore) this.target).mainExecutor);
                }
                ListenableFuture transformed = CommonUtils.transform(queryAsync, new MediaFunction(this.target, 3), ((DefaultSideloadedStore) this.target).mainExecutor);
                ListenableFuture ensureReady = ((DefaultSideloadedStore) this.target).ensureReady();
                // Below API 29, the mapped rows and ensureReady must both succeed; a failure of
                // either fails the result.
                return CommonUtils.whenAllSucceed(transformed, ensureReady).callAsync(new SideloadedStoreTask(this.target, transformed, ensureReady, 18), ((DefaultSideloadedStore) this.target).mainExecutor);
            default:
                CacheStore cacheStore = (CacheStore) input;
                CacheStore_Owner owner = (CacheStore_Owner) this.target;
                // The store is recorded on the owner before any work starts.
                owner.callbackHolder = cacheStore;
                ValueHolder configBuilder = (ValueHolder) cacheStore.settings;
                // This chain runs apart from the returned future, and its outcome goes only to
                // CallbackAdapter5.
                Futures.addCallback(CommonUtils.transformAsync(configBuilder.getState(), new CacheFunction(cacheStore, 16), (Executor) cacheStore.accountProvider), new CallbackAdapter5(cacheStore, 11), (Executor) cacheStore.secondaryMap);
                owner.useCaseHolder.logEvent("ds_as");
                // A true flag returns the shared state and skips both id lookup paths.
                if (this.flag) {
                    return cacheStore.loadSharedState();
                }
                if (owner.multiProcessEnabled) {
                    UseCaseValue useCaseValue = owner.useCase;
                    ((SessionController2) cacheStore.config).logInteraction(42);
                    ((SessionController2) cacheStore.config).logEvent("ds_mls");
                    // The lookup name is the use case's value in decimal text, e.g. value 7 gives
                    // "7".
                    String useCaseKey = String.valueOf(useCaseValue.value);
                    return CommonUtils.transformAsync(configBuilder.getByName(useCaseKey), new ResultMapper(cacheStore, useCaseKey, 13, null), (Executor) cacheStore.secondaryMap);
                }
                // Without multi-process mode, each call gets a fresh random id instead of the
                // use-case key.
                String randomId = CacheStore.newRandomId();
                ((SessionController2) cacheStore.config).logInteraction(42);
                ((SessionController2) cacheStore.config).logInteraction(43);
                return CommonUtils.submitAsync(new ChainedAsyncTask(cacheStore, randomId, 14), (Executor) cacheStore.accountProvider);
        }
    }
}

/*
 * Holds two untyped references, source and target, whose meaning is set by the constructor used.
 * Instance methods cast them to the types they need, so each method works only on instances from
 * its matching constructor. The groups are a log tag and prefix for logging, BehaviorProcessors
 * for preference and content mode, a queue with preferences, weak maps of pending results, binder
 * messengers, and executors or providers for futures. The send methods build a playback record or
 * album mutation, pass a snapshot from source to target, then create the entity.
 */
package unnamed;
import com.google.android.gms.common.api.ApiException;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;

import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableList;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.Flowable;
import com.google.protobuf.MessageAccess;

public final class IpcClient {
    /**
     * Instance methods cast source and target to the type they need; an instance from a different
     * constructor leads to ClassCastException.
     */
    public final Object source;
    public final Object target;

    /**
     * Logging setup: source is the fixed tag "Auth" and target the prefix that prefixTag puts
     * before each message.
     */
    public IpcClient(String tag) {
        this.target = tag;
        this.source = "Auth";
        int level = 2;
        while (level <= 7 && !Log.isLoggable((String) this.source, level)) level++;
    }

    /**
     * Queue setup read by getCurrentItem and getQueueItems.
     */
    public IpcClient(PlaybackQueue queue, AccountPreferences prefs) {
        this.source = queue;
        this.target = prefs;
    }

    /**
     * Both builder and key must be non-null, and this is checked before any field is set.
     */
    public IpcClient(String tag1, Preconditions3 clientBuilder, Preconditions3 clientKey) {
        if (clientBuilder == null) throw new NullPointerException("Cannot construct an Api with a null ClientBuilder");
        if (clientKey == null) throw new NullPointerException("Cannot construct an Api with a null ClientKey");
        this.source = tag1;
        this.target = clientBuilder;
    }

    /**
     * Throws NullPointerException for a null page. Target is the click action extension as a
     * LargeRendererRequest, or null when it is absent. A null onClick is searched as the default
     * container.
     */
    public IpcClient(GridPage page) {
        page.getClass();
        this.source = page;
        ExtensionContainer onClick = page.onClick;
        LargeRendererRequest raw = (LargeRendererRequest) UiHelpers3
                .getExtensionOptional(onClick == null ? ExtensionContainer.DEFAULT_INSTANCE : onClick, ExtensionDeclarations.actionExtension)
                .orElse(null);
        this.target = raw;
    }

    /**
     * Both processors start with a value, so getPreference and getPlaybackContentMode can read one
     * before any setPreference call.
     */
    public IpcClient() {
        target = BehaviorProcessor.createDefault(RecordSource.ATV_PREFERRED);
        source = BehaviorProcessor.createDefault(ContentModeState.MUSIC_PLAYBACK_CONTENT_MODE_STATE_ACTIVE);
    }

    public IpcClient(Object source, Object target) {
        this.source = source;
        this.target = target;
    }

    /**
     * Pending-result setup for failPendingResults. Weak keys let an entry drop once its result is
     * otherwise unreferenced, and each synchronized wrapper locks on itself.
     */
    public IpcClient(byte[] dummy) {
        this.target = java.util.Collections.synchronizedMap(new WeakHashMap());
        this.source = java.util.Collections.synchronizedMap(new WeakHashMap());
    }

    /**
     * a goes to target and b to source, the reverse of the two-argument constructor; the byte
     * array only selects this overload.
     */
    public IpcClient(Object a, Object b, byte[] dummy) {
        this.target = a;
        this.source = b;
    }

    /**
     * Exactly one field is set: a plain messenger binder fills target, a compat one fills source,
     * and the other stays null. Any other descriptor, null included, is logged and rejected with
     * RemoteException.
     */
    public IpcClient(IBinder binder) throws RemoteException {
        String desc = binder.getInterfaceDescriptor();
        if (Objects.equals(desc, "android.os.IMessenger")) {
            target = new Messenger(binder);
            source = null;
        } else if (!Objects.equals(desc, "com.google.android.gms.iid.IMessengerCompat")) {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(desc)));
            throw new RemoteException();
        } else {
            source = new CompatMessenger(binder);
            target = null;
        }
    }

    public IpcClient(ServiceClient service, ValueHolder7 token) {
        this.target = service;
        this.source = token;
    }

    /**
     * Writes through patch_silentSet instead of onNext, unlike setPreference.
     */
    public final void patch_silentSetState(Object state) {
        BehaviorProcessor q = (BehaviorProcessor) this.target;
        q.patch_silentSet(state);
    }

    /**
     * Returns MusicVideoUtils.getTitle of the start descriptor's command proto. Returns the empty
     * string when the descriptor or its proto is null.
     */
    public static String extractTrackingId(PlaybackSession2 playback) {
        PlaybackStartDescriptor descriptor = playback.getStartDescriptor();
        if (descriptor != null) {
            CommandProto proto = descriptor.descriptorProto;
            if (proto != null) {
                return MusicVideoUtils.getTitle(proto);
            }
        }
        return "";
    }

    public static boolean isAtvPreferred(RecordSource source) {
        return source == RecordSource.ATV_PREFERRED
                || source == RecordSource.DONT_PLAY_VIDEO_OVERRIDE
                || source == RecordSource.ATV_PREFERRED_USER_TRIGGERED;
    }

    /**
     * Its value set does not overlap the one in isAtvPreferred, so no source satisfies both.
     */
    public static boolean isOmvPreferred(RecordSource source) {
        return source == RecordSource.OMV_PREFERRED
                || source == RecordSource.OMV_PREFERRED_USER_TRIGGERED;
    }

    /**
     * Builds, without saving, a PlaybackRecordProto mutation keyed by the radio key of the
     * playlist id. Every write calls copyOnWrite first so the builder owns the instance it
     * changes. Each field sets a presence bit: 1 key, 2 request time, 4 source info, 0x10
     * timestamp, 0x40 name. A null key throws NullPointerException.
     */
    private static final PlaybackRecordMutation buildOfflineRequest(CacheRequest req, List items, long time, OfflineRequestSource source) {
        String key = ApiHelpers.getRadioKey(req.playlistId);
        key.getClass();
        GuavaHelpers.checkArgument(!key.isEmpty(), "key cannot be empty");
        GeneratedMessageLite.Builder builder = PlaybackRecordProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        PlaybackRecordProto proto = (PlaybackRecordProto) BuilderAccess.instance(builder);
        proto.bitField0 |= 1;
        proto.key = key;
        PlaybackRecordMutation requestBuilder = new PlaybackRecordMutation(builder);
        OfflineMetadata metadata = UiHelpers3.getMetadata(req);
        // The name is copied only when metadata bit 0x4000 is set; a null name becomes the default
        // instance.
        if (metadata != null && (metadata.bitField0 & 0x4000) != 0) {
            NameWrapper name = metadata.name;
            if (name == null) name = NameWrapper.defaultInstance;
            GeneratedMessageLite.Builder inner = requestBuilder.builder;
            BuilderAccess.copyOnWrite(inner);
            PlaybackRecordProto target = (PlaybackRecordProto) BuilderAccess.instance(inner);
            name.getClass();
            target.name = name;
            target.bitField0 |= 0x40;
        }
        // Only auto-offline requests get source info. Current and next id each set their own pair
        // bit (1 and 2), and the pair is attached even when both are null or metadata is missing.
        if (source == OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE) {
            GeneratedMessageLite.Builder pairBuilder = StringPair.DEFAULT_INSTANCE.newBuilderForType();
            String currentId = metadata != null ? metadata.currentId : null;
            if (currentId != null) {
                BuilderAccess.copyOnWrite(pairBuilder);
                StringPair pair = (StringPair) BuilderAccess.instance(pairBuilder);
                pair.b |= 1;
                pair.first = currentId;
            }
            String nextId = metadata != null ? metadata.nextId : null;
            if (nextId != null) {
                BuilderAccess.copyOnWrite(pairBuilder);
                StringPair pair = (StringPair) BuilderAccess.instance(pairBuilder);
                pair.b |= 2;
                pair.second = nextId;
            }
            GeneratedMessageLite.Builder inner = requestBuilder.builder;
            BuilderAccess.copyOnWrite(inner);
            PlaybackRecordProto target = (PlaybackRecordProto) BuilderAccess.instance(inner);
            StringPair pair = (StringPair) pairBuilder.build();
            pair.getClass();
            target.sourceInfo = pair;
            target.bitField0 |= 4;
        }
        long signal = time;
        GeneratedMessageLite.Builder inner = requestBuilder.builder;
        Long.valueOf(signal).getClass();
        BuilderAccess.copyOnWrite(inner);
        PlaybackRecordProto target = (PlaybackRecordProto) BuilderAccess.instance(inner);
        target.bitField0 |= 2;
        target.requestTime = signal;
        // Items are appended, not replaced; an unmodifiable list is first swapped for a mutable
        // copy so addAll can write to it.
        BuilderAccess.copyOnWrite(inner);
        target = (PlaybackRecordProto) BuilderAccess.instance(inner);
        ProtobufList ids = target.items;
        if (!ids.isModifiable()) {
            target.items = MessageAccess.mutableCopy(ids);
        }
        MessageAccess.addAll(items, target.items);
        // updatedAt must be non-null; its getTime value becomes the timestamp under bit 0x10.
        long timestamp = req.updatedAt.getTime();
        Long.valueOf(timestamp).getClass();
        BuilderAccess.copyOnWrite(inner);
        PlaybackRecordProto target2 = (PlaybackRecordProto) BuilderAccess.instance(inner);
        target2.bitField0 |= 0x10;
        target2.timestamp = timestamp;
        return requestBuilder;
    }

    /**
     * Builds, without saving, an AlbumProto mutation keyed by the library key of the playlist id.
     * Presence bits: 1 key, 4 url, 8 offline data, 0x10 thumbnail, 0x20 title, 0x100 id, 0x200
     * update time, 0x800 year, 0x1000 stream type, 0x2000 release type, 0x100000 playback key.
     * Title and url must be non-null, or NullPointerException is thrown.
     */
    private static final AlbumMutation buildDownloadRequest(CacheRequest download, List ids) {
        String id = download.playlistId;
        String key = ApiHelpers.getLibraryKey(id);
        key.getClass();
        GuavaHelpers.checkArgument(!key.isEmpty(), "key cannot be empty");
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) AlbumProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        AlbumProto proto = (AlbumProto) BuilderAccess.instance(builder);
        proto.b |= 1;
        proto.key = key;
        AlbumMutation albumBuilder = new AlbumMutation(builder);
        OfflineMetadata metadata = UiHelpers3.getMetadata(download);
        if (metadata != null) {
            GeneratedMessageLite.Builder albumBilder = albumBuilder.builder;
            String title = metadata.title;
            BuilderAccess.copyOnWrite(albumBilder);
            AlbumProto target = (AlbumProto) BuilderAccess.instance(albumBilder);
            title.getClass();
            target.b |= 0x20;
            target.title = title;
            // Year is set only when metadata bit 8 is set; a null year becomes the default
            // instance.
            if ((metadata.bitField0 & 8) != 0) {
                YearInfo year = metadata.year;
                if (year == null) year = YearInfo.DEFAULT_INSTANCE;
                BuilderAccess.copyOnWrite(albumBilder);
                AlbumProto target2 = (AlbumProto) BuilderAccess.instance(albumBilder);
                year.getClass();
                target2.year = year;
                target2.b |= 0x800;
            }
            GeneratedMessageLite.Builder typeBuilder = StreamTypeProto.DEFAULT_INSTANCE.newBuilderForType();
            // 0 is treated as 1, and the stored value is one less: 0 and 1 both store 0, and 3
            // stores 2.
            int streamType = SharedHelpers.toEnumNumber(metadata.streamType);
            if (streamType == 0) streamType = 1;
            BuilderAccess.copyOnWrite(typeBuilder);
            StreamTypeProto typed = (StreamTypeProto) BuilderAccess.instance(typeBuilder);
            typed.value = streamType - 1;
            typed.bitField0 |= 1;
            StreamTypeProto typedProto = (StreamTypeProto) typeBuilder.build();
            BuilderAccess.copyOnWrite(albumBilder);
            AlbumProto target3 = (AlbumProto) BuilderAccess.instance(albumBilder);
            typedProto.getClass();
            target3.streamTypeInfo = typedProto;
            target3.b |= 0x1000;
            // An unknown release number falls back to MUSIC_RELEASE_TYPE_UNKNOWN.
            ReleaseType existing = ReleaseType.forNumber(metadata.releaseType);
            if (existing == null) existing = ReleaseType.MUSIC_RELEASE_TYPE_UNKNOWN;
            BuilderAccess.copyOnWrite(albumBilder);
            AlbumProto target4 = (AlbumProto) BuilderAccess.instance(albumBilder);
            target4.releaseType = existing.number;
            target4.b |= 0x2000;
        }
        // Metadata's update time is used only when its bit 0x200 is set. Otherwise, or when there
        // is no metadata, the request's own update time is used.
        long currentId = metadata != null && (metadata.bitField0 & 0x200) != 0 ? metadata.updateTime : download.updateTime;
        GeneratedMessageLite.Builder albumBilder = albumBuilder.builder;
        Long.valueOf(currentId).getClass();
        BuilderAccess.copyOnWrite(albumBilder);
        AlbumProto target = (AlbumProto) BuilderAccess.instance(albumBilder);
        target.b |= 0x200;
        target.updateTime = currentId;
        DownloadSettings gate = download.settings;
        // Offline data is set only when settings exist with bit 0x2000 set; a null value becomes
        // the default instance.
        if (gate != null && (gate.b & 0x2000) != 0) {
            OfflineData offlineData = gate.offlineData;
            if (offlineData == null) offlineData = OfflineData.DEFAULT_INSTANCE;
            BuilderAccess.copyOnWrite(albumBilder);
            AlbumProto target5 = (AlbumProto) BuilderAccess.instance(albumBilder);
            offlineData.getClass();
            target5.offlineData = offlineData;
            target5.b |= 8;
        }
        String url = download.url;
        BuilderAccess.copyOnWrite(albumBilder);
        AlbumProto target6 = (AlbumProto) BuilderAccess.instance(albumBilder);
        url.getClass();
        target6.b |= 4;
        target6.url = url;
        BuilderAccess.copyOnWrite(albumBilder);
        AlbumProto target7 = (AlbumProto) BuilderAccess.instance(albumBilder);
        target7.b |= 0x100;
        target7.id = id;
        // Cases: a non-empty list whose thumbnails all pass uses images.toThumbnail(). An empty
        // list, or one with a failing thumbnail, uses the metadata thumbnail resized with
        // SizeSpec.of(480), but only when metadata exists with bit 2 set; otherwise
        // images.toThumbnail() is used again.
        ThumbnailSet images = download.images;
        // The metadata thumbnail is used only when the request's own thumbnails don't all pass the filter.
        Thumbnail avatar = !((List) images.thumbnails).isEmpty()
                && ((Collection) images.thumbnails).stream().allMatch(new FilterPredicate5(11))
                || metadata == null || (metadata.bitField0 & 2) == 0
                ? images.toThumbnail()
                : ThumbnailUtils.withSize(metadata.thumbnail == null ? Thumbnail.DEFAULT_INSTANCE : metadata.thumbnail, SizeSpec.of(480));
        BuilderAccess.copyOnWrite(albumBilder);
        AlbumProto target8 = (AlbumProto) BuilderAccess.instance(albumBilder);
        avatar.getClass();
        target8.thumbnail = avatar;
        target8.b |= 0x10;
        BuilderAccess.copyOnWrite(albumBilder);
        target8 = (AlbumProto) BuilderAccess.instance(albumBilder);
        ProtobufList ids2 = target8.items;
        if (!ids2.isModifiable()) {
            target8.items = MessageAccess.mutableCopy(ids2);
        }
        MessageAccess.addAll(ids, target8.items);
        // Same derivation as the key in buildOfflineRequest, so the album carries the key of the
        // playback record built for this playlist id.
        String playbackKey = ApiHelpers.getRadioKey(id);
        BuilderAccess.copyOnWrite(albumBilder);
        AlbumProto target9 = (AlbumProto) BuilderAccess.instance(albumBilder);
        playbackKey.getClass();
        target9.b |= 0x100000;
        target9.playbackKey = playbackKey;
        return albumBuilder;
    }

    public final byte[] getPayloadBytes() {
        return ((GridPage) this.source).payload.toByteArray();
    }

    /**
     * Starts from a completed future holding an empty byte array and maps it with
     * ContextualMapper(this, 12) on the executor in source.
     */
    public final ListenableFuture getResponseFuture() {
        ListenableFuture current = Futures.immediateFuture(new byte[0]);
        return GuavaHelpers.transform(current, new ContextualMapper(this, 12), (Executor) this.source);
    }

    /**
     * Items are mapped with SwitchFunction4(5). Counter is then set to 0 with bit 0x20, which
     * sendRequest does not set. The snapshot moves from source to target before the entity is
     * created.
     */
    public final PlaybackRecord sendOfflineRequest(AccountEntry entry) {
        List history = (List) entry.items.stream().map(new SwitchFunction4(5)).collect(ImmutableList.toImmutableList());
        long time = entry.time;
        OfflineRequestSource source = entry.requestSource;
        PlaybackRecordMutation requestBuilder = buildOfflineRequest(entry.request, history, time, source);
        GeneratedMessageLite.Builder inner = requestBuilder.builder;
        BuilderAccess.copyOnWrite(inner);
        PlaybackRecordProto target = (PlaybackRecordProto) BuilderAccess.instance(inner);
        PlaybackRecordProto def = PlaybackRecordProto.DEFAULT_INSTANCE;
        target.bitField0 |= 0x20;
        target.counter = 0L;
        ((SnapshotConsumer) this.target).accept(((SnapshotProvider) this.source).snapshot());
        return requestBuilder.createEntity();
    }

    /**
     * Same as sendOfflineRequest but with the request fields passed separately and no counter
     * field.
     */
    public final PlaybackRecord sendRequest(CacheRequest req, List history, long time, OfflineRequestSource source) {
        List mapped = (List) history.stream().map(new SwitchFunction4(5)).collect(ImmutableList.toImmutableList());
        PlaybackRecordMutation requestBuilder = buildOfflineRequest(req, mapped, time, source);
        ((SnapshotConsumer) this.target).accept(((SnapshotProvider) this.source).snapshot());
        return requestBuilder.createEntity();
    }

    /**
     * Album counterpart: items are mapped with SwitchFunction4(4), and nothing is added after
     * building.
     */
    public final AlbumEntity sendDownloadRequest(AccountEntry entry) {
        List ids = (List) entry.items.stream().map(new SwitchFunction4(4)).collect(ImmutableList.toImmutableList());
        AlbumMutation albumBuilder = buildDownloadRequest(entry.request, ids);
        ((SnapshotConsumer) this.target).accept(((SnapshotProvider) this.source).snapshot());
        return albumBuilder.createEntity();
    }

    public final AlbumEntity sendDownload(CacheRequest download, List history) {
        List mapped = (List) history.stream().map(new SwitchFunction4(4)).collect(ImmutableList.toImmutableList());
        AlbumMutation albumBuilder = buildDownloadRequest(download, mapped);
        ((SnapshotConsumer) this.target).accept(((SnapshotProvider) this.source).snapshot());
        return albumBuilder.createEntity();
    }

    public final Optional getCurrentItem() {
        return Optional.ofNullable((PlaybackSession2) ((PlaybackQueue) this.source).getCurrent());
    }

    /**
     * List 0 always comes first. List 1 follows only when autoplay_enabled is true, which is also
     * the default when the preference is absent. Results are collected into the collection that
     * ObjectFactory(1) creates.
     */
    public final List getQueueItems() {
        PlaybackQueue queue = (PlaybackQueue) this.source;
        ObservableList source = queue.getList(0);
        ObservableList target = queue.getList(1);

        AccountPreferences prefs = (AccountPreferences) this.target;
        boolean loop = prefs.getBoolean("autoplay_enabled", true);
        List tail = loop ? target.subList(0, target.size()) : ImmutableList.of();
        return Stream.of(new List[]{source.subList(0, source.size()), tail})
                .flatMap(new ClassIdFunction(6))
                .collect(Collectors.toCollection(new ObjectFactory(1)));
    }

    /**
     * Throws NullPointerException if the processor holds no value; setPreference changes what this
     * returns.
     */
    public final RecordSource getPreference() {
        RecordSource src = (RecordSource) ((BehaviorProcessor) this.target).getValue();
        src.getClass();
        return src;
    }

    public final ContentModeState getPlaybackContentMode() {
        ContentModeState mode = (ContentModeState) ((BehaviorProcessor) this.source).getValue();
        mode.getClass();
        return mode;
    }

    public final Flowable getPlayerState() {
        return ((Observable) this.target).asView().toChainedFuture();
    }

    public final Flowable getSecondaryState() {
        return ((Observable) this.source).asView().toChainedFuture();
    }

    public final void setPreference(RecordSource src) {
        ((BehaviorProcessor) this.target).onNext(src);
    }

    /**
     * A fresh EntityProvider is taken from source on each call. The genre and show fetches of the
     * same key both start before either is awaited. The combined SessionTask runs on the executor
     * in target, and ConvertingFunction2(5) converts its result on that same executor.
     */
    public final ListenableFuture fetchByKey(String key) {
        EntityProvider provider = (EntityProvider) ((Provider) this.source).get();
        ListenableFuture genre = provider.fetch(ApiHelpers.getGenreKey(key));
        ListenableFuture show = provider.fetch(ApiHelpers.getShowKey(key));
        CombinedFutures combined = GuavaHelpers.combine(genre, show);
        SessionTask task = new SessionTask(genre, show, 16, null);
        ListenableFuture pass = combined.call(task, (Executor) this.target);
        Executor executor = (Executor) this.target;
        return GuavaHelpers.transform(pass, new ConvertingFunction2(5), executor);
    }

    protected final String prefixTag(String message) {
        return ((String) this.target).concat(message);
    }

    /**
     * Logs under the tag in source; the tag parameter becomes the message text after the prefix.
     */
    public final void logException(String tag, Throwable throwable) {
        String prefixed = prefixTag(tag);
        Log.e((String) this.source, prefixed, throwable);
    }

    public final void logError(String tag) {
        String prefixed = prefixTag(tag);
        Log.e((String) this.source, prefixed);
    }

    public final void logWarning(String tag) {
        String prefixed = prefixTag(tag);
        Log.w((String) this.source, prefixed);
    }

    /**
     * With includeAll every entry fails, otherwise only entries flagged true. Pending results are
     * forced to fail unless already ready, and helpers get an ApiException wrapping the status.
     */
    public final void failPendingResults(boolean includeAll, Status status) {
        Map<BasePendingResult, Boolean> snapshot1;
        Object lock = this.target;
        // Each map is copied under the lock its synchronized wrapper uses. The failures then run
        // on the copies outside any lock, so callbacks that change the maps cannot disturb
        // iteration.
        synchronized (lock) {
            snapshot1 = new HashMap((Map<? extends BasePendingResult, ? extends Boolean>) this.target);
        }
        Map<SharedHelper, Boolean> snapshot2;
        Object lock2 = this.source;
        synchronized (lock2) {
            snapshot2 = new HashMap((Map<? extends SharedHelper, ? extends Boolean>) this.source);
        }
        Set<Map.Entry<BasePendingResult, Boolean>> e1 = snapshot1.entrySet();
        for (Map.Entry<BasePendingResult, Boolean> entry : e1) {
            if (includeAll || entry.getValue().booleanValue()) {
                entry.getKey().forceFailureUnlessReady(status);
            }
        }
        Set<Map.Entry<SharedHelper, Boolean>> e2 = snapshot2.entrySet();
        for (Map.Entry<SharedHelper, Boolean> entry : e2) {
            if (includeAll || entry.getValue().booleanValue()) {
                entry.getKey().setFailure(new ApiException(status));
            }
        }
    }
}

/*
 * A holder for two untyped objects, state and service, whose meaning depends on which constructor
 * ran. Each method casts them to the type it needs, such as a Map, SharedPreferences,
 * FeatureFlags, a settings store or a DRM client. A given instance therefore serves only the
 * methods that match the objects it was built with; any other method fails with a
 * ClassCastException. Several groups of methods share one lock on this, including the transfer map
 * and multimap, the stored-entry map and the offline-use preference.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableMap;import com.google.common.collect.ImmutableList;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.util.Pair;
import android.view.Window;
import android.widget.Button;

import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.IntStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import io.reactivex.Flowable;

public final class OfflineStateManager {
    /**
     * The first of the two role objects. Its runtime type is fixed by the constructor, and each
     * method casts it to what it expects.
     */
    public final Object state;
    /**
     * The second role object, treated the same way as state. Some constructors take it as the
     * first argument and others as the second.
     */
    public final Object service;

    /**
     * Both streams start from the same videoEvents observable, and each one is mapped, filtered
     * with ElementFilter(2) and mapped again. share() lets several subscribers use one upstream
     * subscription per stream, which is dropped once all of them unsubscribe.
     */
    public OfflineStateManager(PlayerEventSource virtualComposite) {
        Observable chain = virtualComposite.videoEvents();

        this.service = chain
                .map(new MappingFunction(19))
                .filter(new ElementFilter(2))
                .map(new MappingFunction(20))
                .share();

        this.state = chain
                .map(new ValueMapper(1))
                .filter(new ElementFilter(2))
                .map(new ValueMapper(0))
                .share();
    }

    /**
     * Works without a manager instance. A missing key and a key mapped to null both give
     * SettingsValue.DEFAULT_INSTANCE.
     */
    public static SettingsValue getEntryOrDefault(TimedRecord4 record, String key) {
        SettingsValue defaultValue = SettingsValue.DEFAULT_INSTANCE;
        // A null key throws a NullPointerException before the map is read.
        key.getClass();
        SettingsValue value = (SettingsValue) record.entries.get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * Streams the indices 0 to length-1 and keeps those that TrackIndexFilter accepts for
     * audioTrackId. Only the lowest kept index is handed to TrackIndexAction together with this.
     * An empty array or no match runs no action.
     */
    private void applyToFirstMatch(AudioTrackEntry[] audioTracks, String audioTrackId) {
        IntStream.range(0, audioTracks.length)
                .filter(new TrackIndexFilter(audioTracks, audioTrackId, 0))
                .findFirst()
                .ifPresent(new TrackIndexAction(this, audioTracks, 0));
    }

    /**
     * Shares the lock on this with hasEntries, so neither reads the map while the other holds the
     * lock.
     */
    public final synchronized boolean isStored(String entryId) {
        return ((Map) state).containsKey(entryId);
    }

    public final boolean hasEntries() {
        synchronized (this) {
            return !((Map) state).isEmpty();
        }
    }

    /**
     * Wraps the requirement in DispatchingFunction case 6 and passes it to the settings store's
     * update. The caller gets the store's future.
     */
    public final ListenableFuture submitRequest(NetworkRequirement request) {
        DispatchingFunction function = new DispatchingFunction(request, 6);
        return ((SettingsStore) service).update(function);
    }

    /**
     * Reads the current record with a blocking call and tests only bit 0 of its b field.
     */
    public final boolean isFlagEnabled() {
        return (((TimedRecord4) ((SettingsStore) service).readBlocking()).b & 1) != 0;
    }

    /**
     * The download network type that submitRequest stored; a number no constant has reads as
     * UNKNOWN.
     */
    public final NetworkRequirement getNetworkRequirement() {
        NetworkRequirement requirement = NetworkRequirement.forNumber(((TimedRecord4) ((SettingsStore) service).readBlocking()).c);
        return requirement != null ? requirement : NetworkRequirement.UNKNOWN;
    }

    /**
     * Runs off the main thread because it blocks on a license request that names only videoUrl. A
     * request failure is rethrown wrapped in an ExecutionException.
     */
    public final RequestAnimator fetchVideoData(String videoUrl) throws ExecutionException {
        AndroidUtils.checkNotOnMainThread();
        DrmLicenseClient drmClient = (DrmLicenseClient) service;
        OfflineRequest request = drmClient.createLicenseRequest();
        request.videoIds.add(videoUrl);
        request.prepare();
        OfflineResponse response;
        try {
            response = drmClient.requestLicense(request);
        } catch (RequestException3 e) {
            throw new ExecutionException(e);
        }

        SessionRequest3 sessionRequest = null;
        Iterator iterator = response.primaryList.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            VideoEntry metadata = (VideoEntry) iterator.next();
            SessionRequest3 req = metadata.session;
            // An entry with no session is compared as the default instance. If that default's
            // accountId matches, the default instance is also what gets returned.
            if (req == null) {
                req = SessionRequest3.defaultInstance;
            }

            // Only the first entry in primaryList whose session accountId equals videoUrl is used.
            // Later matches are ignored.
            if (req.accountId.equals(videoUrl)) {
                sessionRequest = metadata.session;
                if (sessionRequest == null) {
                    sessionRequest = SessionRequest3.defaultInstance;
                }
                break;
            }
        }

        // Reached when the response is empty or no entry matches. Both cases raise the same
        // ExecutionException naming the video id.
        if (sessionRequest == null) {
            throw new ExecutionException(
                    new RequestException3("No video data returned for videoId=".concat(videoUrl)));
        }

        return RequestAnimator.fromProto(sessionRequest);
    }

    /**
     * Copies the four scalar arguments into the wrapper. It then turns each SegmentRequest in
     * download into an OfflineSegment and adds it to entries in list order. prepare() runs only
     * after every segment is added. An empty list yields a request with no entries.
     */
    public final OfflineRefreshRequest buildRequest(long nameOfDownloader, long position, int expireReason, float rate, List download, boolean allowLowQualityFallback) {
        DrmLicenseClient drmClient = (DrmLicenseClient) service;

        OfflineRefreshRequest requestWrapper = new OfflineRefreshRequest(
                drmClient.requestContext,
                drmClient.identitySource.getEmpty(),
                (CachedEntityStore) drmClient.entityStore,
                ((ExperimentFlags) drmClient.featureFlags).getBooleanFlagSafe(34, 45402343L, false)
        );

        requestWrapper.downloaderId = nameOfDownloader;
        requestWrapper.position = position;
        requestWrapper.expireReason = expireReason;
        requestWrapper.rate = rate;

        for (Object raw : (List<?>) download) {
            SegmentRequest item = (SegmentRequest) raw;

            String segmentId = item.id;
            long downloadId = item.startMs;
            String[] segmentArray = item.segments;
            long checkpoint = item.durationMs;
            long refresh = item.expiresMs;
            // Depends only on requestContext, so every segment in one call gets the same answer.
            boolean createDownloadMetadata = ConfigReader.isEnabled(requestWrapper.requestContext);

            GeneratedMessageLite.Builder builder = OfflineSegment.DEFAULT_INSTANCE.newBuilderForType();
            // Protobuf-lite builders must copy on write before each field change so that the
            // builder owns a private mutable instance. Each presence bit (1, 2, 4, 8, 16) marks
            // the matching field as set.
            BuilderAccess.copyOnWrite(builder);
            OfflineSegment base = (OfflineSegment) BuilderAccess.instance(builder);
            base.bitField0 |= 1;
            base.id = segmentId;

            BuilderAccess.copyOnWrite(builder);
            OfflineSegment base2 = (OfflineSegment) BuilderAccess.instance(builder);
            base2.bitField0 |= 2;
            base2.startMs = downloadId;

            List segments = Arrays.asList(segmentArray);
            BuilderAccess.copyOnWrite(builder);
            OfflineSegment base3 = (OfflineSegment) BuilderAccess.instance(builder);
            ProtobufList base3Segments = base3.segments;

            // A protobuf list may be immutable or shared, so it is replaced with a mutable copy
            // before addAll appends the segment ids.
            if (!base3Segments.isModifiable()) {
                base3.segments = MessageAccess.mutableCopy(base3Segments);
            }

            MessageAccess.addAll(segments, base3.segments);

            BuilderAccess.copyOnWrite(builder);
            OfflineSegment base4 = (OfflineSegment) BuilderAccess.instance(builder);
            base4.bitField0 |= 4;
            base4.allowLowQualityFallback = allowLowQualityFallback;

            BuilderAccess.copyOnWrite(builder);
            OfflineSegment base5 = (OfflineSegment) BuilderAccess.instance(builder);
            base5.bitField0 |= 8;
            base5.durationMs = checkpoint;

            long resolvedCheckpoint = refresh;
            // With the config check off, the expiry is sent as 0. For example, expiresMs 3600000
            // becomes 0, while with the check on it stays 3600000.
            if (true != createDownloadMetadata) {
                resolvedCheckpoint = 0;
            }

            BuilderAccess.copyOnWrite(builder);
            OfflineSegment base6 = (OfflineSegment) BuilderAccess.instance(builder);
            base6.bitField0 |= 16;
            base6.expiresMs = resolvedCheckpoint;

            OfflineSegment data = (OfflineSegment) builder.build();
            requestWrapper.entries.add(data);
        }

        requestWrapper.prepare();
        return requestWrapper;
    }

    public final OfflineRefreshResponse requestPlayback(long videoDuration, long timeOutMs, int maxQuality, float codec, List segments) throws ExecutionException {
        AndroidUtils.checkNotOnMainThread();
        // Always asks for the low-quality fallback to be allowed. The request is sent with a
        // blocking call, and RequestException3 is rethrown as an ExecutionException.
        OfflineRefreshRequest request = buildRequest(videoDuration, timeOutMs, maxQuality, codec, segments, true);

        try {
            ProtoRequest sender = (ProtoRequest) ((DrmLicenseClient) service).responseSender;
            return (OfflineRefreshResponse) sender.sendBlocking(request);
        } catch (RequestException3 e) {
            throw new ExecutionException(e);
        }
    }

    /**
     * Gets the SIM carrier id from the TelephonyManager system service, or -1 if there is no such
     * service. It returns whether that id is in the configured carrierIds. A missing carrier
     * config counts as the default instance.
     */
    public final boolean isCarrierAllowed() {
        Context context = (Context) service;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int carrierId = telephonyManager != null ? telephonyManager.getSimCarrierId() : -1;

        CachedEntityStore store = (CachedEntityStore) state;
        CarrierConfig offline = store.getConfig().carrierConfig;
        if (offline == null) offline = CarrierConfig.defaultInstance;

        return offline.carrierIds.contains(carrierId);
    }

    /**
     * Uses MultiplexFunction(videoUrl, 0) to fill the license request and then follows the same
     * path as fetchPageWith.
     */
    public final PagedResult fetchPage(String videoUrl, int maxScripts) throws ExecutionException {
        return fetchPageWith(videoUrl, maxScripts, new MultiplexFunction(videoUrl, 0));
    }

    /**
     * Off the main thread, the caller's function fills in the license request and the response is
     * searched for the entry keyed by videoUrl. Each of that entry's track entries contributes its
     * session, or the default instance if it has none. Each session becomes a RequestAnimator
     * behind a CacheRequest header.
     */
    public final PagedResult fetchPageWith(String videoUrl, int maxScripts, Function request) throws ExecutionException {
        AndroidUtils.checkNotOnMainThread();

        DrmLicenseClient drmClient = (DrmLicenseClient) service;
        OfflineRequest offlineRequest = (OfflineRequest) request.apply(drmClient.createLicenseRequest());
        offlineRequest.prepare();

        OfflineResponse response;
        try {
            response = drmClient.requestLicense(offlineRequest);
        } catch (RequestException3 e) {
            throw new ExecutionException(e);
        }

        PlaylistEntry caption = OfflineTransferUtils.findCaptionByKey(response, videoUrl);
        PlaylistEntry checked = OfflineTransferUtils.findCaptionByKey(response, videoUrl);
        ArrayList sessionList = null;

        if (checked != null) {
            sessionList = new ArrayList();

            for (Object rawInfo : checked.trackIds) {
                VideoEntry info = (VideoEntry) rawInfo;
                SessionRequest3 req = info.session;
                if (req == null) {
                    req = SessionRequest3.defaultInstance;
                }
                sessionList.add(req);
            }
        }

        // A response with no entry for videoUrl gives null rather than an exception.
        if (caption == null || sessionList == null) {
            return null;
        }

        CacheRequest cacheRequest = CacheRequest.fromProto(caption);
        ArrayList animatorList = new ArrayList();

        for (Object raw : sessionList) {
            SessionRequest3 sessionRequest = (SessionRequest3) raw;
            animatorList.add(RequestAnimator.fromProto(sessionRequest));
        }

        PagedResult result = new PagedResult(cacheRequest, animatorList);

        // Only a non-negative maxScripts produces a result, and a negative value returns null.
        // With 5 sessions and maxScripts 3, the items are the first 3 animators and the header is
        // rebuilt with count 3. With maxScripts 0 the list is empty.
        if (maxScripts >= 0) {
            cacheRequest = (CacheRequest) result.header;

            List items = (List) result.items;
            // subList is a view over animatorList, not a copy.
            List part = items.subList(0, Math.min(items.size(), maxScripts));
            return new PagedResult(new CacheRequest(cacheRequest, part.size()), part);
        }

        return null;
    }

    /**
     * Incognito identities use their own preference key, so the two visitor ids never overwrite
     * each other. Returns null when nothing is stored.
     */
    public final String getVisitorId(Identity identity) {
        String key = true != identity.isIncognito() ? "visitor_id" : "incognito_visitor_id";
        return ((SharedPreferences) ((SwitcherHelper) state).presenter).getString(key, null);
    }

    /**
     * The character check runs only when screenId and service are both non-null and the flag is
     * on. Otherwise, including for a null id, the value is written directly. Passing null to
     * putString removes the key.
     */
    public final void setVisitorId(Identity identity, String screenId) {
        if (screenId != null && service != null) {
            int flagDefault = ExperimentFlagDefaults.defaultValue;

            // Only ids made of URL-safe token characters are stored when this flag is on
            if (((FlagBufferStore) service).getBoolean(1073815741)) {
                // With the flag on, an empty id is rejected and nothing is written.
                if (screenId.isEmpty()) return;

                for (int i = 0; i < screenId.length(); i++) {
                    char c = screenId.charAt(i);
                    // Any character other than A-Z, a-z, 0-9, '-', '_', '%', '=', '+' or '/' stops
                    // the write. For example, "ab+1=" is stored but "a b" is not.
                    if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z') && (c < '0' || c > '9') &&
                            c != '-' && c != '_' && c != '%' && c != '=' && c != '+' && c != '/') {
                        return;
                    }
                }
            }
        }

        ((SharedPreferences) ((SwitcherHelper) state).presenter)
                .edit()
                .putString(true != identity.isIncognito() ? "visitor_id" : "incognito_visitor_id", screenId)
                .apply();
    }

    /**
     * Wires the source's event Flowable through the identity-specific transformer and
     * PlayerEventTransformer(1). Items go to VideoEventHandler(this, 4) and errors to
     * ErrorConsumer(3). The single Disposable is returned so the caller can end the subscription.
     */
    public final Disposable[] createSubscriptions(PlayerEventSource observer) {
        Object events = observer.getProcessor().events;

        StreamTransformer sched = ErrorCodes.transformerFor(observer.getIdentity(), 4096L);

        Flowable chain = (Flowable) events;

        return new Disposable[]{
                chain.compose(sched)
                        .compose(new PlayerEventTransformer(1))
                        .subscribe(new VideoEventHandler(this, 4), new ErrorConsumer(3))
        };
    }

    /**
     * The segment covers 0 up to the response's duration and uses the cpn and start parameters
     * from cpnToPlayerResponse. Volume normalization comes from the PlayerConfig in state.
     */
    public final PlaybackSegment createPlaybackTask(PlaybackSegmentFactory playbackManager, CpnToPlayerResponse cpnToPlayerResponse, PlayerResponse playerResponse) {
        long expires = playerResponse.getDurationMs();
        boolean supports = ((PlayerConfig) state).isVolumeNormalized();

        PlaybackStartParameters params = cpnToPlayerResponse.playbackStartParameters;
        return playbackManager.createSegmentInternal(
                playerResponse,
                cpnToPlayerResponse.cpn,
                0L,
                expires,
                null,
                null,
                1,
                params,
                null,
                null,
                supports
        );
    }

    public final void triggerCuePoint(String requester, String reason, int quality) {
        // Null arguments throw a NullPointerException before the map lookup.
        requester.getClass();
        reason.getClass();

        CuePointProviderHolder holder =
                (CuePointProviderHolder) ((ConcurrentHashMap) service).get(requester);

        // An unknown requester, or a holder without a provider, is ignored without error.
        if (holder != null) {
            CuePointDataProviderWrapper provider = holder.getCuePointProvider();
            if (provider != null) {
                provider.b(reason, quality, null);
            }
        }
    }

    /**
     * Returns 2 when offline use does not apply to the current identity, 0 when it was never
     * recorded, and 1 when it is recorded as in use.
     */
    public final int getOfflineState() {
        // Uses the same lock as setUsesOffline, so a read never sees half of a write done from
        // another thread.
        synchronized (this) {
            Identity identity = ((ResultSource3) service).getEmpty();

            if (identity.isAnonymous()) {
                return 2;
            }

            // The flag is stored per identity, keyed by the identity id.
            String key = AndroidUtils.formatSingleArg("%s_uses_offline", identity.getId());
            SharedPreferences prefs = (SharedPreferences) state;

            if (!prefs.contains(key)) {
                return 0;
            }

            // A stored false gives 2, the same as an anonymous identity.
            return prefs.getBoolean(key, false) ? 1 : 2;
        }
    }

    public final void setUsesOffline(boolean usesOffline) {
        synchronized (this) {
            Identity identity = ((ResultSource3) service).getEmpty();

            // Writes for anonymous identities are dropped, which matches getOfflineState returning
            // 2 for them. apply() writes asynchronously.
            if (!identity.isAnonymous()) {
                ((SharedPreferences) state)
                        .edit()
                        .putBoolean(AndroidUtils.formatSingleArg("%s_uses_offline", identity.getId()), usesOffline)
                        .apply();
            }
        }
    }

    /**
     * An unrecorded state (0) also counts as using offline.
     */
    public final boolean isUsingOffline() {
        return getOfflineState() != 2;
    }

    /**
     * A null list throws a NullPointerException. Each input item is first mapped through
     * DispatchFunction7(this, 16) and collected with a blocking call, and each resulting listener
     * is cleared. Then one ParallelFetchTask over all items runs and its output is collected with
     * a blocking call. An empty input returns an empty list.
     */
    public final List fetchAllInParallel(List futureList) {
        futureList.getClass();
        Flowable source = new IterableStream(futureList);
        io.reactivex.functions.Function wrapper = StreamHooks.assemblyHook;

        List results = (List) source.map(new DispatchFunction7(this, 16)).toList().blockingGet();

        List pending = new ArrayList();

        // results has one element per input item, because map keeps the count, so index i matches
        // futureList.get(i).
        for (int i = 0; i < futureList.size(); i++) {
            futureList.get(i);
            ((ItemListener) results.get(i)).clear();
        }

        int size = futureList.size();
        if (size > 0) {
            ParallelFetchTask fetcher = new ParallelFetchTask(size, results, futureList, 1);

            DeferredStream wrapped = new DeferredStream(fetcher);
            wrapper = StreamHooks.assemblyHook;
            pending.add(wrapped);
        }

        List result;
        if (pending.isEmpty()) {
            result = Collections.EMPTY_LIST;
        } else {
            Flowable combined;
            if (pending.size() == 1) {
                combined = (Flowable) pending.get(0);
            } else {
                int parallelism = Flowable.bufferSize();
                IterableStream all = new IterableStream(pending);
                wrapper = StreamHooks.assemblyHook;
                StreamChecks.verifyPositive(parallelism, "maxConcurrency");
                StreamChecks.verifyPositive(parallelism, "prefetch");
                combined = new MergedStream(all, parallelism, parallelism);
                wrapper = StreamHooks.assemblyHook;
            }

            // Blocks the calling thread until the combined stream completes.
            result = (List) combined.toList().blockingGet();
        }

        return result;
    }

    /**
     * A null callback is ignored. Others are inserted at index 0, so the newest one comes first.
     */
    public final void addFirst(ItemListener callback) {
        if (callback != null) {
            ((List) state).add(0, callback);
        }
    }

    /**
     * The sleep-timer menu item (service) is enabled only when the format offers more than one
     * audio track. Only in that case is the first matching track chosen.
     */
    @EventSubscriber
    public void handleFormatStreamChangeEvent(FormatChange event) {
        AudioTrackEntry[] audioTracks = event.audioTracks;
        boolean hasMultipleAudioTrack = audioTracks.length > 1;

        SleepTimerMenuItem menuItem = (SleepTimerMenuItem) service;
        menuItem.enabled = hasMultipleAudioTrack;
        menuItem.preference.setEnabled(hasMultipleAudioTrack);

        if (hasMultipleAudioTrack) {
            AccountSource format = event.currentFormat;
            // With no current format, the id is empty and is passed on that way to the track
            // match.
            String suffix = format != null ? format.getAudioTrackId() : "";
            List excluded = ImmutableList.of();

            if (!excluded.isEmpty()) {
                audioTracks = (AudioTrackEntry[]) java.util.Arrays.stream(audioTracks)
                        .filter(new FilterPredicate(excluded, 18))
                        .toArray(new ArrayGenerator(16));
            }

            applyToFirstMatch(audioTracks, suffix);
        }
    }

    public final BaseIntersectionObserver createRenderer(Object entry, CommandContext env) {
        ElementRendererProto query = (ElementRendererProto) entry;
        ElementsHost2 gson = env.host;

        // Returns null unless the host is a CommandHandler2, and a missing renderer config is
        // replaced with the default instance.
        return gson instanceof CommandHandler2
                ? new ElementsRenderer(
                ((CommandHandler2) gson).interactionLogger,
                query.config != null ? query.config : RendererConfig.DEFAULT_INSTANCE,
                ((CommandHandler2) gson).loggingClientData,
                env,
                (ElementsLogger) state,
                (Clock5) service
        )
                : null;
    }

    /**
     * Both legacy factories pass the same two FeatureFlags values: availability and the variant.
     */
    @Deprecated
    public final LegacyAdapter createLegacyAdapter(Context context) {
        FeatureFlags features = (FeatureFlags) state;
        return new LegacyAdapter(context, features.isAvailable(), features.isVariantEnabled());
    }

    @Deprecated
    public final LegacyPresenter createLegacyPresenter(Context context) {
        FeatureFlags features = (FeatureFlags) state;
        return new LegacyPresenter(context, features.isAvailable(), features.isVariantEnabled());
    }

    public final boolean isSupported() {
        return ((FeatureFlags) state).isAvailable();
    }

    /**
     * True only when the option flag is on and the Optional in service holds a value.
     */
    public final boolean hasPresentOption() {
        if (((FeatureFlags) state).hasOption()) {
            return ((Optional) service).isPresent();
        }
        return false;
    }

    public final boolean isFeatureEnabled() {
        return ((FeatureFlags) state).isEnabled();
    }

    /**
     * Must be called on the main thread. It registers the listener under its session key in the
     * multimap held by service.
     */
    public final void addListener(ChangeListener consumer, String session) {
        AndroidUtils.checkOnMainThread();
        String channelId = session;
        ChangeListener listener = consumer;

        ImageEditorModel storage = (ImageEditorModel) service;
        storage.put(channelId, listener);
    }

    /**
     * Must be called on the main thread. It calls onAction on every listener in the multimap.
     */
    public final void notifyListeners() {
        AndroidUtils.checkOnMainThread();
        boolean shouldIterate =
                ((ExperimentFlags) state).getBooleanFlagSafe(287, 45774883L, false);

        MultiMapValues rawIterator = new MultiMapValues((MultiMapBase) service);

        // With this flag on, listeners are first copied through ListCopies.copyOf and called by
        // index. Otherwise they are called straight from the iterator over the multimap values.
        if (shouldIterate) {
            List snapshot = ListCopies.copyOf(rawIterator);

            int i = 0;
            int size = snapshot.size();

            while (i < size) {
                ((ChangeListener) snapshot.get(i)).onAction();
                i++;
            }
        } else {
            Iterator iterator = rawIterator.iterator();

            while (iterator.hasNext()) {
                ((ChangeListener) iterator.next()).onAction();
            }
        }
    }

    /**
     * Removes only that exact session-and-listener pair, on the main thread.
     */
    public final void removeListener(ChangeListener consumer, String session) {
        AndroidUtils.checkOnMainThread();
        String channelId = session;
        ChangeListener listener = consumer;

        ((ImageEditorModel) service).remove(channelId, listener);
    }

    /**
     * Builds a refresh transfer for audioTrackId with transfer_type 2 and a fresh random nonce. It
     * schedules the transfer under transferId, with a key made from both ids, and 100.
     */
    public final void startTransfer(String transferId, String audioTrackId) {
        // Must be called with an audioTrackId that passes checkNotBlank.
        TextUtils2.checkNotBlank(audioTrackId);

        Preferences preferences = new TransferPreferences();
        long defaultValue = TransferKeys.defaultValue;
        preferences.setString("video_id", audioTrackId);
        preferences.setInt("transfer_type", 2);
        preferences.setBoolean("triggered_by_refresh", true);
        preferences.setString(
                "transfer_nonce",
                ((RandomTokenGenerator) service).generateToken()
        );

        ValueHolder7 transferManager = (ValueHolder7) state;
        String transferKey = IndexingUtil.buildThumbKey(transferId, audioTrackId);

        transferManager.scheduleTask(
                transferId,
                transferKey,
                100,
                preferences
        );
    }

    /**
     * state is the id-to-entry map and service is the priority multimap. All of the synchronized
     * transfer methods keep the two in step.
     */
    public final synchronized TransferEntry getTransfer(String transferId) {
        return (TransferEntry) ((Map) state).get(transferId);
    }

    /**
     * Drops the id from the priority queue as well as the map, and returns the entry or null.
     */
    public final synchronized TransferEntry removeTransfer(String transferId) {
        ((SortedMultiMap) service).remove(transferId);
        return (TransferEntry) ((Map) state).remove(transferId);
    }

    public final synchronized ImmutableMap getAllTransfers() {
        return (ImmutableMap) (((Map) state).values()).stream()
                .map(new SwitchableFunction(9))
                .collect(MapCollectors.toMap(
                        new SwitchableFunction(10),
                        new SwitchableFunction(11)
                ));
    }

    /**
     * Walks the ids in the multimap's comparator order and returns their entries. Any id with no
     * entry in the map is skipped.
     */
    public final synchronized List getPendingTransfers() {
        List<TransferEntry> canceledTransfers = new ArrayList();

        Iterator iterator = new FlatteningIterator2((SortedMultiMap) service);

        while (iterator.hasNext()) {
            String transferId = (String) iterator.next();
            TransferEntry transferState = (TransferEntry) ((Map) state).get(transferId);

            if (transferState != null) {
                canceledTransfers.add(transferState);
            }
        }
        return canceledTransfers;
    }

    /**
     * Re-adding an id replaces the map entry and first removes that id's old queue position. A
     * transfer added again with a new priority therefore appears only once.
     */
    public final synchronized void addTransfer(TransferEntry record) {
        ((Map) state).put(record.id, record);
        SortedMultiMap sortedMultiMap = (SortedMultiMap) service;

        for (LinkedList transferIds : (Collection<LinkedList>) sortedMultiMap.map.values()) {
            if (transferIds.contains(record.id)) {
                sortedMultiMap.remove(record.id);
                break;
            }
        }

        Integer key = record.priority;
        Preferences preferences = record.properties;
        long defaultValue = TransferKeys.defaultValue;

        // The queue key pairs the priority with the time stored under transfer_added_time_millis,
        // so entries with equal priority are separated by that time.
        Long timestampMillis = preferences.getLong("transfer_added_time_millis");

        Pair compositeKey = new Pair(key, timestampMillis);
        sortedMultiMap.put(compositeKey, record.id);
    }

    /**
     * Clears both structures together so neither keeps ids the other has lost.
     */
    public final synchronized void clearTransfers() {
        ((Map) state).clear();
        ((SortedMultiMap) service).map.clear();
    }

    /**
     * Listener registry plus a CopyOnWriteArrayList whose iterators see a snapshot. addFirst can
     * therefore insert while another thread iterates.
     */
    public OfflineStateManager(byte[] dummy) {
        this.service = new ListenerRegistry();
        this.state = new CopyOnWriteArrayList();
    }

    /**
     * Array-typed last parameters in these constructors only pick an overload and are never read.
     * Watch the argument order: this one and the byte[] variant take state first, while the char[]
     * and short[] variants take service first.
     */
    public OfflineStateManager(Object state, Object service) {
        this.state = state;
        this.service = service;
    }

    public OfflineStateManager(Object repository, Object source, byte[] homePrefetchScheduler) {
        this.state = repository;
        this.service = source;
    }

    public OfflineStateManager(Object service, Object state, char[] dummy) {
        this.service = service;
        this.state = state;
    }

    public OfflineStateManager(Object service, Object state, short[] dummy) {
        this.service = service;
        this.state = state;
    }

    /**
     * The Provider constructors assign first and then null-check. A null argument throws, so the
     * instance never escapes.
     */
    public OfflineStateManager(Provider repository, Provider homeCache, byte[] homePrefetchScheduler) {
        this.state = (Provider) repository;
        repository.getClass();
        this.service = (Provider) homeCache;
        homeCache.getClass();
    }

    public OfflineStateManager(Provider repository, Provider source, byte[] remoteQueueSourceList, byte[] remoteQueueSourceRepository) {
        this.state = (Provider) repository;
        repository.getClass();
        this.service = (Provider) source;
        source.getClass();
    }

    public OfflineStateManager(Provider service, Provider state) {
        service.getClass();
        this.service = service;
        state.getClass();
        this.state = state;
    }

    /**
     * Transfer store: a LinkedHashMap for entries by id and a SortedMultiMap ordered by
     * EntryComparator(9) for the queue.
     */
    public OfflineStateManager(char[] remoteQueueSourceList) {
        this.state = new LinkedHashMap();
        this.service = new SortedMultiMap(new EntryComparator(9));
    }

    public OfflineStateManager(ExperimentFlags experimentFlags, byte[] queueLocal) {
        this.state = experimentFlags;
        this.service = new ArrayListMultiMap(null);
    }

    /**
     * state is a BehaviorProcessor, which replays its latest value to new subscribers, and service
     * is its stream view.
     */
    public OfflineStateManager(ExperimentFlags experimentFlags) {
        experimentFlags.getBooleanFlagSafe(1, 45371393L, false);
        this.state = BehaviorProcessor.create();
        this.service = ((Flowable) state).toStream();
    }

    public OfflineStateManager(PlaybackService playQueue, SleepTimerMenuItem queueLocal) {
        this.state = playQueue;
        queueLocal.getClass();
        this.service = queueLocal;
        // Points the menu item's listener back at this manager, and handleFormatStreamChangeEvent
        // updates that same item.
        queueLocal.listener.owner = this;
    }

    public OfflineStateManager(ElementsLogger eventsClock, Clock5 currentTimeSource) {
        this.state = eventsClock;
        eventsClock.getClass();
        this.service = currentTimeSource;
        currentTimeSource.getClass();
    }

    /**
     * Two concurrent key sets, for callers that add and remove from several threads.
     */
    public OfflineStateManager(byte[] dummy, byte[] empty) {
        this.service = ConcurrentHashMap.newKeySet();
        this.state = ConcurrentHashMap.newKeySet();
    }

    /**
     * state and service are the same BehaviorProcessor.
     */
    public OfflineStateManager() {
        this.state = BehaviorProcessor.create();
        this.service = state;
    }

    public OfflineStateManager(PlayerInterface playerInterface, PlayerConfig applicationConfig) {
        this.service = playerInterface;
        playerInterface.getClass();
        this.state = applicationConfig;
        applicationConfig.getClass();
    }

    /**
     * The Set must in fact be an ImmutableSet because of the cast below. service becomes the
     * ConcurrentHashMap that triggerCuePoint reads from.
     */
    public OfflineStateManager(Set activities) {
        this.state = activities;
        this.service = new ConcurrentHashMap();

        Iterator iterator = ((ImmutableSet) activities).iterator();
        while (iterator.hasNext()) {
            PlayerEventSource activity = (PlayerEventSource) iterator.next();

            MultiCaseFunction2 privacyProvider =
                    new MultiCaseFunction2(this, 7);

            Observable onStartRaw =
                    activity.startEvents();

            // Start events go to MultiCaseFunction2 case 7 and stop events to case 8, for every
            // source in the set.
            onStartRaw.forEach(new EventHandler(privacyProvider, 15));

            MultiCaseFunction2 executor =
                    new MultiCaseFunction2(this, 8);

            Observable onStopRaw =
                    activity.stopEvents();

            onStopRaw.forEach(new EventHandler(executor, 16));
        }
    }
}

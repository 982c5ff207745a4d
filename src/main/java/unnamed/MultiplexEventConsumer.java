/*
 * One RxJava Consumer that picks its behaviour from an integer kind fixed at construction. In
 * accept, both the target and the incoming value are cast to the types that kind expects, so a
 * mismatched pair fails with ClassCastException at delivery time. Kinds 0 to 19 each have their
 * own branch: setting holders, rebuilding handoff enablements, collecting handoff requests,
 * tracking player, queue and network state, backoff policies, offline deletions and image
 * reconciliation. Any other kind falls to the stream-cache reconciliation branch. Nothing follows
 * the switch, so break and return both simply end accept.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import io.reactivex.functions.Consumer;

import com.google.android.libraries.youtube.logging.sampling.LogSamplerImpl;

import java.util.Objects;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class MultiplexEventConsumer implements Consumer {

    /**
     * Selects the branch in accept. Values 0 to 19 are handled explicitly, and every other value
     * takes the default branch.
     */
    private final int kind;
    /**
     * Its expected type depends on kind, for example a ValueHolder for kind 0 and a
     * HandoffController for kinds 2 and 3.
     */
    public final Object target;

    public MultiplexEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            // Expects a ValueHolder target and a Boolean value. HandoffController uses this kind
            // for its offline and download state.
            case 0:
                ((ValueHolder) target).set((Boolean) o);
                return;
            case 1: {
                // A null settings or tertiary message is replaced by the default instance, so
                // configureLogSampler always receives a serialized config.
                TieredSettings settings = ((FilterMessage) o).settings;
                DefaultProto tertiary = (settings == null ? TieredSettings.DEFAULT_INSTANCE : settings).tertiary;
                DefaultProto samplerConfig = tertiary == null ? LogSamplerConfig.DEFAULT_INSTANCE : tertiary;
                LogSamplerImpl.configureLogSampler(samplerConfig.toByteArray());
                ((LogSamplerImpl) target).a = true;
                return;
            }
            case 2: {
                // Stores the flag value in handoffEnabled, which is one of the two combineLatest
                // inputs in HandoffController.onStart.
                Boolean value = (Boolean) o;
                MetadataKey logWrapper = LogTags.TAG;
                ((HandoffController) target).handoffEnabled.set(value);
                return;
            }
            case 3: {
                Boolean value = (Boolean) o;
                boolean equals = value;
                MetadataKey logWrapper = LogTags.TAG;
                HandoffController controller = (HandoffController) target;
                controller.accountFlag.set(value);
                // A true combined value means consent was given, so each builder gets its
                // negation. Example: false makes all three builders return default, prompt-less
                // configurations. accountFlag is updated before the builders run.
                boolean flag = !equals;
                AutoconnectEnablement autoconnect = controller.buildAutoconnect(flag);
                controller.autoconnectHandoff.set(autoconnect);
                AutoconnectEnablement comments = controller.buildComments(flag);
                controller.commentsHandoff.set(comments);
                AutoconnectEnablement alwaysAutoconnect = controller.buildAlwaysAutoconnect(flag);
                controller.alwaysAutoconnectHandoff.set(alwaysAutoconnect);
                return;
            }
            case 4:
                ((DataRefresher) target).refresh();
                return;
            case 5: {
                AutoconnectEnablement enablement = (AutoconnectEnablement) o;
                MetadataKey logWrapper = LogTags.TAG;
                HandoffFeatureType featureType = enablement.featureType;
                HandoffLifecycleManager manager = (HandoffLifecycleManager) target;
                Map pendingRequests = manager.pendingRequests;
                // Enablements are keyed by feature type, so a later value for the same type
                // replaces the earlier one.
                pendingRequests.put(featureType, enablement);
                ImmutableMapFactory snapshot = ImmutableMapFactory.copyOf(pendingRequests);
                // Nothing happens until three distinct feature types are present. Then, if no
                // entry passes EntryPredicate(16), the completion callback gets false; otherwise
                // the handoff request is sent.
                if (snapshot.size() == 3) {
                    if (!snapshot.entrySet().stream().anyMatch(new EntryPredicate(16))) {
                        manager.completionCallback.onComplete(false);
                        return;
                    }
                    manager.sendHandoffRequest();
                    return;
                }
                break;
            }
            case 6: {
                PlayerStateEvent player = (PlayerStateEvent) o;
                MetadataKey logWrapper = LogTags.TAG;
                ((NetworkChangeListener) ((PlayerEventHandler) target).scheduler).lastEvent = player;
                return;
            }
            case 7: {
                QueueSwitchEvent event = (QueueSwitchEvent) o;
                WatchNextResponse watchNext = event.watchNext;
                PlaybackQueueSwitchHandler handler = (PlaybackQueueSwitchHandler) target;
                // The session id follows the incoming response and is cleared when the event has
                // no watch-next response.
                if (watchNext != null) {
                    ((NetworkChangeListener) handler.owner).sessionId = watchNext.sessionId;
                } else {
                    ((NetworkChangeListener) handler.owner).sessionId = null;
                }
                CommandProto extensions = event.extensions;
                if (extensions != null) {
                    // The extension is verified against the message type before hasField, and
                    // again before getField. When it is present but its stored value is null, the
                    // extension's default value is used instead.
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PayloadExtension.extension);
                    ExtensionAccess.verifyExtensionContainingType(extensions, extension);
                    if (ExtensionAccess.hasField(extensions, extension)) {
                        GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionAccess.checkIsLite(PayloadExtension.extension);
                        ExtensionAccess.verifyExtensionContainingType(extensions, payloadExtension);
                        Object value = ExtensionAccess.getField(extensions, payloadExtension);
                        QueuePayload payload = (QueuePayload) (value == null ? payloadExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(payloadExtension, value));
                        ((NetworkChangeListener) handler.owner).config = payload;
                    } else {
                        ((NetworkChangeListener) handler.owner).config = null;
                    }
                } else {
                    ((NetworkChangeListener) handler.owner).config = null;
                }
                ((NetworkChangeListener) handler.owner).lastEvent = null;
                return;
            }
            case 8: {
                // Resets the session id and the last event but leaves config untouched.
                NetworkChangeListener owner = (NetworkChangeListener) ((PlaybackQueueSwitchHandler) target).owner;
                owner.sessionId = null;
                owner.lastEvent = null;
                return;
            }
            case 9: {
                VideoStageEvent event = (VideoStageEvent) o;
                SessionRecoveryController controller = (SessionRecoveryController) ((PlayerEventHandler) target).scheduler;
                // All four conditions must hold before transitionTo(3) is called: not already
                // recovering, a playing stage, a mode other than inline-in-feed, and a retry count
                // of exactly 1.
                if (!controller.recovering
                        && event.stage.has(VideoEvent.VIDEO_PLAYING)
                        && controller.player.getCurrent().getMode() != PlayerMode.INLINE_IN_FEED
                        && controller.retryPolicy.count == 1) {
                    MetadataKey logWrapper = LogTags.TAG;
                    controller.transitionTo(3);
                    return;
                }
                break;
            }
            case 10:
                // The cache is released only when the value is true, a cache directory exists, and
                // the cache mapped to that directory is a CacheStore. Any other case does nothing.
                if ((Boolean) o) {
                    MediaCacheProvider provider = (MediaCacheProvider) target;
                    File file = (File) provider.cacheDirSupplier.get();
                    if (file != null) {
                        SimpleCache cache = (SimpleCache) provider.cachesByDir.get(file);
                        if (cache instanceof CacheStore) {
                            cache.release();
                            MediaLog.logWarning(LogCategory.CACHE, "YoutubeMediaCache is released.");
                            return;
                        }
                    }
                }
                break;
            case 11: {
                boolean enabled = (Boolean) o;
                ((PlayerConfig) target).enabled = enabled;
                return;
            }
            case 12:
                ((PlayerConfig) target).applyConfig();
                return;
            case 13: {
                ConnectivityStatus status = (ConnectivityStatus) o;
                boolean dataSaverEnabled = status.dataSaverEnabled;
                NetworkState state = (NetworkState) target;
                state.dataSaverEnabled = dataSaverEnabled;
                state.connected = status.connected;
                state.chargeable = status.chargeable;
                state.unmetered = status.unmetered;
                int networkType = status.networkType;
                // Every other network type, including 0, sets wifi to false.
                state.wifi = networkType == 3 || networkType == 10;
                return;
            }
            case 14:
                ((EventProcessor) target).process((EventPayload) o);
                return;
            case 15: {
                boolean booleanValue = (Boolean) o;
                FixedBackoffPolicy backoffPolicy = new FixedBackoffPolicy(booleanValue);
                EventDispatcher dispatcher = ((Host) target).dispatcher;
                // The policy is timestamped with the dispatcher's own clock.
                dispatcher.push(backoffPolicy, dispatcher.clock.now());
                return;
            }
            case 16: {
                long longValue = (Long) o;
                Host host = (Host) target;
                HostClock config = host.config;
                // The upper half holds the previous state bits, the lower half the current ones.
                int previousBits = (int) (longValue >> 32);
                // Masking with 0xffffffffL keeps only the low 32 bits. The state is held in bits
                // 0-1 and the mode in bits 2-3.
                int currentBits = (int) (0xffffffffL & longValue);
                int currentState = currentBits & 3;
                long timestamp = config.currentTime();
                // Example: with previous 1 and current 4, the state changes from 1 to 0, so
                // ShortBackoffPolicy(false) is pushed. The mode then changes from 0 to 1, so
                // SizedBackoffPolicy(true, timestamp) is pushed as well.
                if (currentState != (previousBits & 3)) {
                    // A change to state 2 ends processing at once, and the mode is not checked.
                    if (currentState == 2) {
                        break;
                    }
                    if (currentState == 3) {
                        // A change to state 3 flushes and waits on the dispatcher, then returns
                        // without checking the mode.
                        host.flush();
                        host.dispatcher.awaitCompletion(7000L, 42);
                        return;
                    }
                    EventDispatcher dispatcher = host.dispatcher;
                    dispatcher.push(new ShortBackoffPolicy(currentState == 1), dispatcher.clock.now());
                }
                // Shift binds tighter than &, so this evaluates as (currentBits >> 2) & 3.
                int currentMode = currentBits >> 2 & 3;
                if (currentMode != (previousBits >> 2 & 3)) {
                    EventDispatcher dispatcher = host.dispatcher;
                    boolean active = currentMode == 1;
                    dispatcher.push(new SizedBackoffPolicy(active, timestamp), dispatcher.clock.now());
                    return;
                }
                break;
            }
            case 17: {
                OfflineVideosStore store = (OfflineVideosStore) target;
                Lazy databaseProvider = store.databaseProvider;
                KeyBatch batch = (KeyBatch) o;
                // The item store is resolved once from the lazy provider before the loop. Each key
                // is then removed from both stores.
                VideoItemStore itemStore = (VideoItemStore) databaseProvider.get();
                for (String key : (List<String>) batch.keys) {
                    store.removeVideo(key);
                    itemStore.removeItem(key);
                }
                break;
            }
            case 18: {
                KeyBatch batch = (KeyBatch) o;
                OfflineVideoCache cache = (OfflineVideoCache) target;
                // The entry count is taken before any deletion. Listeners are notified only if the
                // cache had entries and no downloads remain active afterwards. Example: 2 entries,
                // both deleted and nothing downloading, triggers notification; 0 entries
                // beforehand never does.
                int size = cache.getCache().getEntries().size();
                for (String key : (List<String>) batch.keys) {
                    cache.deleteVideo(key);
                    cache.removeStreamRecord(key);
                }
                if (size > 0 && cache.getActiveDownloads().isEmpty()) {
                    for (ListenerEntry entry : (List<ListenerEntry>) cache.listeners) {
                        EventListenerList eventListenerList = (EventListenerList) entry.dispatcher;
                        eventListenerList.notifier.post(eventListenerList.accountId);
                    }
                }
                break;
            }
            case 19: {
                EntityUpdate update = (EntityUpdate) o;
                ImageEntity previous = (ImageEntity) update.previousEntity;
                ImageEntity current = (ImageEntity) update.currentEntity;
                // This branch runs only when the previous entity had a local image and either the
                // entity was removed or its local URL changed. It re-points the store at the
                // previous remote URL and registers the current mapping.
                if (previous != null && previous.hasLocalImage()
                        && (current == null || !Objects.equals(previous.getLocalImageUrl(), current.getLocalImageUrl()))) {
                    Reconciler reconciler = (Reconciler) target;
                    ImageEntityStore imageStore = reconciler.imageStore;
                    imageStore.setRemoteUrl(previous.getRemoteImageUrl());
                    if (current != null) {
                        imageStore.addEntry(current.getRemoteImageUrl(), current.getLocalImageUrl());
                    }
                    ResultSource source = reconciler.source;
                    Lazy provider = reconciler.provider;
                    Identity identity = source.getEmpty();
                    AccountComponent account = ((OfflineAccountProvider) provider.get()).getOfflineAccount();
                    String identityId = account.getIdentityId();
                    // The file store is used only when the offline account's identity id matches
                    // the primary or secondary id of the current identity. On a mismatch or a null
                    // store, the second error is reported instead.
                    if ((Objects.equals(identity.getPrimaryId(), identityId) || Objects.equals(identity.getSecondaryId(), identityId)
                            ? account.getFileStore() : null) != null) {
                        // A failed delete is reported as an error; a successful one ends quietly.
                        if (!FileHelper.deleteFile(previous.getLocalImageUrl())) {
                            ErrorReportConfig.report(Severity.ERROR, LogCategory2.offline,
                                    "Unable to delete image file '" + previous.getLocalImageUrl()
                                    + "' for local image entity.");
                            return;
                        }
                        break;
                    }
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.offline,
                            "Unable to get offline file store when deleting local image file.");
                    return;
                }
                // A newly created entity only adds its remote-to-local mapping. Cases with an
                // unchanged local URL or no previous local image do nothing.
                if (previous == null && current != null) {
                    ((Reconciler) target).imageStore.addEntry(current.getRemoteImageUrl(), current.getLocalImageUrl());
                    return;
                }
                break;
            }
            default: {
                EntityUpdate update = (EntityUpdate) o;
                StreamGroup previous = (StreamGroup) update.previousEntity;
                StreamGroup current = (StreamGroup) update.currentEntity;
                OfflineRequestHandler handler = (OfflineRequestHandler) target;
                Identity identity = handler.identity;
                // A non-null identity whose secondary id differs from the account id stops
                // processing. With a null identity the check is skipped.
                if (identity != null) {
                    OfflineAccountProvider accountComponent = handler.accountComponent;
                    String accountId = identity.getSecondaryId();
                    if (!Objects.equals(accountComponent.getAccountId(), accountId)) {
                        return;
                    }
                }
                OfflineStore offlineStore = handler.accountComponent.getOfflineAccount().getStore();
                if (previous != null && offlineStore != null) {
                    String entityId = EntityProtos.parseEntityId(previous.getKey());
                    // When the entity was deleted, everything cached under its id prefix is
                    // removed.
                    if (current == null) {
                        CacheCleaner.removeAllWithPrefix(entityId, ((CachingOfflineStore) offlineStore).getCaches());
                        return;
                    }
                    // Collects both key variants, flag false and true, for every format in the
                    // previous entity, then drops those still listed in the current one. Example:
                    // previous formats A and B with current A leaves B's two keys, which are
                    // purged from every cache. Formats whose bytes fail to parse are skipped on
                    // both sides.
                    Set set = new HashSet<>();
                    for (StreamProgress streamProgress : (List<StreamProgress>) previous.getStreamsProgress()) {
                        FormatProto format = (FormatProto) ProtoParsers.parseOrNull(streamProgress.formatBytes.toByteArray(), FormatProto.DEFAULT_INSTANCE);
                        if (format != null) {
                            set.add(StreamingUtils.buildCacheKeyWithFlag(entityId, format.formatId, format.modifiedTime, format.variant, false));
                            set.add(StreamingUtils.buildCacheKeyWithFlag(entityId, format.formatId, format.modifiedTime, format.variant, true));
                        }
                    }
                    for (StreamProgress streamProgress : (List<StreamProgress>) current.getStreamsProgress()) {
                        FormatProto format = (FormatProto) ProtoParsers.parseOrNull(streamProgress.formatBytes.toByteArray(), FormatProto.DEFAULT_INSTANCE);
                        if (format != null) {
                            set.remove(StreamingUtils.buildCacheKeyWithFlag(entityId, format.formatId, format.modifiedTime, format.variant, false));
                            set.remove(StreamingUtils.buildCacheKeyWithFlag(entityId, format.formatId, format.modifiedTime, format.variant, true));
                        }
                    }
                    for (String key : (Set<String>) set) {
                        for (SimpleCache cache : (List<SimpleCache>) ((CachingOfflineStore) offlineStore).getCaches()) {
                            CacheCleaner.removeByPrefix(key, cache);
                        }
                    }
                }
                break;
            }
        }
    }
}

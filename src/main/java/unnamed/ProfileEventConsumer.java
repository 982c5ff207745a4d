/*
 * Takes one callback value and routes it to a branch chosen by a case number fixed at
 * construction: twenty numbered cases, plus a default for any other number. Each branch casts both
 * the incoming value and the stored target to the types it needs, so a target paired with the
 * wrong case number fails with a ClassCastException only when accept runs. The branches record a
 * usage event into a stats store and mark its owner ready, react to a discovered device, forward
 * results to listeners or controllers, and queue position-sync actions. They also update player or
 * toggle state. Apart from the target object, no state is kept between calls.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.SharedPreferences;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Routes a callback result to the handler selected by {@code caseId}.
 */
public final class ProfileEventConsumer implements Callback10 {
    /**
     * Picks the branch in accept and never changes; any value outside 0–19 falls to the default
     * branch, which expects a RequestSender target.
     */
    private final int caseId;
    /**
     * Required type depends on caseId, for example UserProfileStore for cases 0 and 2,
     * DialDeviceFinder for case 1, PlaybackPositionSyncController for cases 10 to 12.
     */
    public final Object target;

    public ProfileEventConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * The value's type also depends on caseId: Void for cases 0, 2, 15 and 16, Optional for 1, 12
     * and 18, Boolean for 5 and 7, and a response or snapshot type elsewhere.
     */
    @Override
    public final void accept(Object value) {
        switch (this.caseId) {
            // Builds a usage record with retries 1 and the current clock time, stores it in the
            // ranked stats under key 1, then marks the owner ready.
            case 0: {
                Void unused = (Void) value;
                GeneratedMessageLite.Builder builder = UsageEventRecord.DEFAULT_INSTANCE.newBuilderForType();
                // Each direct field write on the builder's message comes after copyOnWrite, so the
                // builder holds its own mutable copy; status bit 2 marks retries as set and bit 1
                // marks duration.
                BuilderAccess.copyOnWrite(builder);
                UsageEventRecord record = (UsageEventRecord) BuilderAccess.instance(builder);
                record.status = record.status | 2;
                record.retries = 1;

                UserProfileStore owner = (UserProfileStore) this.target;
                ProfileStatsStore store = owner.store;
                long epochMilliseconds = store.clock.getInstant().toEpochMilli();
                BuilderAccess.copyOnWrite(builder);
                UsageEventRecord timed = (UsageEventRecord) BuilderAccess.instance(builder);
                timed.status = timed.status | 1;
                timed.duration = epochMilliseconds;
                UsageEventRecord built = (UsageEventRecord) builder.build();
                store.rankedStatsLock.writeLock().lock();
                try {
                    // Map.merge stores built as is when key 1 is absent; when a record is already
                    // there, the combining function decides what is kept. The write lock keeps
                    // getTopRankedStats readers from seeing the map mid-update.
                    store.rankedStats.merge(1, built, new SwitchingBiFunction(built, 8));
                } finally {
                    store.rankedStatsLock.writeLock().unlock();
                }

                // Runs after the lock is released, so the owner's ready handling never runs while
                // ranked stats are locked.
                owner.markReady();
                break;
            }
            // An empty Optional does nothing; a present device is recorded, announced to every
            // listener in set order, and possibly cached and reported.
            case 1: {
                Optional deviceResult = (Optional) value;
                if (deviceResult.isPresent()) {
                    Object dialFinder = this.target;

                    DiscoveredDevice device = (DiscoveredDevice) deviceResult.get();
                    DialDeviceFinder finder = (DialDeviceFinder) dialFinder;

                    finder.foundDevices.add(device);

                    for (DeviceFinderListener listener : (Set<DeviceFinderListener>) finder.listeners) {
                        listener.onDeviceFound(device);
                    }

                    // Devices are cached only when the reported SSID differs from the literal
                    // "<unknown ssid>".
                    if (!finder.networkInfo.getSsid().equals("<unknown ssid>")) {
                        finder.deviceCache.remember(device);
                    }

                    Map additionalData = device.getAdditionalData();
                    // Only devices with non-empty additional data are reported, and only when the
                    // entry under the fixed key differs from the fixed value; a missing entry also
                    // counts as different, because equals is called on the constant.
                    if (additionalData != null
                            && !additionalData.isEmpty()
                            && !"c0ef1ca".equals(additionalData.get("testYWRkaXR"))) {
                        long nowMillis = finder.clock.getInstant().toEpochMilli();

                        Token4 token = device.token;
                        Map lastReportTimes = finder.lastReportTimes;
                        String tokenValue = token.value;

                        Long lastReported = (Long) lastReportTimes.get(tokenValue);
                        // Reports each token at most once per 86,400,000 ms (24 h). Example: last
                        // report at 1,000 and now 86,401,000 gives a diff of 86,400,000, which is
                        // still suppressed, and break leaves the switch without reporting; one
                        // millisecond later the report goes through.
                        if (lastReported != null) {
                            long diff = nowMillis - lastReported;
                            TimeUnit units = TimeUnit.DAYS;
                            if (diff <= 86400000L) {
                                break;
                            }
                        }

                        // The time is stored before the details are built, so the 24-hour window
                        // restarts even if building or logging below throws.
                        lastReportTimes.put(tokenValue, nowMillis);

                        GeneratedMessageLite.Builder detailsBuilder = DeviceDetails.DEFAULT_INSTANCE.newBuilderForType();

                        String deviceId = device.deviceId;

                        BuilderAccess.copyOnWrite(detailsBuilder);
                        DeviceDetails details = (DeviceDetails) BuilderAccess.instance(detailsBuilder);
                        // getClass throws a NullPointerException on a missing device id before the
                        // field is set; bit 1 marks the id present, bit 4 the name and bit 2 the
                        // type.
                        deviceId.getClass();
                        details.bitField0 = details.bitField0 | 1;
                        details.deviceId = deviceId;

                        String deviceName = device.deviceName;
                        if (deviceName != null) {
                            BuilderAccess.copyOnWrite(detailsBuilder);
                            DeviceDetails withName = (DeviceDetails) BuilderAccess.instance(detailsBuilder);
                            withName.bitField0 = withName.bitField0 | 4;
                            withName.deviceName = deviceName;
                        }

                        String deviceType = device.deviceType;
                        if (deviceType != null) {
                            BuilderAccess.copyOnWrite(detailsBuilder);
                            DeviceDetails withType = (DeviceDetails) BuilderAccess.instance(detailsBuilder);
                            withType.bitField0 = withType.bitField0 | 2;
                            withType.deviceType = deviceType;
                        }

                        AbstractEventLogger eventLogger = finder.eventLogger;
                        // With the legacy flag on, the details become a deferred event: its start
                        // time is taken from the dispatcher handle's creation time and it is
                        // registered as the handle's listener. The return skips the direct logging
                        // path.
                        if (eventLogger.legacyEnabled) {
                            AbstractLazyItem lazy = eventLogger.createEvent(detailsBuilder, EventKind.MDX_BROKEN_ADDITIONAL_DATA_DEVICE_DETECTED);

                            DelayedEventHandle anchor = lazy.policy.dispatcher;

                            lazy.startTime = anchor.getCreatedTime();

                            anchor.addListener(lazy);
                            return;
                        }

                        // Without the legacy flag, the built details are wrapped in a client error
                        // event with code 93 and logged at once.
                        ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(eventBuilder);
                        ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);

                        DeviceDetails builtDetails = (DeviceDetails) detailsBuilder.build();
                        builtDetails.getClass();

                        event.d = builtDetails;
                        event.c = 93;
                        eventLogger.logEvent((ClientErrorEvent) eventBuilder.build());
                    }
                }
                break;
            }
            // Ignores the Void value and only marks the owner ready.
            case 2: {
                Void unused = (Void) value;
                ((UserProfileStore) this.target).markReady();
                return;
            }
            // Hands the received set to the updater together with the handler's provider and a new
            // binding over its registry; the getClass call throws on a null registry before the
            // binding is made.
            case 3: {
                SetUpdateHandler handler = (SetUpdateHandler) this.target;
                DeviceRegistry registry = handler.registry;
                Set set = (Set) value;
                registry.getClass();
                RegistryBinding binding = new RegistryBinding(registry, null);
                Provider provider = handler.provider;
                handler.updater.update(provider, binding, set);
                return;
            }
            // Forwards the fetch spec unchanged.
            case 4: {
                FetchSpec spec = (FetchSpec) value;
                ((SpecConsumer) this.target).handle(spec);
                return;
            }
            // True tells the buffer coordinator the surface is ready. False is reported as a
            // playback error against the controller's current session; the error carries the
            // detail pair "c" = "surfaceNotPrepared" and is created with code 4 and a null second
            // argument.
            case 5: {
                boolean prepared = (Boolean) value;
                if (prepared) {
                    ((SabrPlaybackController2) this.target).bufferCoordinator.onSurfaceReady();
                    return;
                }
                SabrPlaybackController2 controller = (SabrPlaybackController2) this.target;
                AdSlotCoordinator cpnCoordinator = controller.errorReporter;

                ArrayList dst = new ArrayList();
                PlaybackUtils.addKeyValueDetail("c", "surfaceNotPrepared", dst);

                cpnCoordinator.handlePlaybackError(PlaybackUtils.createPlaybackException(dst, null, 4), controller.playbackSession);
                return;
            }
            case 6: {
                ActionRequest request = (ActionRequest) value;
                ((ResponseCallback4) this.target).onResponse(request);
                return;
            }
            // Executes the options only on true; false does nothing, and a null value throws on
            // unboxing.
            case 7:
                if ((Boolean) value) {
                    ExecutionOptions options = ((ChunkError) this.target).executionOptions;
                    options.getClass();
                    options.execute();
                    return;
                }
                break;
            // An errored result sends its error message to the listener's onError, otherwise the
            // inner value goes to onValue; exactly one of the two is called.
            case 8: {
                CallResult result = (CallResult) value;
                boolean failed = result.hasError();
                Object listener = this.target;
                if (failed) {
                    ((CallResultListener) listener).onError(result.getError().message);
                    return;
                }
                ((CallResultListener) listener).onValue(result.getValue().value);
                return;
            }
            // The received holder is not read; only its arrival is recorded by setting the flag.
            case 9: {
                ListSetHolder holder = (ListSetHolder) value;
                ((ReadyStateHolder) this.target).received = true;
                return;
            }
            // A null response, or an unavailable identity, does nothing. Otherwise the response's
            // duration is written to shared preferences under a key formatted from the identity
            // key, using apply, and the position state is updated. Then, if the flag is on and the
            // response has segments, each segment is mapped to an action and the whole batch is
            // queued.
            case 10: {
                PlaybackPositionResponse response = (PlaybackPositionResponse) value;
                if (response != null) {
                    Object targetRef = this.target;
                    PlaybackPositionSyncController controller = (PlaybackPositionSyncController) targetRef;
                    ResultSource3 source = controller.identitySource;
                    if (source.isAvailable()) {
                        String key = source.getEmpty().getKey();

                        ConfigStore configStore = (ConfigStore) controller.configStoreProvider.get();
                        SharedPreferences prefs = configStore.prefs;
                        long duration = response.duration;
                        prefs.edit()
                                .putLong(AndroidUtils.formatSingleArg("last_offline_video_playback_position_sync_timestamp_%s", key), duration)
                                .apply();

                        configStore.updatePositionState(key, response.playing);

                        FlagReader flags = controller.flags;
                        List segments = response.segments;
                        if (flags.getBooleanFlagSafe(180, 45706258L, false) && !segments.isEmpty()) {
                            try {
                                if (false) {
                                    throw (AdditionException) null;
                                }
                                ((PlaybackPositionSyncController) targetRef).actionQueue.addAll(
                                        (List) segments.stream().map(new SwitchingFunction(13)).collect(ImmutableList.toImmutableList()));
                                return;
                            } catch (AdditionException failure) {
                                // On a queueing failure the actions are dropped and the error is
                                // logged at severe level; the preferences and state written above
                                // stay written.
                                SharedHelpers.logDebugWithCause(PlaybackPositionSyncController.logger.atSevere(),
                                        "Failed to queue playback position update actions.",
                                        "com/google/android/libraries/youtube/offline/sync/playbackposition/DefaultOfflineVideoPlaybackPositionSyncController",
                                        "handleOfflineVideoPlaybackPositionUpdate", '\u0100',
                                        "DefaultOfflineVideoPlaybackPositionSyncController.java", failure);
                                return;
                            }
                        }
                    }
                }
                break;
            }
            // Builds one action per offline video, with actionType 2 and the video id as entity
            // key, and queues them with a single addAll; an empty list queues an empty batch. The
            // expected size of 4 is only a capacity hint.
            case 11: {
                List videos = (ImmutableList) value;
                ImmutableList.Builder actions = ImmutableList.builderWithExpectedSize(4);

                int size = videos.size();
                Object targetRef = this.target;

                int i = 0;
                while (i < size) {
                    OfflineVideo item = (OfflineVideo) videos.get(i);

                    GeneratedMessageLite.Builder actionBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(actionBuilder);
                    ActionItem action = (ActionItem) BuilderAccess.instance(actionBuilder);
                    action.actionType = 2;
                    action.bitField0 = action.bitField0 | 1;

                    String videoId = item.getVideoId();

                    BuilderAccess.copyOnWrite(actionBuilder);
                    ActionItem withId = (ActionItem) BuilderAccess.instance(actionBuilder);
                    // Throws on a null video id before the required key field is set.
                    videoId.getClass();
                    withId.bitField0 = withId.bitField0 | 2;
                    withId.entityKey = videoId;

                    actions.add((ActionItem) actionBuilder.build());
                    i = i + 1;
                }

                try {
                    if (false) {
                        throw (AdditionException) null;
                    }
                    ((PlaybackPositionSyncController) targetRef).actionQueue.addAll(actions.build());
                    return;
                } catch (AdditionException failure) {
                    SharedHelpers.logDebugWithCause(PlaybackPositionSyncController.logger.atSevere(),
                            "[Offline] Error removing single video position when cleaning response.",
                            "com/google/android/libraries/youtube/offline/sync/playbackposition/DefaultOfflineVideoPlaybackPositionSyncController",
                            "onCleanUpResponse", '\u0133', "DefaultOfflineVideoPlaybackPositionSyncController.java",
                            failure);
                    return;
                }
            }
            // A null or empty Optional does nothing; a present video gets one actionType-2 action
            // carrying its id, added to the queue.
            case 12: {
                Optional video = (Optional) value;
                Object targetRef = this.target;
                if (video != null) {
                    try {
                        if (false) {
                            throw (AdditionException) null;
                        }
                        if (video.isPresent()) {
                            QueueHolder queue = ((PlaybackPositionSyncController) targetRef).actionQueue;
                            GeneratedMessageLite.Builder actionBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(actionBuilder);
                            ActionItem action = (ActionItem) BuilderAccess.instance(actionBuilder);
                            action.actionType = 2;
                            action.bitField0 = action.bitField0 | 1;
                            String videoId = ((OfflineVideo) video.get()).getVideoId();
                            BuilderAccess.copyOnWrite(actionBuilder);
                            ActionItem withId = (ActionItem) BuilderAccess.instance(actionBuilder);
                            videoId.getClass();
                            withId.bitField0 = withId.bitField0 | 2;
                            withId.entityKey = videoId;
                            queue.add((ActionItem) actionBuilder.build());
                            return;
                        }
                    } catch (AdditionException failure) {
                        SharedHelpers.logDebugWithCause(PlaybackPositionSyncController.logger.atSevere(),
                                "[Offline] Error removing single video position when removing single video position response.",
                                "com/google/android/libraries/youtube/offline/sync/playbackposition/DefaultOfflineVideoPlaybackPositionSyncController",
                                "onRemoveSingleVideoPositionResponse", '\u0144',
                                "DefaultOfflineVideoPlaybackPositionSyncController.java", failure);
                        return;
                    }
                }
                break;
            }
            // Stores the snapshot first so applyState and later readers of lastState see the same
            // value.
            case 13: {
                StateSnapshot state = (StateSnapshot) value;
                PlayerStateBinder binder = (PlayerStateBinder) this.target;
                binder.lastState = state;
                binder.applyState(binder.lastState);
                return;
            }
            // The config is stored before refresh and updateViews run, in that order, so both see
            // the new config.
            case 14: {
                ConfigSnapshot config = (ConfigSnapshot) value;
                PlayerStateBinder binder = (PlayerStateBinder) this.target;
                binder.currentConfig = config;
                binder.refresh();
                binder.updateViews();
                return;
            }
            // Runs the task only when shouldRun returns true at the moment the callback fires.
            case 15: {
                Void unused = (Void) value;
                ConditionalTask task = (ConditionalTask) this.target;
                if (task.shouldRun()) {
                    task.run();
                    return;
                }
                break;
            }
            // Applies the same consumer to each listener in the group's iteration order.
            case 16: {
                Void unused = (Void) value;
                SwitchingConsumer consumer = new SwitchingConsumer(9);
                (((ListenerGroup) this.target).listeners).forEach(consumer);
                return;
            }
            // Bit 0x10000 marks the enabled field as present; for example, bitField0 0x10001 gives
            // a non-zero result, so settings.enabled is applied as is. When the bit is absent, the
            // toggle is switched on only if the config flag reads true; otherwise nothing changes.
            case 17: {
                ProfileSettingsProto settings = (ProfileSettingsProto) value;
                int hasEnabled = settings.bitField0 & 0x10000;
                Object targetRef = this.target;
                if (hasEnabled != 0) {
                    ((FeatureToggleController) targetRef).setEnabled(settings.enabled);
                    return;
                }
                FeatureToggleController controller = (FeatureToggleController) targetRef;
                if (((ConfigHolder) controller.configProvider.get()).flags.getBooleanFlagSafe(348, 45758683L, false)) {
                    controller.setEnabled(true);
                    return;
                }
                break;
            }
            // Under the slot's monitor, the result is stored and the state moved from 2 to 3 only
            // while the state is 2. In any other state the value is dropped, so a second delivery
            // cannot overwrite the first.
            case 18: {
                Optional result = (Optional) value;
                Object holder = this.target;
                synchronized (holder) {
                    if (((ResultSlot) holder).state == 2) {
                        ((ResultSlot) holder).result = result;
                        ((ResultSlot) holder).state = 3;
                    }
                }
                return;
            }
            // Processes the response with the current clock millis and the controller's next
            // request, passing false as the last argument.
            case 19: {
                ReelSequenceController controller = (ReelSequenceController) this.target;

                Clock5 clock = controller.clock;

                controller.processResponse((SequenceResponse) value, clock.getMillis(), controller.nextRequest, false);
                return;
            }
            // Any caseId outside 0–19 lands here: a null response clears the sender's cache, a
            // non-null one is ignored.
            default:
                if ((SequenceResponse) value == null) {
                    ((RequestSender) this.target).clearCache();
                    return;
                }
                break;
        }
    }
}

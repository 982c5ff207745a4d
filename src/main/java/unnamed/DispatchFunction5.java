/*
 * Routes each call to one of twenty-one behaviours chosen by the id given at construction, casting
 * the stored target and the input to the types that branch needs. A mismatched id and target pair
 * fails with ClassCastException at the first cast. Branches that end in break return whatever obj
 * holds at the end, and the others return directly. The branches cover several kinds of work:
 * releasing and re-creating an offline browse presenter subscription, playability checks that may
 * show a toast, settings lookups keyed by the current account key, filtering collections, and
 * rebuilding protos from builders.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Function;

import kotlin.jvm.functions.Function1;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DispatchFunction5 implements Function {
    /**
     * Selects the branch in apply; any value outside 0 to 19 falls to the default branch.
     */
    private final int id;
    /**
     * Its runtime type must match what the branch for id casts it to, for example
     * OfflineBrowseContinuationHandler for ids 0 and 1 or PlayabilityChecker2 for ids 7 to 12.
     */
    public final Object target;

    public DispatchFunction5(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        // Cases that break put their result in obj, which is returned after the switch; all other
        // cases return from inside the switch.
        switch (id) {
            case 0:
                obj = (Boolean) obj;
                OfflineBrowseContinuationHandler handler = (OfflineBrowseContinuationHandler) target;
                // When no presenter is cached, nothing happens; in every path the input Boolean is
                // returned unchanged.
                NavMenuPresenter presenter = handler.cachedResult;
                if (presenter != null) {
                    Disposable subscription = presenter.subscription;
                    if (subscription != null) {
                        SubscriptionUtils.dispose((AtomicReference) subscription);
                    }
                    handler.clearCachedResult();
                }
                break;
            case 1:
                Boolean boolValue = (Boolean) obj;
                NavMenuPresenter cachedResult = ((OfflineBrowseContinuationHandler) target).cachedResult;
                if (cachedResult != null) {
                    // A new subscription to content changes is stored on the cached presenter; the
                    // branch returns FALSE whether or not a presenter was cached.
                    cachedResult.subscription = cachedResult.contentRepository.observeChanges().subscribe(new CallbackDispatcher2(cachedResult, 8));
                }
                obj = Boolean.FALSE;
                break;
            case 2:
                Exception exc = (Exception) obj;
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) OfflineBrowseContinuationHandler.LOGGER.atSevere().with(LogTags.TAG, "OfflineBrowsePageGenSvc")).withCause(exc)).withInjectedLogSite("com/google/android/apps/youtube/music/offline/service/OfflineBrowsePageGenerationService", "addChips", 1022, "OfflineBrowsePageGenerationService.java")).log("Failed to get music library chip bar element.");
                obj = target;
                break;
            case 3:
                int unused = PlaylistSyncContinuationHandler.DEFAULT_FLAGS;
                // Applies the target Function1 to the input and returns what it gives.
                obj = ((Function1) target).invoke(obj);
                break;
            case 4:
                int unused2 = PlaylistSyncContinuationHandler.DEFAULT_FLAGS;
                obj = ((Function1) target).invoke(obj);
                break;
            case 5:
                PlaybackStartDescriptor rec = ((PlaybackSequenceEvent) obj).getPlaybackStartDescriptor();
                // An event with no start descriptor yields an empty video id rather than a
                // NullPointerException.
                String vid = rec != null ? rec.getVideoId() : "";
                NotificationLikeController controller = (NotificationLikeController) target;
                Identity identity = controller.identityProvider.getIdentity();
                // The entity store is scoped to the identity current at call time, and the
                // observed entity is turned into a stream with the LATEST overflow strategy.
                obj = controller.entityStore.forIdentity(identity)
                        .observeEntity(EntityProtos.encodeStringWithTimestamp(62, vid))
                        .toStream(OverflowStrategy.LATEST);
                break;
            case 6:
                Void unusedVoid = (Void) obj;
                Object builder = target;
                // The Void input is ignored; every call builds QueueParams from the same target
                // builder.
                return new WatchNextResult((QueueParams) ((GeneratedMessageLite.Builder) builder).build());
            case 7:
                boolean flag = ((Boolean) obj).booleanValue();
                PlayabilityChecker2 checker = (PlayabilityChecker2) target;
                // A true input logs a generic click and returns false. A false input shows
                // toast(true) and returns true.
                if (flag) {
                    checker.visualElementLogger.logInteraction(
                            InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK,
                            new VisualElementWrapper(VeTypeRegistry.createVeType(77738)),
                            null
                    );
                    return false;
                } else {
                    checker.showToast(true);
                    return true;
                }
            case 8:
                boolean val = (Boolean) obj;
                // Cases 8 to 10 all do the same thing. A false input shows toast(false) and
                // returns true, and a true input returns false with no toast.
                if (!val) {
                    ((PlayabilityChecker2) target).showToast(false);
                }

                return !val;
            case 9:
                Boolean offline = (Boolean) obj;
                if (!offline) {
                    ((PlayabilityChecker2) target).showToast(false);
                }

                return !offline;
            case 10:
                Boolean flag2 = (Boolean) obj;
                if (!flag2) {
                    ((PlayabilityChecker2) target).showToast(false);
                }
                return !flag2;
            case 11:
                ListPlayabilityAndFirstTrackData listPlayabilityAndFirstTrackData = (ListPlayabilityAndFirstTrackData) obj;
                // Playable content returns false at once; every path below returns true after
                // either processing an offline request or showing toast(false).
                if (listPlayabilityAndFirstTrackData.hasPlayableContent) {
                    return false;
                }

                Object handler2 = target;
                Optional optional = listPlayabilityAndFirstTrackData.firstTrackVideoId;
                if (optional.isPresent()) {
                    PlayabilityChecker2 checker2 = (PlayabilityChecker2) handler2;
                    PlayabilityResolver playabilityResolver = checker2.offlineManager;
                    OfflinePlaybackModel listPlayabilityAndFirstTrackData2 = listPlayabilityAndFirstTrackData.firstTrackOfflinePlaybackData;
                    // The offline request is processed only when a first track id exists and its
                    // offline data is in an error state. Otherwise, including when there is no
                    // first track id, toast(false) is shown.
                    if (playabilityResolver.isErrorState(listPlayabilityAndFirstTrackData2)) {
                        checker2.processOfflineRequest(listPlayabilityAndFirstTrackData2, (String) optional.get());
                    } else {
                        ((PlayabilityChecker2) handler2).showToast(false);
                    }
                } else {
                    ((PlayabilityChecker2) handler2).showToast(false);
                }

                return true;
            case 12:
                Optional optional2 = (Optional) obj;
                return ((PlayabilityChecker2) target).buildPlayabilityData(optional2);
            case 13:
                Optional optional3 = (Optional) obj;
                boolean isPresent = optional3.isPresent();
                Object entity = target;
                if (isPresent) {
                    final Object entity2 = optional3.get();
                    // The like status is copied only from a LikeableEntity. An absent optional or
                    // another type builds the target builder without this write.
                    if (entity2 instanceof LikeableEntity) {
                        final LikeableEntity likeable = (LikeableEntity) entity2;
                        LikeStatus likeStatus = likeable.getLikeStatus();
                        BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) entity));
                        LikeStatusUpdate update = (LikeStatusUpdate) BuilderAccess.instance(((GeneratedMessageLite.Builder) entity));

                        update.likeStatus = likeStatus.number;
                        update.bitField0 |= 2;
                    }
                }

                // The result is wrapped in Optional.of on every path, so callers never receive an
                // empty Optional from this branch.
                final LikeStatusUpdate builtUpdate = (LikeStatusUpdate) ((GeneratedMessageLite.Builder) entity).build();
                return Optional.of(builtUpdate);

            case 14:
                final List list = (List) obj;
                // A null or empty list skips the stream and uses EmptyCodecs.EMPTY. Otherwise each
                // item is flat-mapped by ClassIdFunction(2), mapped by ClassIdFunction(3), and
                // collected into a set.
                ImmutableSet hashSet = (list == null || list.isEmpty())
                        ? (ImmutableSet) EmptyCodecs.EMPTY
                        : (ImmutableSet) list.stream()
                        .flatMap(new ClassIdFunction(2))
                        .map(new ClassIdFunction(3))
                        .collect(ImmutableSet.toImmutableSet());
                final Object target2 = target;
                // The target is filtered only when the set has members. When the set is empty, the
                // target collection itself is returned instead of a filtered copy.
                return !hashSet.isEmpty()
                        ? (ImmutableList) ((Collection) target2).stream()
                        .filter(new MultiPredicate(hashSet, 1))
                        .collect(ImmutableList.toImmutableList())
                        : target2;
            case 15:
                Object entity3 = ((Clock3) target).delegate;
                AccountSettingsMap config = (AccountSettingsMap) obj;

                String key = ((SideloadedPlaylistHelper) entity3).getAccountKey();
                // A key with no entry reads from DEFAULT_INSTANCE, so the scale here, and the
                // enabled flag in case 16, are always taken from a non-null entry.
                AccountSettingsEntry entry = (AccountSettingsEntry) config.entries.get(key);
                if (entry == null) {
                    entry = AccountSettingsEntry.DEFAULT_INSTANCE;
                }

                return entry.scale;
            case 16:
                Object entity4 = ((Clock3) target).delegate;
                AccountSettingsMap config2 = (AccountSettingsMap) obj;
                String key2 = ((SideloadedPlaylistHelper) entity4).getAccountKey();
                AccountSettingsEntry entry2 = (AccountSettingsEntry) config2.entries.get(key2);
                if (entry2 == null) {
                    entry2 = AccountSettingsEntry.DEFAULT_INSTANCE;
                }

                return entry2.enabled;
            case 17:
                MusicNavigablePlaybackQueue queue = (MusicNavigablePlaybackQueue) target;
                InteractionLoggerController interactionLogger = queue.navigationResolver;
                CommandProto command = (CommandProto) obj;

                CommandProto resolvedCommand = interactionLogger.getLogger().resolve(command);
                // When the resolver returns null, the original command is passed through
                // unchanged.
                return resolvedCommand != null ? resolvedCommand : command;
            case 18:
                Set values = (Set) obj;
                Object current = target;

                GoogleLogger cls = PersistentMusicQueueController.LOG;
                // Keeps the target elements accepted by MultiPredicate(values, 3) and collects
                // them into the collection that ObjectFactory(2) supplies, which is then cast to
                // List.
                return (List) ((Collection) current).stream().filter(new MultiPredicate(values, 3)).collect(Collectors.toCollection(new ObjectFactory(2)));
            case 19:
                IdListRecordMap config_wrapper = (IdListRecordMap) obj;

                Map unmodifiable = java.util.Collections.unmodifiableMap(config_wrapper.records);
                IpcClient client = (IpcClient) target;

                Object accountKey = ((SideloadedPlaylistHelper) client.target).getAccountKey();
                // Accounts with no record get IdListRecord.DEFAULT_INSTANCE instead of null.
                return (IdListRecord) unmodifiable.getOrDefault(accountKey, IdListRecord.DEFAULT_INSTANCE);
            default:
                // Reached for any id not listed above. It returns a new map built from the input
                // with the current account key mapped to a default entry.
                final AccountConfigMap in = (AccountConfigMap) obj;
                GeneratedMessageLite.Builder network_config = in.toBuilder();
                final SideloadedPlaylistHelper playlistHelper = ((PersistentQueueStore2) target).accountHelper;
                final String playlistKey = playlistHelper.getAccountKey();
                network_config.putEntry(playlistKey, AccountConfigEntry.DEFAULT_INSTANCE);
                return (AccountConfigMap) network_config.build();
        }

        // Cases 0 to 5 end here: case 0 returns its input, case 1 returns FALSE, case 2 returns
        // the target, and cases 3 to 5 return their computed values.
        return obj;
    }
}

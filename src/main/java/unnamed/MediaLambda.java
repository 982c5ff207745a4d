/*
 * A single Kotlin Function1 in which caseId, fixed at construction, selects one of twenty-one
 * behaviours (cases 0 to 19 plus default) that act on the captured target. Each case casts target
 * and the argument to the types it expects, so a creator has to pair a caseId with a matching
 * target, or a ClassCastException follows. The cases cover library loading and locked map merges
 * for LocalContentService, offline home fetches, a notification, watch-next change checks, and
 * state updates for search, playback-queue and playlist-filter screens.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import androidx.core.content.ContextCompat;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Notification;

import com.google.protobuf.MessageLite;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;

public final class MediaLambda implements Function1 {
    private final int caseId;
    public final Object target;

    public MediaLambda(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Only cases 0 to 2 go through the result variable; every other case returns directly.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        boolean z = false;
        Object result;
        switch (i) {
            // The offline library is loaded only when the required permission is granted and
            // offline settings report enabled. Otherwise an already-completed future of awte.a_2
            // is used. The argument is only checked for null.
            case 0: {
                ((MediaItemId) obj).getClass();
                Object target = this.target;
                String permission = MediaPermissions.requiredPermission();
                LocalContentService localContentService = (LocalContentService) target;
                result = CommonUtils3.futureToObservable(ContextCompat.checkSelfPermission(localContentService.context, permission) == 0 && ((OfflineSettings2) localContentService.downloadStatusProvider.get()).isEnabled() ? ((OfflineMediaServiceLibrary) localContentService.libraryServiceProvider.get()).loadLibrary()
                        : Futures.immediateFuture(awte.a_2)).z(awte.a_2);
                break;
            }
            // Merges the incoming map into downloadedItems while mapLock is held. Unlocking in
            // finally releases the lock even when the null check or refreshContent throws.
            case 1: {
                Object target = this.target;
                Lock lock = ((LocalContentService) target).mapLock;
                Map map = (Map) obj;
                lock.lock();
                try {
                    ConcurrentHashMap concurrentHashMap = ((LocalContentService) target).downloadedItems;
                    map.getClass();
                    ((LocalContentService) target).refreshContent(concurrentHashMap, map);
                } finally {
                    lock.unlock();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Does the same as case 1, but merges into sideloadedItems under the same mapLock, so
            // the two merges never run at once.
            case 2: {
                Object target = this.target;
                Lock lock2 = ((LocalContentService) target).mapLock;
                Map map2 = (Map) obj;
                lock2.lock();
                try {
                    ConcurrentHashMap concurrentHashMap2 = ((LocalContentService) target).sideloadedItems;
                    map2.getClass();
                    ((LocalContentService) target).refreshContent(concurrentHashMap2, map2);
                } finally {
                    lock2.unlock();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Loads the downloads library without the permission and settings check that case 0
            // applies.
            case 3: {
                ((MediaItemId) obj).getClass();
                return CommonUtils3.futureToObservable(((DownloadsLibrary) ((LocalContentService) this.target).downloadPermissionProvider.get()).loadLibrary()).z(awte.a_2);
            }
            // Appends each model to the list captured as target and returns Unit, so this case
            // accumulates results.
            case 4: {
                ContainerTracksModel containerTracksModel = (ContainerTracksModel) obj;
                containerTracksModel.getClass();
                ((List) this.target).add(containerTracksModel);
                return Unit.INSTANCE;
            }
            // A request with no entries completes at once with the default NestedHolder and no
            // fetch. Otherwise the fetch is transformed on the block's executor by a case 7 lambda
            // that holds this request as its target.
            case 5: {
                OfflineHomeRequest request = (OfflineHomeRequest) obj;
                request.getClass();
                if (request.entries.size() == 0) {
                    return Futures.immediateFuture(NestedHolder.DEFAULT_INSTANCE);
                }
                MusicOfflineHomeBlockImpl homeBlock = (MusicOfflineHomeBlockImpl) this.target;
                FluentFuture fluentFuture = FluentFuture.from(homeBlock.refresher.fetch());
                MediaLambda mediaLambda = new MediaLambda(request, 7);
                return fluentFuture.transform(new EntityMapper(mediaLambda, 6), homeBlock.executor);
            }
            case 6: {
                Unit unit = (Unit) obj;
                ((MusicOfflineHomeBlockImpl) this.target).checkSmartDownloadsPromo();
                return Unit.INSTANCE;
            }
            // Here target is the request message, captured by case 5. begin is called on the
            // stream before the request and the NestedHolder parser are passed to f.
            case 7: {
                MessageStream messageStream = (MessageStream) obj;
                messageStream.getClass();
                messageStream.begin();
                NestedHolder defaultInstance = NestedHolder.DEFAULT_INSTANCE;
                return (NestedHolder) messageStream.f(1002208587, (MessageLite) this.target, NestedHolder.DEFAULT_INSTANCE.getParserForType());
            }
            case 8: {
                EntityUpdate entityUpdate = (EntityUpdate) obj;
                ((MusicOfflineHomeBlockImpl) this.target).refreshShelf();
                return Unit.INSTANCE;
            }
            // Only EligibilityInfo entities write into the builder; every other entity returns
            // Unit with no change. copyOnWrite runs before the details and presence bit 1 are set,
            // so a shared instance is not altered.
            case 9: {
                Entity2 entity2 = (Entity2) obj;
                entity2.getClass();
                if (entity2 instanceof EligibilityInfo) {
                    Object target = this.target;
                    MusicItemDetails musicItemDetails = ((EligibilityInfo) entity2).details;
                    musicItemDetails.getClass();
                    GeneratedMessageLite.Builder aiojVar = (GeneratedMessageLite.Builder) ((MutableValueProvider) target).value;
                    BuilderAccess.copyOnWrite(aiojVar);
                    ItemDetailsMessage message = (ItemDetailsMessage) BuilderAccess.instance(aiojVar);
                    ItemDetailsMessage defaultMessage = ItemDetailsMessage.DEFAULT_INSTANCE;
                    message.details = musicItemDetails;
                    message.presenceBits |= 1;
                }
                return Unit.INSTANCE;
            }
            case 10:
                ((OfflineNotificationManager) this.target).notificationManager.show("ytm_smart_downloads", 8, (Notification) obj);
                return Unit.INSTANCE;
            // Dispatches cueRangeDetails.command when field b equals 1, and the default
            // CommandProto otherwise.
            case 11: {
                CommandRouter2 commandRouter2 = (CommandRouter2) obj;
                commandRouter2.getClass();
                CueRangeDetails cueRangeDetails = (CueRangeDetails) this.target;
                commandRouter2.dispatch(cueRangeDetails.b == 1 ? (CommandProto) cueRangeDetails.command : CommandProto.DEFAULT_INSTANCE);
                return Unit.INSTANCE;
            }
            // Compares by reference, not equals. Together with case 13, which stores each result,
            // it passes a result only when it is a different object from the one last stored.
            case 12: {
                WatchNextResult watchNextResult = (WatchNextResult) obj;
                watchNextResult.getClass();
                return watchNextResult != ((WatchNextObserver) this.target).lastResult ? true : z;
            }
            case 13: {
                WatchNextResult watchNextResult = (WatchNextResult) obj;
                ((WatchNextObserver) this.target).lastResult = watchNextResult;
                return Unit.INSTANCE;
            }
            // Returns true only for a non-empty string equal to target, so an empty target never
            // matches.
            case 14: {
                CharSequence sequence = (String) obj;
                sequence.getClass();
                return Intrinsics.areEqual(sequence, this.target) && sequence.length() > 0 ? true : z;
            }
            // The argument is ignored; the pending query is always cleared.
            case 15: {
                String str = (String) obj;
                MetadataKey logTag2 = LogTags.TAG;
                ((SearchSession) this.target).pendingQuery = null;
                return Unit.INSTANCE;
            }
            // Only acts when the player is a MusicPlaybackQueue. Dispatcher state is saved before
            // loadQueue and restored afterwards, so loading the new config leaves that state as it
            // was.
            case 16: {
                Object target = this.target;
                ConfigHolder configHolder = (ConfigHolder) obj;
                QueueSequencerUpdater queueSequencerUpdater = (QueueSequencerUpdater) target;
                PlaybackQueue playbackQueue = queueSequencerUpdater.player;
                MusicPlaybackQueue musicPlaybackQueue;
                if (playbackQueue instanceof MusicPlaybackQueue) {
                    musicPlaybackQueue = (MusicPlaybackQueue) playbackQueue;
                } else {
                    musicPlaybackQueue = null;
                }
                if (musicPlaybackQueue != null) {
                    Lazy dispatcher = queueSequencerUpdater.dispatcher;
                    Object savedState = ((PlaybackDispatcher) dispatcher.get()).saveState();
                    musicPlaybackQueue.loadQueue(configHolder.config, null);
                    ((PlaybackDispatcher) dispatcher.get()).restoreState(savedState);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ValuePair2 valuePair2 = (ValuePair2) obj;
                ((PlaylistFilterSearchInputFragment) this.target).fetchPlaylistMetadata();
                return Unit.INSTANCE;
            }
            // Logs the throwable at severe level and returns Unit, so the error does not propagate
            // to the caller.
            case 18: {
                GoogleLogger logger = ((PlaylistFilterSearchInputFragment) this.target).logger;
                Throwable th = (Throwable) obj;
                ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withCause(th)
                        .withInjectedLogSite("com/google/android/apps/youtube/music/playlistfiltersearch/PlaylistFilterSearchInputFragment",
                        "setUpLikeActionEventObserver$<anonymous>$<anonymous>", 264,
                        "PlaylistFilterSearchInputFragment.kt")).log("Error observing like action event");
                return Unit.INSTANCE;
            }
            // When true, it shows a loading item with ReloadState.EMPTY; when false, it passes
            // null to clear the item.
            case 19: {
                boolean booleanValue = (Boolean) obj;
                PlaylistFilterSearchInputFragment playlistFilterSearchInputFragment = (PlaylistFilterSearchInputFragment) this.target;
                playlistFilterSearchInputFragment.hasPendingSearch = booleanValue;
                ItemList3 loadingStatusAdapter = playlistFilterSearchInputFragment.getLoadingStatusAdapter();
                EventActions eventActions;
                if (playlistFilterSearchInputFragment.hasPendingSearch) {
                    ReloadState reloadState = ReloadState.EMPTY;
                    eventActions = new EventActions(reloadState, null, null, null);
                } else {
                    eventActions = null;
                }
                loadingStatusAdapter.setItem(eventActions);
                return Unit.INSTANCE;
            }
            // Every caseId not matched above, including negative values, looks up the target
            // string.
            default: {
                ValueLookup valueLookup = (ValueLookup) obj;
                valueLookup.getClass();
                return valueLookup.find((String) this.target);
            }
        }
        return result;
    }
}

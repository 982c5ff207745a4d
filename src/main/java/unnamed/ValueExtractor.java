/*
 * Holds Function bodies for caseIds 0 to 19, with a default for any other id. Most project one
 * field from an event, holder or result, such as a panel, payload, progress, entity id, clock,
 * title or loading info. A few do more: one tests for the offline network bucket, one enqueues a
 * keyed write through PersistentEntityStoreWriter and chains a follow-up, and several shape
 * observables with a timeout or a first item.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function2;
import java.util.Optional;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.ByteString;

// Each caseId selects a separate lambda body.
public final class ValueExtractor implements Function {
    private final int caseId;

    public ValueExtractor(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object input) {
        int selector = caseId;
        boolean falseValue = false;
        Object result;
        switch (selector) {
            case 0:
                result = (Boolean) input;
                break;
            case 1:
                result = (EngagementPanel) ((EngagementPanelHolder) input).getPanel();
                break;
            case 2:
                result = ((PlaybackChangedEvent) input).payload;
                break;
            case 3:
                {
                    IntPairMessage4 pair = (IntPairMessage4) input;
                    int defaultState = NotificationSettingsPresenter.defaultState;
                    NetworkQualityBucket bucket = NetworkQualityBucket.forNumber(pair.secondValue);
                    // Unrecognised numbers count as UNKNOWN before the comparison, so only a value
                    // that maps to OFFLINE gives true.
                    result = (bucket == null ? NetworkQualityBucket.NETWORK_QUALITY_BUCKET_UNKNOWN : bucket) == NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE ? true : falseValue;
                    break;
                }
            case 4:
                {
                    PersistentEntityStoreWriter writer = (PersistentEntityStoreWriter) input;
                    GoogleLogger logger = AutoOfflineScheduler.LOG;
                    int defaultType = LocalEntityKeys.DEFAULT_TYPE;
                    // Builds one entity key from the UTF-8 trigger name. That key goes into both
                    // KeyedFunction cases: case 12 drives the enqueued write, and case 13, through
                    // MultiSwitchConsumer case 8, drives the step after it.
                    String key = LocalEntityKeys.encodeBytesWithTimestamp(385, ByteString.copyFromUtf8("smart_download_trigger"));
                    key.getClass();
                    Completable future = writer.enqueueWrite(new KeyedFunction(key, 12));
                    KeyedFunction keyedFunction = new KeyedFunction(key, 13);
                    result = future.then(new MultiSwitchConsumer(keyedFunction, 8));
                    break;
                }
            case 5:
                {
                    DownloadProgress download = (DownloadProgress) input;
                    GoogleLogger context = DownloadManager2.context;
                    result = download.progress;
                    break;
                }
            case 6:
                result = LocalEntityKeys.parseEntityId(((EntityUpdate) input).entityKey);
                break;
            case 7:
                result = SharedHelpers.buildItemFromKey((EntityUpdate) input);
                break;
            case 8:
                {
                    Clock3 clock = (Clock3) input;
                    GoogleLogger context = PlaybackManager.context;
                    result = clock.instant;
                    break;
                }
            case 9:
                {
                    Observable chained = (ChainedFutureImpl) input;
                    GoogleLogger context = PlaybackManager.context;
                    // Keeps the items FilterPredicate6 case 0 accepts, times out if the next one
                    // takes longer than 500 ms, and takes the first.
                    result = chained.filter(new FilterPredicate6(0)).timeout(500L, TimeUnit.MILLISECONDS).first();
                    break;
                }
            case 10:
                {
                    Clock3 clock = (Clock3) input;
                    GoogleLogger context = PlaybackManager.context;
                    // Wraps the clock itself, not its instant, as a one-item observable.
                    return Observable.just(clock).first();
                }
            case 11:
                return ((EntityEvent) input).getEntityId();
            case 12:
                return EnumConverter.convert((ProtoEnum) input);
            case 13:
                return ((JamSelectionChecker) input).getItem();
            case 14:
                // Unwraps without a presence check, so an empty Optional throws
                // NoSuchElementException.
                return (MediaItemHolder) ((Optional) input).get();
            case 15:
                return ((PlaybackItemUpdatedEvent) input).playbackItem;
            case 16:
                {
                    VideoPlaybackEvent playbackEvent = (VideoPlaybackEvent) input;
                    int version = PlayerWarmupController.VERSION;
                    return playbackEvent.video.getLoadingInfo();
                }
            case 17:
                {
                    WatchNextResult container = ((PlaybackResult) input).container;
                    if (container != null) {
                        // A null container yields an empty observable instead of an error.
                        return Observable.just(container.getOptionalTitle());
                    }
                    return Observable.empty();
                }
            case 18:
                {
                    WatchNextResult container = ((PlaybackResult) input).container;
                    // Unlike case 17, the container and its title must both be non-null; otherwise
                    // getClass throws NullPointerException.
                    container.getClass();
                    String title = container.title;
                    title.getClass();
                    return title;
                }
            case 19:
                // Same projection as case 2.
                return ((PlaybackChangedEvent) input).payload;
            default:
                // Any other caseId reports whether the restoration state has restorable content.
                return ((QueueRestorationState) input).hasRestorableContent();
        }
        return result;
    }
}

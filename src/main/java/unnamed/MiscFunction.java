/*
 * Bundles Function1 bodies for caseIds 0 to 19, with a default for any other id. Several log a
 * Throwable and return Unit2.INSTANCE, so a failed write or observation ends as a normal value.
 * The others read a field, test a flag or state, add an offline children entry to a map, or build
 * a proto from a default builder. Input of the wrong type for the case throws ClassCastException.
 */
package unnamed;
import io.reactivex.Completable;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function1;
import android.app.Notification;

import java.util.Optional;

import java.util.List;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

// Each caseId selects a separate lambda body.
public final class MiscFunction implements Function1 {
    private final int caseId;

    public MiscFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object input) {
        int selector = caseId;
        boolean falseValue = false;
        Object result;
        switch (selector) {
            // Cases 0, 1 and 3 share one shape: log the cause at severe level with a per-operation
            // message, then return Unit2.INSTANCE so the caller sees completion rather than an
            // error.
            case 0:
                {
                    Throwable throwable = (Throwable) input;
                    ((GoogleLogger.Api) ((GoogleLogger.Api) PersistentEntityStoreWriter.LOGGER.atSevere()).withCause(throwable)
                            .withInjectedLogSite("com/google/android/apps/youtube/music/entities/data/MusicPersistentEntityStoreWriterImpl",
                            "addOrReplaceEntities$<anonymous>", 63, "MusicPersistentEntityStoreWriterImpl.kt"))
                            .log("Failed to batch write entities");
                    result = Unit2.INSTANCE;
                    break;
                }
            case 1:
                {
                    Throwable throwable = (Throwable) input;
                    ((GoogleLogger.Api) ((GoogleLogger.Api) PersistentEntityStoreWriter.LOGGER.atSevere()).withCause(throwable)
                            .withInjectedLogSite("com/google/android/apps/youtube/music/entities/data/MusicPersistentEntityStoreWriterImpl",
                            "removeEntitiesByKeys$<anonymous>", 91, "MusicPersistentEntityStoreWriterImpl.kt"))
                            .log("Failed to batch remove entities by keys");
                    result = Unit2.INSTANCE;
                    break;
                }
            case 2:
                // Passes the Completable through unchanged.
                result = (Completable) input;
                break;
            case 3:
                {
                    Throwable throwable = (Throwable) input;
                    ((GoogleLogger.Api) ((GoogleLogger.Api) PersistentEntityStoreWriter.LOGGER.atSevere()).withCause(throwable)
                            .withInjectedLogSite("com/google/android/apps/youtube/music/entities/data/MusicPersistentEntityStoreWriterImpl",
                            "saveTrackEntities$<anonymous>$<anonymous>", 210, "MusicPersistentEntityStoreWriterImpl.kt"))
                            .log("Failed to batch write entities");
                    result = Unit2.INSTANCE;
                    break;
                }
            case 4:
                {
                    DocumentStore store = (DocumentStore) input;
                    store.getClass();
                    // The store's scope must be a ClickTrackingParams; any other scope type throws
                    // ClassCastException.
                    result = ((ClickTrackingParams) store.scope).asSingle();
                    break;
                }
            case 5:
                {
                    DetailRecord record = (DetailRecord) input;
                    record.getClass();
                    // True only when bit value 8 of flags is set; for example, flags 12 gives true
                    // and flags 4 gives false.
                    result = (record.flags & 8) != 0 ? true : falseValue;
                    break;
                }
            case 6:
                {
                    Map map = (Map) input;
                    result = map;
                    result.getClass();
                    // When the map has a list under the offline root id, the result is whatever
                    // CollectionUtils.withEntry builds from the map plus that same list under the
                    // offline children id; otherwise the input map is returned as is.
                    List list = (List) map.get(MediaItemId.OFFLINE_ROOT_ID.value);
                    if (list != null) {
                        String childrenKey = MediaItemId.OFFLINE_CHILDREN_ID.value;
                        result = CollectionUtils.withEntry(map, new KeyValuePair(childrenKey, list));
                    }
                    break;
                }
            case 7:
                {
                    ((EntityUpdate) input).getClass();
                    // Beyond the null check the update is ignored, and it is always mapped to the
                    // offline root id.
                    return MediaItemId.OFFLINE_ROOT_ID;
                }
            case 8:
                {
                    ((Boolean) input).getClass();
                    // Only null-checks the Boolean; its value is discarded.
                    return Unit2.INSTANCE;
                }
            case 9:
                {
                    // Logs at warning level with the block's tag and turns the error into
                    // Unit2.INSTANCE.
                    Throwable throwable = (Throwable) input;
                    ((GoogleLogger.Api) ((GoogleLogger.Api) MusicOfflineHomeBlockImpl.LOGGER.atWarning().with(LogTags.TAG, "MusicOfflineHomeBlock"))
                            .withCause(throwable)
                            .withInjectedLogSite("com/google/android/apps/youtube/music/offline/blocks/MusicOfflineHomeBlockImpl",
                            "subscribeToDownloadsStore$<anonymous>", 119, "MusicOfflineHomeBlockImpl.kt"))
                            .log("Error observing downloads store entities.");
                    return Unit2.INSTANCE;
                }
            case 10:
                {
                    ((EntityUpdate) input).getClass();
                    return Unit2.INSTANCE;
                }
            case 11:
                {
                    Notification notification = (Notification) input;
                    int initialState = OfflineNotificationManager.INITIAL_STATE;
                    notification.getClass();
                    // The title extra can be absent, so the raw CharSequence goes through
                    // TextUtils2.nullToEmptyChars before being returned.
                    return TextUtils2.nullToEmptyChars(notification.extras.getCharSequence("android.title"));
                }
            case 12:
                {
                    Exception exception = (Exception) input;
                    int defaultFlags = PlaylistSyncContinuationHandler.DEFAULT_FLAGS;
                    exception.getClass();
                    // Any exception maps to FALSE.
                    return Boolean.FALSE;
                }
            case 13:
                {
                    IllegalStateException exception = (IllegalStateException) input;
                    int defaultFlags = PlaylistSyncContinuationHandler.DEFAULT_FLAGS;
                    exception.getClass();
                    // Recovers from the IllegalStateException by returning a SortedEntries message
                    // built from the default instance's builder after ProtoFactory prepares it.
                    GeneratedMessageLite.Builder builder = SortedEntries.defaultInstance.newBuilderForType();
                    builder.getClass();
                    ProtoFactory.prepareBuilder(builder);
                    return ProtoFactory.build(builder);
                }
            case 14:
                {
                    PlaybackResult playbackResult = (PlaybackResult) input;
                    playbackResult.getClass();
                    result = playbackResult.container;
                    // Unlike case 17, a null container here is an error and throws
                    // IllegalStateException.
                    if (result == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    break;
                }
            case 15:
                {
                    QueueRestorationState restorationState = (QueueRestorationState) input;
                    restorationState.getClass();
                    // True once restoration is no longer in progress.
                    return !restorationState.isRestoring();
                }
            case 16:
                {
                    QueueRestorationState restorationState = (QueueRestorationState) input;
                    restorationState.getClass();
                    return restorationState.getRestoredQueue();
                }
            case 17:
                {
                    PlaybackResult playbackResult = (PlaybackResult) input;
                    playbackResult.getClass();
                    WatchNextResult container = playbackResult.container;
                    // True only when the container exists and its response yields a renderer; a
                    // null container gives false, not an exception.
                    return container != null && MusicRendererUtils.findRenderer(container.response) != null ? true : falseValue;
                }
            case 18:
                {
                    WatchNextResult container = (WatchNextResult) input;
                    container.getClass();
                    // Cases 18 and 19 are identical: both extract items from the container's
                    // response.
                    return ResponseUtils.extractItems(container.response);
                }
            case 19:
                {
                    WatchNextResult container = (WatchNextResult) input;
                    container.getClass();
                    return ResponseUtils.extractItems(container.response);
                }
            default:
                {
                    Optional optional = (Optional) input;
                    optional.getClass();
                    // Any other caseId: true when the Optional holds a value.
                    return optional.isPresent();
                }
        }
        // Only cases that assign result and break reach this line; the rest return directly.
        return result;
    }
}

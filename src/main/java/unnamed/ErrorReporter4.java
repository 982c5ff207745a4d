/*
 * Routes a failure to a logging or handling path chosen by the caseId fixed at construction.
 * accept and onFailure map most ids the same way. accept casts its argument to Throwable and, for
 * ids 1 and 9, delegates to onFailure. onFailure does the ChunkError wrapping for those ids and,
 * for id 9, also logs. Cases 0 and 2 log fixed messages at level 6.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

public final class ErrorReporter4 implements FutureCallback2 {
	private final int caseId;

	public ErrorReporter4(int bridgeId) {
		this.caseId = bridgeId;
	}

	@Override
	public final void accept(Object param1) {
		// accept throws ClassCastException when param1 is not a Throwable. Ids 19 and above, and
		// negative ids, do nothing beyond that cast.
		switch (this.caseId) {
			case 0:
				LogUtil2.log(6, "Failed to update delayed event PDS", (Throwable) param1);
				break;
			case 1:
				this.onFailure((Throwable) param1);
				break;
			case 2:
				LogUtil2.log(6, "Failed to update DelayedEventMetricsStore", (Throwable) param1);
				break;
			case 3:
				NetworkLatencyLogger.logCacheHitError((Throwable) param1);
				break;
			case 4:
				NotificationRegistrationUtils.logSaveLastChangedTimeError((Throwable) param1);
				break;
			case 5:
				NotificationRegistrationUtils.logInvalidateRegistrationError((Throwable) param1);
				break;
			case 6:
				ConfigStore.onUpdateFailed((Throwable) param1);
				break;
			case 7:
				ConfigStore.onRefreshFailed((Throwable) param1);
				break;
			case 8:
				ConfigStore.onLoadFailed((Throwable) param1);
				break;
			case 9:
				this.onFailure((Throwable) param1);
				break;
			case 10:
				PlaybackPositionSyncController.logSyncError((Throwable) param1);
				break;
			case 11:
				PlaybackPositionSyncController.logSyncStoreError((Throwable) param1);
				break;
			case 12:
				PlayerResponseCache.logEvictError((Throwable) param1);
				break;
			case 13:
				PlayerResponseCache.logPutError((Throwable) param1);
				break;
			case 14:
				PesUpdateSync.logPesUpdateSyncError((Throwable) param1);
				break;
			case 15:
				PesUpdateSync.logPesUpdateSyncFailure((Throwable) param1);
				break;
			case 16:
				LegacyQueueController.logPrefetchFailure((Throwable) param1);
				break;
			case 17:
				AdultConfirmationStore.logStoreFailure((Throwable) param1);
				break;
			case 18: {
				Throwable error = (Throwable) param1;
				ImmutableList errorTypes = ErrorTypeList.ENTRIES;
				error.getMessage();
				break;
			}
			case 19: {
				Throwable error = (Throwable) param1;
				break;
			}
			default: {
				Throwable error = (Throwable) param1;
				break;
			}
		}
	}

	@Override
	public final void onFailure(Throwable param1) {
		switch (this.caseId) {
			case 0:
				LogUtil2.log(6, "Failed to update delayed event PDS", param1);
				break;
			case 1: {
				ChunkError error = param1 instanceof ChunkError ? (ChunkError) param1 : new ChunkError(param1);
				break;
			}
			case 2:
				LogUtil2.log(6, "Failed to update DelayedEventMetricsStore", param1);
				break;
			case 3:
				NetworkLatencyLogger.logCacheHitError(param1);
				break;
			case 4:
				NotificationRegistrationUtils.logSaveLastChangedTimeError(param1);
				break;
			case 5:
				NotificationRegistrationUtils.logInvalidateRegistrationError(param1);
				break;
			case 6:
				ConfigStore.onUpdateFailed(param1);
				break;
			case 7:
				ConfigStore.onRefreshFailed(param1);
				break;
			case 8:
				ConfigStore.onLoadFailed(param1);
				break;
			// Example: new ErrorReporter4(9).accept(e) reaches this case through onFailure. It
			// wraps e in a ChunkError unless it already is one, then logs that error's message at
			// severe level through PlaybackPositionSyncController.logger.
			case 9: {
				ChunkError error = param1 instanceof ChunkError ? (ChunkError) param1 : new ChunkError(param1);
				((GoogleLogger.Api) ((GoogleLogger.Api) PlaybackPositionSyncController.logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/offline/sync/playbackposition/DefaultOfflineVideoPlaybackPositionSyncController", "onErrorSyncResponse", 218, "DefaultOfflineVideoPlaybackPositionSyncController.java")).log("[Offline] OfflineVideoPlaybackPositionSyncService request failed: %s", error.getMessage());
				break;
			}
			case 10:
				PlaybackPositionSyncController.logSyncError(param1);
				break;
			case 11:
				PlaybackPositionSyncController.logSyncStoreError(param1);
				break;
			case 12:
				PlayerResponseCache.logEvictError(param1);
				break;
			case 13:
				PlayerResponseCache.logPutError(param1);
				break;
			case 14:
				PesUpdateSync.logPesUpdateSyncError(param1);
				break;
			case 15:
				PesUpdateSync.logPesUpdateSyncFailure(param1);
				break;
			case 16:
				LegacyQueueController.logPrefetchFailure(param1);
				break;
			case 17:
				AdultConfirmationStore.logStoreFailure(param1);
				break;
			case 18: {
				ImmutableList errorTypes = ErrorTypeList.ENTRIES;
				param1.getMessage();
				break;
			}
			// Ids outside 0 to 18 return without touching the error.
			default:
				return;
		}
	}
}

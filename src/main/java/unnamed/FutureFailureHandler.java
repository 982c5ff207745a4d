/*
 * Reacts to a failed future for many unrelated owners, with onFailure choosing the reaction by
 * kind. accept casts its argument to Throwable and forwards it to onFailure the same way for every
 * kind. The reactions remove a failed future from its owner's pending list, log the error, or run
 * a fallback such as retrying, re-dispatching a command or delivering the payload as the result.
 * The two constructors differ only in argument order, and the byte array is ignored.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import android.os.Bundle;

import com.google.protobuf.MessageLite;

import java.util.Optional;
import com.google.common.flogger.GoogleLogger;

/**
 * Failure callback whose behaviour is picked by kind. owner and payload must be the types that
 * kind casts them to, or onFailure throws ClassCastException.
 */
public final class FutureFailureHandler implements FutureCallback2 {
    /**
     * Values outside 0..12 take the default branch, which logs a SubmitShareEngagement RPC
     * failure.
     */
    private final int kind;

    public final Object owner;
    public final Object payload;

    public FutureFailureHandler(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void accept(Object arg) {
        // The cast runs before the switch, so a non-Throwable argument throws ClassCastException
        // whatever the kind.
        Throwable throwable = (Throwable) arg;
        switch (this.kind) {
            case 0:
                onFailure(throwable);
                return;
            case 1:
                onFailure(throwable);
                return;
            case 2:
                onFailure(throwable);
                return;
            case 3:
                onFailure(throwable);
                return;
            case 4:
                onFailure(throwable);
                return;
            case 5:
                onFailure(throwable);
                return;
            case 6:
                onFailure(throwable);
                return;
            case 7:
                onFailure(throwable);
                return;
            case 8:
                onFailure(throwable);
                return;
            case 9:
                onFailure(throwable);
                return;
            case 10:
                onFailure(throwable);
                return;
            case 11:
                onFailure(throwable);
                return;
            case 12:
                onFailure(throwable);
                return;
            default:
                onFailure(throwable);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 remove the failed future, held in payload, from the owner's
                // pending list; BatchDispatcher registers kind 1 this way.
                BatchingSender batchingSender = (BatchingSender) this.owner;
                batchingSender.pendingFutures.remove(this.payload);
                return;
            case 1:
                BatchDispatcher batchDispatcher = (BatchDispatcher) this.owner;
                batchDispatcher.pendingFutures.remove(this.payload);
                return;
            case 2:
                SharedHelpers.logWithArgAndCause(RetryDispatcher.logger.atSevere(), "Volley request retry failed for type %s", RetryBatch.class.getCanonicalName(), "com/google/android/libraries/youtube/logging/event/EventLoggingFixedBatchRetryDelayedEventDispatcher", "dispatchEvents", '\u00bf', "EventLoggingFixedBatchRetryDelayedEventDispatcher.java", error);
                RetryDispatcher retryDispatcher = (RetryDispatcher) this.owner;
                Object batch = this.payload;
                FixedPool fixedPool = retryDispatcher.executor;
                // With the owner's config enabled, a ChunkError caused by IllegalStateException is
                // only logged as a warning; any other error passes the batch and the error to a
                // DispatchRunnable19 on the serial logging executor.
                if (retryDispatcher.config.enabled && (error instanceof ChunkError) && (error.getCause() instanceof IllegalStateException)) {
                    retryDispatcher.logWarning("!Dispatch", (Exception) error.getCause());
                    return;
                } else {
                    fixedPool.execute(ConcurrencyCategory.LOGGING_SERIAL, new DispatchRunnable19((Object) retryDispatcher, batch, (Object) error, 16, (char[]) null));
                    return;
                }
            case 3:
                GoogleLogger.Api fetcherApi = MdxServerQueueFetcher.logger.atSevere();
                MetadataKey tagKey = LogTags.TAG;
                // The cause, not the error itself, is logged twice before the payload descriptor
                // is played locally.
                SharedHelpers.logDebugWithCause(fetcherApi.with(tagKey, "MDX.player.queue.mdxServerQueueFetcher"), "Error while reloading Watch Next.", "com/google/android/libraries/youtube/mdx/player/MdxServerQueueFetcher", "reloadQueue", 'B', "MdxServerQueueFetcher.java", error.getCause());
                SharedHelpers.logDebugWithCause(MdxDefaultLocalPlaybackControl.logger.atSevere().with(tagKey, "MDX.player.defaultLocalPlaybackControl"), "Error while reloading queue.", "com/google/android/libraries/youtube/mdx/player/MdxDefaultLocalPlaybackControl$1", "onError", 'E', "MdxDefaultLocalPlaybackControl.java", error.getCause());
                EventForwarder2 eventForwarder2 = (EventForwarder2) this.owner;
                ((MdxDefaultLocalPlaybackControl) eventForwarder2.target).play((PlaybackDescriptor) this.payload);
                return;
            case 4:
                DevicePickerSession devicePickerSession = (DevicePickerSession) this.payload;
                // Roles swap here: payload is the session and owner the selected item, passed with
                // a null second argument.
                devicePickerSession.onSelect((SessionItem) this.owner, null);
                return;
            case 5:
                CacheSupervisor cacheSupervisor = (CacheSupervisor) this.owner;
                // Kinds 5 and 6 differ only in the code given to the reporter, 8 or 9; both then
                // remove the payload key from cacheMap.
                StreamingUtils.reportClientError(cacheSupervisor.reporter, 8, new Exception(error));
                cacheSupervisor.cacheMap.remove(this.payload);
                return;
            case 6:
                CacheSupervisor cacheSupervisor2 = (CacheSupervisor) this.owner;
                StreamingUtils.reportClientError(cacheSupervisor2.reporter, 9, new Exception(error));
                cacheSupervisor2.cacheMap.remove(this.payload);
                return;
            case 7:
                ErrorReportConfig.report(Severity.ERROR, LogCategory2.notification, "Scheduling notification processing failed", error);
                // The bundle carries the renderer's bytes and class name under fixed keys for the
                // notification_processing task; payload must be a MessageLite.
                Bundle bundle = new Bundle();
                Object renderer = this.payload;
                bundle.putByteArray("com.google.android.libraries.youtube.notification.pref.notification_renderer", ((MessageLite) renderer).toByteArray());
                bundle.putString("renderer_class_name", renderer.getClass().getName());
                BackgroundTaskController backgroundTaskController = (BackgroundTaskController) ((AdSlotCoordinator) this.owner).mainExecutor;
                backgroundTaskController.runTask("notification_processing", bundle);
                return;
            case 8:
                SharedHelpers.logDebugWithCause(AttestationClient.logger.atSevere(), "Failed to get attestation response from RealTimeAttestation API", "com/google/android/libraries/youtube/player/stats/attestation/AttestationClient", "sendPingWithAttestManager", '\u0180', "AttestationClient.java", error);
                // The ping is still sent, with an empty Optional; here payload is the client and
                // owner the identity.
                Optional empty = Optional.empty();
                Object identity = this.owner;
                AttestationClient attestationClient = (AttestationClient) this.payload;
                attestationClient.sendAttestationPing(empty, (Identity) identity);
                return;
            case 9:
                // Only a ChunkError with a present command triggers a dispatch; other errors and
                // empty optionals do nothing.
                if (error instanceof ChunkError) {
                    Object maybeCommand = this.payload;
                    ImageEventConsumer imageEventConsumer = new ImageEventConsumer(((ActionHandler5) this.owner).host, 11);
                    if (((Optional) maybeCommand).isPresent()) {
                        CommandRouter commandRouter = (CommandRouter) imageEventConsumer.value;
                        Object command = ((Optional) maybeCommand).get();
                        commandRouter.dispatch((CommandProto) command);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ((Callback9) this.payload).onError(this.owner, error instanceof Exception ? (Exception) error : new Exception(error));
                return;
            case 11:
                AccountLogger.logError(error.getMessage());
                ((BitmapCallback) this.owner).onResult(this.payload);
                return;
            case 12:
                SharedHelpers.logDebugWithCause(AccountLogger.logger.atSevere(), "getAndroidAccount failed", "com/google/android/libraries/youtube/rendering/ui/webview/WebViewAuthControllerImplAS", "getAccount", '\u00e9', "WebViewAuthControllerImplAS.java", error);
                AccountLogger.logError("GetAccountException");
                ((BitmapCallback) this.owner).onResult(this.payload);
                return;
            default:
                ((GoogleLogger.Api) ((GoogleLogger.Api) SubmitShareEngagementResolver.logger.atSevere()).withCause(error).withInjectedLogSite("com/google/android/libraries/youtube/share/endpoint/SubmitShareEngagementCommandResolver", "resolve$<anonymous>", 69, "SubmitShareEngagementCommandResolver.kt")).log("SubmitShareEngagement RPC failed");
                ExtendedItemMessage extendedItemMessage = (ExtendedItemMessage) this.payload;
                // Bit 2 of flags gates the follow-up command; an unset second command dispatches
                // the default instance.
                if ((extendedItemMessage.flags & 2) != 0) {
                    CommandRouter commandRouter2 = (CommandRouter) ((SubmitShareEngagementResolver) this.owner).actionProvider.get();
                    CommandProto command = extendedItemMessage.second;
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                    commandRouter2.dispatch(command);
                    return;
                }
        }
    }

    /**
     * Same as the first constructor with payload first; the byte array is not stored.
     */
    public FutureFailureHandler(Object payload, Object owner, int kind, byte[] unused) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }
}

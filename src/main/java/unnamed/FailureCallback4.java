/*
 * Packs twenty-one unrelated failure handlers into one class, chosen by the kind number given at
 * construction. target is the object that each handler acts on, and it must have the type that its
 * kind casts to. accept forwards its argument as a Throwable to onFailure for every kind, so both
 * entry points behave the same. Depending on the kind, onFailure logs, reports a client error,
 * switches views, completes a future or resets state on target. A kind paired with the wrong
 * target fails with ClassCastException only when a failure arrives.
 */
package unnamed;

import java.util.Optional;

public final class FailureCallback4 implements FutureCallback2 {
  /**
   * Values 0 to 19 select their own branch in onFailure. Any other value, negative ones included,
   * takes the default branch.
   */
  private final int kind;
  public final Object target;

  public FailureCallback4(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void accept(Object obj) {
    // Every branch does the same thing. A non-Throwable argument fails with ClassCastException at
    // the cast.
    switch (kind) {
      case 0:
        onFailure((Throwable) obj);
        return;
      case 1:
        onFailure((Throwable) obj);
        return;
      case 2:
        onFailure((Throwable) obj);
        return;
      case 3:
        onFailure((Throwable) obj);
        return;
      case 4:
        onFailure((Throwable) obj);
        return;
      case 5:
        onFailure((Throwable) obj);
        return;
      case 6:
        onFailure((Throwable) obj);
        return;
      case 7:
        onFailure((Throwable) obj);
        return;
      case 8:
        onFailure((Throwable) obj);
        return;
      case 9:
        onFailure((Throwable) obj);
        return;
      case 10:
        onFailure((Throwable) obj);
        return;
      case 11:
        onFailure((Throwable) obj);
        return;
      case 12:
        onFailure((Throwable) obj);
        return;
      case 13:
        onFailure((Throwable) obj);
        return;
      case 14:
        onFailure((Throwable) obj);
        return;
      case 15:
        onFailure((Throwable) obj);
        return;
      case 16:
        onFailure((Throwable) obj);
        return;
      case 17:
        onFailure((Throwable) obj);
        return;
      case 18:
        onFailure((Throwable) obj);
        return;
      case 19:
        onFailure((Throwable) obj);
        return;
      default:
        onFailure((Throwable) obj);
        return;
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    switch (kind) {
      case 0:
        ((Recorder) this.target).setLegacyLabel("rpc_e");
        return;
      case 1:
        Object callback = this.target;
        // A ChunkError passes through unchanged and anything else is wrapped, so the callback
        // always receives a ChunkError.
        if (th instanceof ChunkError) {
          ((ResponseCallback) callback).onErrorResponse((ChunkError) th);
          return;
        } else {
          ((ResponseCallback) callback).onErrorResponse(new ChunkError(th));
          return;
        }
      case 2:
        ErrorViewHolder errorViewHolder = (ErrorViewHolder) this.target;
        // 8 is View.GONE and 0 is View.VISIBLE, so the loading view is hidden and the error view
        // is shown with the formatted message.
        errorViewHolder.loadingView.setVisibility(8);
        errorViewHolder.errorView.setVisibility(0);
        String format = errorViewHolder.errorFormatter.format(th);
        errorViewHolder.errorText.setText(format);
        return;
      case 3:
        ((TrackedRequest) this.target).post(th);
        return;
      case 4:
        ((HeartbeatClient) this.target).logError("Failed to save the updated Heartbeat index.", th);
        return;
      case 5:
        HeartbeatClient heartbeatClient = (HeartbeatClient) this.target;
        heartbeatClient.logError("Failed to reset the heartbeat index.", th);
        // Besides logging, this records a heartbeat from the client's current state and metadata.
        heartbeatClient.recordHeartbeat(3, heartbeatClient.heartbeatState, heartbeatClient.heartbeatMetadata, false);
        return;
      case 6:
        ((HeartbeatClient) ((HeartbeatHolder) this.target).client).logError("Failed to reset heartbeat.", th);
        return;
      case 7:
        ((HeartbeatClient) ((HeartbeatHolder) this.target).client).logError("Failed to reset heartbeat.", th);
        return;
      case 8:
        SharedHelpers.logDebugWithCause(MdxHolder.LOGGER.atWarning().with(LogTags.TAG, "MDX.ExternalMessage"), "IOException while sending the request message.", "com/google/android/libraries/youtube/mdx/remote/ExternalMessageControllerImpl", "executeRequest", '\u00c6', "ExternalMessageControllerImpl.java", th);
        ErrorBuilder2 errorBuilder = ClientErrorLoggable.builder();
        errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        // The category is set directly on the builder. Unlike case 17, this report does not attach
        // the throwable.
        errorBuilder.category = 15;
        errorBuilder.setMessage("IOException while sending the request message.");
        ClientErrorLoggable clientError = errorBuilder.build();
        ((MdxHolder) this.target).errorSink.log(clientError);
        return;
      case 9:
        SharedHelpers.logDebugWithCause(DialSession.instance.getLogger().with(LogTags.TAG, "MDX.DialRecoverer"), "DIAL Error.", "com/google/android/libraries/youtube/mdx/remote/internal/DialSessionRecoverer", "onRouteFound", 'z', "DialSessionRecoverer.java", th);
        // The target is both the route target and the session being recovered.
        Object obj = this.target;
        ((DialTarget) obj).close();
        ((DialSession) obj).pendingRoute = null;
        return;
      case 10:
        Exception exception = new Exception(th);
        StreamingUtils.reportClientError(((StartupTask4) this.target).context, 7, exception);
        return;
      case 11:
        ((OnesieBuilder) this.target).onError(th);
        // The builder is notified before the error is logged.
        MediaLog.logErrorWithCause(LogCategory.ONESIE, th, "Failed to build the Onesie request.");
        return;
      case 12:
        PlaybackError playbackError = new PlaybackError(4, th);
        SabrPlaybackController2 controller = (SabrPlaybackController2) this.target;
        // The error is reported with the controller's current playback session.
        controller.errorReporter.report(playbackError, controller.playbackSession);
        return;
      case 13:
        ChunkError error = AndroidUtils.toWrappedException(th);
        ((RequestConfig2) this.target).deliverError(error);
        return;
      case 14:
        // Catching InterruptedException clears the thread's interrupt flag, so it is set again to
        // keep the interruption visible to the rest of the thread.
        if (th instanceof InterruptedException) {
          Thread.currentThread().interrupt();
        }
        ((FutureHolder) this.target).setException(th);
        return;
      case 15:
        FutureHolder futureHolder = (FutureHolder) this.target;
        // failure is stored before finish runs, so finish sees the error.
        futureHolder.failure = th;
        if (th instanceof InterruptedException) {
          Thread.currentThread().interrupt();
        }
        futureHolder.finish();
        return;
      case 16:
        SharedHelpers.logDebugWithCause(ClientPrefetchController.LOGGER.atWarning(), "Failed to prefetch sequenceItem", "com/google/android/libraries/youtube/player/sequencerv2/ClientPrefetchController", "maybePrefetch", '\u00bf', "ClientPrefetchController.java", th);
        ClientPrefetchController prefetchController = (ClientPrefetchController) this.target;
        // After a failed prefetch, the next prefetch is tried only when the controller is idle.
        // Otherwise nothing more happens.
        if (prefetchController.isIdle()) {
          prefetchController.prefetchNext();
          return;
        }
        return;
      case 17:
        ErrorBuilder2 errorBuilder2 = ClientErrorLoggable.builder();
        errorBuilder2.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        errorBuilder2.category = 21;
        errorBuilder2.setMessage("Failed to process inlined PlayerResponse");
        errorBuilder2.setThrowableException(th);
        ClientErrorLoggable clientError2 = errorBuilder2.build();
        ((ServiceBinding) this.target).errorSink.log(clientError2);
        return;
      case 18:
        SharedHelpers.logDebugWithCause(AttestationHandler.instance.getLogger(), "Failed to get attestation response from RealTimeAttestation API", "com/google/android/libraries/youtube/player/video/heartbeat/AttestationDecoratingResponseHandler", "solveAttestationChallenge", '\u00c6', "AttestationDecoratingResponseHandler.java", th);
        Object obj2 = this.target;
        Optional empty = Optional.empty();
        AttestationHandler attestationHandler = (AttestationHandler) obj2;
        // The stored result is cleared to empty and the state moves to 3.
        attestationHandler.result = empty;
        attestationHandler.state = 3;
        return;
      case 19:
        SharedHelpers.logDebugWithCause(ReelSequenceController.LOGGER.atWarning(), "ReelWatchSequence Error", "com/google/android/libraries/youtube/reel/internal/pager/ReelSequenceController", "initializeFromOfflineSequence", '\u0240', "ReelSequenceController.java", th);
        ReelSequenceController sequenceController = (ReelSequenceController) this.target;
        // Every pending request is failed with this throwable, together with nextRequest and the
        // flags false and true.
        sequenceController.failPendingRequests(th, sequenceController.nextRequest, false, true);
        return;
      default:
        ((RequestSender) this.target).clearCache();
        return;
    }
  }
}

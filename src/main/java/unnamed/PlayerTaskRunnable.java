/*
 * Runs one deferred action per instance, picking it by the case number fixed at construction, so
 * one Runnable class can carry many posted tasks. The two stored objects take different roles per
 * case: callback and payload, task and result, or controller and update. Fetch-task cases deliver
 * to the listener only if the task was not cancelled. Case 17 is a blocking resource download loop
 * with retry, priority gating and cancellation. Any Throwable, checked or not, is rethrown
 * unwrapped through sneakyThrow.
 */
package unnamed;
import androidx.media3.datasource.DataSpec;
import android.support.v4.media.session.MediaSessionCompat;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import dagger.Lazy;

public final class PlayerTaskRunnable implements Runnable {
   private final int caseId;
   public final Object first;
   public final Object second;

   /**
    * Argument order is first, then second; the four-argument constructor takes them in the
    * opposite order.
    */
   public PlayerTaskRunnable(Object first, Object second, int caseId) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      try {
         switch (caseId) {
            case 0: {
               Object second = this.second;
               ((LoginCallbackHolder) this.first).onFailure(null, (Exception) second);
               break;
            }
            case 1: {
               Object second = this.second;
               ((LoginCallbackHolder) this.first).onSuccess(null, second);
               break;
            }
            case 2: {
               Object first = this.first;
               if (first != null) {
                  ((ActionLoggerInstance) first).logTick((String) this.second);
               }
               break;
            }
            case 3: {
               PlayerFetchTask task = (PlayerFetchTask) this.first;
               // Cases 3 to 6 drop the result silently once the task is cancelled, so a late
               // network answer cannot reach a listener that no longer expects it.
               if (!task.cancelled) {
                  Throwable error = (Throwable) this.second;
                  // Player errors use code 4 and carry the playback id, while watch-next errors in
                  // case 6 use code 12 without it.
                  task.listener.onPlayerError(new PlaybackServiceException(4, true, 1, task.errorFormatter.format(error), error, task.descriptor.getPlaybackId(), null, null, null));
               }
               break;
            }
            case 4: {
               PlayerFetchTask task = (PlayerFetchTask) this.second;
               if (!task.cancelled) {
                  task.listener.onPlayerResponse((PlayerResponse) this.first);
               }
               break;
            }
            case 5: {
               PlayerFetchTask task = (PlayerFetchTask) this.second;
               if (!task.cancelled) {
                  task.listener.onWatchNextResponse((WatchNextResult) this.first, task.requestTag);
               }
               break;
            }
            case 6: {
               PlayerFetchTask task = (PlayerFetchTask) this.first;
               if (!task.cancelled) {
                  Throwable error = (Throwable) this.second;
                  task.listener.onWatchNextError(new PlaybackServiceException(12, true, 1, task.errorFormatter.format(error), error, null, null, null, null));
               }
               break;
            }
            case 7: {
               Object second = this.second;
               Object first = this.first;
               try {
                  if (false) {
                     throw (ExecutionException) null;
                  }
                  Object tertiary = ((ServiceHelper) first).tertiary;
                  // Converts the streaming watch response into a watch-next result and hands it to
                  // the callback only if one is set; otherwise the result is discarded.
                  WatchNextResult result = ((WatchNextResponseConverter) ((ServiceHelper) first).primary).convert((StreamingWatchResponse) second);
                  ResultCallback callback = ((WatchNextCallbackHolder) tertiary).callback;
                  if (callback != null) {
                     callback.deliver(result);
                     return;
                  }
                  break;
               } catch (ExecutionException e) {
                  ClientErrorListener reporter = (ClientErrorListener) ((Lazy) ((ServiceHelper) first).secondary).get();
                  ErrorBuilder2 builder = ClientErrorLoggable.builder();
                  builder.category = 21;
                  builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                  // An empty or null exception message falls back to toString so the warning
                  // always has text.
                  builder.setMessage(TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                  reporter.onLoggable(builder.build());
                  return;
               }
            }
            case 8: {
               // An experiment flag, off by default, chooses between the updated and the legacy
               // media session handling.
               boolean enabled = ((PlayerCommandRouter) this.first).flags.getBooleanFlag(244, 45715813L, false);
               Object second = this.second;
               if (!enabled) {
                  LogTag source = LogTag.MEDIASESSION;
                  ((MediaSessionPlayer) second).handleLegacy();
                  return;
               }
               LogTag source = LogTag.MEDIASESSION;
               ((MediaSessionPlayer) second).handleUpdated();
               return;
            }
            case 9: {
               Object second = this.second;
               ((SabrPrefetchController) this.first).startPrefetch((String) second);
               return;
            }
            case 10: {
               Object first = this.first;
               ((PlayerResponseHandler) this.second).handleResponse((PlayerResponse) first, null);
               return;
            }
            case 11: {
               Object first = this.first;
               ((SessionController) this.second).setSession((SessionHolder2) first);
               return;
            }
            case 12: {
               CommandExecutor executor = (CommandExecutor) ((CommandDispatcher) this.first).executorProvider.get();
               CommandBuilder builder = new CommandBuilder();
               InnertubeCommand command = ((CommandWrapper) this.second).innertubeCommand;
               // A missing command is replaced by the default instance so the builder never
               // receives null.
               builder.innertubeCommand = command == null ? InnertubeCommand.DEFAULT_INSTANCE : command;
               executor.execute(builder.build());
               return;
            }
            case 13: {
               Object second = this.second;
               ((PlaybackErrorHandler) this.first).onPlayabilityStatus((PlayabilityStatus) second);
               return;
            }
            case 14: {
               Object first = this.first;
               ((PlaybackErrorHandler) this.second).onPlaybackError((PlaybackServiceException) first);
               return;
            }
            case 15: {
               PlaybackTimeTracker tracker = (PlaybackTimeTracker) this.second;
               long durationMs = tracker.durationMs;
               tracker.update((PlaybackSnapshot) this.first, durationMs);
               return;
            }
            case 16: {
               Object first = this.first;
               ((AttestationClient) this.second).startAttestation((Key2) first);
               return;
            }
            case 17: {
               // Must run off the main thread because it sleeps and performs blocking reads.
               ThreadChecker.assertBackgroundThread();
               ResourceLoadCall call = (ResourceLoadCall) this.second;
               // Recording the thread lets other code interrupt this download, which ends the loop
               // through the InterruptedException path.
               call.thread = Thread.currentThread();
               byte[] buffer = new byte[4096];
               PriorityGate gate = call.priorityGate;
               // Priority -10 is pushed here and released after the loop; each attempt waits for
               // its turn at that priority before opening the source.
               gate.push(-10);
               DataSpec spec = (DataSpec) this.first;
               boolean done = false;
               long length = -1L;
               // Keeps trying until one attempt reads to the end or the call is cancelled; a
               // ReadException with no progress retries the same spec unchanged.
               while (!call.cancelled && !done) {
                  try {
                     int delayMs = call.delayMs;
                     if (delayMs > 0) {
                        // The configured delay is applied before every attempt, including retries.
                        Thread.sleep(delayMs);
                     }
                     gate.awaitTurn(-10);
                     long position = spec.position;
                     try {
                        RequestSource source = call.dataSource;
                        // The length from open is kept so that a rebuilt spec can ask for the rest.
                        length = source.open(spec);
                        while (!call.cancelled) {
                           // Bytes are read into a reused buffer and discarded; only the position
                           // is tracked, for resuming.
                           int read = source.read(buffer, 0, 4096);
                           if (read < 0) {
                              break;
                           }
                           position += (long) read;
                        }
                        done = true;
                     } catch (ReadException e) {
                        // Retry from the position already read, if any data arrived
                        if (position > spec.position) {
                           // Example: a spec starting at 0 with length 10000 that fails after 4096
                           // bytes becomes a spec at 4096 with length 5904; an unknown length of
                           // -1 stays -1.
                           spec = new DataSpec(spec.uri, position, length == -1L ? -1L : length - (position - spec.position), spec.key);
                           // With this flag on, the resumed spec is tagged with probe request
                           // data.
                           if (call.flags.isEnabled(14, 45627566L)) {
                              DataSpec.Builder specBuilder = spec.buildUpon();
                              RequestDataBuilder requestData = RequestData.builder();
                              requestData.setRequestType(NetworkRequestType.PLAYER_CMS_PATH_PROBE_CLIENT);
                              specBuilder.setCustomData(requestData.buildRequestData());
                              spec = (DataSpec) specBuilder.build();
                           }
                        }
                     } catch (IOException e) {
                        // Any other I/O failure ends the download without retry.
                        call.cancelled = true;
                     } finally {
                        try {
                           if (false) {
                              throw (IOException) null;
                           }
                           // The source is closed after every attempt, successful or not, and
                           // close errors are ignored so they cannot mask the attempt's outcome.
                           call.dataSource.close();
                        } catch (IOException e) {
                        }
                     }
                  } catch (InterruptedException e) {
                     call.cancelled = true;
                  }
               }
               call.priorityGate.release(-10);
               return;
            }
            case 18: {
               Object second = this.second;
               ((ValueForwarder) this.first).sink.publish(second);
               return;
            }
            case 19: {
               SessionCallback callback = (SessionCallback) ((MediaSessionConnector) this.second).callbackProvider.get();
               ((MediaSessionCompat) this.first).setCallback(callback, null);
               return;
            }
            default: {
               PlayerSessionController controller = (PlayerSessionController) this.first;
               // Updates arriving while the controller is still NEW are dropped.
               if (controller.state != RequestState.NEW) {
                  controller.applyUpdate((SessionUpdate) this.second);
                  return;
               }
               break;
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public PlayerTaskRunnable(Object second, Object first, int caseId, byte[] fingerprint) {
      this.caseId = caseId;
      this.second = second;
      this.first = first;
   }

   /**
    * Lets run rethrow checked exceptions without declaring them; the generic cast is unchecked, so
    * the original Throwable propagates unchanged.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

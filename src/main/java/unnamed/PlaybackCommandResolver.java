/*
 * Carries out a queue-playback command against the music playback queue and reports completion to
 * an optional status callback found in the service data. When the command's target is itself a
 * command, the queue action chooses between fetching queue items, requesting a playback endpoint,
 * or an already-finished future, and that future's outcome is forwarded to the callback. When the
 * target is a continuation endpoint holding a queue response, the response replaces, appends to or
 * refills the queue directly, and the callback is completed at once. Any other target just
 * completes the callback.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.MetadataKey;

import io.reactivex.CompletableEmitter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class PlaybackCommandResolver extends CommandHandler3 {
  private final MusicPlaybackQueue playbackHandler;

  public PlaybackCommandResolver(MusicPlaybackQueue playbackHandler) {
    this.playbackHandler = playbackHandler;
  }

  @Override
  public final void execute(CommandProto command, Map serviceData) {
    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(QueuePlaybackExtension.extension);
    ExtensionAccess.verifyExtensionContainingType(command, extension);
    // Throws IllegalArgumentException when the queue-playback extension is absent.
    Preconditions.checkArgument(ExtensionAccess.hasField(command, extension));
    StatusCallback2 callback = (StatusCallback2) SharedHelpers.getValueOfType(serviceData, "command_status_callback", StatusCallback2.class);
    CompletableEmitter statusCallback;
    // A callback that is already resolved is ignored, so completion and errors go only to a
    // callback that is still waiting.
    if (callback != null && !callback.isResolved()) {
      statusCallback = callback.getCallback();
    } else {
      statusCallback = null;
    }

    GeneratedMessageLite.GeneratedExtension messageExtension = ExtensionAccess.checkIsLite(QueuePlaybackExtension.extension);
    ExtensionAccess.verifyExtensionContainingType(command, messageExtension);
    Object valueOfType = ExtensionAccess.getField(command, messageExtension);
    ValueHolderMessage2 message = (ValueHolderMessage2) (valueOfType == null ? messageExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(messageExtension, valueOfType));
    MetadataKey tag = LogTags.TAG;
    int mode = message.mode;
    int targetCase = message.c;
    int enabledMode = 2;
    // For a command target carrying a watch endpoint, this reads its video and playlist ids; for a
    // continuation target carrying a queue response, it reads the item count. None of these reads
    // changes the queue.
    if (targetCase == 2) {
      GeneratedMessageLite.ExtendableMessage target = (CommandProto) message.target;
      GeneratedMessageLite.GeneratedExtension watchExtension = ExtensionAccess.checkIsLite(WatchEndpointExtension.watchEndpoint);
      ExtensionAccess.verifyExtensionContainingType(target, watchExtension);
      if (ExtensionAccess.hasField(target, watchExtension)) {
        GeneratedMessageLite.ExtendableMessage targetCommand;
        if (message.c == 2) {
          targetCommand = (CommandProto) message.target;
        } else {
          targetCommand = CommandProto.DEFAULT_INSTANCE;
        }

        GeneratedMessageLite.GeneratedExtension watchExtension2 = ExtensionAccess.checkIsLite(WatchEndpointExtension.watchEndpoint);
        ExtensionAccess.verifyExtensionContainingType(targetCommand, watchExtension2);
        Object watchValue = ExtensionAccess.getField(targetCommand, watchExtension2);
        WatchEndpointMessage watch = (WatchEndpointMessage) (watchValue == null ? watchExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(watchExtension2, watchValue));
        String videoId = watch.videoId;
        String playlistId = watch.playlistId;
      }
    } else if (targetCase == 3) {
      GeneratedMessageLite.ExtendableMessage target = (ContinuationEndpoint) message.target;
      GeneratedMessageLite.GeneratedExtension responseExtension = ExtensionAccess.checkIsLite(QueueResponseExtension.extension);
      ExtensionAccess.verifyExtensionContainingType(target, responseExtension);
      if (ExtensionAccess.hasField(target, responseExtension)) {
        GeneratedMessageLite.ExtendableMessage continuation;
        if (message.c == 3) {
          continuation = (ContinuationEndpoint) message.target;
        } else {
          continuation = ContinuationEndpoint.DEFAULT_INSTANCE;
        }

        GeneratedMessageLite.GeneratedExtension responseExtension2 = ExtensionAccess.checkIsLite(QueueResponseExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(continuation, responseExtension2);
        Object responseValue = ExtensionAccess.getField(continuation, responseExtension2);
        ((Icon3) (responseValue == null ? responseExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(responseExtension2, responseValue))).items.size();
      }
    }

    int currentCase = message.c;
    boolean defaultFlag = false;
    if (currentCase == 2) {
      // A mapped action of 0 counts as 1. After the decrement, 1 (mapped 2) fetches queue items, 2
      // (mapped 3) requests a playback endpoint, and anything else, including mapped 1, gives an
      // already-completed void future.
      int action = EnumNumberHelpers.mapInt3(message.queueAction);
      if (action == 0) {
        action = 1;
      }

      ListenableFuture future;
      if (--action != 1) {
        if (action != 2) {
          future = Futures.immediateVoidFuture();
        } else if ((message.b & 4) != 0) {
          int modeNumber = ahuh.af(message.mode);
          if (modeNumber != 0 && modeNumber != 1) {
            MusicPlaybackQueue handler = this.playbackHandler;
            CommandProto commandProto = (CommandProto) message.target;
            int requestedMode = ahuh.af(message.mode);
            future = handler.requestPlaybackEndpoint(commandProto, requestedMode != 0 && requestedMode == 2 ? true : defaultFlag);
          } else {
            future = this.playbackHandler.requestPlaybackEndpoint((CommandProto) message.target, false);
          }
        } else {
          future = this.playbackHandler.requestPlaybackEndpoint((CommandProto) message.target, false);
        }
      } else {
        int modeNumber;
        // With bit 4 set and an af result other than 0 or 1, that result becomes the fetch mode;
        // otherwise the mode is 2 when message.enabled is true and 1 when it is false.
        if ((message.b & 4) != 0 && (modeNumber = ahuh.af(message.mode)) != 0 && modeNumber != 1) {
          MusicPlaybackQueue handler = this.playbackHandler;
          CommandProto commandProto = (CommandProto) message.target;
          int requestedMode = ahuh.af(message.mode);
          future = handler.fetchQueueItems(commandProto, requestedMode == 0 ? 1 : requestedMode);
        } else {
          future = this.playbackHandler.fetchQueueItems((CommandProto) message.target, true != message.enabled ? 1 : enabledMode);
        }
      }

      // The click is logged, with the command's tracking params, only when the service data
      // supplies an interaction logger.
      InteractionLoggingServiceDescriptor logger = (InteractionLoggingServiceDescriptor) SharedHelpers.getValueOfType(serviceData, "com.google.android.libraries.youtube.logging.interaction_logger", InteractionLoggingServiceDescriptor.class);
      if (logger != null) {
        logger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(command.trackingParams, null), null);
      }

      // The future's outcome reaches the callback through the two wrappers, on whichever thread
      // completes the future. Without a callback, nothing observes the future.
      if (statusCallback != null) {
        FutureCallbacks.addCallback(future, MoreExecutors.directExecutor(), new FailureCallback3(statusCallback, 4), new DispatchingConsumer4(statusCallback, 8), null);
        return;
      }
    } else {
      if (currentCase == 3) {
        GeneratedMessageLite.ExtendableMessage target = (ContinuationEndpoint) message.target;
        GeneratedMessageLite.GeneratedExtension responseExtension = ExtensionAccess.checkIsLite(QueueResponseExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(target, responseExtension);
        if (ExtensionAccess.hasField(target, responseExtension)) {
          int action = EnumNumberHelpers.mapInt3(message.queueAction);
          if (action == 0) {
            action = 1;
          }

          // After the decrement, 2 (mapped 3) refills section 1 of the queue from the response;
          // every other action replaces the queue or appends to it.
          action--;
          MusicPlaybackQueue handler = this.playbackHandler;
          if (action != 2) {
            GeneratedMessageLite.ExtendableMessage continuation;
            if (message.c == 3) {
              continuation = (ContinuationEndpoint) message.target;
            } else {
              continuation = ContinuationEndpoint.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension responseExtension2 = ExtensionAccess.checkIsLite(QueueResponseExtension.extension);
            ExtensionAccess.verifyExtensionContainingType(continuation, responseExtension2);
            Object responseValue = ExtensionAccess.getField(continuation, responseExtension2);
            Icon3 icon = (Icon3) (responseValue == null ? responseExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(responseExtension2, responseValue));
            int modeNumber = ahuh.af(message.mode);
            if (modeNumber == 0) {
              modeNumber = 1;
            }

            // Mode 3 brackets the replacement with REQUESTED and SUCCESSFUL on the status bus. The
            // queue state from the response is cached before either the replace or the append path
            // runs.
            if (modeNumber == 3) {
              handler.statusBus.onNext(new StateHolder5(QueueParamsHolder.REQUESTED));
            }

            handler.queueStateCache.store(icon.e.G());
            if (modeNumber == 3) {
              handler.replaceQueue(icon, handler.buildQueueUpdate(icon), null);
              handler.statusBus.onNext(new StateHolder5(QueueParamsHolder.SUCCESSFUL));
            } else {
              // Any mode other than 3 sets radioMode, true only for mode 2, and appends the
              // response rather than replacing the queue.
              handler.radioMode = modeNumber == 2 ? true : defaultFlag;
              handler.appendQueue(icon, handler.buildQueueUpdate(icon));
            }
          } else {
            GeneratedMessageLite.ExtendableMessage continuation;
            if (message.c == 3) {
              continuation = (ContinuationEndpoint) message.target;
            } else {
              continuation = ContinuationEndpoint.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension responseExtension2 = ExtensionAccess.checkIsLite(QueueResponseExtension.extension);
            ExtensionAccess.verifyExtensionContainingType(continuation, responseExtension2);
            Object responseValue = ExtensionAccess.getField(continuation, responseExtension2);
            Icon3 icon = (Icon3) (responseValue == null ? responseExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(responseExtension2, responseValue));
            int modeNumber = ahuh.af(message.mode);
            if (modeNumber == 0) {
              modeNumber = 1;
            }

            // An empty response changes nothing. Otherwise continuationPending is set, section 1
            // is emptied from index 0 up to its current size and refilled with the filtered
            // entries, and then a NEXT_RADIO continuation is requested.
            if (icon.items.size() != 0) {
              handler.continuationPending = true;
              ErrorDetails2 continuationData = handler.buildQueueUpdate(icon);
              handler.removeRange(1, 0, handler.sectionSize(1));
              handler.radioMode = modeNumber == 2;
              handler.insertFiltered(1, 0, (List) continuationData.entries);
              handler.requestContinuation(icon, ContinuationType.NEXT_RADIO);
            }
          }

          // Unlike the command path, no future is awaited here; the callback is completed as soon
          // as the queue calls return.
          if (statusCallback != null) {
            statusCallback.onComplete();
          }

          return;
        }
      }

      // Reached when the target is neither a command nor a continuation carrying a queue response;
      // the callback is completed with no change to the queue.
      if (statusCallback != null) {
        statusCallback.onComplete();
      }
    }
  }
}

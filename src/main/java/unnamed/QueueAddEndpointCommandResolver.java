/*
 * Adds the video named by an insert-items command to the playback queue. If the manager reports
 * the current item as local, the code only dispatches an error message. With a non-empty queue
 * during a player session, it moves an already-queued copy after the current video, rejects a
 * duplicate it cannot move, or enqueues a new video. With a non-empty queue outside a session, it
 * inserts a renderer-backed item, or enqueues the raw command as a fallback. With an empty queue
 * it starts the video paused in the miniplayer; for offline videos it first fetches the show and
 * leaves the rest to callbacks on the executor.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

/** Handles adding items to the playback queue. */
public final class QueueAddEndpointCommandResolver extends CommandHandler3 {
  private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/QueueAddEndpointCommandResolver");
  private final Context context;
  private final QueueOperationsManager queueController;
  /**
   * Supplies the command router used for every dispatch and route in this class.
   */
  private final Provider queueServiceProvider;
  private final ValueHolder7 fragmentManager;
  /**
   * Supplies the entity provider that fetches the show before an offline video is played.
   */
  private final Provider castingServiceProvider;
  /**
   * A non-null session selects the move-or-reject path when the queue is not empty.
   */
  private final Lazy playerServiceProvider;
  private final Executor executor;

  public QueueAddEndpointCommandResolver(
      Context context,
      QueueOperationsManager queueController,
      Provider queueServiceProvider,
      ValueHolder7 fragmentManager,
      Provider castingServiceProvider,
      Lazy playerServiceProvider,
      Executor executor) {
    this.context = context;
    this.queueController = queueController;
    this.queueServiceProvider = queueServiceProvider;
    this.fragmentManager = fragmentManager;
    this.castingServiceProvider = castingServiceProvider;
    this.playerServiceProvider = playerServiceProvider;
    this.executor = executor;
  }

  /**
   * Dispatches the message's own commands through the router; an empty list dispatches nothing.
   */
  private final void addVideosToQueue(InsertItemsMessage insertItemsMessage) {
    if (insertItemsMessage.commands.size() > 0) {
      ((CommandRouter2) queueServiceProvider.get()).dispatchAll(insertItemsMessage.commands);
    }
  }

  @Override
  public final void execute(CommandProto command, Map serviceData) {
    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
    ExtensionAccess.verifyExtensionContainingType(command, extension);
    Preconditions.checkArgument(ExtensionAccess.hasField(command, extension));
    GeneratedMessageLite.GeneratedExtension messageExtension = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
    ExtensionAccess.verifyExtensionContainingType(command, messageExtension);
    Object valueOfType = ExtensionAccess.getField(command, messageExtension);
    InsertItemsMessage insertItemsMessage = (InsertItemsMessage) (valueOfType == null ? messageExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(messageExtension, valueOfType));
    int presence = insertItemsMessage.c;
    boolean handled = true;
    DescribedItem noItem = null;
    QueueItemRenderer renderer = null;
    VideoIdMessage video;
    // Bit 1 of c marks the target as present. When it is absent, video stays null and the
    // getClass() call below throws NullPointerException before any queue work.
    if ((presence & 1) != 0) {
      video = insertItemsMessage.target;
      if (video == null) {
        video = VideoIdMessage.defaultInstance;
      }
    } else {
      video = null;
    }

    video.getClass();
    QueueOperationsManager queueManager = this.queueController;
    if (queueManager.isCurrentLocal()) {
      // A string resource is turned into a command and dispatched; nothing is queued.
      CommandProto errorCommand = MusicRendererUtils.buildCommandFromId(this.context.getString(2132019631));
      ((CommandRouter2) this.queueServiceProvider.get()).dispatch(errorCommand);
      return;
    }

    if (!queueManager.isQueueEmpty()) {
      if (((DevicePickerSession) this.playerServiceProvider.get()).session != null) {
        String id = video.videoId;
        int existingIndex;
        search: {
          // Linear search of section 0 for the first item with the same video id; an empty id or
          // no match leaves existingIndex at -1. Example: ids [a, b, c] searched for c give 2.
          if (!id.isEmpty()) {
            List queueItems = queueManager.playbackQueue.items(0);
            for (existingIndex = 0; existingIndex < queueItems.size(); existingIndex++) {
              if (((PlaybackSession2) queueItems.get(existingIndex)).getVideoId().equals(id)) {
                break search;
              }
            }
          }
          existingIndex = -1;
        }

        InsertMode typeCase = InsertMode.forNumber(insertItemsMessage.mode);
        if (typeCase == null) {
          typeCase = InsertMode.MODE_UNSPECIFIED;
        }

        int insertIndex = queueManager.resolveInsertIndex(typeCase, existingIndex);
        if (insertIndex != -1 && existingIndex != -1) {
          PlaybackQueue playbackQueue = queueManager.playbackQueue;
          // A move happens only when the video is already queued, an insert index exists, the copy
          // is not the current item, and the mode is INSERT_AFTER_CURRENT_VIDEO. Any other
          // combination clears handled.
          if (existingIndex != playbackQueue.currentIndex() && typeCase == InsertMode.INSERT_AFTER_CURRENT_VIDEO) {
            // Listeners get the moved item and the item now before it, or null when the item
            // landed at index 0.
            playbackQueue.section(0).move(existingIndex, insertIndex);
            ((QueueActionDispatcher) queueManager.listenerProvider.get()).moveVideoAfter(
                (DescribedItem) playbackQueue.section(0).get(insertIndex),
                insertIndex > 0 ? (DescribedItem) playbackQueue.section(0).get(insertIndex - 1) : noItem);
          } else {
            handled = false;
          }
        } else {
          handled = false;
        }

        if (handled) {
          ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning().with(LogTags.TAG, "QueueAddEndpointCmd"))
                  .withInjectedLogSite("com/google/android/apps/youtube/music/command/QueueAddEndpointCommandResolver",
                  "resolve", 110, "QueueAddEndpointCommandResolver.java"))
                  .log("Move performed instead of add while casting.");
          // After a move the message's commands are still dispatched, but nothing is enqueued.
          this.addVideosToQueue(insertItemsMessage);
          return;
        }

        // A queued duplicate that could not be moved is rejected with a message. A video not yet
        // in the queue falls through to enqueue(command) below.
        if (existingIndex != -1) {
          ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning().with(LogTags.TAG, "QueueAddEndpointCmd"))
                  .withInjectedLogSite("com/google/android/apps/youtube/music/command/QueueAddEndpointCommandResolver",
                  "resolve", 116, "QueueAddEndpointCommandResolver.java"))
                  .log("Returning early instead of enqueueing a duplicate video id while casting.");
          CommandProto duplicateCommand = MusicRendererUtils.buildCommandFromId(this.context.getString(2132017941));
          ((CommandRouter2) this.queueServiceProvider.get()).dispatch(duplicateCommand);
          return;
        }
      } else {
        // Outside a session, the message's commands are dispatched before the item itself is
        // queued.
        this.addVideosToQueue(insertItemsMessage);
        if (serviceData != null) {
          Object value = serviceData.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
          if (value instanceof QueueItemRenderer) {
            renderer = (QueueItemRenderer) value;
          }
        }

        // Without a renderer tagged in the service data, or when the renderer's video id differs
        // from the target's, the raw command is enqueued instead of a built item.
        if (renderer == null) {
          queueManager.enqueue(command);
          return;
        }

        String guid = renderer.videoId;
        VideoIdMessage taggedVideo = insertItemsMessage.target;
        if (!guid.equals((taggedVideo == null ? VideoIdMessage.defaultInstance : taggedVideo).videoId)) {
          queueManager.enqueue(command);
          return;
        }

        ValueHolder5 queueItem = this.fragmentManager.newJobRequest(renderer);
        InsertMode typeCase = InsertMode.forNumber(insertItemsMessage.mode);
        // insertItem's result decides whether the command is still enqueued below.
        handled = queueManager.insertItem(queueItem, typeCase == null ? InsertMode.MODE_UNSPECIFIED : typeCase);
      }

      if (handled) {
        return;
      }

      queueManager.enqueue(command);
      return;
    }

    // With an empty queue, the message's commands are dispatched and the added video is then
    // started paused in the miniplayer.
    this.addVideosToQueue(insertItemsMessage);
    Map watchData = new HashMap<>();
    Boolean startFlag = Boolean.TRUE;
    watchData.put("watch_start_paused", startFlag);
    watchData.put("watch_mode_miniplayer", startFlag);
    if (!video.offline) {
      CommandProto defaultCommand = CommandProto.DEFAULT_INSTANCE;
      GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) defaultCommand.newBuilderForType();
      GeneratedMessageLite.Builder watchBuilder = WatchEndpointMessage.DEFAULT_INSTANCE.newBuilderForType();
      String videoId = video.videoId;
      BuilderAccess.copyOnWrite(watchBuilder);
      WatchEndpointMessage watch = (WatchEndpointMessage) BuilderAccess.instance(watchBuilder);
      // These getClass() calls throw NullPointerException on a null video or playlist id before
      // the watch endpoint is built.
      videoId.getClass();
      watch.bitField0 |= 1;
      watch.videoId = videoId;
      String playlistId = video.playlistId;
      BuilderAccess.copyOnWrite(watchBuilder);
      WatchEndpointMessage watchWithPlaylist = (WatchEndpointMessage) BuilderAccess.instance(watchBuilder);
      playlistId.getClass();
      watchWithPlaylist.bitField0 |= 2;
      watchWithPlaylist.playlistId = playlistId;
      WatchEndpointMessage builtWatch = (WatchEndpointMessage) watchBuilder.build();
      commandBuilder.e(WatchEndpointExtension.watchEndpoint, builtWatch);
      CommandRouter2 router = (CommandRouter2) this.queueServiceProvider.get();
      CommandProto targetCommand;
      // Bit 8 of b means the video carries its own command, which is routed in place of the built
      // watch command; a null command falls back to the default one.
      if ((video.b & 8) != 0) {
        targetCommand = video.command;
        if (targetCommand == null) {
          targetCommand = defaultCommand;
        }
      } else {
        targetCommand = (CommandProto) commandBuilder.build();
      }

      router.route(targetCommand, watchData);
    } else {
      String videoId = video.videoId;
      // An offline video first fetches the show for its id. The transformed result goes to the two
      // callbacks on the executor, and the SwitchingFutureCallback's failure path routes a
      // score-info command with holdPosition false through dispatchQueueAdd.
      FutureCallbacks.addCallback(
          Futures.transform(((EntityProvider) this.castingServiceProvider.get()).fetch(ApiHelpers.getShowKey(videoId)), new SwitchingFunction(12), MoreExecutors.directExecutor()),
          this.executor,
          new SwitchingFutureCallback(this, video, watchData, 0),
          new CallbackDispatcher4(this, video, watchData, 5),
          null);
    }
  }

  /**
   * Builds a command whose scoreInfo extension starts from the default state and carries the video
   * id, playlist id and hold flag, then routes it with the given service data.
   */
  public final void dispatchQueueAdd(VideoIdMessage videoId, Map serviceData, boolean holdPosition) {
    GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
    ScoreInfoBuilder defaultBuilder = MusicVideoUtils.createDefaultState();
    defaultBuilder.videoId = videoId.videoId;
    defaultBuilder.playlistId = videoId.playlistId;
    defaultBuilder.setHoldPosition(holdPosition);
    ScoreInfo scoreInfo = defaultBuilder.build();
    builder.setExtension(ScoreExtensions.scoreInfo, scoreInfo);
    ((CommandRouter2) this.queueServiceProvider.get()).route((CommandProto) builder.build(), serviceData);
  }
}

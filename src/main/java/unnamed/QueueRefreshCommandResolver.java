/*
 * Restarts the commentary fetch for a shuffle command. prepare requires the shuffle extension and
 * takes its continuation endpoint and the command's tracking params. It cancels the controller's
 * unfinished commentary future, then starts a new fetch for the empty identity and hands the
 * result to a callback on the controller's executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.util.concurrent.Futures;

/**
 * Cancels any pending fetch and starts a new one for the continuation of the shuffle command.
 */
public final class QueueRefreshCommandResolver extends CommandHandler3 {
   private final RadioStarCommentaryController refreshController;

   public QueueRefreshCommandResolver(RadioStarCommentaryController refreshController) {
      this.refreshController = refreshController;
   }

   @Override
   public final void prepare(CommandProto command) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ShuffleCommand.shuffleCommand);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      // Rejects a command without the shuffle extension with IllegalArgumentException.
      if (!ExtensionAccess.hasField(command, extension)) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      GeneratedMessageLite.GeneratedExtension valueExtension = ExtensionAccess.checkIsLite(ShuffleCommand.shuffleCommand);
      ExtensionAccess.verifyExtensionContainingType(command, valueExtension);
      Object value = ExtensionAccess.getField(command, valueExtension);
      Object shuffleValue;
      if (value == null) {
         shuffleValue = valueExtension.getDefaultValue();
      } else {
         shuffleValue = ExtensionAccess.fromFieldSetType(valueExtension, value);
      }

      RadioStarCommentaryController controller = this.refreshController;
      ShuffleCommand shuffleExtension = (ShuffleCommand)shuffleValue;
      ContinuationEndpoint continuationEndpoint = shuffleExtension.continuationEndpoint;
      // A missing continuation endpoint is replaced by the default instance before it is passed to
      // the callback.
      if (continuationEndpoint == null) {
         continuationEndpoint = ContinuationEndpoint.DEFAULT_INSTANCE;
      }

      ByteString trackingParams = CommandUtil.getTrackingParams(command);
      ListenableFuture pending = controller.commentaryFuture;
      // cancel(false) does not interrupt a running fetch; a future that is absent or already done
      // is left alone.
      if (pending != null && !pending.isDone()) {
         controller.commentaryFuture.cancel(false);
      }

      Identity identity = ((ResultSource3)controller.identityProvider.get()).getEmpty();
      // The callback receives the same identity used for the fetch, together with the endpoint and
      // tracking params gathered above.
      Futures.addCallback(controller.fetchCommentary(identity), agdk.g(new CommentaryFutureCallback(controller, identity, continuationEndpoint, trackingParams, 0)), controller.executor);
   }
}

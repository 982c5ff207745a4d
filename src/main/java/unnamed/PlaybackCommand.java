/*
 * Starts playback for a command carrying the ScopedRecord extension unless a device picker session
 * is active. With an active session, it routes a message command built from a string resource and
 * leaves playback alone. Otherwise it builds watch start parameters from params, attaches a
 * latency logger created with 4, and passes the original command and the built start state to the
 * WatchController.
 */
package unnamed;
import com.google.common.base.Preconditions;

import android.content.Context;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackCommand extends CommandHandler3 {
   private final Context context;
   private final WatchController watchController;
   private final Provider sessionProvider;
   private final Provider commandRouterProvider;
   private final LatencyActionLoggerFactory latencyLoggerFactory;

   public PlaybackCommand(Context context, WatchController watchController, Provider sessionProvider, Provider commandRouterProvider, LatencyActionLoggerFactory latencyLoggerFactory) {
      this.context = context;
      this.watchController = watchController;
      this.sessionProvider = sessionProvider;
      this.commandRouterProvider = commandRouterProvider;
      this.latencyLoggerFactory = latencyLoggerFactory;
   }

   @Override
   public final void execute(CommandProto command, Map params) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ScopedRecord.SCOPED_RECORD_EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      // Throws IllegalStateException when the extension is missing, before either branch runs.
      Preconditions.checkState(ExtensionAccess.hasField(command, extension));
      // The session is fetched from its provider on each call, so the check reflects the current
      // state.
      if(((DevicePickerSession)this.sessionProvider.get()).session != null) {
         // The message command is routed with null params.
         CommandProto messageCommand = MusicRendererUtils.buildCommandFromId(this.context.getString(2132019630));
         ((CommandRouter2)this.commandRouterProvider.get()).route(messageCommand, null);
      } else {
         // The caller's params seed the start parameters, and only the watch item is set here
         // before the state is built.
         WatchStartBuilder builder = WatchStartParameters.fromMap(params);
         builder.setWatchItem(this.latencyLoggerFactory.createAndInit(4));
         this.watchController.onWatchSession(command, builder.buildWatchStartState());
      }
   }
}

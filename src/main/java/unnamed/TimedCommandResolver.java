/*
 * Schedules a delayed run using the command's timed-command extension. The extension must be
 * present. When its bit 1 is set, a runnable that holds this resolver and the params is scheduled
 * on the executor after delayMs milliseconds; otherwise a warning is logged and nothing is
 * scheduled. The nested-resolver provider is a public field, and the runnable is given this
 * instance.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class TimedCommandResolver extends CommandHandler3 {
   private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/TimedCommandResolver");
   public final Provider nestedResolver;
   private final ListeningScheduledExecutorService scheduler;

   public TimedCommandResolver(Provider nestedResolver, ListeningScheduledExecutorService scheduler) {
      this.nestedResolver = nestedResolver;
      this.scheduler = scheduler;
   }

   @Override
   public final void prepare(CommandProto command) {
      GeneratedMessageLite.GeneratedExtension extensionKey = StringIntTimedCommand.extension;
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(extensionKey);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      // A command without the extension throws IllegalStateException.
      Preconditions.checkState(ExtensionAccess.hasField(command, extension));
      GeneratedMessageLite.GeneratedExtension paramsExtension = ExtensionAccess.checkIsLite(extensionKey);
      ExtensionAccess.verifyExtensionContainingType(command, paramsExtension);
      Object value = ExtensionAccess.getField(command, paramsExtension);
      StringIntTimedCommand params = (StringIntTimedCommand) (value == null ? paramsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(paramsExtension, value));
      // Scheduling is gated on bit 1 of bitField; the warning below treats an unset bit as a
      // missing nested command.
      if ((params.bitField & 1) != 0) {
         // The returned future is discarded, so nothing here cancels the run or observes its
         // outcome. For example, a delayMs of 1500 runs the runnable after 1.5 seconds.
         scheduler.schedule(new DispatchRunnable4(this, params, 7), params.delayMs, TimeUnit.MILLISECONDS);
      } else {
         ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()
                 .with(LogTags.TAG, "TimedCommand"))
                 .withInjectedLogSite("com/google/android/apps/youtube/music/command/TimedCommandResolver", "resolve",
                         49, "TimedCommandResolver.java"))
                 .log("Timed command was missing a nested command");
      }
   }
}

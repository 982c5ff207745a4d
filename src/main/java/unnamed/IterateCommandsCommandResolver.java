/*
 * Handles a command that carries a list of nested commands by updating stored per-account state
 * and then passing the list on. execute reads the extension and, when the list is non-empty,
 * chains three steps on the helper's executor: a load of the current account's stored data, an
 * update step given the command's title, subject and list size, and a catch-all recovery. The
 * outcome then goes to callbacks on the resolver's own executor, one of which holds the list and
 * this resolver. An empty list only logs a warning. The helper is built once, in the constructor,
 * from the factory's four providers.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;

/**
 * A {@link CommandResolver2} that handles {@link IterateCommandsCommand}.
 */
public final class IterateCommandsCommandResolver implements CommandResolver2 {
  
  public final CommandRouter2 commandRegistry;
  private final CommandHistoryStoreHelper commandIterator;
  private final Executor executor;

  public static final GoogleLogger logger = 
      GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/IterateCommandsCommandResolver");

  public IterateCommandsCommandResolver(
      CommandRouter2 commandRegistry, 
      FragmentActivity hostActivity,
      Executor executor,
      ContentSizerFactory commandIteratorFactory) {
    // A null registry, activity or executor fails construction here. hostActivity is only
    // null-checked.
    commandRegistry.getClass();
    hostActivity.getClass();
    executor.getClass();
    this.commandRegistry = commandRegistry;
    this.executor = executor;
    // Each provider is resolved once, at construction, and requireNonNull fails construction if
    // any of them yields null.
    this.commandIterator = new CommandHistoryStoreHelper(
        Objects.requireNonNull((Context) ((Provider) commandIteratorFactory.contextProvider).get()),
        Objects.requireNonNull((Executor) ((Provider) commandIteratorFactory.executorProvider).get()),
        Objects.requireNonNull((ResultSource3) ((Provider) commandIteratorFactory.accountSourceProvider).get()),
        Objects.requireNonNull((BackgroundTaskScheduler) ((Provider) commandIteratorFactory.schedulerProvider).get()));
  }

  /**
   * Logs at warning level with the throwable attached as the cause.
   */
  public static final void logIterateFailure(Throwable e) {
    ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withCause(e)
        .withInjectedLogSite("com/google/android/apps/youtube/music/command/IterateCommandsCommandResolver", "resolve$<anonymous>", 55, "IterateCommandsCommandResolver.kt"))
        .log("getAndUpdate failed unexpectedly.");
  }

  @Override
  public final void prepare(CommandProto command) {
    throw null;
  }

  @Override
  public final boolean isAsync() {
    return true;
  }

  @Override
  public final void execute(CommandProto command, Map params) {
    command.getClass();
    
    GeneratedMessageLite.GeneratedExtension proto = ExtensionAccess.checkIsLite(IterateCommandsCommand.featureExtension);
    
    ExtensionAccess.verifyExtensionContainingType(command, proto);
    // A missing extension is treated as a caller error and throws, whereas the survey resolver
    // silently ignores it.
    if (!ExtensionAccess.hasField(command, proto)) {
      throw new IllegalArgumentException("Command is missing IterateCommandsCommand extension.");
    }

    GeneratedMessageLite.GeneratedExtension proto2 = ExtensionAccess.checkIsLite(IterateCommandsCommand.featureExtension);
    ExtensionAccess.verifyExtensionContainingType(command, proto2);
    Object extensionData = ExtensionAccess.getField(command, proto2);

    // An unset field falls back to the default instance, so the value is non-null before the cast.
    Object fromValue = extensionData == null ? proto2.getDefaultValue() : ExtensionAccess.fromFieldSetType(proto2, extensionData);
    fromValue.getClass();
    IterateCommandsCommand keyIdx = (IterateCommandsCommand) fromValue;

    List commands = keyIdx.items;

    commands.getClass();

    // Example: three nested commands give commandsSize 3, which is passed to the update step. Zero
    // skips the load entirely and only logs.
    final int commandsSize = commands.size();
    if (commandsSize > 0) {
      final String title = keyIdx.title;
      title.getClass();

      // A missing subject becomes the default instance, so the update step never receives null.
      Amount amount = keyIdx.subject;
      if (amount == null) {
        amount = Amount.DEFAULT_INSTANCE;
      }
      final Amount subject = amount;
      subject.getClass();

      final CommandHistoryStoreHelper commandIterator = this.commandIterator;
      
      // Loads the stored state for the current account and updates it; failures are handled by the catching function.
      FluentFuture updateFuture = FluentFuture.from(
          commandIterator.dataStore.load(commandIterator.accountService.getEmpty())
      ).transformAsync(
          new AttestationCallback(commandIterator, title, subject, commandsSize, 1),
          commandIterator.executor
      ).catchingAsync(
          Throwable.class,
          new SwitchingFunction(14),
          commandIterator.executor
      );

      // catchingAsync sends any failure of the load or the update to SwitchingFunction(14) before
      // these callbacks see the result. The callbacks run on this.executor, which may differ from
      // the helper's executor.
      FutureCallbacks.addCallback(
          updateFuture,
          this.executor,
          new ErrorHandlerDispatcher(11),
          new SwitchingCallback(commands, this, 5, null),
          null
      );
    } else {
      ((GoogleLogger.Api) IterateCommandsCommandResolver.logger.atWarning()
          .withInjectedLogSite(
              "com/google/android/apps/youtube/music/command/IterateCommandsCommandResolver",
              "resolve",
              40,
              "IterateCommandsCommandResolver.kt"))
          .log("No commands to iterate.");
    }
  }
}

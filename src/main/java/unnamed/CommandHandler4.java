/*
 * Adapts element commands to RxJava Completables, one command type per kind. Kinds 0 to 4 map to
 * display sync, update, show sheet, update sheet and target commands, and any other kind maps to
 * nested command groups. The prototype and registry methods report which command this instance
 * serves, handleCommand validates a message and returns its work as a Completable, and
 * handleWithEntity sends every kind to CommandParsing. The extra and owner slots hold different
 * objects per kind. Kinds 0 and 3 hand their work to ActionTask2 kinds 2 and 7, with completion
 * observed on the Android main thread.
 */
package unnamed;
import io.reactivex.functions.Function;
import io.reactivex.Completable;
import io.reactivex.Observable;

import android.view.View;


import io.reactivex.Scheduler;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.protobuf.GeneratedMessageLite;

// Converts element commands of one of several types, chosen by the kind, into completables.
public final class CommandHandler4 implements
    ElementConverter {
  /**
   * Fixed at construction; chooses the command type in every method.
   */
  private final int kind;
  /**
   * Read as DisplaySyncDependencies by kind 0, as a Lazy CommandRunner by kind 1, as a
   * CommandCache by kind 3 through ActionTask2, and as a Scheduler by the group kind.
   */
  public final Object extra;
  /**
   * Kinds 2 and 3 log through it as an ElementsLogger, kind 0 reaches it as a SharedHelper inside
   * ActionTask2, and the group kind reads it as a Lazy CommandRunner.
   */
  public final Object owner;

  /**
   * All three constructors store the same two fields and differ only in their declared parameter
   * types.
   */
  public CommandHandler4(CommandCache extra, ElementsLogger owner, int kind) {
    this.kind = kind;
    this.extra = extra;
    this.owner = owner;
  }

  @Override
  public final CommandPrototype getCommandPrototype() {
    switch (this.kind) {
      case 0: {
        return DisplaySyncCommand.commandExtension;
      }
      case 1: {
        return UpdateCommand.commandExtension;
      }
      case 2: {
        return ShowActionSheetCommand.commandExtension;
      }
      case 3: {
        return UpdateActionSheetCommand.commandExtension;
      }
      case 4: {
        return TargetCommand.commandExtension;
      }
    }
    // Every kind outside 0 to 4 handles nested command groups.
    return NestedCommandGroupMessage.groupExtension;
  }

  @Override
  public final ExecutionResult getExtensionRegistry() {
    switch (this.kind) {
      case 0: {
        // Only kind 0 gets the one-value message; every other kind gets the zero-value one.
        return SharedHelpers.createOneValueMessage();
      }
      case 1: {
        return SharedHelpers.createZeroValueMessage();
      }
      case 2: {
        return SharedHelpers.createZeroValueMessage();
      }
      case 3: {
        return SharedHelpers.createZeroValueMessage();
      }
      case 4: {
        return SharedHelpers.createZeroValueMessage();
      }
    }
    return SharedHelpers.createZeroValueMessage();
  }

  @Override
  public final Completable handleCommand(Object message, CommandContext commandContext) {
    switch (kind) {
      case 0: {
        // Validates message has attributes before continuing.
        final DisplaySyncCommand cmd = (DisplaySyncCommand) message;
        // Validation failures are returned as error Completables rather than thrown, so callers
        // see them when they subscribe.
        if (cmd == null || (cmd.bits & 1) == 0) {
          return Completable.error(new ElementsException2("Invalid DisplaySyncCommand."));
        }

        // Drop invalid mode.
        if (cmd.mode != 4 && cmd.mode != 5) {
          return Completable.error(new ElementsException2("Invalid DisplaySyncCommand."));
        }

        final View view = commandContext.getView();
        if (view == null) {
          return Completable.error(new ElementsException2("No view is available."));
        }

        // Wrap the command into a sync task.
        final DisplaySyncDependencies dependencies = (DisplaySyncDependencies) this.extra;
        // requireNonNull throws at once if a provider returns null, so that failure escapes
        // handleCommand instead of arriving as an error Completable.
        final RequestAnimator task =
            new RequestAnimator(cmd,
                (Lazy) Objects.requireNonNull(((InstanceProvider) dependencies.context).get()),
                (Lazy) Objects.requireNonNull(((InstanceProvider) dependencies.preferences).get()),
                Objects.requireNonNull((ValueProvider) ((InstanceProvider) dependencies.cache).get()));

        // Nothing runs until subscription. At that point ActionTask2 kind 2 registers the task and
        // attaches a view listener, and completion is observed on the main thread.
        return Completable.fromAction(new ActionTask2((Object) this,
                                                  (Object) task,
                                                  (Object) view, 2, (char[]) null)).observeOn(AndroidSchedulers.mainThread());
      }

      case 1: {
        // TaskDispatcher3 kind 7 always runs first; the update's action is chained after it only
        // when bit 0x2 is set.
        Completable result = Completable.fromAction(new TaskDispatcher3(this.owner, 7))
            .observeOn(AndroidSchedulers.mainThread());
        final UpdateCommand cmd = (UpdateCommand) message;
        if ((cmd.bits & 0x2) != 0) {
          final CommandRunner commandRunner = (CommandRunner) ((Lazy) this.extra).get();
          final CommandProto action = cmd.action;
          // andThen subscribes to the action's Completable only after the first one completes.
          result = result
              .andThen(commandRunner.execute(
                      (action == null ? CommandProto.DEFAULT_INSTANCE : action),
                      commandContext));
        }
        return result;
      }

      case 2: {
        Completable result;
        final ShowActionSheetCommand cmd = (ShowActionSheetCommand) message;
        // A sheet needs list items, bit 0x4 or bit 0x8. With none of these, a missing-field entry
        // is logged and the method completes normally, so the caller sees no error.
        if (cmd.items.size() == 0 && (cmd.bits & 0x4) == 0 && (cmd.bits & 0x8) == 0) {
          final Object logOwner = this.owner;
          final CommandListener2 listener = commandContext.listener;
          LogType logType = LogType.LOG_TYPE_MISSING_FIELD;
          GeneratedMessageLite.Builder builder = OneofValueMessage.DEFAULT_INSTANCE.newBuilderForType();
          int typeCode = ShowActionSheetCommand.commandExtension.getTypeCode();
          BuilderAccess.copyOnWrite(builder);
          OneofValueMessage instance = (OneofValueMessage) BuilderAccess.instance(builder);
          // The logged value carries 1 in b and the command's type code in c.
          instance.b = 1;
          instance.c = typeCode;
          ((ElementsLogger) logOwner).logVerboseWithThrowableAndTag(logType, listener, null,
              (OneofValueMessage) builder.build(),
              "ShowActionSheetCommand needs to have at least one list option if there is no sheet id.");
          result = Completable.complete();
        } else {
          result =
              Completable.fromAction(new ShowActionSheetRunnable(this, cmd, commandContext))
                  .observeOn(AndroidSchedulers.mainThread());
        }

        return result;
      }

      case 3: {
        final UpdateActionSheetCommand cmd = (UpdateActionSheetCommand) message;
        // The update goes on to ActionTask2 kind 7 only when bit 0x8 is set; otherwise it is
        // logged and the method completes.
        if ((cmd.bits & 0x8) != 0) {
          return Completable
              .fromAction(new ActionTask2((Object) this,
                                     (Object) cmd,
                                     (Object) commandContext, 7, (byte[]) null))
              .observeOn(AndroidSchedulers.mainThread());
        } else {
          final Object logOwner = this.owner;
          final CommandListener2 listener = commandContext.listener;
          LogType logType = LogType.LOG_TYPE_MISSING_FIELD;
          GeneratedMessageLite.Builder builder = OneofValueMessage.DEFAULT_INSTANCE.newBuilderForType();
          int typeCode = UpdateActionSheetCommand.commandExtension.getTypeCode();
          BuilderAccess.copyOnWrite(builder);
          OneofValueMessage instance = (OneofValueMessage) BuilderAccess.instance(builder);
          instance.b = 1;
          instance.c = typeCode;
          ((ElementsLogger) logOwner).logVerboseWithThrowableAndTag(logType, listener, null,
              (OneofValueMessage) builder.build(),
              "UpdateActionSheetCommand needs to have a sheet id.");
        }
        return Completable.complete();
      }

      case 4: {
        // Invokes the target command with the provided context.
        final TargetCommand cmd = (TargetCommand) message;
        // Wraps the command in a SingleFuture and chains ActionFunction2 kind 4 with this handler
        // and the context.
        return SingleFuture.of(cmd)
            .chain(new ActionFunction2(this, cmd, commandContext, 4, null));
      }

      default: {
        final NestedCommandGroupMessage groupCmd = (NestedCommandGroupMessage) message;
        CommandRunner commandRunner = (CommandRunner) ((Lazy) this.owner).get();
        // Synchronous task.
        if ((groupCmd.flags & 0x1) != 0) {
          final CommandProto first = groupCmd.first;
          commandRunner
              .execute(first == null ? CommandProto.DEFAULT_INSTANCE : first,
                  commandContext).run();
        }
        // Asynchronous task completed after the second command.
        if ((groupCmd.flags & 0x2) != 0) {
          final CommandProto second = groupCmd.second;
          // Bit 0x2 runs the second command with flag 1, observed on the extra Scheduler. Its
          // elements are ignored, and ActionFunction2 kind 5 is chained after it through
          // ChainedCompletable.
          Observable observable = commandRunner
              .executeWithFlags(second == null ? CommandProto.DEFAULT_INSTANCE : second,
                  commandContext, 1)
              .observeOn((Scheduler) this.extra)
              .toObservable();
          IgnoredElementsCompletable ignoredElements = new IgnoredElementsCompletable(observable);
          Function observableHook = Functions2.observableHook;
          ActionFunction2 nextAction = new ActionFunction2(groupCmd, commandRunner, commandContext, 5);
          ChainedCompletable chained = new ChainedCompletable(ignoredElements, nextAction);
          Function completableHook = Functions2.completableHook;
          return chained;
        } else {
          // Without bit 0x2 the group completes immediately, even if bit 0x1 already ran.
          return Completable.complete();
        }
      }
    }
  }

  @Override
  public final Completable handleWithEntity(UpbMessageWrapper entity, CommandContext commandContext) {
    // Every kind delegates to CommandParsing in the same way, passing this handler.
    switch (kind) {
      case 0:
        return CommandParsing.parseCommandResult(this, entity, commandContext);
      case 1:
        return CommandParsing.parseCommandResult(this, entity, commandContext);
      case 2:
        return CommandParsing.parseCommandResult(this, entity, commandContext);
      case 3:
        return CommandParsing.parseCommandResult(this, entity, commandContext);
      case 4:
        return CommandParsing.parseCommandResult(this, entity, commandContext);
      default:
        return CommandParsing.parseCommandResult(this, entity, commandContext);
    }
  }

  /**
   * This form takes a Lazy owner and a Scheduler extra, the pair the group kind reads.
   */
  public CommandHandler4(Lazy owner, Scheduler extra, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.extra = extra;
  }

  public CommandHandler4(Object owner, Object extra, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.extra = extra;
  }
}

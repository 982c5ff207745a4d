/*
 * Converts one kind of command message into an RxJava Completable. The kind fixed at construction
 * selects the message type, its extension, its result message and its handling branch. Most
 * branches read presence bits from the message, copy the set fields into a task object and defer
 * the work into Completable.fromAction, usually subscribed on the Android main thread. Missing
 * required bits give an immediately completed or failed Completable. Within handle, the host field
 * is read directly only by kind 4, as a ToggleState, and by the default kind, as a Lazy yielding a
 * CommandConverter2.
 */
package unnamed;
import com.google.common.math.DoubleMath;

import io.reactivex.functions.Function;
import io.reactivex.Completable;
import android.view.View;


import io.reactivex.Flowable;
import java.time.Duration;
import java.util.OptionalInt;

import java.math.RoundingMode;
import com.google.protobuf.ExtensionLite;
import dagger.Lazy;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CommandHandler5 implements ElementConverter {
    /**
     * Selects the branch in each switch below: 0 RegistrationCommand, 1 ConfiguredCommand, 2
     * ViewCommand, 3 TimedCommand, 4 SizedViewCommand, 5 StartDisplaySyncCommand, 6
     * ContextualCommand, and any other value CommandList2. The switches in commandExtension and
     * handle must stay aligned, since handle casts the message to the type whose extension is
     * returned.
     */
    private final int kind;
    public final Object host;

    public CommandHandler5(Object host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final ExtensionLite commandExtension() {
        switch (kind) {
            case 0:
                return RegistrationCommand.extension;
            case 1:
                return ConfiguredCommand.extension;
            case 2:
                return ViewCommand.extension;
            case 3:
                return TimedCommand.commandExtension;
            case 4:
                return SizedViewCommand.extension;
            case 5:
                return StartDisplaySyncCommand.extension;
            case 6:
                return ContextualCommand.extension;
            default:
                return CommandList2.extension;
        }
    }

    @Override
    public final ExecutionResult executionResult() {
        // Kind 0 reports a one-value result message; every other kind, including the default,
        // reports a zero-value one.
        switch (kind) {
            case 0:
                return SharedHelpers.createOneValueMessage();
            case 1:
                return SharedHelpers.createZeroValueMessage();
            case 2:
                return SharedHelpers.createZeroValueMessage();
            case 3:
                return SharedHelpers.createZeroValueMessage();
            case 4:
                return SharedHelpers.createZeroValueMessage();
            case 5:
                return SharedHelpers.createZeroValueMessage();
            case 6:
                return SharedHelpers.createZeroValueMessage();
            default:
                return SharedHelpers.createZeroValueMessage();
        }
    }

    @Override
    public final Completable handle(Object obj, CommandContext context) {
        Completable result;
        switch (kind) {
            case 0:
                RegistrationCommand registrationCommand = (RegistrationCommand) obj;
                // Kinds 0 and 6 return the task without the v(AndroidSchedulers.mainThread()) step that the other kinds
                // apply.
                result = Completable.fromAction(new ActionTask2((Object) this, (Object) registrationCommand, (Object) context, 3, (byte[]) null));
                break;
            case 1:
                ConfiguredCommand configuredCommand = (ConfiguredCommand) obj;
                // Builds a config in mode 1 and copies each optional field only when its presence
                // bit is set: 4 first, 8 second, 16 third, 32 fourth, 256 fifth, 64 primary
                // command and 128 secondary command. Unset fields keep whatever the builder starts
                // with.
                CommandConfigBuilder config = CommandConfig.builder();
                config.mode = 1;
                if ((configuredCommand.bitField & 4) != 0) {
                    config.firstValue = configuredCommand.firstValue;
                }
                if ((configuredCommand.bitField & 8) != 0) {
                    config.secondValue = configuredCommand.secondValue;
                }
                if ((configuredCommand.bitField & 16) != 0) {
                    config.thirdValue = configuredCommand.thirdValue;
                }
                if ((configuredCommand.bitField & 64) != 0) {
                    CommandProto commandOuterClass$Command = configuredCommand.primaryCommand;
                    // An unset message field reads as null here, so the default instance is stored
                    // instead of null.
                    if (commandOuterClass$Command == null) {
                        commandOuterClass$Command = CommandProto.DEFAULT_INSTANCE;
                    }
                    config.primaryCommand = commandOuterClass$Command;
                }
                if ((configuredCommand.bitField & 32) != 0) {
                    config.fourthValue = configuredCommand.fourthValue;
                }
                if ((configuredCommand.bitField & 128) != 0) {
                    CommandProto commandOuterClass$Command2 = configuredCommand.secondaryCommand;
                    if (commandOuterClass$Command2 == null) {
                        commandOuterClass$Command2 = CommandProto.DEFAULT_INSTANCE;
                    }
                    config.secondaryCommand = commandOuterClass$Command2;
                }
                CommandAction commandAction = configuredCommand.action;
                if (commandAction == null) {
                    commandAction = CommandAction.DEFAULT_INSTANCE;
                }
                // The action payload is taken only when bit 4 of the action's priority field is
                // set; an absent action is treated as the default instance for both the check and
                // the read.
                if ((commandAction.priority & 4) != 0) {
                    CommandAction commandAction2 = configuredCommand.action;
                    if (commandAction2 == null) {
                        commandAction2 = CommandAction.DEFAULT_INSTANCE;
                    }
                    config.actionPayload = commandAction2.payload;
                }
                if ((configuredCommand.bitField & 256) != 0) {
                    config.fifthValue = configuredCommand.fifthValue;
                }
                // The context is stored on the config so the task built next carries it to the
                // main thread together with the command.
                config.context = context;
                result = Completable.fromAction(new ActionTask2((Object) this, (Object) configuredCommand, (Object) config, 0, (char[]) null)).subscribeOn(AndroidSchedulers.mainThread());
                break;
            case 2:
                ViewCommand viewCommand = (ViewCommand) obj;
                View view = context.getView();
                // Needs both bit 1 of the command and a non-null view from the context; otherwise
                // nothing runs and the Completable completes at once.
                if ((viewCommand.bitField & 1) != 0 && view != null) {
                    result = Completable.fromAction(new ActionTask2((Object) this, (Object) viewCommand, (Object) view, 4, (char[]) null)).subscribeOn(AndroidSchedulers.mainThread());
                    break;
                } else {
                    result = Completable.complete();
                    break;
                }
            case 3:
                TimedCommand timedCommand = (TimedCommand) obj;
                // Bit 1 gates the whole command, while bit 8 says a scale in seconds is present;
                // without bit 8 the task gets zero milliseconds.
                if ((timedCommand.kind & 1) != 0) {
                    int millis;
                    if ((timedCommand.kind & 8) != 0) {
                        double d = timedCommand.scale;
                        Duration duration = TimeUtil.MIN_DURATION;
                        // Saturating conversion of fractional seconds to a Duration.
                        Duration duration2;
                        if (d >= 9.223372036854776E18d) {
                            duration2 = TimeUtil.MAX_DURATION;
                        } else if (d <= -9.223372036854776E18d) {
                            duration2 = TimeUtil.MIN_DURATION;
                        } else {
                            // Floor rounding splits whole seconds from the fraction: a scale of
                            // 1.5 gives 1 second plus 500000000 nanoseconds, so 1500 milliseconds
                            // reach the task; -1.5 gives -2 seconds plus 500000000 nanoseconds, or
                            // -1500 milliseconds.
                            long seconds = DoubleMath.roundToLong(d, RoundingMode.FLOOR);
                            duration2 = Duration.ofSeconds(seconds, DoubleMath.roundToLong((d - seconds) * 1E09, RoundingMode.FLOOR));
                        }
                        millis = (int) duration2.toMillis();
                    } else {
                        millis = 0;
                    }
                    result = Completable.fromAction(new EditableTextTask(this, timedCommand, millis, context, 1)).subscribeOn(AndroidSchedulers.mainThread());
                    break;
                } else {
                    result = Completable.complete();
                    break;
                }
            case 4:
                SizedViewCommand sizedViewCommand = (SizedViewCommand) obj;
                View sizedView = context.getView();
                // Bit 1 and a view are required. Bits 4, 8 and 16 turn width, height and depth
                // into present OptionalInts, so the task can tell an unset size apart from a zero
                // one.
                if ((sizedViewCommand.offset & 1) != 0 && sizedView != null) {
                    OptionalInt width = (sizedViewCommand.offset & 4) != 0 ? OptionalInt.of(sizedViewCommand.width) : OptionalInt.empty();
                    OptionalInt height = (sizedViewCommand.offset & 8) != 0 ? OptionalInt.of(sizedViewCommand.height) : OptionalInt.empty();
                    OptionalInt depth = (sizedViewCommand.offset & 16) != 0 ? OptionalInt.of(sizedViewCommand.depth) : OptionalInt.empty();
                    // Bit 32 writes the enabled flag straight to the host while handle runs,
                    // before the returned Completable is subscribed, so this side effect happens
                    // even if the task never runs.
                    if ((sizedViewCommand.offset & 32) != 0) {
                        Object toggleHost = this.host;
                        ((ToggleState) toggleHost).enabled = sizedViewCommand.enabled;
                    }
                    result = Completable.fromAction(new AssetSelectionTask(this, sizedViewCommand, sizedView, width, height, depth, 1)).subscribeOn(AndroidSchedulers.mainThread());
                    break;
                } else {
                    result = Completable.complete();
                    break;
                }
            case 5:
                StartDisplaySyncCommand startCommand = (StartDisplaySyncCommand) obj;
                // A null command or one without bit 1 yields a failed Completable carrying an
                // ElementsException2 rather than a silent completion.
                if (startCommand == null || (startCommand.bitField & 1) == 0) {
                    result = Completable.error(new ElementsException2("Invalid StartDisplaySyncCommand."));
                    break;
                } else {
                    result = Completable.fromAction(new ActionTask2((Object) this, (Object) startCommand, (Object) context, 5, (byte[]) null)).subscribeOn(AndroidSchedulers.mainThread());
                    break;
                }
            case 6:
                ContextualCommand contextualCommand = (ContextualCommand) obj;
                result = Completable.fromAction(new ActionTask2((Object) this, (Object) contextualCommand, (Object) context, 6, (byte[]) null));
                break;
            default:
                // The default kind expects the host to be a Lazy; get is called on each handle
                // call to reach the converter.
                Object providerHost = this.host;
                CommandList2 commandList = (CommandList2) obj;
                CommandConverter2 converter = (CommandConverter2) ((Lazy) providerHost).get();
                // Each command in the list is streamed through an ActionFunction bound to the
                // converter and context, and the Flowable is wrapped in avuq and returned
                // directly, without the main-thread subscription. An empty list completes at once.
                if (commandList.commands.size() > 0) {
                    Flowable chain = Flowable.fromIterable(commandList.commands).I(new ActionFunction(converter, context, 5, null));
                    avuq completion = new avuq(chain);
                    Function hook = ReactiveHooks.completableHook;
                    return completion;
                }
                result = Completable.complete();
                break;
        }
        return result;
    }

    @Override
    public final Completable handleWrapped(UpbMessageWrapper message, CommandContext context) {
        // Every kind takes the same path, passing this handler, the wrapped message and the
        // context to CommandParsing.parseCommandResult.
        switch (kind) {
            case 0:
                return CommandParsing.parseCommandResult(this, message, context);
            case 1:
                return CommandParsing.parseCommandResult(this, message, context);
            case 2:
                return CommandParsing.parseCommandResult(this, message, context);
            case 3:
                return CommandParsing.parseCommandResult(this, message, context);
            case 4:
                return CommandParsing.parseCommandResult(this, message, context);
            case 5:
                return CommandParsing.parseCommandResult(this, message, context);
            case 6:
                return CommandParsing.parseCommandResult(this, message, context);
            default:
                return CommandParsing.parseCommandResult(this, message, context);
        }
    }
}

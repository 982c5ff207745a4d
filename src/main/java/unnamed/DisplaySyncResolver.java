/*
 * Turns six command types into Completables for display sync, text-to-speech state, keyboard
 * dismissal and dispatch, with the branch fixed by kind at construction. Kind 1 always subscribes
 * on the Android main thread, kind 4 and the default kind do so only when called from another
 * looper, and kinds 0, 2 and 3 apply no scheduler. Within handle, the owner field is read directly
 * only by kind 2, as a Lazy yielding a TextToSpeechManager, and by the default kind when an entry
 * is pinned. No result message is reported, and all wrapped messages go through
 * ResourceUtils2.parseCommand.
 */
package unnamed;

import io.reactivex.Completable;
import android.os.Looper;
import com.google.protobuf.ExtensionLite;
import dagger.Lazy;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * kind picks the command: 0 SimpleCommand, 1 StopDisplaySyncCommand, 2 TextToSpeechStateCommand, 3
 * DispatchCommand, 4 DismissKeyboardCommand, any other value ActionCommandEntry. commandExtension and
 * handle must keep this mapping aligned.
 */
public final class DisplaySyncResolver implements CommandResolver {
    private final int kind;
    public final Object owner;

    public DisplaySyncResolver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final ExtensionLite commandExtension() {
        int i = this.kind;
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? ActionCommandEntry.extension : DismissKeyboardCommand.extension : DispatchCommand.extension : TextToSpeechStateCommand.extension : StopDisplaySyncCommand.extension : SimpleCommand.COMMAND_EXTENSION;
    }

    @Override
    public final ExecutionResult executionResult() {
        // Returns null for every kind rather than a result message.
        return null;
    }

    @Override
    public final Completable handle(Object obj, RequestContext2 requestContext) {
        Completable result;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            ActionCommandEntry commandEntry = (ActionCommandEntry) obj;
                            // Bit 1 selects task 12 on this resolver; without it, a pinned entry
                            // runs task 15 on the owner and an unpinned one completes at once,
                            // returning before the looper check.
                            if ((commandEntry.kind & 1) != 0) {
                                result = Completable.fromAction(new ActionTask2((Object) this, (Object) commandEntry, (Object) requestContext, 12, (char[]) null));
                            } else if (!commandEntry.pinned) {
                                Completable empty = Completable.complete();
                                return empty;
                            } else {
                                Object owner = this.owner;
                                // getClass throws a NullPointerException here if the owner is
                                // null, so that failure happens while handling rather than later
                                // inside the task.
                                owner.getClass();
                                result = Completable.fromAction(new TaskDispatcher3(owner, 15));
                            }
                            // v(AndroidSchedulers.mainThread()) is applied only when called off the main looper. On the
                            // main looper, the result is returned as built.
                            if (Looper.myLooper() != Looper.getMainLooper()) {
                                result = result.subscribeOn(AndroidSchedulers.mainThread());
                            }
                            return result;
                        }
                        DismissKeyboardCommand dismissKeyboardCommand = (DismissKeyboardCommand) obj;
                        // Completable.create hands the emitter to ComposerKeyboardDismisser, so
                        // completion is signalled from that object rather than when a plain action
                        // returns.
                        result = Completable.create(new ComposerKeyboardDismisser(this));
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            result = result.subscribeOn(AndroidSchedulers.mainThread());
                        }
                        return result;
                    }
                    DispatchCommand dispatchCommand = (DispatchCommand) obj;
                    // No scheduler is applied, so task 13 runs on whichever thread subscribes.
                    result = Completable.fromAction(new TaskDispatcher3(this, 13));
                } else {
                    TextToSpeechStateCommand stateCommand = (TextToSpeechStateCommand) obj;
                    // The owner is cast to a Lazy here, and the QueryCallable is wrapped in
                    // Completable.defer so its Completable is built only at subscription, after
                    // the current-state step.
                    result = ((TextToSpeechManager) ((Lazy) this.owner).get()).getCurrentState().c(Completable.defer(new QueryCallable(this, 18)));
                }
            } else {
                StopDisplaySyncCommand stopCommand = (StopDisplaySyncCommand) obj;
                // A null command or one without bit 1 fails with ElementsException2; a valid one
                // runs task 7 on the main thread.
                if (stopCommand == null || (stopCommand.bitField & 1) == 0) {
                    result = Completable.error(new ElementsException2("Invalid StopDisplaySyncCommand."));
                } else {
                    result = Completable.fromAction(new ActionTask(this, stopCommand, 7)).subscribeOn(AndroidSchedulers.mainThread());
                }
            }
        } else {
            // Kind 0 runs task 8 with no scheduler, on the subscribing thread.
            result = Completable.fromAction(new ActionTask(this, (SimpleCommand) obj, 8));
        }
        return result;
    }

    @Override
    public final Completable handleWrapped(UpbMessageWrapper message, RequestContext2 requestContext) {
        // Every kind takes the same parsing path, passing this resolver with the message and
        // context.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return ResourceUtils2.parseCommand(this, message, requestContext);
                        }
                        return ResourceUtils2.parseCommand(this, message, requestContext);
                    }
                    return ResourceUtils2.parseCommand(this, message, requestContext);
                }
                return ResourceUtils2.parseCommand(this, message, requestContext);
            }
            return ResourceUtils2.parseCommand(this, message, requestContext);
        }
        return ResourceUtils2.parseCommand(this, message, requestContext);
    }
}

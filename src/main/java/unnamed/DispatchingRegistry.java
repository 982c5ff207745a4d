/*
 * Converts flagged command messages into Completables, with kind 0 handling FlaggedActionCommand
 * and any other kind FlaggedCommand. A command runs only when both bit 1 and bit 2 of its flag
 * field are set, as an ActionTask subscribed on the Android main thread; otherwise the Completable
 * completes at once. Wrapped messages go through ResourceUtils2.parseCommand for both kinds.
 */
package unnamed;
import io.reactivex.Completable;
import com.google.protobuf.ExtensionLite;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DispatchingRegistry implements CommandResolver {
    private final int kind;

    public DispatchingRegistry(int kind) {
        this.kind = kind;
    }

    @Override
    public final ExtensionLite commandExtension() {
        return this.kind != 0 ? FlaggedCommand.argsExtension : FlaggedActionCommand.commandExtension;
    }

    @Override
    public final ExecutionResult executionResult() {
        return this.kind != 0 ? SharedHelpers.createZeroValueMessage() : SharedHelpers.createZeroValueMessage();
    }

    @Override
    public final Completable handle(Object obj, RequestContext2 requestContext) {
        Completable future;
        if (this.kind != 0) {
            FlaggedCommand flaggedCommand = (FlaggedCommand) obj;
            int flags = flaggedCommand.bitField;
            // Both bits are required: a bitField of 3 schedules task 5, while 1 or 2 alone
            // completes without doing anything.
            if (((flags & 2) == 0 || (flags & 1) == 0)) {
                future = Completable.complete();
            } else {
                future = Completable.fromAction(new ActionTask(flaggedCommand, requestContext, 5, null)).subscribeOn(AndroidSchedulers.mainThread());
            }
        } else {
            FlaggedActionCommand flaggedActionCommand = (FlaggedActionCommand) obj;
            int flags = flaggedActionCommand.commandType;
            // The same two-bit rule applies to commandType, which schedules task 6 when both bits
            // are set.
            if (((flags & 2) == 0 || (flags & 1) == 0)) {
                future = Completable.complete();
            } else {
                future = Completable.fromAction(new ActionTask(flaggedActionCommand, requestContext, 6, null)).subscribeOn(AndroidSchedulers.mainThread());
            }
        }
        return future;
    }

    @Override
    public final Completable handleWrapped(UpbMessageWrapper message, RequestContext2 requestContext) {
        if (this.kind != 0) {
            return ResourceUtils2.parseCommand(this, message, requestContext);
        }
        return ResourceUtils2.parseCommand(this, message, requestContext);
    }
}

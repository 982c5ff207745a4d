/*
 * Turns a view-post command, in either protobuf or upb form, into a Completable that schedules a
 * tagged action on the view from the command context. Both convert paths go ahead only when
 * presence bit 1 (the tag) is set, read bit 2 as "delayed" plus a delay in milliseconds, and call
 * postToView. On the main looper the action is posted to the handler and the Completable completes
 * at once; elsewhere the work runs on the executor at subscription time.
 */
package unnamed;
import io.reactivex.Completable;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import libcore.io.Memory;

public final class PostingElementConverter implements ElementConverter {
    public final ViewTagCache viewTagCache;
    private final Handler handler;
    private final TaskScheduler executor;

    public PostingElementConverter(ViewTagCache viewTagCache, Handler handler, TaskScheduler executor) {
        this.viewTagCache = viewTagCache;
        this.handler = handler;
        this.executor = executor;
    }

    /**
     * Completing means the action was scheduled, not that it ran. With no view there is nothing to
     * post; the delay flag and delay are used only on the main-looper path.
     */
    private final Completable postToView(String str, boolean z, int i, CommandContext commandContext) {
        View view = commandContext.getView();
        if (view == null) {
            return Completable.complete();
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (z) {
                // Delayed and immediate posts use distinct action kinds; the delay is the
                // command's millisecond value.
                this.handler.postDelayed(new PostedViewAction(this, str, view, 9, null), (long) i);
            } else {
                this.handler.post(new PostedViewAction(this, str, view, 10, null));
            }
            return Completable.complete();
        }
        // Nothing runs until subscription; the action then runs on the executor's scheduler.
        return Completable.fromAction(new ActionTask2((Object) this, (Object) view, (Object) str, 18, (short[]) null)).subscribeOn(this.executor);
    }

    @Override
    public final ProtoMessage messageType() {
        return ViewPostCommand.defaultInstance;
    }

    @Override
    public final UpbMessageType upbMessageType() {
        return SharedHelpers.createZeroValueMessage();
    }

    @Override
    public final Completable convert(Object obj, CommandContext commandContext) {
        ViewPostCommand command = (ViewPostCommand) obj;
        int i = command.bitField0;
        // Without the tag presence bit the command is a no-op that completes immediately.
        if ((i & 1) != 0) {
            return postToView(command.tag, (i & 2) != 0, command.delayMs, commandContext);
        }
        return Completable.complete();
    }

    @Override
    public final Completable convertUpb(UpbMessageWrapper upbMessageWrapper, CommandContext commandContext) {
        EmptyMessageHolderSix emptyMessageHolderSix = (EmptyMessageHolderSix) upbMessageWrapper.getSubMessage(EmptyMessageHolderSix.DESCRIPTOR);
        // The presence byte sits 8 bytes past the native pointer: bit 1 marks the tag and bit 2
        // the delay flag, mirroring the protobuf path.
        if ((Memory.peekByte(emptyMessageHolderSix.nativePointer + 8L) & 1) != 0) {
            // The tag string is read once and cached on the holder, so later conversions reuse it.
            if (emptyMessageHolderSix.cachedTag == null) {
                if ((Memory.peekByte(emptyMessageHolderSix.nativePointer + 8L) & 1) != 0) {
                    emptyMessageHolderSix.cachedTag = emptyMessageHolderSix.readString(ViewPostCommandUpb.TAG_FIELD.fieldIndex);
                } else {
                    emptyMessageHolderSix.cachedTag = "";
                }
            }
            // The delay is read as an int 12 bytes past the native pointer.
            return postToView(emptyMessageHolderSix.cachedTag, (Memory.peekByte(emptyMessageHolderSix.nativePointer + 8L) & 2) == 0 ? false : true, Memory.peekInt(emptyMessageHolderSix.nativePointer + 12L, false), commandContext);
        }
        return Completable.complete();
    }
}

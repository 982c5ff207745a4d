/*
 * Reorders items in a RecyclerView backed by ElementsListAdapter. Each h call moves the item in
 * the adapter's list, notifies the listeners and remembers the first start value. d then applies
 * one overall move to the DataSourceHolder. When the holder's bridge supplies a command, d
 * resolves it with a sender state carrying the start and end values. dragFromPosition links h and
 * d and is reset to -1 after every d call.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ReorderTouchCallback extends pp {
    /**
     * Filled by ReorderListenerAdapter.bindModel and iterated on every successful h call. A
     * listener added more than once is notified once per entry.
     */
    public final List listeners;
    private final CommandListener2 logContext;
    private final DataSourceHolder dataSource;
    private final CommandConverter2 commandResolver;
    private final Scheduler sequencer;
    /**
     * -1 means no start has been recorded. The first h call after a reset sets it, and d clears
     * it.
     */
    private int dragFromPosition = -1;

    /**
     * A config carrying either free-drag extension gets 15 regardless of orientation. Without a
     * config, orientation alone chooses 12 or 3.
     */
    public ReorderTouchCallback(CommandListener2 l2, DataSourceHolder h, RootAccessor r,
                         CommandConverter2 c, Scheduler s) {
        // Movement flags: 15 allows all four directions, 12 only horizontal, 3 only vertical.
        super(r.hasConfig()
                ? ((r.config().hasExtension(FreeDragFlag.KEY) || r.config().hasExtension(AlternateFreeDragFlag.KEY))
                        ? 15
                        : (r.orientation() == 2 ? 12 : 3))
                : (r.orientation() == 2 ? 12 : 3));
        this.logContext = l2;
        this.dataSource = h;
        this.commandResolver = c;
        this.sequencer = s;
        this.listeners = new ArrayList();
    }

    /**
     * Calls super.d first. For example, h calls with 2→3, 3→4 and 4→5 leave dragFromPosition at 2;
     * if the holder here yields 5, the data source gets moveItem(2, 5) once. If no start was
     * recorded, or the start equals the holder's value, nothing is moved or sent.
     */
    @Override
    public final void d(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.ViewHolder viewHolder2 = viewHolder;
        super.d(recyclerView, viewHolder2);
        int i = viewHolder2.a();
        if (this.dragFromPosition != -1 && this.dragFromPosition != i) {
            this.dataSource.moveItem(this.dragFromPosition, i);
            MediaPlayerBridge bridge = this.dataSource.mediaPlayerBridge;
            // Without a bridge or a command, the data source is still moved, but no command is
            // resolved.
            CommandProto command2 = bridge != null ? bridge.awaitCommand() : null;
            int i2 = this.dragFromPosition;
            if (command2 != null) {
                CommandContextBuilder contextBuilder =
                        CommandContext.builder();
                GeneratedMessageLite.ExtendableBuilder senderStateBuilder =
                        (GeneratedMessageLite.ExtendableBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.GeneratedExtension extension = ReorderSenderState.senderStateExtension;
                GeneratedMessageLite.ExtendableBuilder moveStateBuilder =
                        (GeneratedMessageLite.ExtendableBuilder) ReorderSenderState.DEFAULT_INSTANCE.newBuilderForType();
                int i3 = i2;
                BuilderAccess.copyOnWrite(moveStateBuilder);
                ReorderSenderState state = (ReorderSenderState) BuilderAccess.instance(moveStateBuilder);
                // Sets stateId bit 2 with version holding the start value, then bit 4 with flags
                // holding the end value.
                state.stateId |= 2;
                state.version = i3;
                int i4 = i;
                BuilderAccess.copyOnWrite(moveStateBuilder);
                ReorderSenderState state2 = (ReorderSenderState) BuilderAccess.instance(moveStateBuilder);
                state2.stateId |= 4;
                state2.flags = i4;
                senderStateBuilder.e(extension, (ReorderSenderState) moveStateBuilder.build());
                contextBuilder.senderState = (SenderStateOuterClass$SenderState) senderStateBuilder.build();
                // The resulting Disposable is added to logContext.disposables when that exists;
                // otherwise no reference to it is kept.
                Disposable disposable =
                        this.commandResolver.resolve(command2, contextBuilder.build()).v(this
                                .sequencer)
                                .D();
                avsr disposables = this.logContext.disposables;
                if (disposables != null) {
                    disposables.c(disposable);
                }
            }
        }
        // Reset even when nothing moved, so the next drag records a fresh start.
        this.dragFromPosition = -1;
    }

    /**
     * Returns false, with nothing recorded or notified, when the adapter is not an
     * ElementsListAdapter. Otherwise each call moves the list item from the first holder's value
     * to the second's and passes the same pair to every listener, so listeners see each step
     * rather than the overall move.
     */
    @Override
    public final boolean h(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        if (!(recyclerView.getAdapter() instanceof ElementsListAdapter)) {
            return false;
        }
        int i = viewHolder.a();
        int i2 = viewHolder2.a();
        if (this.dragFromPosition == -1) {
            this.dragFromPosition = i;
        }
        ((ElementsListAdapter) recyclerView.getAdapter())
                .itemList.moveItem(i, i2);
        for (ItemMoveListener listener : (List<ItemMoveListener>) this.listeners) {
            listener.onItemMoved(i, i2);
        }
        return true;
    }

    /**
     * An empty override with no super call, so the superclass version does not run; o below is the
     * same.
     */
    @Override
    public final void l() {
    }

    @Override
    public final void o(RecyclerView.ViewHolder viewHolder) {
    }

}

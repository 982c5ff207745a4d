/*
 * Tracks a RecyclerView drag from its first move step to its release. On release it moves the item
 * in the ObservableDataSource and dispatches the source's move command with both positions.
 * onItemMove approves only steps that the adapter's ItemMoveChecker allows, and it tells each
 * registered ItemMoveListener about them. The start position lives in a field that onDragReleased
 * reads and then resets to -1, so each drag must end in a release before the next one is measured.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DragItemCallback extends ItemTouchCallback {
    private final ObservableDataSource dataSource;
    private final EventDispatcher4 moveHandler;
    private int dragFromPosition;
    /**
     * Filled by MoveListenerAdapter; every listener is told about each approved move step, in
     * insertion order.
     */
    public final List moveListeners;

    public DragItemCallback(ObservableDataSource dataSource, ListSpec configProto, EventDispatcher4 moveHandler) {
        // The value passed up is 15 when the options carry either drag key extension, otherwise 12
        // when the syntax is 2, and 3 for any other syntax or when there are no options.
        super(configProto.hasOptions()
                ? ((configProto.getOptions().hasExtension(DragKeysA.key) || configProto.getOptions().hasExtension(DragKeysB.key)) ? 15 : configProto.getSyntax() == 2 ? 12 : 3)
                : configProto.getSyntax() == 2 ? 12 : 3);
        this.dragFromPosition = -1;
        this.dataSource = dataSource;
        this.moveHandler = moveHandler;
        this.moveListeners = new ArrayList();
    }

    @Override
    public final boolean onItemMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        int toPos;
        ItemAdapter adapter = (ItemAdapter) recyclerView.getAdapter();
        if (adapter instanceof ItemMoveChecker) {
            ItemMoveChecker itemMoveChecker = (ItemMoveChecker) adapter;
            int fromPos = viewHolder.getPosition();
            toPos = viewHolder2.getPosition();
            // Only the first step of a drag records the start, and later steps leave it alone, so
            // dragging 2 to 3 to 4 keeps 2 as the start.
            if (this.dragFromPosition == -1) {
                this.dragFromPosition = fromPos;
            }
            if (itemMoveChecker.canMoveItem(fromPos, toPos)) {
                Iterator it = this.moveListeners.iterator();
                while (it.hasNext()) {
                    ((ItemMoveListener) it.next()).onItemMoved(fromPos, toPos);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemSwiped(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public final void onDragReleased(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.onDragReleased(recyclerView, viewHolder);
        int finalPosition = viewHolder.getPosition();
        int startPosition = this.dragFromPosition;
        // Nothing is moved when no step was recorded or the item ends where it began; for a drag
        // from 2 released at 5, moveItem(2, 5) runs.
        if (!(startPosition == -1 || startPosition == finalPosition)) {
            ObservableDataSource dataSource = this.dataSource;
            dataSource.moveItem(startPosition, finalPosition);
            // The event is sent only when the source has a move command to dispatch; the item is
            // moved in the source either way.
            if (dataSource.secondaryData != null) {
                EventDataBuilder builder = EventData.newBuilder();
                builder.setView(recyclerView);
                int startPosition2 = this.dragFromPosition;
                ExtensionSetBuilder extensionSetBuilder = new ExtensionSetBuilder();
                MessageFactory4 messageFactory4 = ExtensionValue.factory;
                TrackedMessage trackedMessage = new TrackedMessage();
                // Marks bits 2 and then 4 at offset 8, writing the start position at offset 12 and
                // the final position at offset 16, with flushDirty before each pair.
                trackedMessage.flushDirty();
                trackedMessage.setBitFlags(8, 2);
                trackedMessage.setInt(12, startPosition2);
                trackedMessage.flushDirty();
                trackedMessage.setBitFlags(8, 4);
                trackedMessage.setInt(16, finalPosition);
                if (trackedMessage.dirty) {
                    trackedMessage.cloneMessage();
                } else {
                    trackedMessage.dirty = true;
                }
                extensionSetBuilder.add(messageFactory4, new ExtensionValue(trackedMessage.message));
                builder.senderState = extensionSetBuilder.build();
                EventData event = builder.build();
                this.moveHandler.dispatch(dataSource.secondaryData, event);
            }
            // Reset on every release, on both paths, so the next drag records its own start.
            this.dragFromPosition = -1;
            return;
        }
        this.dragFromPosition = -1;
    }

    @Override
    public final void onDragStarted() {
    }
}

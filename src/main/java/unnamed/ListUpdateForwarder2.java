/*
 * Relays list change callbacks to the matching notify methods of a RecyclerView adapter, so the
 * adapter updates only the affected positions or ranges.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
public final class ListUpdateForwarder2 implements PositionedListListener{
    private final RecyclerView.Adapter target;

    public ListUpdateForwarder2(RecyclerView.Adapter target){
        this.target = target;
    }

    @Override
    public final void onItemInserted(int position, int count) {
        this.target.notifyItemRangeInserted(position, count);
    }

    @Override
    public final void onItemRemoved(int position, int count) {
        this.target.notifyItemRangeRemoved(position, count);
    }

    @Override
    public final void onItemMoved(int fromPosition, int toPosition) {
        this.target.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onItemChanged(int position, int count) {
        // With a null payload, each changed item is fully rebound rather than partially updated.
        this.target.notifyItemRangeChanged(position, count, null);
    }

}

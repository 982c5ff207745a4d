/*
 * Relays positional update callbacks to the KeyedSortedList it wraps, passing each callback's two
 * integer arguments unchanged to one of that list's notify methods.
 */
package unnamed;

public final class ListUpdateForwarder implements PositionedListListener {
    /**
     * Set once in the constructor; every callback goes to this list.
     */
    final KeyedSortedList target;

    public ListUpdateForwarder(KeyedSortedList list) {
        this.target = list;
    }

    @Override
    public final void onItemInserted(int position, int itemCount) {
        this.target.notifyRangeRemoved(position, itemCount);
    }

    @Override
    public final void onItemRemoved(int position, int itemCount) {
        this.target.notifyRangeChanged(position, itemCount);
    }

    @Override
    public final void onItemMoved(int fromPosition, int toPosition) {
        this.target.notifyRangeInserted(fromPosition, toPosition);
    }

    @Override
    public final void onItemChanged(int position, int itemCount) {
        this.target.notifyRangeMoved(position, itemCount);
    }
}

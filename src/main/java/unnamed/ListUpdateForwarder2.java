package unnamed;

/**
 * Forwards each list change to the adapter unchanged. Change notifications always carry a null
 * payload.
 */
public final class ListUpdateForwarder2 implements PositionedListListener{
    private final ItemAdapter target;

    public ListUpdateForwarder2(ItemAdapter target){
        this.target = target;
    }

    @Override
    public final void onItemInserted(int position, int count) {
        this.target.notifyInserted(position, count);
    }

    @Override
    public final void onItemRemoved(int position, int count) {
        this.target.notifyRemoved(position, count);
    }

    @Override
    public final void onItemMoved(int fromPosition, int toPosition) {
        this.target.notifyMoved(fromPosition, toPosition);
    }

    @Override
    public final void onItemChanged(int position, int count) {
        this.target.notifyChanged(position, count, null);
    }

}

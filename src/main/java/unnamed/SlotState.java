package unnamed;

/**
 * What the slots store keeps for one registered slot: the rendering adapter the scheduler
 * registered for it, the layout it was fulfilled with and that layout's step (AdLogger's layout
 * states; the schedulers set 2 when the layout is scheduled), and whether the slot was scheduled.
 */
public final class SlotState {
    public RenderingAdapter adapter;
    public AdOpportunity layout;
    public int layoutStatus;
    boolean scheduled;

    public boolean isScheduled() {
        return scheduled;
    }
}

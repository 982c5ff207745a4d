package unnamed;

/**
 * Holds a block source together with a Provider3; both are public and final.
 */
public final class BoundItems implements RenderInfoFactory {
    public final BlockSource items;
    public final Provider3 state;

    public BoundItems(BlockSource items, Provider3 state) {
        this.items = items;
        this.state = state;
    }
}

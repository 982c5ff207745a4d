package unnamed;

public abstract class ElementsComponent extends pr {
    /**
     * Passes k straight to the superclass constructor.
     */
    protected ElementsComponent(pl_2 k) {
        super(k);
    }

    public abstract void bindModel(ItemMoveListener host);
}

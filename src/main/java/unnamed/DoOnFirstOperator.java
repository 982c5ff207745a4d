package unnamed;

/**
 * Each apply creates a fresh observer, so each subscription runs the action once.
 */
public final class DoOnFirstOperator implements Operator {
    public final Consumer3 action;

    public DoOnFirstOperator(Consumer3 action) {
        this.action = action;
    }

    @Override // unnamed.Operator
    public final ItemListener2 apply(ItemListener2 observer) {
        return new DoOnFirstObserver(this, observer);
    }
}

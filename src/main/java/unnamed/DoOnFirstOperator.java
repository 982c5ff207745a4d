package unnamed;
import io.reactivex.functions.Consumer;

/**
 * Each apply creates a fresh observer, so each subscription runs the action once.
 */
public final class DoOnFirstOperator implements Operator {
    public final Consumer action;

    public DoOnFirstOperator(Consumer action) {
        this.action = action;
    }

    @Override // unnamed.Operator
    public final ItemListener2 apply(ItemListener2 observer) {
        return new DoOnFirstObserver(this, observer);
    }
}

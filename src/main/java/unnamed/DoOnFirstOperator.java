/*
 * An Rx operator that wraps each subscriber's observer in a new DoOnFirstObserver, so the action
 * fires once per subscriber rather than once overall.
 */
package unnamed;
import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

public final class DoOnFirstOperator implements ObservableOperator {
    public final Consumer action;

    public DoOnFirstOperator(Consumer action) {
        this.action = action;
    }

    @Override // unnamed.Operator
    public final Observer apply(Observer observer) {
        return new DoOnFirstObserver(this, observer);
    }
}

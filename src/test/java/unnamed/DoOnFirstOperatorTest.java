/*
 * Tests DoOnFirstOperator, an ObservableOperator for lift that runs an action on the first item
 * reaching each downstream observer. Items are forwarded and errors pass through without the
 * action running. Each subscription gets a fresh observer from apply, so the action runs once per
 * subscription. If the action throws, onNext throws a CommandException wrapping the failure, drops
 * that first item and never runs the action again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** doOnFirst: the action runs for the first item of each subscription only. */
public class DoOnFirstOperatorTest {

    @Test
    public void actionRunsOnceForFirstItemAndAllItemsPassDownstream() {
        List<Object> seen = new ArrayList<>();
        // lift calls the operator's apply once per subscription, and that is what resets the
        // first-item state.
        Observable<Object> source = Observable.<Object>just("a", "b", "c")
                .lift(new DoOnFirstOperator(seen::add));

        source.test().assertValues("a", "b", "c").assertComplete();
        // Only "a" was seen, so the action ran once for three items.
        assertEquals(List.of("a"), seen);

        // A new subscription gets a fresh observer, so the action runs again.
        source.test().assertValues("a", "b", "c");
        assertEquals(List.of("a", "a"), seen);
    }

    @Test
    public void throwingActionDropsFirstItemWithCommandExceptionAndIsNotRetried() {
        Exception failure = new Exception("boom");
        int[] calls = {0};
        // Counts its calls and always throws a checked exception, so the test can see how the
        // operator surfaces the failure.
        DoOnFirstOperator operator = new DoOnFirstOperator(v -> {
            calls[0]++;
            throw failure;
        });
        TestObserver<Object> downstream = new TestObserver<>();
        // Applying the operator by hand gives the upstream-facing observer, so the test can call
        // onNext directly and catch what it throws.
        io.reactivex.Observer<Object> observer = operator.apply(downstream);
        // onSubscribe comes first, as the RxJava Observer contract requires before any onNext.
        observer.onSubscribe(io.reactivex.disposables.Disposables.empty());

        try {
            observer.onNext("first");
            throw new AssertionError("expected CommandException");
        } catch (CommandException e) {
            assertSame(failure, e.getCause());
        }
        // The second item passes through without the action being called again.
        observer.onNext("second");

        downstream.assertValues("second");
        assertEquals(1, calls[0]);
    }

    @Test
    public void errorPassesThroughWithoutRunningAction() {
        List<Object> seen = new ArrayList<>();
        RuntimeException failure = new RuntimeException("x");
        TestObserver<Object> observer = Observable.error(failure)
                .lift(new DoOnFirstOperator(seen::add))
                .test();

        observer.assertError(failure);
        // Nothing was emitted, so the action never ran.
        assertTrue(seen.isEmpty());
    }
}

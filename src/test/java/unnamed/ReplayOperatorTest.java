package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/**
 * The operator the panel-state streams compose (id 7): the source runs once, from the first
 * subscriber on, and later subscribers get every value replayed; unknown ids leave the stream as is.
 */
public class ReplayOperatorTest {
    @Test
    public void sharesAndReplaysToLateSubscribers() {
        AtomicInteger subscriptions = new AtomicInteger();
        Observable source = Observable.just("a", "b").doOnSubscribe(d -> subscriptions.incrementAndGet());
        Observable shared = Observable.wrap(new ReplayOperator(7).apply(source));
        assertEquals(0, subscriptions.get());

        TestObserver first = shared.test();
        TestObserver late = shared.test();
        first.assertValues("a", "b");
        late.assertValues("a", "b");
        assertEquals(1, subscriptions.get());
    }

    @Test
    public void otherIdsReturnTheInput() {
        Observable source = Observable.just(1);
        assertSame(source, new ReplayOperator(8).apply(source));
    }
}

/*
 * Checks ChainTransformer's apply on an Observable: with id 0 the output completes once the given
 * Completable completes, and with id 1 every item passes through while the given Consumer sees
 * only the first, with Observable.wrap adapting the returned source so a TestObserver can record
 * it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.CompletableSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Stream composition picked by id: 0 ends the stream when a Completable completes, others run doOnFirst. */
public class ChainTransformerTest {

    @Test
    public void idZeroEndsTheStreamWhenTheCompletableCompletes() {
        PublishSubject<Object> main = PublishSubject.create();
        CompletableSubject stop = CompletableSubject.create();
        TestObserver<Object> observer =
                Observable.wrap(new ChainTransformer(stop, 0).apply(main)).test();

        main.onNext("a");
        // Completing the Completable completes the output, so "b", sent afterwards, never arrives.
        stop.onComplete();
        main.onNext("b");

        observer.assertValues("a").assertComplete();
    }

    @Test
    public void otherIdsRunTheConsumerOnTheFirstItemOnly() {
        List<Object> seen = new ArrayList<>();
        // The cast gives seen::add a Consumer type, so it can be passed as the consumer argument.
        TestObserver<Object> observer = Observable.wrap(
                new ChainTransformer((io.reactivex.functions.Consumer<Object>) seen::add, 1)
                        .apply(Observable.just("a", "b"))).test();

        observer.assertValues("a", "b").assertComplete();
        // Both items flowed through, but the consumer recorded only the first.
        assertEquals(List.of("a"), seen);
    }
}

package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A value that can be watched: a subscriber to asObservable gets the current value at once and
 * every later one.
 */
public final class ValueStream {
    private final BehaviorSubject subject;

    private ValueStream(BehaviorSubject subject) {
        this.subject = subject;
    }

    /** A stream that starts with the given value; a null value throws NullPointerException. */
    public static ValueStream of(Object initialValue) {
        return new ValueStream(BehaviorSubject.createDefault(initialValue));
    }

    public Observable asObservable() {
        return this.subject.hide();
    }
}

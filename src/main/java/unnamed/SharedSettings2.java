/*
 * Process-wide singleton holding a serialized BehaviorSubject of integers that is seeded with 0
 * and immediately advanced to 1.
 */
package unnamed;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public final class SharedSettings2 {
    public static final SharedSettings2 INSTANCE = new SharedSettings2();
    private final Subject publisher;

    public SharedSettings2() {
        Integer initial = 0;
        publisher = BehaviorSubject.createDefault(initial).toSerialized();
        publisher.onNext(1);
    }
}

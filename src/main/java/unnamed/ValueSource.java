/*
 * Exposes a value as an RxJava Observable that callers subscribe to.
 */
package unnamed;
import io.reactivex.Observable;

public interface ValueSource {
    public Observable getValue();
}

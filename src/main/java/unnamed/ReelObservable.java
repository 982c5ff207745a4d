/*
 * Reel state source contract: an observable stream plus a disposal hook.
 */
package unnamed;
import io.reactivex.Observable;

public interface ReelObservable {
    Observable observe();
    
    void dispose();
}

/*
 * Exposes the creation view as an Observable, with release to let it go.
 */
package unnamed;
import io.reactivex.Observable;

public interface CreationHost {
    Observable getCreationView();
    void release();
}

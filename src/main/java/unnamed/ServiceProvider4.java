/*
 * Extends EntityStore5 with a per-type service stream and a context Single.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.Observable;

public interface ServiceProvider4 extends EntityStore5 {
  Observable getService(Class type);
  Single getContext();
}

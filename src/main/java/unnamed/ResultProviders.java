/*
 * Exposes three RxJava Observable streams with raw element types.
 */
package unnamed;

import io.reactivex.Observable;

public interface ResultProviders {
    Observable getResultA();
    Observable getResultB();
    Observable getResultC();
}

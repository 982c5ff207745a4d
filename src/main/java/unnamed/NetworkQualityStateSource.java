/*
 * Exposes a stream of network quality states through states().
 */
package unnamed;

import io.reactivex.Flowable;

public interface NetworkQualityStateSource {
    Flowable states();
}

/*
 * Exposes effect data as an RxJava Flowable through one getter.
 */
package unnamed;

import io.reactivex.Flowable;

public interface EffectDataSource {
   Flowable getEffectData();
}

/*
 * Supplies a javax.inject Provider through its single get method.
 */
package unnamed;

import javax.inject.Provider;

public interface Provider3Source {

	Provider get();

}

/*
 * Creates a StoreCache that builds each store with the given function.
 */
package unnamed;

import java.util.function.Function;

public interface StoreCacheFactory {
	StoreCache create(Function storeFactory);
}

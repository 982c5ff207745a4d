/*
 * Turns a stored disk-cache entry into a CacheResult2 that reports its expiry state.
 */
package unnamed;

public interface CacheResultFactory {
	public abstract CacheResult2 createResult(CacheEntry5 entry);
}

/*
 * Fetch contract whose results arrive through the supplied callback instead of a return value.
 */
package unnamed;

public interface UriFetcher {
	void fetch(Object key, Callback9 callback);
}

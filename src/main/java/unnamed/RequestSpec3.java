/*
 * Read-only view of a request: its two identities, endpoint, cacheability and key.
 */
package unnamed;

public interface RequestSpec3 {
	Identity getIdentity();

	Identity getSecondaryPayload();

	String getEndpoint();

	boolean isCacheable();

	String getKey();

}

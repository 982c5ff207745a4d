package unnamed;

/**
 * Request view handed to header writers; RolloutTokenHeaderWriter ignores it.
 */
public interface RequestSpec3 {
	checkIntegrity getPrimaryPayload();

	checkIntegrity getSecondaryPayload();

	String getEndpoint();

	boolean isCacheable();

	String getKey();

}

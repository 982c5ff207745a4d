/*
 * Optional header component that copies a rollout token from the store into the
 * X-YouTube-Rollout-Token header whenever the token is non-empty.
 */
package unnamed;

import java.util.Map;

public final class RolloutTokenHeaderWriter implements ComponentSource {
	private final RolloutTokenStore tokenSource;

	public RolloutTokenHeaderWriter(RolloutTokenStore tokenSource) {
		tokenSource.getClass();
		this.tokenSource = tokenSource;
	}

	@Override
	public final HeaderType getHeaderType() {
		return HeaderType.ROLLOUT_TOKEN;
	}

	@Override
	public final boolean isRequired() {
		return false;
	}

	@Override
	public final void addHeaders(Map map, RequestSpec3 requestSpec) {
		String rolloutToken = tokenSource.getRolloutToken();
		// A null or empty token leaves the map unchanged rather than adding a blank header.
		if (rolloutToken != null && !rolloutToken.isEmpty()) {
			map.put("X-YouTube-Rollout-Token", rolloutToken);
		}
	}
}

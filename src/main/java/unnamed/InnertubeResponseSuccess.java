/*
 * A successful FutureResult in state 2 that wraps a ResultMessage; getFailure is left to the base
 * class and throws.
 */
package unnamed;

public final class InnertubeResponseSuccess extends InnertubeResponseHolder {
	private final ResultMessage response;

	public InnertubeResponseSuccess(ResultMessage response) {
		this.response = response;
	}

	@Override
	public ResultMessage getValue() {
		return response;
	}

	@Override
	public int getState() {
		return 2;
	}

	@Override
	public boolean equals(Object o) {
		// State is compared first, so getValue is read only from results that report state 2.
		// hashCode follows response, so equal results hash equally.
		boolean r = o instanceof FutureResult
				&& getState() == ((FutureResult) o).getState()
				&& response.equals(((FutureResult) o).getValue());
		return r;
	}

	@Override
	public int hashCode() {
		return response.hashCode();
	}

	public String toString() {
		return "InnertubeResponseHolder{onesieInnertubeResponse=" + response.toString() + "}";
	}
}

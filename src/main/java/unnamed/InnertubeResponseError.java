/*
 * A failed FutureResult in state 3 that carries a Throwable and bases equality and hashing on it.
 */
package unnamed;

public final class InnertubeResponseError extends InnertubeResponseHolder {
	private final Throwable throwable;

	public InnertubeResponseError(Throwable throwable) {
		this.throwable = throwable;
	}

	@Override
	public int getState() {
		return 3;
	}

	@Override
	public Throwable getFailure() {
		return throwable;
	}

	@Override
	public boolean equals(Object o) {
		// The state is compared first, so getFailure is read only from results that report state
		// 3.
		boolean r = o instanceof FutureResult
				&& getState() == ((FutureResult) o).getState()
				&& throwable.equals(((FutureResult) o).getFailure());
		return r;
	}

	@Override
	public int hashCode() {
		return throwable.hashCode();
	}

	public String toString() {
		return "InnertubeResponseHolder{throwable=" + throwable.toString() + "}";
	}
}

/*
 * Base for the result kinds. getValue and getFailure both throw UnsupportedOperationException,
 * with a name derived from the state as the message, unless a subclass overrides the one that fits
 * its state.
 */
package unnamed;

abstract class InnertubeResponseHolder extends FutureResult {
	@Override
	public ResultMessage getValue() {
		int state = getState();
		throw new UnsupportedOperationException(PlaybackUtils.getOnesieRequestTypeName(state));
	}

	@Override
	public Throwable getFailure() {
		int state = getState();
		throw new UnsupportedOperationException(PlaybackUtils.getOnesieRequestTypeName(state));
	}
}

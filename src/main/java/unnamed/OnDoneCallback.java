package unnamed;

/**
 * Callback that takes no arguments.
 */
public interface OnDoneCallback
{
	/**
	 * Called with no arguments; implementations carry any context in their own fields.
	 */
	void onDone();
}

package unnamed;

/** Supplies a value on demand. */
public interface ValueProvider6
{
	/**
	 * Callers cast the result; SwipePositionTask expects an Integer.
	 */
	public abstract Object getValue();
} // End ValueProvider6

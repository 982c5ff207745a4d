package unnamed;

abstract class AbstractCharMatcher implements RangeMatcher {
	private final CharMatcherDelegate delegate;

	public AbstractCharMatcher(CharMatcherDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	public final boolean matchesRange(CharSequence sequence, int start, int limit) {
		boolean matched;
		// Start and limit must be non-negative and start + limit must not exceed sequence.length();
		// a null sequence or out-of-range start or limit throws before any matching.
		if (sequence == null || start < 0 || limit < 0 || sequence.length() - limit < start) {
			throw new IllegalArgumentException();
		}

		if (delegate != null) {
			matched = false;
			// 0 means a match, 1 means no match, anything else defers to the fallback
			switch (delegate.detectDirection(sequence, start, limit)) {
				case 0:
					matched = true;
					break;
				case 1:
					break;
				default:
					matched = matchesFallback();
					break;
			}
		} else {
			// With no delegate, the result always comes from the subclass.
			matched = matchesFallback();
		}
		return matched;
	}

	protected abstract boolean matchesFallback();
}

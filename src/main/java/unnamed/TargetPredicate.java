/*
 * Tests input against target in a way chosen by caseId. Case 0 checks whether an error code is
 * listed in the client settings; any other case requires a non-null input that the lookup finds.
 */
package unnamed;

/**
 * Implements a Predicate
 */
public final class TargetPredicate implements Condition {
	private final int caseId;
	public final Object target;

	public TargetPredicate(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}

	@Override
	public final boolean test(Object input) {
		switch (caseId) {
			case 0:
				Integer errorCode = (Integer) input;
				int i = ElementsUtil.defaultInt;
				ErrorCodeConfig details = ((ClientSettingsHolder) target).settings().errorCodeConfig;
				// A missing config falls back to the default instance, whose code list is then
				// searched.
				if (details == null) {
					details = ErrorCodeConfig.DEFAULT_INSTANCE;
				}
				return details.codes.contains(errorCode);
			default:
				return input != null && ((ElementLookup) target).find(input) != null;
		}
	}
}

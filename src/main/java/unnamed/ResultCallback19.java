package unnamed;

import java.util.concurrent.Executor;

/**
 * Behaviour is chosen by caseId. 0 casts the value to SyncResult and 1 to Boolean, so a wrong type
 * throws ClassCastException.
 */
public final class ResultCallback19 implements Callback10 {
	private final int caseId;

	public ResultCallback19(int i) {
		this.caseId = i;
	}

	@Override
	public final void accept(Object object) {
		// Only the result types are checked; the values are not used.
		switch (this.caseId) {
			case 0:
				SyncResult result = (SyncResult) object;
				break;
			case 1:
				Boolean value = (Boolean) object;
				break;
			default:
				Executor executor = FutureCallbacks.defaultExecutor;
				break;
		}
	}
}

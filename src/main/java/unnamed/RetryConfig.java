/*
 * Supplies a retry delay and a retry condition chosen by caseId. Case 1 uses a fixed 5000 delay
 * and a predicate built over target. Case 0 and any other value read their delay from a long
 * config flag on the coordinator held in target.
 */
package unnamed;

public final class RetryConfig implements RetryPolicy {
    final Object target;
    private final int caseId;

    public RetryConfig(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final int getDelay() {
        long j;
        int caseId = this.caseId;
        if (caseId != 0) {
            if (caseId == 1) {
                return 5000;
            }
            j = ((OfflineRequestCoordinator) this.target).mobileConfig.getLongFlag(11, 45414381L, 0L);
            // The long flag value is cast to int, which truncates values outside the int range.
            return (int) j;
        }

        j = ((OfflineRequestCoordinator) this.target).mobileConfig.getLongFlag(12, 45416993L, 0L);
        return (int) j;
    }

    @Override
    public final RetryCondition getRetryCondition() {
        int caseId = this.caseId;
        if (caseId != 0) {
            if (caseId != 1) {
                return new StreamFilter(7);
            }
            return new MatchingPredicate(this.target, 2);
        }
        return new StreamFilter(6);
    }
}

package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Throwables;

/**
 * Failure fallback of a permit-guarded store step, picked by caseId: it gives back the permit the
 * step held and fails again with the same throwable.
 */
public final class FailureMapper implements Function {
    private final int caseId;
    private final Object owner;

    public FailureMapper(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        Throwable failure = (Throwable) input;
        switch (this.caseId) {
            case 1:
                ((ValueHolder7) ((BackgroundTaskScheduler) this.owner).environment).releasePermit();
                break;
            default:
                ((BackupSettingsStoreManager) this.owner).transactionGuard.releasePermit();
                break;
        }
        Throwables.throwIfUnchecked(failure);
        throw new RuntimeException(failure);
    }
}

/*
 * Turns each emitted value into a side effect chosen by caseId: either invoking a
 * RiveCommandObserver's optional listener, or logging and releasing a RiveResourceOwner's
 * resource.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.rive.v1.RiveLog;

import kotlin.jvm.functions.Function0;

public final class RiveCleanupCollector implements FlowCollector {
    private final int caseId;
    final Object target;

    public RiveCleanupCollector(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // unnamed.axen
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted value is ignored. Case 0 treats target as a RiveCommandObserver and skips a
        // null listener. Any other caseId treats it as a RiveResourceOwner and releases its
        // resource on every emission.
        switch (this.caseId) {
            case 0:
                Function0 listener = ((RiveCommandObserver) this.target).listener;
                if (listener != null) {
                    listener.invoke();
                }
                return Unit.INSTANCE;
            default:
                RiveLog.INSTANCE.getLogger().c();
                ((RiveResourceOwner) this.target).resource.release();
                return Unit.INSTANCE;
        }
    }
}

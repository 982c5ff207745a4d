/*
 * An RxJava Consumer whose behaviour is fixed by the integer case id given at construction. For
 * ids 0 through 11, accept passes the received object to SharedHelpers.propagateThrowable. For 12
 * and any other id, it returns without passing the error anywhere.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ErrorLoggingConsumer implements Consumer {
    private final int caseId;

    public ErrorLoggingConsumer(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void accept(Object throwable) {
        int sonarHint = this.caseId;
        // Ids 0 to 11 share one path, so instances built with, say, 3 and 11 behave alike; the id
        // only tells instances apart.
        switch (sonarHint) {
            case 0:
                SharedHelpers.propagateThrowable(throwable);
                return;
            case 1:
                SharedHelpers.propagateThrowable(throwable);
                return;
            case 2:
                SharedHelpers.propagateThrowable(throwable);
                return;
            case 3:
                SharedHelpers.propagateThrowable(throwable);
                return;
            case 4:
                SharedHelpers.propagateThrowable(throwable);
                return;
            case 5:
                SharedHelpers.propagateThrowable(throwable);
                return;
            case 6:
                SharedHelpers.propagateThrowable(throwable);
                return;
            case 7:
                SharedHelpers.propagateThrowable(throwable);
                return;
            case 8:
                SharedHelpers.propagateThrowable(throwable);
                return;
            case 9:
                SharedHelpers.propagateThrowable(throwable);
                return;
            case 10:
                SharedHelpers.propagateThrowable(throwable);
                return;
            case 11:
                SharedHelpers.propagateThrowable(throwable);
                return;
            // The cast to Throwable is the only work done here, so a non-Throwable argument fails
            // with ClassCastException and a Throwable is silently dropped.
            case 12: {
                Throwable error = (Throwable) throwable;
                return;
            }
            // Any id outside 0..12, such as 20 or -1, lands here and behaves like case 12.
            default: {
                Throwable error = (Throwable) throwable;
                return;
            }
        }
    }
}

/*
 * Lists the five results a dispatch attempt can report through DeleteResult.status.
 */
package unnamed;

public enum DispatchOutcome {
    FAILURE_TRY_AGAIN,
    FAILURE_DONE_WITH_DISPATCH,
    SUCCESS_AWAIT_RESPONSE,
    SUCCESS_DONE_WITH_DISPATCH,
    CANT_SEND_NOT_ACTIVE;

    private DispatchOutcome() {
    }
}

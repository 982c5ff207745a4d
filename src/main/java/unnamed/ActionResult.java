package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * What one offline orchestration action returns to the worker. kind 2 means done: the worker
 * expands additions into new queue entries and applies followUp. kind 3 means failed: the worker
 * schedules a retry only when retryable is set. code tells why an action failed (0: no code).
 */
public final class ActionResult {
    /** Done, with no additions and no follow-up. */
    public static final ActionResult SUCCESS;
    /**
     * Failed for a reason that may pass (no store yet, no connection, time-out, database or
     * runtime error): the worker retries it. Callers copy it and set the code.
     */
    public static final ActionResult FAILURE;
    /**
     * Failed for a reason a retry would not change (an item not found, a refused change): the
     * worker records it without retrying. Callers copy it and set the code.
     */
    public static final ActionResult REJECTED;

    public final int kind;
    public final int code;
    public final ImmutableList additions;
    public final ActionFollowUp followUp;
    public final boolean retryable;

    static {
        ActionResultBuilder success = builder();
        success.status = 2;
        SUCCESS = success.build();
        ActionResultBuilder failure = builder();
        failure.status = 3;
        failure.retryable = true;
        FAILURE = failure.build();
        ActionResultBuilder rejected = builder();
        rejected.status = 3;
        REJECTED = rejected.build();
    }

    public ActionResult(int kind, int code, ImmutableList additions, ActionFollowUp followUp, boolean retryable) {
        this.kind = kind;
        this.code = code;
        this.additions = additions;
        this.followUp = followUp;
        this.retryable = retryable;
    }

    /** An empty builder: no kind, no code, no additions. */
    public static ActionResultBuilder builder() {
        return new ActionResultBuilder();
    }
}

package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Builds an ActionResult. Made from a result, it starts with all of that result's values, so
 * callers take SUCCESS, FAILURE or REJECTED and change only the code or the follow-up actions.
 */
public final class ActionResultBuilder {
    /** The result's kind (2: done, 3: failed). */
    public int status;
    public int code;
    private ImmutableList followUpActions;
    public ActionFollowUp completionHook;
    /** Set only on the FAILURE prototype; copies carry it. */
    boolean retryable;

    public ActionResultBuilder() {
        this.followUpActions = ImmutableList.of();
    }

    public ActionResultBuilder(ActionResult result) {
        this.status = result.kind;
        this.code = result.code;
        this.followUpActions = result.additions;
        this.completionHook = result.followUp;
        this.retryable = result.retryable;
    }

    public final void setFollowUpActions(ImmutableList followUpActions) {
        if (followUpActions == null) {
            throw new NullPointerException();
        }
        this.followUpActions = followUpActions;
    }

    public final ActionResult build() {
        return new ActionResult(status, code, followUpActions, completionHook, retryable);
    }
}

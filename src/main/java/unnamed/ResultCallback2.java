package unnamed;

/**
 * The pending result of a media browser request (children, an item or search results). A
 * request either sends its result once (sendResult), sends an
 * error once, or is detached so the result can be sent later; subclasses pass the result on in
 * onResultSent and may forward detach.
 */
public class ResultCallback2 {
    public final Object debugTag;
    public boolean detachCalled;
    public boolean sendResultCalled;
    public boolean sendErrorCalled;
    public int flags;

    public ResultCallback2(Object debugTag) {
        this.debugTag = debugTag;
    }

    public void sendResult(Object result) {
        if (this.sendResultCalled || this.sendErrorCalled) {
            throw new IllegalStateException("sendResult() called when either sendResult() or sendError() had already been called for: " + this.debugTag);
        }
        this.sendResultCalled = true;
        onResultSent(result);
    }

    public void detach() {
        if (this.detachCalled) {
            throw new IllegalStateException("detach() called when detach() had already been called for: " + this.debugTag);
        }
        if (this.sendResultCalled) {
            throw new IllegalStateException("detach() called when sendResult() had already been called for: " + this.debugTag);
        }
        if (this.sendErrorCalled) {
            throw new IllegalStateException("detach() called when sendError() had already been called for: " + this.debugTag);
        }
        this.detachCalled = true;
    }

    public final boolean isDone() {
        return this.detachCalled || this.sendResultCalled || this.sendErrorCalled;
    }

    public void onResultSent(Object result) {
    }
}

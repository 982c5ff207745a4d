/*
 * Turns each of the three response outcomes into a coroutine launched on the owner's scope. The
 * listener methods return at once, and the owner handles cancellation, failure or success
 * asynchronously.
 */
package unnamed;

public final class ForwardingCallback implements ResponseListener4 {
    final StreamOrchestrator owner;

    public ForwardingCallback(StreamOrchestrator owner) {
        this.owner = owner;
    }

    @Override
    public final void onCanceled() {
        StreamOrchestrator owner = this.owner;
        CoroutineWrapper printCoroutine = new CoroutineWrapper(owner, null, 5);
        owner.launch(owner.scope, printCoroutine);
    }

    @Override
    public final void onFailed(Throwable cause) {
        StreamOrchestrator owner = this.owner;
        // The cause is captured in the task before launch and reaches the owner only when that
        // task runs.
        CoroutineTask2 failTask = new CoroutineTask2(cause, owner, null, 13);
        owner.launch(owner.scope, failTask);
    }

    @Override
    public final void onSucceeded(ExecutionOptions result) {
        StreamOrchestrator owner = this.owner;
        CoroutineTask2 successTask = new CoroutineTask2(owner, result, null, 14);
        owner.launch(owner.scope, successTask);
    }
}

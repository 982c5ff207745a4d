/*
 * Adapts several callback behaviours to the ReelRenderer2 interface, and caseId, fixed at
 * construction, picks the behaviour. host and target are cast to different types in each case, so
 * the constructor arguments must match the case. onEvent acts only in case 1: when the reported
 * object is the stored target, it attaches a ResultCallback5 to the host's future update. onError
 * dispatches page commands in case 0, does nothing in case 1, and reports a skip in every other
 * case.
 */
package unnamed;

public final class CallbackAdapter4 implements ReelRenderer2 {

    private final int caseId;
    final Object target;
    final Object host;

    public CallbackAdapter4(Object host, Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.host = host;
    }

    @Override // ReelRenderer2
    public final void onEvent(Object object, int nextIndex) {
        switch (caseId) {
            case 1:
                // This is an identity comparison, so only the exact target instance triggers the
                // callback; an equal but distinct object does not.
                if (object == target) {
                    FutureCallbacks.addCallback(((ActionDispatcher) host).getFutureUpdate(), new ResultCallback5(0));
                }
                return;
            default:
                return;
        }
    }

    @Override // ReelRenderer2
    public final void onError(Object object) {
        switch (caseId) {
            case 0:
                BackgroundMusicPageParams params = (BackgroundMusicPageParams) target;
                // Case 0 registers a visual element container built from the page's action params
                // with the interaction logger before the page commands are dispatched.
                ByteArrayRequest byteArrayRequest = new ByteArrayRequest(params.actionParams, null);
                CommandContext commandContext = (CommandContext) host;
                ((LayersInteractionLogger) commandContext.interactionLogger).addVisualElementContainer(byteArrayRequest);
                ((CommandRouter) commandContext.commandRouter).dispatchAll(params.commands);
                return;
            case 1:
                return;
            // Every caseId other than 0 and 1 lands here, so host must be a ResumeTracker and
            // target a PlaybackEvent.
            default:
                ((ResumeTracker) host).reportSkip((PlaybackEvent) target);
                return;
        }
    }
}

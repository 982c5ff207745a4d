/*
 * Request callback that routes to one of two targets chosen by a kind flag. Any nonzero kind
 * refreshes a SpeechRecognizerSession. Kind 0 treats the target as an AbstractCommentRepliesPanel,
 * logs a replies click with the parsed error value, and signals readiness on terminal errors.
 */
package unnamed;

public final class ReadyListener implements RequestCallback
{
    /**
     * 0 selects the panel path; any other value selects the speech-session path.
     */
    private final int kind;
    final Object target;
    
    public ReadyListener(final AbstractCommentRepliesPanel target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    public ReadyListener(final SpeechRecognizerSession target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void handle(final ChunkError chunkError, final ContinuationData continuationData) {
        final int kind = this.kind;
        final Object target = this.target;
        // The cast must match the constructor used; for example, a panel built with kind 1 would
        // throw ClassCastException here.
        if (kind != 0) {
            ((SpeechRecognizerSession)target).updateRefreshState();
        }
        else {
            final AbstractCommentRepliesPanel abstractCommentRepliesPanel = (AbstractCommentRepliesPanel)target;
            final Object value = abstractCommentRepliesPanel.parser.parse(chunkError).value;
            // The same target is also cast to AbstractPanelController to read its host.
            AbstractCommentRepliesPanel.logRepliesClick(((AbstractPanelController)target).host, (String)value);
            // Only a TerminalChunkError fires onReady; other errors are only logged.
            if (chunkError instanceof TerminalChunkError) {
                abstractCommentRepliesPanel.readyListener.onReady();
            }
        }
    }
}

/*
 * Keeps the loop mode across a remote session. On starting, it remembers the controller's current
 * selection. On start, it adds the controller's state listener to the session. On end, when
 * isMlmMode holds, it removes that listener and restores the remembered mode. Every callback calls
 * syncLoopWithPlayer.
 */
package unnamed;

public final class LoopModePresenter implements SessionListener {
    /**
     * The mode saved when a session is starting and restored when it ends; it is reset to LOOP_OFF
     * after each restore.
     */
    private LoopMode loopMode;
    final LoopModeController player;

    public LoopModePresenter(LoopModeController player) {
        this.player = player;
        this.loopMode = LoopMode.LOOP_OFF;
    }

    @Override
    public final void onSessionStarting(MdxSession session) {
        LoopModeController playerLoop = this.player;
        // The controller's loopMode must be a SelectionState whose value is a LoopMode, or these
        // casts fail.
        SelectionState selectionState = (SelectionState) playerLoop.loopMode;
        Object value = selectionState.value;
        this.loopMode = (LoopMode) value;
        playerLoop.syncLoopWithPlayer();
    }

    @Override
    public final void onSessionStarted(MdxSession session) {
        LoopModeController mediaPlayer = this.player;
        mediaPlayer.syncLoopWithPlayer();
        Object callback = mediaPlayer.state;
        session.addListener((StreamingUtils) callback);
    }

    @Override
    public final void onSessionEnded(MdxSession session) {
        LoopModeController mediaPlayer = this.player;
        mediaPlayer.syncLoopWithPlayer();
        if (mediaPlayer.isMlmMode()) {
            Object callback = mediaPlayer.state;
            session.removeListener((StreamingUtils) callback);
            mediaPlayer.setLoopMode(loopMode, true);
            loopMode = LoopMode.LOOP_OFF;
        }
    }
}

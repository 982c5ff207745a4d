package unnamed;

/**
 * A LoopState that carries an AllocatedSession and can start cleanup.
 */
public interface SessionState extends LoopState {
    RiveNativeSession getNativeSession();

    AllocatedSession getSession();

    SessionKey getKey();

    PendingCleanup beginCleanup(axbo cleanupJob);

    axae scopeFor(awuj command);
}

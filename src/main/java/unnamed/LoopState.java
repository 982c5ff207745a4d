package unnamed;

/**
 * Common view of loop states; Idle and Loading return no nativeSession.
 */
public interface LoopState {
    RiveNativeSession getNativeSession();

    axbo getLoopJob();
}

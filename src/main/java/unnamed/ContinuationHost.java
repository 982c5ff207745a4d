package unnamed;

/**
 * A view of a list that grows by continuation (the live chat's chat view): its lifecycle, its
 * scroll position and its frame state (loading, empty, error). ContinuationController
 * implements it.
 */
public interface ContinuationHost {
    void scrollToEnd();

    void onShow();

    void onHide();

    void onPlay();

    void onPause();

    void scrollToTop();

    boolean isAtEnd();

    boolean isAutoScrolling();

    boolean isLoadingState();

    boolean isErrorShown();

    void reset();

    void resetLayout();

    void showLoadingFrame();

    void showError(CharSequence text, Runnable action);

    void showEmpty();
}

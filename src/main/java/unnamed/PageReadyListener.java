/*
 * Called for each listener in the pager's visible set after ReelSnapHelper registers a title-page
 * reload callback.
 */
package unnamed;

public interface PageReadyListener {
    void onPageReady();
}

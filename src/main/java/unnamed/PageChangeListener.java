/*
 * Receives the scroll state on each change, and a notice when pages change.
 */
package unnamed;

public interface PageChangeListener {
    void onPageSelected(int scrollState);
    void onPagesChanged();
}

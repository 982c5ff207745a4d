/*
 * Reports a progress value and accepts a NavigationStack as its listener.
 */
package unnamed;

interface CallbackSource {
    int getProgress();

    void addListener(NavigationStack navigationStack);
}

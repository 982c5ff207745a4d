/*
 * Callback that receives continuation data; SortFilterMenuController calls it for qualifying
 * reload commands.
 */
package unnamed;

public interface ContinuationListener {
    void onContinuation(ContinuationData continuationData);
}

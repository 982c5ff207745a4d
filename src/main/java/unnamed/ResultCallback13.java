/*
 * Receives a result object together with its presenter and its helpers.
 */
package unnamed;

public interface ResultCallback13 {
    void onResult(Object obj, ItemPresenter presenter, ChipSelectionController chipSelectionController, NetworkCacheHelper networkCacheHelper);
}

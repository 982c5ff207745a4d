/*
 * Declares one method that receives a DetailContainer item to handle.
 */
package unnamed;

public interface ItemClickHandler2 {
    void handleSelection(DetailContainer item);
}

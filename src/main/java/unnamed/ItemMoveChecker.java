/*
 * Lets an adapter veto a drag step between two positions.
 */
package unnamed;

public interface ItemMoveChecker {
    boolean canMoveItem(int fromIndex, int toIndex);
}

/*
 * Callback that receives whether any chip is selected after each chip list replacement.
 */
package unnamed;

public interface SelectionListener {
    void onSelectedStateChanged(boolean selected);
}

/*
 * Read-only view of an item's size, value, selection and enabled state.
 */
package unnamed;

public interface SelectableItem {
    int size();

    Object getValue();

    boolean isSelected();

    boolean isEnabled();
}

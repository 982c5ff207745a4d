/*
 * Single callback for a panel action that takes no arguments and returns nothing.
 */
package unnamed;

public interface PanelAction {
    void perform();
}

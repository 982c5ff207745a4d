/*
 * The two snap modes a panel state provider reports through getMode.
 */
package unnamed;

public enum PanelSnapMode {
    NONE,
    DOWN_ONLY;
}

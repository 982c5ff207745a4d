/*
 * Distinguishes engagement panels from all other panels.
 */
package unnamed;

public enum PanelKind {
    NON_ENGAGEMENT_PANEL,
    ENGAGEMENT_PANEL;

    PanelKind() {
    }
}

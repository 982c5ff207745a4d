/*
 * Outcomes a browse page render can report: rendered, home rendered, or cancelled.
 */
package unnamed;

public enum BrowseRenderState {
    RENDERED,
    HOME_RENDERED,
    CANCELLED;
}

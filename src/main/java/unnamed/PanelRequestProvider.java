/*
 * Supplies a panel request on demand to whoever holds it.
 */
package unnamed;

public interface PanelRequestProvider {
    PanelRequest getPanelRequest();
}

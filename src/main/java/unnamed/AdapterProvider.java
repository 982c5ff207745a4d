/*
 * Interface for anything that can hand out a PanelSubscriptions adapter on request.
 */
package unnamed;

public interface AdapterProvider {
    PanelSubscriptions getAdapter();
}

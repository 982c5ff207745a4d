/*
 * Holds one GridPage; the constructor rejects null through getClass().
 */
package unnamed;

public final class ItemRendererHolder {
    public final GridPage renderer;

    public ItemRendererHolder(GridPage renderer) {
        renderer.getClass();
        this.renderer = renderer;
    }
}

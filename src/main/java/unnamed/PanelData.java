/*
 * Renderer data carrying an item map, a PanelState5 model and a content title; the base renderer
 * data is always constructed with null.
 */
package unnamed;

import java.util.Map;

public final class PanelData extends PanelRendererData {
    public final Map items;
    public final PanelState5 model;
    public final String contentTitle;

    public PanelData(Map items, PanelState5 model, String contentTitle) {
        super(null);
        this.items = items;
        this.model = model;
        this.contentTitle = contentTitle;
    }
}

package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The renderer data an effect model binds to its panel. PanelData is the one kind here.
 */
public abstract class PanelRendererData {
    public PanelRendererData(DefaultConstructorMarker marker) {
    }
}

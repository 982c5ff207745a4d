/*
 * Contract for binding a renderer to a view with interaction logging; NO_OP supplies an
 * implementation that ignores calls.
 */
package unnamed;

import android.view.View;

public interface ViewLogger {
    public static final ViewLogger NO_OP = new NoOpViewLogger();

    public void bind(AnchoredRenderer renderer, View view, Object object, LayersInteractionLogger layersInteractionLogger);

    public void bindWhenShown(AnchoredRenderer renderer, View view, LayersInteractionLogger layersInteractionLogger);
}

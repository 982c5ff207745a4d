/*
 * View logger whose two bind methods ignore all arguments and do nothing; ViewLogger.NO_OP holds a
 * shared instance.
 */
package unnamed;

import android.view.View;

final class NoOpViewLogger implements ViewLogger {
    @Override
    public final void bind(AnchoredRenderer renderer, View view, Object object, LayersInteractionLogger layersInteractionLogger) {
    }

    @Override
    public final void bindWhenShown(AnchoredRenderer renderer, View view, LayersInteractionLogger layersInteractionLogger) {
    }

    public NoOpViewLogger() {
    }
}

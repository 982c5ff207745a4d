/*
 * Turns a view click into a ClickCallback call, followed by a generic-click interaction event
 * logged with the visual element given at construction.
 */
package unnamed;

import android.view.View;

final class LoggingClickListener implements View.OnClickListener {
    private final ClickCallback clickCallback;
    private final VisualElementWrapper loggingParams;
    private final LayersInteractionLogger logger;
    
    public LoggingClickListener(final ClickCallback clickCallback, final VisualElementWrapper loggingParams, final LayersInteractionLogger logger) {
        this.clickCallback = clickCallback;
        this.loggingParams = loggingParams;
        this.logger = logger;
    }
    
    @Override
    public final void onClick(final View view) {
        final ClickCallback clickCallback = this.clickCallback;
        // With a null callback the click is ignored and nothing is logged. The callback runs
        // first, so an exception thrown in it skips the log.
        if (clickCallback != null) {
            clickCallback.onClicked();
            this.logger.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, this.loggingParams, null);
        }
    }
}

/*
 * Tracks an overlay view added to a container and removes it on dismiss, logging events through an
 * action logger that is created on first use. AnimationLogListener calls logEvent and dismiss at
 * the start and end of an animation. The active and dismissed flags make dismiss run once: it does
 * nothing unless the overlay is active and not yet dismissed.
 */
package unnamed;
import io.reactivex.Observable;

import android.view.View;
import android.view.ViewGroup;

public final class ViewOverlayController {
    public final Latch latch;
    public final OverlayHost host;
    private final LatencyActionLoggerFactory loggerFactory;
    public final Observable presenter;
    public final ExperimentFlags flags;
    public final EventBus registry;
    private final ExperimentFlags config;
    public ViewGroup container;
    public View overlayView;
    private ActionLoggerInstance eventLogger;
    public boolean active;
    public boolean dismissed;

    public ViewOverlayController(final OverlayHost host, final LatencyActionLoggerFactory loggerFactory, final Observable presenter, final ExperimentFlags flags, final EventBus registry, final ExperimentFlags config) {
        this.latch = new Latch(0);
        this.active = false;
        this.dismissed = false;
        this.host = host;
        this.loggerFactory = loggerFactory;
        this.presenter = presenter;
        this.flags = flags;
        this.registry = registry;
        this.config = config;
    }

    public final void dismiss() {
        if (this.active && !this.dismissed) {
            // With this flag on, dismiss also drops the container and view references, resets the
            // latch and, unless a second flag is on, unregisters from the event registry; with it
            // off, only the view is removed and the references stay.
            if (this.config.getBooleanFlag(45867692L, false)) {
                final ViewGroup container = this.container;
                if (container != null) {
                    final View overlayView = this.overlayView;
                    if (overlayView != null) {
                        container.removeView(overlayView);
                    }
                }
                this.container = null;
                this.overlayView = null;
                this.latch.reset();
                if (!this.flags.getBooleanFlagSafe(17, 45680971L, false)) {
                    this.registry.unregister(this);
                }
            }
            else {
                final ViewGroup container2 = this.container;
                if (container2 != null) {
                    final View overlayView2 = this.overlayView;
                    if (overlayView2 != null) {
                        container2.removeView(overlayView2);
                    }
                }
            }
            // Setting both flags makes a repeat call a no-op.
            this.dismissed = true;
            this.active = false;
        }
    }

    public final void logEvent(final String s) {
        ActionLoggerInstance eventLogger;
        // The logger is created with createAndInit(107) on first use and reused for later events.
        if ((eventLogger = this.eventLogger) == null) {
            eventLogger = this.loggerFactory.createAndInit(107);
            this.eventLogger = eventLogger;
        }
        eventLogger.logEvent(s);
    }

    public final void reset() {
    }
}

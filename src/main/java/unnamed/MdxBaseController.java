/*
 * Abstract base for MDX playback controllers: holds the event bus, settings router, session holder
 * and flags, and builds the player and queue from their providers on first use. Its
 * EventForwarder2 carries the event handlers that call back into the abstract play, queue, reset
 * and session-loss hooks. The constructor creates a SessionStateCache and registers it with the
 * session holder, so disconnect details are there when a session loss is handled.
 */
package unnamed;

import javax.inject.Provider;

// Base controller class for MDX playback.
public abstract class MdxBaseController {

    /**
     * Field initializers run before the constructor body, so this exists when stateCache is built
     * from it below.
     */
    public final EventForwarder2 eventForwarder = new EventForwarder2(this);
    protected final EventBus host;
    public final MdxSettingsRouter controller;
    private final Provider playerFactory;
    private final Provider queueFactory;
    public final DevicePickerSession sessionHolder;
    public final boolean isMobile;
    protected final ExperimentFlags experiments;
    public boolean ignoreNextEvent;
    final SessionStateCache stateCache;
    private PlaybackService player;
    private PlaybackSequencer queue;

    public MdxBaseController(
            EventBus eventBus,
            MdxSettingsRouter controller,
            Provider playerFactory,
            Provider queueFactory,
            MdxModuleConfig moduleConfig,
            ExperimentFlags experiments,
            DevicePickerSession sessionHolder) {
        this.host = eventBus;
        this.controller = controller;
        this.playerFactory = playerFactory;
        this.queueFactory = queueFactory;
        this.sessionHolder = sessionHolder;
        // Only the theme string "m" counts as mobile.
        this.isMobile = moduleConfig.theme.equals("m");
        this.experiments = experiments;

        stateCache = new SessionStateCache(eventForwarder);
        sessionHolder.addListener(stateCache);
    }

    protected final PlaybackSequencer getQueue() {
        if (queue == null) {
            queue = (PlaybackSequencer) queueFactory.get();
        }
        return queue;
    }

    public final PlaybackService getPlayer() {
        if (player == null) {
            player = (PlaybackService) playerFactory.get();
        }
        return player;
    }

    protected abstract void playVideo(PlaybackDescriptor startDescriptor);

    protected abstract void resetPlayback();

    protected abstract void queueVideo(PlaybackDescriptor startDescriptor);

    protected abstract void handleSessionLoss(
            QueueTransitionType timestamp, DisconnectReason videoRef, boolean isReady);
}

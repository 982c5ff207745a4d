/*
 * Registers a shared observer on an InteractionTracker while attached, and on detach unregisters
 * it, forces the current player's audio route to music and, when an experiment flag is on,
 * refreshes the play queue, runs a follow-up task and restarts playback restoration. The same flag
 * makes attach stop that restoration first, so stop and start pair up across an attach and detach
 * cycle.
 */
package unnamed;

import java.util.Observer;
import dagger.Lazy;

/**
 * Observes route changes while attached and switches the audio route back to music when detached.
 */
public final class AudioRouteController {
    private final Lazy playerLazy;
    private final InteractionTracker observable;
    private final Observer observer;
    /**
     * True between attach and detach; detach returns early while it is false, so repeated detach
     * calls do nothing.
     */
    public boolean observing;
    private final Lazy flagsLazy;
    public final Lazy controllerLazy;
    private final Lazy musicLazy;
    private final Lazy configLazy;

    public AudioRouteController(Lazy player, InteractionTracker interactionState, Lazy playbackRestorer, Lazy audioRouteManager, Lazy playbackResetter, Lazy configChecker) {
        this.playerLazy = player;
        this.observable = interactionState;
        flagsLazy = playbackRestorer;
        controllerLazy = audioRouteManager;
        musicLazy = playbackResetter;
        configLazy = configChecker;
        observer = new PlaybackObserver(this);
    }

    public final void attach() {
        if (((ExperimentFlags) configLazy.get()).getBooleanFlagSafe(220, 45776742L, false)) {
            ((PlaybackRestorer) flagsLazy.get()).stop();
        }
        observing = true;
        observable.addObserver(observer);
    }

    public final void detach() {
        if (!observing) {
            return;
        }

        observable.deleteObserver(observer);
        observing = false;

        PlaybackService service = (PlaybackService) playerLazy.get();
        final AudioRoute targetRoute = AudioRoute.AUDIO_ROUTE_MUSIC;
        Object routeTarget = service.playerHolder.player;
        // With no player held there is no route to set, and the flag-gated steps below still run.
        if (routeTarget != null) {
            ((AudioRouteTarget) routeTarget).setAudioRoute(targetRoute);
        }

        if (!((ExperimentFlags) configLazy.get()).getBooleanFlagSafe(220, 45776742L, false)) {
            return;
        }

        ((PlayQueueController) musicLazy.get()).refresh();
        RunnableWrapper.wrap(new SwitchingRunnable(this, 17)).run();
        ((PlaybackRestorer) flagsLazy.get()).start();
    }
}

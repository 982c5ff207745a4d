/*
 * Publishes whether an organic ad overlay is visible, through a BehaviorSubject that starts at
 * false. When the organic overlay flag is on and a listener with a state is found, it subscribes
 * to a child entity under a fixed key for that identity. It filters the updates, maps them and
 * keeps only ReelOverlayEvent values, then delivers them on the given scheduler to a consumer
 * built around this monitor.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

public final class OrganicAdVisibilityMonitor {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/reel/internal/fragment/ReelPlayerOrganicAdOverlayVisibilityMonitor");
    public final BehaviorSubject organicAdVisible;

    public OrganicAdVisibilityMonitor(ExperimentsHelper experimentsHelper, AdSlotScheduler adSlotScheduler, AutoOfflineController autoOfflineController, ObserveScheduler q) {
        // createDefault makes new subscribers receive false right away until an update arrives.
        this.organicAdVisible = BehaviorSubject.createDefault(Boolean.FALSE);
        if (autoOfflineController.isOrganicAdOverlayEnabled()) {
            Optional optionalFindListener = ((StateListenerProvider) adSlotScheduler.store).findListener();
            // The optional is mapped to the listener's state; a null state leaves it empty, so
            // nothing is subscribed.
            if (true == optionalFindListener.isPresent()) {
                optionalFindListener = Optional.ofNullable(((ListenerState) optionalFindListener.get()).getState());
            }
            if (optionalFindListener.isPresent()) {
                experimentsHelper.forIdentity((Identity) optionalFindListener.get()).getChild(LocalEntityKeys.encodeStringWithTimestamp(542, "kReelPlayerOrganicAdOverlayVisibilityEntityKey")).filter(new PlaybackPredicate(17)).map(new MapFunction(14)).ofType(ReelOverlayEvent.class).observeOn(q).subscribe(new DispatchingConsumer3(this, 14), new AcceptConsumer(8));
            }
        }
    }
}

/*
 * Holds the caption collaborators and the current CaptionMuteState, which starts in the default
 * PENDING state and is a mutable field so it can be replaced later.
 */
package unnamed;
import io.reactivex.subjects.PublishSubject;

public final class CaptionStateHolder {
    public final PlayerHub captionPrefs;
    public final EventBus eventBus;
    public CaptionMuteState muteState;
    public final PublishSubject disposables;
    public final SubscriptionList subscriptions;
    public final PlaybackService trackStore;

    public CaptionStateHolder(PlaybackService trackStore, PlayerHub captionPrefs, EventBus eventBus) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // set.
        trackStore.getClass();
        captionPrefs.getClass();
        eventBus.getClass();
        this.trackStore = trackStore;
        this.captionPrefs = captionPrefs;
        this.eventBus = eventBus;
        this.subscriptions = new SubscriptionList(0);
        this.disposables = PublishSubject.create();
        this.muteState = new CaptionMuteState(false, false, null, 1, false, false, null);
    }

    public static final boolean isLoadable(CaptionTrack track) {
        // True only for a non-null track that is neither the disable option nor already enabled.
        return track != null && !track.isDisableOption() && !track.enabled;
    }
}

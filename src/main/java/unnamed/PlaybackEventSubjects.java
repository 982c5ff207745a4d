/*
 * Exposes thirty-four PublishSubject accessors and one DeferredEvent accessor for playback events.
 * A PublishSubject is both an Observer and an Observable, so holders of this interface can push
 * events into a subject and also subscribe to it. Subscribers see only events emitted after they
 * subscribe.
 */
package unnamed;
import io.reactivex.subjects.PublishSubject;

/**
 * No state or call order is defined here; each subject is supplied by the implementation.
 */
public interface PlaybackEventSubjects {
    PublishSubject firstPlaybackSubject();

    PublishSubject secondPlaybackSubject();

    PublishSubject thirdPlaybackSubject();

    PublishSubject fourthPlaybackSubject();

    PublishSubject fifthPlaybackSubject();

    PublishSubject sixthPlaybackSubject();

    PublishSubject seventhPlaybackSubject();

    PublishSubject eighthPlaybackSubject();

    PublishSubject ninthPlaybackSubject();

    PublishSubject tenthPlaybackSubject();

    PublishSubject eleventhPlaybackSubject();

    PublishSubject twelfthPlaybackSubject();

    PublishSubject thirteenthPlaybackSubject();

    PublishSubject fourteenthPlaybackSubject();

    PublishSubject fifteenthPlaybackSubject();

    PublishSubject sixteenthPlaybackSubject();

    PublishSubject seventeenthPlaybackSubject();

    PublishSubject eighteenthPlaybackSubject();

    PublishSubject nineteenthPlaybackSubject();

    PublishSubject twentiethPlaybackSubject();

    /**
     * The one accessor that returns a DeferredEvent instead of a PublishSubject.
     */
    DeferredEvent playbackDeferredEvent();

    PublishSubject twentyFirstPlaybackSubject();

    PublishSubject twentySecondPlaybackSubject();

    PublishSubject twentyThirdPlaybackSubject();

    PublishSubject twentyFourthPlaybackSubject();

    PublishSubject twentyFifthPlaybackSubject();

    PublishSubject twentySixthPlaybackSubject();

    PublishSubject twentySeventhPlaybackSubject();

    PublishSubject twentyEighthPlaybackSubject();

    PublishSubject twentyNinthPlaybackSubject();

    PublishSubject thirtiethPlaybackSubject();

    PublishSubject thirtyFirstPlaybackSubject();

    PublishSubject thirtySecondPlaybackSubject();

    PublishSubject thirtyThirdPlaybackSubject();

    PublishSubject thirtyFourthPlaybackSubject();
}

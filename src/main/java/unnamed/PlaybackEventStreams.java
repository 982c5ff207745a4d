/*
 * Read-only access to a fixed set of playback event streams: thirty-six Observable accessors plus
 * one SingleEvent accessor. Each returns a stream for callers to subscribe to. The interface keeps
 * no state and imposes no call order; what each stream emits is decided by the implementation.
 */
package unnamed;
import io.reactivex.Observable;

public interface PlaybackEventStreams {
    Observable firstPlaybackEvents();

    Observable secondPlaybackEvents();

    Observable thirdPlaybackEvents();

    Observable fourthPlaybackEvents();

    Observable fifthPlaybackEvents();

    Observable sixthPlaybackEvents();

    Observable seventhPlaybackEvents();

    Observable eighthPlaybackEvents();

    Observable ninthPlaybackEvents();

    Observable tenthPlaybackEvents();

    Observable eleventhPlaybackEvents();

    Observable twelfthPlaybackEvents();

    Observable thirteenthPlaybackEvents();

    Observable fourteenthPlaybackEvents();

    Observable fifteenthPlaybackEvents();

    Observable sixteenthPlaybackEvents();

    Observable seventeenthPlaybackEvents();

    Observable eighteenthPlaybackEvents();

    Observable nineteenthPlaybackEvents();

    Observable twentiethPlaybackEvents();

    Observable twentyFirstPlaybackEvents();

    Observable twentySecondPlaybackEvents();

    Observable twentyThirdPlaybackEvents();

    Observable twentyFourthPlaybackEvents();

    Observable twentyFifthPlaybackEvents();

    Observable twentySixthPlaybackEvents();

    Observable twentySeventhPlaybackEvents();

    Observable twentyEighthPlaybackEvents();

    Observable twentyNinthPlaybackEvents();

    /**
     * Still part of the contract, so every implementation must provide it despite the deprecation.
     */
    @Deprecated
    Observable thirtiethPlaybackEvents();

    Observable thirtyFirstPlaybackEvents();

    Observable thirtySecondPlaybackEvents();

    Observable thirtyThirdPlaybackEvents();

    Observable thirtyFourthPlaybackEvents();

    /**
     * The only accessor that returns a SingleEvent rather than an Observable.
     */
    SingleEvent playbackEventSingle();

    Observable thirtyFifthPlaybackEvents();

    Observable thirtySixthPlaybackEvents();
}

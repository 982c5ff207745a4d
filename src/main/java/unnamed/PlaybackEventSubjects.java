package unnamed;

/**
 * Thirty-four ordinal subject accessors plus one DeferredEvent accessor. The DeferredEvent sits
 * between the twentieth and twenty-first, so the names identify each subject.
 */
public interface PlaybackEventSubjects {
    EventSubject firstPlaybackSubject();

    EventSubject secondPlaybackSubject();

    EventSubject thirdPlaybackSubject();

    EventSubject fourthPlaybackSubject();

    EventSubject fifthPlaybackSubject();

    EventSubject sixthPlaybackSubject();

    EventSubject seventhPlaybackSubject();

    EventSubject eighthPlaybackSubject();

    EventSubject ninthPlaybackSubject();

    EventSubject tenthPlaybackSubject();

    EventSubject eleventhPlaybackSubject();

    EventSubject twelfthPlaybackSubject();

    EventSubject thirteenthPlaybackSubject();

    EventSubject fourteenthPlaybackSubject();

    EventSubject fifteenthPlaybackSubject();

    EventSubject sixteenthPlaybackSubject();

    EventSubject seventeenthPlaybackSubject();

    EventSubject eighteenthPlaybackSubject();

    EventSubject nineteenthPlaybackSubject();

    EventSubject twentiethPlaybackSubject();

    DeferredEvent playbackDeferredEvent();

    EventSubject twentyFirstPlaybackSubject();

    EventSubject twentySecondPlaybackSubject();

    EventSubject twentyThirdPlaybackSubject();

    EventSubject twentyFourthPlaybackSubject();

    EventSubject twentyFifthPlaybackSubject();

    EventSubject twentySixthPlaybackSubject();

    EventSubject twentySeventhPlaybackSubject();

    EventSubject twentyEighthPlaybackSubject();

    EventSubject twentyNinthPlaybackSubject();

    EventSubject thirtiethPlaybackSubject();

    EventSubject thirtyFirstPlaybackSubject();

    EventSubject thirtySecondPlaybackSubject();

    EventSubject thirtyThirdPlaybackSubject();

    EventSubject thirtyFourthPlaybackSubject();
}

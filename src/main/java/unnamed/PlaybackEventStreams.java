package unnamed;

/**
 * Thirty-six ordinal stream accessors plus one SingleEvent accessor. The SingleEvent sits between
 * the thirty-fourth and thirty-fifth, so names, not positions, identify each stream.
 */
public interface PlaybackEventStreams {
    ChainedFuture firstPlaybackEvents();

    ChainedFuture secondPlaybackEvents();

    ChainedFuture thirdPlaybackEvents();

    ChainedFuture fourthPlaybackEvents();

    ChainedFuture fifthPlaybackEvents();

    ChainedFuture sixthPlaybackEvents();

    ChainedFuture seventhPlaybackEvents();

    ChainedFuture eighthPlaybackEvents();

    ChainedFuture ninthPlaybackEvents();

    ChainedFuture tenthPlaybackEvents();

    ChainedFuture eleventhPlaybackEvents();

    ChainedFuture twelfthPlaybackEvents();

    ChainedFuture thirteenthPlaybackEvents();

    ChainedFuture fourteenthPlaybackEvents();

    ChainedFuture fifteenthPlaybackEvents();

    ChainedFuture sixteenthPlaybackEvents();

    ChainedFuture seventeenthPlaybackEvents();

    ChainedFuture eighteenthPlaybackEvents();

    ChainedFuture nineteenthPlaybackEvents();

    ChainedFuture twentiethPlaybackEvents();

    ChainedFuture twentyFirstPlaybackEvents();

    ChainedFuture twentySecondPlaybackEvents();

    ChainedFuture twentyThirdPlaybackEvents();

    ChainedFuture twentyFourthPlaybackEvents();

    ChainedFuture twentyFifthPlaybackEvents();

    ChainedFuture twentySixthPlaybackEvents();

    ChainedFuture twentySeventhPlaybackEvents();

    ChainedFuture twentyEighthPlaybackEvents();

    ChainedFuture twentyNinthPlaybackEvents();

    /**
     * Deprecated, but kept so the later ordinal names stay unchanged.
     */
    @Deprecated
    ChainedFuture thirtiethPlaybackEvents();

    ChainedFuture thirtyFirstPlaybackEvents();

    ChainedFuture thirtySecondPlaybackEvents();

    ChainedFuture thirtyThirdPlaybackEvents();

    ChainedFuture thirtyFourthPlaybackEvents();

    SingleEvent playbackEventSingle();

    ChainedFuture thirtyFifthPlaybackEvents();

    ChainedFuture thirtySixthPlaybackEvents();
}

package unnamed;

/**
 * Seven player event streams exposed by ordinal accessors.
 */
public interface PlayerEventStreams {
    ChainedFuture firstPlayerEvents();

    ChainedFuture secondPlayerEvents();

    ChainedFuture thirdPlayerEvents();

    ChainedFuture fourthPlayerEvents();

    ChainedFuture fifthPlayerEvents();

    ChainedFuture sixthPlayerEvents();

    ChainedFuture seventhPlayerEvents();
}

package unnamed;

/**
 * A player that can be selected by an {@link AdaptivePlayer}.
 */
public interface DelegatePlayer extends VideoPlayerControls {
    /**
     * Whether this player can play the given tracks for the given request.
     */
    boolean canHandle(StreamRequest primaryFormat, MediaRequest secondaryFormat, boolean allowLiveCheck);

    /**
     * Whether this player class is available.
     */
    boolean isAvailable();
}

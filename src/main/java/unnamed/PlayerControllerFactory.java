/*
 * Builds a PlayerController from a key, player response, mode and start parameters.
 */
package unnamed;

public interface PlayerControllerFactory {
    PlayerController createPlayerController(String key, PlayerResponse playerResponse, int mode, PlaybackStartParameters startParameters);
}

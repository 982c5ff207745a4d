/*
 * Declares accessors for player settings, the player service, account state and the playback
 * helper.
 */
package unnamed;

public interface CoreComponents {

    PlayerSettings getConfig();

    PlayerService getState();

    AccountState getAccount();

    PlaybackHelper getPlaybackHelper();
}

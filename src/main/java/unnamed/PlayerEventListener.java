/*
 * Callbacks for a player's attachment, state changes, errors and info; onInfo and onErrorRecovered
 * return a boolean to whoever dispatches them.
 */
package unnamed;

public interface PlayerEventListener {

    void onPlayerAttached(MediaPlayerApi player);

    void onPlayerError(MediaPlayerApi player, int what, int extra);

    void onStateChanged(int state);

    void onCompletion();

    boolean onInfo(int what, int extra);

    boolean onErrorRecovered(int what, int extra);

    void onPrepared();

}

/*
 * Gives callers a BrowserClientsPrefsStore through getPlayer.
 */
package unnamed;

public interface PlayerProvider {
    BrowserClientsPrefsStore getPlayer();
}

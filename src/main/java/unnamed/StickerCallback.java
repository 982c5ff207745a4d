/*
 * Listener for a sticker operation's start, completion and failure message.
 */
package unnamed;

public interface StickerCallback {
    void onStart();

    void onComplete();

    void onError(final String p0);
}

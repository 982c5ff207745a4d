/*
 * Marks a queue as local or remote; setQueue tears down the player for REMOTE.
 */
package unnamed;

public enum PlaybackLocation {
    LOCAL,
    REMOTE
}

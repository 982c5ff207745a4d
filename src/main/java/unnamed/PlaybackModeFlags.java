/*
 * Immutable holder for three boolean playback flags.
 */
package unnamed;

public final class PlaybackModeFlags {

    public final boolean isLooping;

    public final boolean isMuted;

    public final boolean isLive;

    /**
     * The two constructors take the flags in different orders: live, muted, looping here.
     */
    public PlaybackModeFlags(boolean isLive, boolean isMuted, boolean isLooping) {
        this.isLooping = isLooping;
        this.isMuted = isMuted;
        this.isLive = isLive;
    }

    // The array argument is not used.
    public PlaybackModeFlags(boolean isLooping, boolean isLive, boolean isMuted, byte[] unused) {
        this.isLooping = isLooping;
        this.isLive = isLive;
        this.isMuted = isMuted;
    }
}

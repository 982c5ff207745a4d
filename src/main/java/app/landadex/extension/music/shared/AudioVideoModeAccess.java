package app.landadex.extension.music.shared;

public interface AudioVideoModeAccess {

    /**
     * True while audio mode is active.
     */
    boolean patch_isAudioMode();

    /**
     * Switches to audio mode. The silent variants below make the same kind of change without
     * broadcasting it.
     */
    void patch_setAudioMode();

    // Restores video mode.
    void patch_restoreVideoMode();

    // Restores video mode without broadcasting the change.
    void patch_restoreVideoModeSilent();

    // Forces audio mode without broadcasting the change.
    void patch_forceAudioModeSilent();

    /**
     * Silently sets the mode on the given target.
     */
    interface StateBroadcastAccess {
        /**
         * Takes Object, so the caller must pass the type the implementation expects.
         */
        void patch_silentSet(Object target);
    }

    /**
     * Silently sets the mode on the given state holder.
     */
    interface PlaybackModeStateAccess {
        void patch_silentSetState(Object state);
    }
}

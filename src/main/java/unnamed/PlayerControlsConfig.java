/*
 * Holds one immutable set of player-control settings: a name, a progress color value and ten
 * boolean switches, each set once by the constructor and read directly as public final fields.
 */
package unnamed;

/**
 * The player-controls settings that PlayerControlsConfigBuilder collects; the settings whose setters
 * only mark their bit are not kept.
 */
final class PlayerControlsConfig {
    public final String name;
    public final boolean alwaysHideControls;
    public final boolean supportsTimeBar;
    /**
     * Kept as a plain int with no range check, so any value passed in, 0 included, is stored as
     * given.
     */
    public final int progressColor;
    public final boolean supportsBuffered;
    public final boolean supportsScrubber;
    public final boolean supportsPlayHQCC;
    public final boolean supportsNextPrevious;
    public final boolean alwaysVisibleTimeBar;
    public final boolean supportsShowTime;
    public final boolean supportsAdMarkers;
    public final boolean supportsShowRelativeScrubTimeOnly;

    /**
     * Package-private, so only this package creates instances. The ten booleans share one type, so
     * swapping two arguments still compiles and silently exchanges those settings; name is stored
     * without a null check.
     */
    PlayerControlsConfig(String name, boolean alwaysHideControls, boolean supportsTimeBar, int progressColor,
            boolean supportsBuffered, boolean supportsScrubber, boolean supportsPlayHQCC,
            boolean supportsNextPrevious, boolean alwaysVisibleTimeBar, boolean supportsShowTime,
            boolean supportsAdMarkers, boolean supportsShowRelativeScrubTimeOnly) {
        this.name = name;
        this.alwaysHideControls = alwaysHideControls;
        this.supportsTimeBar = supportsTimeBar;
        this.progressColor = progressColor;
        this.supportsBuffered = supportsBuffered;
        this.supportsScrubber = supportsScrubber;
        this.supportsPlayHQCC = supportsPlayHQCC;
        this.supportsNextPrevious = supportsNextPrevious;
        this.alwaysVisibleTimeBar = alwaysVisibleTimeBar;
        this.supportsShowTime = supportsShowTime;
        this.supportsAdMarkers = supportsAdMarkers;
        this.supportsShowRelativeScrubTimeOnly = supportsShowRelativeScrubTimeOnly;
    }
}

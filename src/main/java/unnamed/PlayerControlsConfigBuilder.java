/*
 * Collects player-control settings and builds a PlayerControlsConfig once every required property
 * has been marked as given. Each setter stores its value, if it has one, and ORs its own bit into
 * initBits. build checks that all 18 bits (0x3ffff) are set and that name is non-null; otherwise
 * it throws an IllegalStateException listing every missing property. create() returns a builder
 * with the isSeekableAd bit already set. Several setters take no argument and only mark their
 * property, so those properties carry no value into the config.
 */
package unnamed;

final class PlayerControlsConfigBuilder {
    /**
     * Also required: build fails while this public field is null. There is no setter, so callers
     * assign it directly.
     */
    public String name;
    private boolean alwaysHideControls;
    private boolean supportsTimeBar;
    private int progressColor;
    private boolean supportsBuffered;
    private boolean supportsScrubber;
    private boolean supportsPlayHQCC;
    private boolean supportsNextPrevious;
    private boolean alwaysVisibleTimeBar;
    private boolean supportsShowTime;
    private boolean supportsAdMarkers;
    private boolean supportsShowRelativeScrubTimeOnly;
    // One bit per required property; set once the property has been given.
    private int initBits;

    public PlayerControlsConfigBuilder() {
    }

    /**
     * Marks isSeekableAd as given up front, so callers of this factory need not set it. The plain
     * constructor leaves all bits clear.
     */
    static PlayerControlsConfigBuilder create() {
        PlayerControlsConfigBuilder builder = new PlayerControlsConfigBuilder();
        builder.setSeekableAd();
        return builder;
    }

    public final PlayerControlsConfig build() {
        // 0x3ffff means bits 0x1 through 0x20000 are all set. For example, if every setter except
        // setSupportsGradient has run, initBits is 0x2ffff and this check fails.
        if (initBits == 0x3ffff
                && name != null) {
            return new PlayerControlsConfig(name, alwaysHideControls, supportsTimeBar,
                    progressColor, supportsBuffered, supportsScrubber,
                    supportsPlayHQCC, supportsNextPrevious, alwaysVisibleTimeBar,
                    supportsShowTime, supportsAdMarkers,
                    supportsShowRelativeScrubTimeOnly);
        }
        // Appends each missing name with a leading space, starting with name and then following
        // bit order. With only name null, the message ends in " name".
        StringBuilder stringBuilder = new StringBuilder();
        if (name == null) {
            stringBuilder.append(" name");
        }
        if ((initBits & 0x1) == 0) {
            stringBuilder.append(" alwaysHideControls");
        }
        if ((initBits & 0x2) == 0) {
            stringBuilder.append(" supportsTimeBar");
        }
        if ((initBits & 0x4) == 0) {
            stringBuilder.append(" progressColor");
        }
        if ((initBits & 0x8) == 0) {
            stringBuilder.append(" supportsBuffered");
        }
        if ((initBits & 0x10) == 0) {
            stringBuilder.append(" supportsScrubber");
        }
        if ((initBits & 0x20) == 0) {
            stringBuilder.append(" supportsPlayHQCC");
        }
        if ((initBits & 0x40) == 0) {
            stringBuilder.append(" supportsNextPrevious");
        }
        if ((initBits & 0x80) == 0) {
            stringBuilder.append(" alwaysVisibleTimeBar");
        }
        if ((initBits & 0x100) == 0) {
            stringBuilder.append(" supportsShowTime");
        }
        if ((initBits & 0x200) == 0) {
            stringBuilder.append(" supportsAdMarkers");
        }
        if ((initBits & 0x400) == 0) {
            stringBuilder.append(" supportsMacroMarkers");
        }
        if ((initBits & 0x800) == 0) {
            stringBuilder.append(" supportsShowRelativeScrubTimeOnly");
        }
        if ((initBits & 0x1000) == 0) {
            stringBuilder.append(" showScrubTimeWhileScrubbing");
        }
        if ((initBits & 0x2000) == 0) {
            stringBuilder.append(" supportsColorizedProgressBar");
        }
        if ((initBits & 0x4000) == 0) {
            stringBuilder.append(" enableAutohide");
        }
        if ((initBits & 0x8000) == 0) {
            stringBuilder.append(" supportsProgressBarVisibleDurationOverride");
        }
        if ((initBits & 0x10000) == 0) {
            stringBuilder.append(" supportsGradient");
        }
        if ((initBits & 0x20000) == 0) {
            stringBuilder.append(" isSeekableAd");
        }
        // Reached whenever the check above fails. The builder's state is left unchanged, so the
        // missing setters can be called and build retried.
        throw new IllegalStateException("Missing required properties:" + stringBuilder.toString());
    }

    public final void setAlwaysHideControls(boolean alwaysHideControls) {
        this.alwaysHideControls = alwaysHideControls;
        // Calling a setter again overwrites the stored value and leaves the bit set.
        this.initBits |= 0x1;
    }

    public final void setAlwaysVisibleTimeBar(boolean alwaysVisibleTimeBar) {
        this.alwaysVisibleTimeBar = alwaysVisibleTimeBar;
        this.initBits |= 0x80;
    }

    /**
     * Like the other no-argument setters, this only records that the property was given; no value
     * is stored.
     */
    public final void setEnableAutohide() {
        this.initBits |= 0x4000;
    }

    /**
     * Stored as a plain int with no range check, so any value, including 0, counts as given.
     */
    public final void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        this.initBits |= 0x4;
    }

    public final void setSeekableAd() {
        this.initBits |= 0x20000;
    }

    public final void setShowScrubTimeWhileScrubbing() {
        this.initBits |= 0x1000;
    }

    public final void setSupportsAdMarkers(boolean supportsAdMarkers) {
        this.supportsAdMarkers = supportsAdMarkers;
        this.initBits |= 0x200;
    }

    public final void setSupportsBuffered(boolean supportsBuffered) {
        this.supportsBuffered = supportsBuffered;
        this.initBits |= 0x8;
    }

    public final void setSupportsColorizedProgressBar() {
        this.initBits |= 0x2000;
    }

    public final void setSupportsGradient() {
        this.initBits |= 0x10000;
    }

    public final void setSupportsMacroMarkers() {
        this.initBits |= 0x400;
    }

    public final void setSupportsNextPrevious(boolean supportsNextPrevious) {
        this.supportsNextPrevious = supportsNextPrevious;
        this.initBits |= 0x40;
    }

    public final void setSupportsPlayHQCC(boolean supportsPlayHQCC) {
        this.supportsPlayHQCC = supportsPlayHQCC;
        this.initBits |= 0x20;
    }

    public final void setSupportsProgressBarVisibleDurationOverride() {
        this.initBits |= 0x8000;
    }

    public final void setSupportsScrubber(boolean supportsScrubber) {
        this.supportsScrubber = supportsScrubber;
        this.initBits |= 0x10;
    }

    public final void setSupportsShowRelativeScrubTimeOnly(boolean supportsShowRelativeScrubTimeOnly) {
        this.supportsShowRelativeScrubTimeOnly = supportsShowRelativeScrubTimeOnly;
        this.initBits |= 0x800;
    }

    public final void setSupportsShowTime(boolean supportsShowTime) {
        this.supportsShowTime = supportsShowTime;
        this.initBits |= 0x100;
    }

    public final void setSupportsTimeBar(boolean supportsTimeBar) {
        this.supportsTimeBar = supportsTimeBar;
        this.initBits |= 0x2;
    }
}

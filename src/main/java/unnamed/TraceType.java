/*
 * Trace kinds, each with a label and a minimum level. A kind is on when an int read from the
 * static flag store BufferSinkHolder.sink reaches that level.
 */
package unnamed;

public enum TraceType implements TraceConfig {
    SHELL_CREATE("[YT][SH] c", 255),
    YTA_CREATE("[YT][YTA] c", 1),
    MA_CREATE("[YT][MA] c", 1),
    BROWSE_RENDER("[YT][B] r", 1),
    FIRST_THUMB_LOAD("[YT][FT] l", 255),
    SEARCH_RENDER("[YT][SE] r", 255),
    SEARCH_E2E("[YT][SE] e2e", 255),
    WATCH_PLAYBACK("[YT][W] n2p", 255),
    WATCH_RENDER("[YT][W] r", 255),
    SHORTS_PLAYBACK("[YT][S] n2p", 255),
    STARTUP_ANIMATION("[YT][SU] anim", 255),
    INLINE_PLAYBACK("[YT][Inline] s2p", 255),
    PAGE_TRANSITION("[YT][PT] a", 1),
    SCROLL_STATE("[YT][SC] s", 255);

    private final int level;
    private final LabelString label;

    TraceType(String label, int level) {
        this.label = new LabelString(label);
        this.level = level;
    }

    @Override
    public final int getThreshold() {
        // Every kind reports -1, whatever its level.
        return -1;
    }

    @Override
    public final LabelString getLabel() {
        return this.label;
    }

    @Override
    public final boolean isEnabled() {
        // A missing sink means no kind is enabled.
        FlagBufferStore sink = BufferSinkHolder.sink;
        if (sink != null) {
            int baseValue = FeatureFlags6.baseValue;
            // For example, a stored value of 1 enables the level-1 kinds such as BROWSE_RENDER but
            // not the level-255 ones, which need 255 or more.
            if (sink.getInt(1074288756) >= level) {
                return true;
            }
        }
        return false;
    }
}

package app.landadex.extension.music.patches.lyrics.ui;

import java.util.List;

/**
 * Side effects produced by only-mode handling.
 */
interface OnlyModeEffect {
    /** Cancel normal mode on the given side. */
    record CancelNormal(OnlyModeState.Side side) implements OnlyModeEffect {}

    /** Persist a single setting value. */
    record Save(OnlyModeState.SettingKey key, boolean value) implements OnlyModeEffect {}

    /** Refresh the dual pill. */
    record UpdateDualPill() implements OnlyModeEffect {}

    /** Refresh the romanize label. */
    record UpdateRomanizeLabel() implements OnlyModeEffect {}

    /** Refresh the translate label. */
    record UpdateTranslateLabel() implements OnlyModeEffect {}

    /** Refresh both labels. */
    record UpdateLabels() implements OnlyModeEffect {}

    record ShowLyrics(boolean keepRuby) implements OnlyModeEffect {}

    /**
     * This record carries no data, so any two instances are equal.
     */
    record ApplyMode() implements OnlyModeEffect {}

    record UpdateFooter() implements OnlyModeEffect {}

    record RebuildAfterOnlyEnded() implements OnlyModeEffect {}

    record ShowLyricsKeepRubyIfDrawn() implements OnlyModeEffect {}

    /** Effects list helper. */
    static List<OnlyModeEffect> of(OnlyModeEffect... effects) {
        // The returned list is unmodifiable and throws on null elements, so every effect passed in
        // must be non-null; calling with no arguments yields an empty list.
        return List.of(effects);
    }
}

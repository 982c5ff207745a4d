package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Settings of a subtitle window from one start time on, as CueBuilder makes them from a cue's
 * layout: the anchor line and column, the window width, whether the window is shown, whether the
 * text alignment marks the default settings, and the text background settings (null when the
 * config turns them off). The timeline starts with DEFAULT, which has none of them.
 */
public final class SubtitleWindowSettings {
    public static final SubtitleWindowSettings DEFAULT = new SubtitleWindowSettings(0, 0, 0, false, false, null);

    public final int anchorLine;
    public final int anchorColumn;
    public final int width;
    public final boolean visible;
    public final boolean isDefault;
    public final SubtitleTextSettings textSettings;

    public SubtitleWindowSettings(int anchorLine, int anchorColumn, int width, boolean visible, boolean isDefault, SubtitleTextSettings textSettings) {
        this.anchorLine = anchorLine;
        this.anchorColumn = anchorColumn;
        this.width = width;
        this.visible = visible;
        this.isDefault = isDefault;
        this.textSettings = textSettings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtitleWindowSettings)) {
            return false;
        }
        SubtitleWindowSettings settings = (SubtitleWindowSettings) other;
        return this.anchorLine == settings.anchorLine && this.anchorColumn == settings.anchorColumn
                && this.width == settings.width && this.visible == settings.visible
                && this.isDefault == settings.isDefault
                && Intrinsics.areEqual(this.textSettings, settings.textSettings);
    }

    @Override
    public final int hashCode() {
        int result = ((((this.anchorLine * 31 + this.anchorColumn) * 31 + this.width) * 31
                + (this.visible ? 1 : 0)) * 31 + (this.isDefault ? 1 : 0)) * 31;
        return result + (this.textSettings == null ? 0 : this.textSettings.hashCode());
    }

    @Override
    public final String toString() {
        return "SubtitleWindowSettings(anchorLine=" + this.anchorLine + ", anchorColumn=" + this.anchorColumn
                + ", width=" + this.width + ", visible=" + this.visible + ", isDefault=" + this.isDefault
                + ", textSettings=" + this.textSettings + ")";
    }
}

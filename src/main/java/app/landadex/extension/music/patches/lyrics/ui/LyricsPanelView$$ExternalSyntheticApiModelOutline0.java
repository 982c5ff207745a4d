/*
 * Declares an empty abstract class that holds no fields or methods.
 */
package app.landadex.extension.music.patches.lyrics.ui;

public abstract class LyricsPanelView$$ExternalSyntheticApiModelOutline0 {
}

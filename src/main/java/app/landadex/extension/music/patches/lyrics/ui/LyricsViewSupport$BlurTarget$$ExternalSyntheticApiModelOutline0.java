/*
 * Declares an empty abstract class next to the blur helper, with no members or state.
 */
package app.landadex.extension.music.patches.lyrics.ui;

public abstract /* synthetic */ class LyricsViewSupport$BlurTarget$$ExternalSyntheticApiModelOutline0 {
}

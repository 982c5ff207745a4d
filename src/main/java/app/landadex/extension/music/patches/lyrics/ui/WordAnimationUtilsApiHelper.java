/*
 * Declares a class that cannot be instantiated and has no members besides its private constructor.
 */
package app.landadex.extension.music.patches.lyrics.ui;

public abstract class WordAnimationUtilsApiHelper {
    private WordAnimationUtilsApiHelper() {
    }
}

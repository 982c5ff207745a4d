/*
 * Matches only PromptStickerThemeChip and ThemeSwatchView views whose getThemeColor value equals
 * the stored color; updateStickerView2 builds one from a saved background color.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.videoeffects.stickers.interactivestickers.promptsticker.PromptStickerThemeChip;

public final class ThemeChipMatcher implements ColorPredicate {
    public final int themeColor;

    public ThemeChipMatcher(int themeColor) {
        this.themeColor = themeColor;
    }

    @Override
    public final boolean matches(ScalableView scalableView) {
        String tag = PromptStickerEditLayer.TAG;
        // The type check comes first because getThemeColor casts anything that is not a chip to
        // ThemeSwatchView.
        if ((scalableView instanceof PromptStickerThemeChip) || (scalableView instanceof ThemeSwatchView)) {
            if (PromptStickerEditLayer.getThemeColor(scalableView) == this.themeColor) {
                return true;
            }
            return false;
        }
        return false;
    }
}

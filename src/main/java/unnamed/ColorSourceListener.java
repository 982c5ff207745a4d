/*
 * Feeds each reported color to the lazily obtained status bar controller as its dark color, made
 * fully opaque, then has the controller update the bar.
 */
package unnamed;

import dagger.Lazy;

final class ColorSourceListener extends ColorFadeAnimator {

    final Lazy colorSource;

    public ColorSourceListener(Lazy colorSource) {
        this.colorSource = colorSource;
    }

    @Override
    public final void onColorChanged(int i) {
        StatusBarColorController controller = (StatusBarColorController) colorSource.get();
        // OR-ing 0xff000000 forces alpha to 255, so 0x40123456 becomes 0xff123456.
        controller.darkColor = i | 0xff000000;
        controller.updateStatusBarColor();
    }
}

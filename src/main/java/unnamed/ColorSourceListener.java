package unnamed;

final class ColorSourceListener extends ColorFadeAnimator {

    final Provider2 colorSource;

    public ColorSourceListener(Provider2 colorSource) {
        this.colorSource = colorSource;
    }

    @Override
    public final void onColorChanged(int i) {
        StatusBarColorController controller = (StatusBarColorController) colorSource.get();
        // Alpha is forced to opaque, for example 0x00123456 becomes 0xff123456.
        controller.darkColor = i | 0xff000000;
        controller.updateStatusBarColor();
    }
}

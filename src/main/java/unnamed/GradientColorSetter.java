/*
 * Applies each reported color to the presenter's background drawable, so every change writes
 * straight into that shared drawable.
 */
package unnamed;

final class GradientColorSetter extends ColorFadeAnimator {

    final MiniplayerPresenter watchPage;

    public GradientColorSetter(MiniplayerPresenter watchPage) {
        this.watchPage = watchPage;
    }

    @Override
    public final void onColorChanged(int i) {
        watchPage.backgroundDrawable.setColor(i);
    }
}

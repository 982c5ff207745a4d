/*
 * Applies each animated color to the owner's row view while the owner is active, and otherwise
 * keeps it in the inherited color field.
 */
package unnamed;

final class BackgroundColorCallback extends ColorFadeAnimator {
    final SwipeableTrackViewHolder owner;

    public BackgroundColorCallback(SwipeableTrackViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onColorChanged(int color) {
        if (this.owner.active) {
            this.owner.rowView.setBackgroundColor(color);
        } else {
            this.color = color;
        }
    }
}

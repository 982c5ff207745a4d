/*
 * Each newDrawable call, with or without Resources, asks the wrapped state for an inner drawable
 * and pairs it with the same stored tint.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Constant state of a TintedDrawable: new drawables wrap the inner state's drawable, tinted. */
final class TintedConstantState extends Drawable.ConstantState {
    private final Drawable.ConstantState state;
    private final int tint;

    public TintedConstantState(Drawable.ConstantState state, int tint) {
        this.state = state;
        this.tint = tint;
    }

    @Override
    public final Drawable newDrawable() {
        return new TintedDrawable(this.state.newDrawable(), this.tint);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new TintedDrawable(this.state.newDrawable(res), this.tint);
    }

    @Override
    public final int getChangingConfigurations() {
        // Only the wrapped state's changing configurations are reported; the tint value adds none.
        return this.state.getChangingConfigurations();
    }
}

package unnamed;

import android.graphics.drawable.Drawable;
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

/**
 * Drawable wrapper that enables defining constant tinted drawables.
 */
public final class TintedDrawable extends DrawableWrapperCompat {
    private final int tint;

    public TintedDrawable(Drawable drawable, int tint) {
        // Mutates the wrapped drawable first, so the tint does not reach other drawables that
        // share its constant state.
        super(drawable.mutate());
        this.tint = tint;
        mutate();
        setTint(tint);
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        Drawable.ConstantState constantState = getCurrent().getConstantState();
        TintedConstantState wrapped;
        // Gives null when the current drawable has no constant state. Otherwise wraps it together
        // with the tint.
        if (constantState == null) {
            wrapped = null;
        } else {
            int tint = this.tint;
            wrapped = new TintedConstantState(constantState, tint);
        }
        return wrapped;
    }

    @Override
    public final Drawable mutate() {
        super.mutate();
        getCurrent().setTint(tint);
        return this;
    }
}

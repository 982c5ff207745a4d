/*
 * Android View whose attach, elevation and visibility overrides each throw a NullPointerException
 * through throw null instead of running.
 */
package unnamed;

import android.view.View;

public final class ElevatedView extends View {
    @Override
    public final void onAttachedToWindow() {
        throw null;
    }

    @Override
    public final void setElevation(float elevation) {
        throw null;
    }

    @Override
    public final void setVisibility(int visibility) {
        throw null;
    }

    /**
     * Hands View a null Context.
     */
    protected ElevatedView() {
        super(null);
    }
}

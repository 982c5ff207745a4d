package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Width and height that a presenter gives its view's layout params, handed to child presenters
 * under "presenterSizeConstraint". Either side may be MATCH_PARENT or WRAP_CONTENT.
 */
public final class FixedSizeLayout {
    public final int width;
    public final int height;

    public FixedSizeLayout(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Constrains only the height; the width wraps the content. */
    public static FixedSizeLayout ofHeight(int height) {
        return new FixedSizeLayout(ViewGroup.LayoutParams.WRAP_CONTENT, height);
    }

    public final void applyTo(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(this.width, this.height));
            return;
        }
        params.width = this.width;
        params.height = this.height;
        view.setLayoutParams(params);
    }
}

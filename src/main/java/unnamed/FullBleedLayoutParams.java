package unnamed;

import android.view.ViewGroup;

public final class FullBleedLayoutParams implements ItemDecoration {

    @Override
    public final boolean apply(ViewGroup.LayoutParams layoutParams) {
        amb params = (amb) layoutParams;
        // l is copied into j before being overwritten. Swapping these two lines would lose its
        // value.
        params.j = params.l;
        params.l = Integer.MIN_VALUE;
        params.t = 0;
        params.v = 0;
        return true;
    }
}

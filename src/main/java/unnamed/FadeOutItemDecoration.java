package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Sets each child's alpha from its vertical position, then fades it out after a delay.
 */

public final  class FadeOutItemDecoration extends RecyclerViewScrollListener {

    public FadeOutItemDecoration() {
        super(null);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            float minimumAlpha = 0.2f;
            float maximumAlpha = 0.9f;

            int farthestScrolledDown = parent.getMeasuredHeight();
            int center = (child.getTop() + child.getBottom()) / 2;
            // Alpha rises linearly from 0.2 to 0.9 across the top 30% of the parent, and is 0.9
            // below that. Example: height 1000 gives gradientEnd 300, so a child centred at 150
            // gets 0.7 * 150 / 300 + 0.2 = 0.55.
            int gradientEnd = (int) (farthestScrolledDown * 0.3f);
            float alpha;
            if (center < gradientEnd) {
                alpha = (maximumAlpha - minimumAlpha) * center / gradientEnd + minimumAlpha;
            } else {
                alpha = maximumAlpha;
            }

            child.getContext();
            child.setAlpha(alpha);
            // Each child waits 6 s, then fades to alpha 0 over 4 s.
            ViewPropertyAnimator p = child.animate().setStartDelay(6000).alpha(0).setDuration(4000);
            p.start();
        }
    }
}

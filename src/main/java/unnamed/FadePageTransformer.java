/*
 * Fades ViewPager2 pages by distance from centre: opaque at 0, linearly fading to transparent at
 * ±0.75 and beyond; for example, position 0.375 gives alpha 1 − 0.375/0.75 = 0.5.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;
import android.view.View;

final class FadePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        if (position < -1.0F) {
            view.setAlpha(0.0F);
        } else if (position <= 0.0F) {
            view.setAlpha(1.0F - Math.min(-position, 0.75F) / 0.75F);
        } else if (position <= 1.0F) {
            view.setAlpha(1.0F - Math.min(position, 0.75F) / 0.75F);
        } else {
            view.setAlpha(0.0F);
        }
    }

    public FadePageTransformer() {}
}

/*
 * Makes an image view blink while a ValueAnimator runs. Each update that comes at least 500 ms of
 * play time after the last toggle swaps the view between the filter captured at construction and a
 * theme color resolved from the owner's baseContext. Because lastToggleTime starts at 0, the first
 * swap happens once play time reaches 500 ms.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.ColorFilter;
import android.widget.ImageView;

final class ColorFilterToggleListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    final ImageView targetView;
    final ColorFilter originalFilter;
    final ViewPresenter owner;
    long lastToggleTime;

    public ColorFilterToggleListener( ViewPresenter presenter, ImageView imageView, ColorFilter colorFilter)
    {
        targetView = imageView;
        originalFilter = colorFilter;
        owner = presenter;
        lastToggleTime = 0L;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        long l = valueAnimator.getCurrentPlayTime() - lastToggleTime;
        if(l < 500L)
            return;
        lastToggleTime = valueAnimator.getCurrentPlayTime();
        ImageView imageView = targetView;
        ColorFilter colorfilter = originalFilter;
        // Alternate between the original filter and the highlight filter every 500 ms
        if(imageView.getColorFilter() == colorfilter)
        {
            imageView.setColorFilter(CommonUtils3.getColorAttr(owner.baseContext, 2130971070));
            return;
        } else
        {
            imageView.setColorFilter(colorfilter);
            return;
        }
    }
}

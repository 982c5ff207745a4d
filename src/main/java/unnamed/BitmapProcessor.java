package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Contract for turning a bitmap or a drawable into a processed Drawable from an options object, a
 * scale type and a conversion context, and for reporting which options type it expects.
 */
public interface BitmapProcessor {
    Drawable processBitmap(final Object options, final Bitmap bitmap, final ImageView.ScaleType scaleType, final CommandListener2 conversionContext);
    
    Drawable processDrawable(final Object options, final Drawable drawable, final ImageView.ScaleType scaleType, final CommandListener2 conversionContext);
    
    OptionsType getOptionsType();
}

package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Returns a span size for the given icon type.
 */
public interface SpanSizeProvider {
    int getSpanSize(IconType iconType);

    /**
     * The drawable of the icon type's resource, as SpanUtils.resolveIconDrawable loads it; a
     * resource id of 0 means no icon and gives null.
     */
    default Drawable getBackgroundDrawable(Context context, IconType iconType) {
        int resId = getSpanSize(iconType);
        return resId == 0 ? null : AppCompatResources.getDrawable(context, resId);
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Builds an icon drawable from a drawable resource: optionally tinted with a color (given directly
 * or as a color resource) and optionally drawn at a given pixel size. With only a width set, the
 * height follows the icon's aspect ratio.
 */
public final class AccessibilityTouchHelper {
    private final Context context;
    private final int drawableRes;
    private Integer color;
    private int width;
    private int height;

    public AccessibilityTouchHelper(Context context, int drawableRes) {
        this.context = context;
        this.drawableRes = drawableRes;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setTintRes(int colorRes) {
        setColor(context.getColor(colorRes));
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void setWidth(int width) {
        this.width = width;
        this.height = 0;
    }

    public final Drawable build() {
        Drawable drawable = context.getDrawable(drawableRes).mutate();
        if (color != null) {
            drawable.setTint(color);
        }
        int w = width;
        if (w <= 0) {
            return drawable;
        }
        int h = height;
        if (h <= 0) {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            h = intrinsicWidth > 0 && intrinsicHeight > 0
                    ? Math.round((float) w * intrinsicHeight / intrinsicWidth) : w;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}

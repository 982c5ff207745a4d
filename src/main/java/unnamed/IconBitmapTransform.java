/*
 * Turns a downloaded bitmap into a notification large icon according to the icon image style
 * stored in the notification config. The style that decides the output is read from surveyConfig,
 * not from the second invoke argument. The large icon dimensions come from the platform resources
 * of the render context.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.Bitmap;

public final class IconBitmapTransform implements Function2 {
    public final NotificationConfig surveyConfig;
    public final ImageNotificationDecorator renderContext;

    public IconBitmapTransform(ImageNotificationDecorator renderContext, NotificationConfig surveyConfig) {
        this.renderContext = renderContext;
        this.surveyConfig = surveyConfig;
    }

    @Override
    public final Object invoke(Object bitmapObject, Object styleObject) {
        Bitmap result;
        Bitmap bitmap = (Bitmap) bitmapObject;
        IconImageStyle iconImageStyle = (IconImageStyle) styleObject;
        Context context = this.renderContext.context;
        // The platform dimensions are floats in pixels, and the int cast truncates any fraction.
        int iconWidth = (int) context.getResources().getDimension(android.R.dimen.notification_large_icon_width);
        int iconHeight = (int) context.getResources().getDimension(android.R.dimen.notification_large_icon_height);
        IconImageStyle configuredStyle = IconImageStyle.forNumber(this.surveyConfig.iconImageStyle);
        // A number that matches no enum constant falls back to the default style, so the switch
        // always has a value.
        if (configuredStyle == null) {
            configuredStyle = IconImageStyle.ICON_IMAGE_STYLE_DEFAULT;
        }
        // Style 2 crops to a centered square, style 3 keeps the bitmap, others scale to the large icon size
        switch (configuredStyle.ordinal()) {
            case 2: {
                // Landscape or square input is cropped horizontally; for example, 300x200 gives x
                // = 150 - 100 = 50 and a 200x200 square starting at (50, 0).
                if (bitmap.getWidth() >= bitmap.getHeight()) {
                    result = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0, bitmap.getHeight(), bitmap.getHeight());
                    break;
                }
                // Portrait input is cropped vertically; for example, 200x300 gives y = 150 - 100 =
                // 50, and integer division keeps odd sizes inside the bitmap.
                result = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2 - bitmap.getWidth() / 2, bitmap.getWidth(), bitmap.getWidth());
                break;
            }
            case 3: {
                result = bitmap;
                break;
            }
            case 0:
            case 1:
            default: {
                // Scales with filtering to the exact icon size without keeping the aspect ratio,
                // so non-square input is stretched.
                result = Bitmap.createScaledBitmap(bitmap, iconWidth, iconHeight, true);
            }
        }
        return result;
    }
}

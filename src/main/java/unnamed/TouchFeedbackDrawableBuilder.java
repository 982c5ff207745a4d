/*
 * Collects a theme color, an inset in pixels and an optional drawable, then builds a
 * TouchFeedbackDrawable from them. create seeds the color from a theme resource and the inset from
 * 0 dp, and callers overwrite fields before calling build.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.google.android.libraries.youtube.rendering.ui.spec.motion.TouchFeedbackDrawable;

/** Builder for {@link TouchFeedbackDrawable}s. */
public final class TouchFeedbackDrawableBuilder {
  private final Context context;

  public int themeColor;
  private int insetPx;

  public Drawable drawable;

  private TouchFeedbackDrawableBuilder(Context context) {
    this.context = context;
  }

  public static TouchFeedbackDrawableBuilder create(Context context) {
    TouchFeedbackDrawableBuilder builder = new TouchFeedbackDrawableBuilder(context);
    // Falls back to 0 when the resource yields no color.
    builder.themeColor = CommonUtils3.getOptionalColorFromResources(context.getResources(), 
        context.getTheme(), 2130971076).orElse(0);
    builder.setInsetDp(0);
    return builder;
  }

  public TouchFeedbackDrawable build() {
    int themeColor = this.themeColor;
    // One dp in pixels, rounded to the nearest pixel: density 2.75 gives 3.
    int padding = (int) (context
        .getResources().getDisplayMetrics().density + 0.5);
    int insetPx = this.insetPx;
    Drawable drawable = this.drawable;
    return new TouchFeedbackDrawable(themeColor, padding, insetPx, drawable, null);
  }

  public void setInsetDp(int inset) {
    // -1 and -2 are special values that are passed through unscaled.
    if (inset != -1 && inset != -2) {
      DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
      // Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25, and adding 0.5 before
      // truncating gives 26.
      inset = (int) (inset * displayMetrics.density + 0.5);
    }
    insetPx = inset;
  }
}

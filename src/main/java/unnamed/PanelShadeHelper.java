/*
 * Manages a shadow view inside a container. attachShadow inflates the view or moves it into the
 * container, brings it to the front and paints a top-to-bottom gradient from the shadow color to
 * transparent. setShadowColor caches a color and repaints, and hideShadow hides the view and
 * forgets the color. When the resolved color has zero alpha, both views go on hardware layers and
 * the shadow draws with a DST_OUT paint, so its black gradient cuts through the container's
 * content instead of tinting it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class PanelShadeHelper {
    private static final Paint shadowPaint;
    private Integer cachedColor;
    private ViewGroup containerView;
    private View shadowView;

    static {
        // Flag 1 is ANTI_ALIAS_FLAG; DST_OUT makes the shadow's opaque pixels erase what lies
        // beneath it within the layer.
        Paint paint = new Paint(1);
        shadowPaint = paint;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    private final int resolveShadowColor(Context context) {
        Integer num = this.cachedColor;
        // A color set through setShadowColor takes priority; otherwise the theme attribute is
        // read, falling back to opaque black.
        return num != null ? num.intValue() : CommonUtils3.getOptionalColor(context, 2130970957).orElse(-16777216);
    }

    private final void applyShadow(View view, Context context) {
        if (isTransparentShadow(context)) {
            // A transparent gradient would erase nothing, so opaque black drives the DST_OUT
            // cut-out instead.
            setGradientBackground(view, -16777216);
        } else {
            setGradientBackground(view, resolveShadowColor(context));
        }
    }

    private static void clearHardwareLayer(View view) {
        // Layer type 0 is LAYER_TYPE_NONE and 2 is LAYER_TYPE_HARDWARE; the checks skip views
        // already in the wanted mode.
        if (view.getLayerType() != 0) {
            view.setLayerType(0, null);
        }
    }

    private static void enableHardwareLayer(View view, Paint paint) {
        if (view.getLayerType() != 2) {
            view.setLayerType(2, paint);
        }
    }

    private static void setLayersForShadow(ViewGroup containerView, View shadowView, boolean transparent) {
        if (transparent) {
            enableHardwareLayer((View) containerView, (Paint) null);
            enableHardwareLayer(shadowView, shadowPaint);
        } else {
            clearHardwareLayer((View) containerView);
            clearHardwareLayer(shadowView);
        }
    }

    private final boolean isTransparentShadow(Context context) {
        return Color.alpha(resolveShadowColor(context)) == 0;
    }

    private static final void setGradientBackground(View view, int colorTop) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{colorTop, 0});

        view.setBackground(gradientDrawable);
    }

    public final void hideShadow() {
        View shadowView = this.shadowView;
        if (shadowView != null) {
            shadowView.setVisibility(8);
            clearHardwareLayer(shadowView);
        }
        ViewGroup containerView = this.containerView;
        if (containerView != null) {
            clearHardwareLayer((View) containerView);
        }
        // Clearing the cache makes the next attachShadow read the theme color again.
        this.cachedColor = null;
    }

    /**
     * Before the shadow is inflated, only the color is stored, and it takes effect at the next
     * attachShadow.
     */
    public final void setShadowColor(int color) {
        this.cachedColor = color;
        View shadowView = this.shadowView;
        if (shadowView != null) {
            Context context = shadowView.getContext();
            ViewGroup containerView = this.containerView;
            if (containerView != null) {
                setLayersForShadow(containerView, shadowView, isTransparentShadow(context));
            }
            applyShadow(shadowView, context);
        }
    }

    public final void attachShadow(ViewGroup container, Context context) {
        this.containerView = container;
        View shadowView = this.shadowView;
        if (shadowView == null) {
            // Inflated without attaching and then added; later calls reuse this same view.
            this.shadowView = LayoutInflater.from(context).inflate(2131624215, (ViewGroup) container, false);
            this.shadowView.setVisibility(0);
            container.addView(this.shadowView);
        } else {
            // A view can have only one parent, so the shadow is detached from its old container
            // before it is added to the new one.
            if (!Objects.equals(shadowView.getParent(), container)) {
                ViewGroup viewGroup = (ViewGroup) this.shadowView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(this.shadowView);
                }
                container.addView(this.shadowView);
            }
        }
        setLayersForShadow(container, this.shadowView, isTransparentShadow(context));
        View view = this.shadowView;
        if (view != null) {
            view.setVisibility(0);
            applyShadow(view, context);
            // bringToFront keeps the shadow above siblings that were added after it.
            view.bringToFront();
        }
    }
}

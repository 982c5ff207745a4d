package app.landadex.extension.shared.ui.glass;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.ui.Dim;

/**
 * A frosted glass capsule: the blurred page behind it that the {@link Host} draws, a translucent
 * fill (tinted with an album color, if one is set), an indicator behind the selected tab and a
 * thin rim.
 */
public class GlassCapsuleDrawable extends Drawable {
    /**
     * The view the capsule is drawn for.
     */
    public interface Host {
        /**
         * The capsule's bounds for the drawable's bounds.
         */
        void getCapsule(@NonNull Rect bounds, @NonNull RectF out);

        /**
         * The corner radius of the capsule; by default half its height, a pill.
         */
        default float getCornerRadius(@NonNull RectF capsule) {
            return capsule.height() / 2f;
        }

        /**
         * The tab the indicator is drawn behind, or null for none.
         */
        @Nullable
        default View getSelectedTabView() {
            return null;
        }

        /**
         * Draws what is behind the capsule, clipped to it. By default nothing is.
         */
        default void drawBackdrop(@NonNull Canvas canvas) {
        }
    }

    /** Alpha of the fill at an opacity scale of 1. */
    private static final int BASE_FILL_ALPHA = 140;
    /** Alpha of the rim at a rim scale of 1. */
    private static final int BASE_RIM_ALPHA = 70;
    private static final int INDICATOR_ALPHA = 40;

    private final View view;
    private final Host host;
    private final RectF capsule = new RectF();
    private final RectF indicator = new RectF();
    private final Path clip = new Path();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float opacityScale;
    private boolean lightTint;
    private float rimScale;
    /** 0 for no tint. */
    private int tintColor;
    @Nullable
    private Drawable appBackground;
    private boolean dark;
    private int alpha = 255;

    public GlassCapsuleDrawable(@NonNull View view, @NonNull Host host, float opacityScale) {
        this(view, host, opacityScale, false, 1f);
    }

    public GlassCapsuleDrawable(@NonNull View view, @NonNull Host host, float opacityScale,
                                boolean lightTint, float rimScale) {
        this.view = view;
        this.host = host;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(Math.max(1, Dim.dp(1)));
        setStyle(opacityScale, lightTint, rimScale);
    }

    /**
     * @param opacityScale How opaque the fill is; 1 is the normal strength.
     * @param lightTint    Whether the fill is light, whatever the theme.
     * @param rimScale     How strong the rim is; 1 is the normal strength.
     */
    public void setStyle(float opacityScale, boolean lightTint, float rimScale) {
        this.opacityScale = Math.max(0f, opacityScale);
        this.lightTint = lightTint;
        this.rimScale = Math.max(0f, rimScale);
        updateStyle();
    }

    /**
     * The color the fill is tinted with, or 0 for none.
     */
    public void setTintColor(int tintColor) {
        if (this.tintColor != tintColor) {
            this.tintColor = tintColor;
            updateStyle();
        }
    }

    /**
     * The background the view had before the glass; its color, if it has one, is the fill's
     * base color. Null for the theme's.
     */
    public void setAppBackground(@Nullable Drawable appBackground) {
        this.appBackground = appBackground;
        updateStyle();
    }

    /**
     * Recomputes the colors, for a changed theme or style.
     */
    public void updateStyle() {
        dark = !lightTint && Utils.isDarkModeEnabled();
        int base;
        if (tintColor != 0) {
            base = tintColor;
        } else if (!lightTint && appBackground instanceof ColorDrawable
                && Color.alpha(((ColorDrawable) appBackground).getColor()) != 0) {
            base = ((ColorDrawable) appBackground).getColor();
        } else {
            base = dark ? Color.BLACK : Color.WHITE;
        }
        fillPaint.setColor(withAlpha(base, BASE_FILL_ALPHA * opacityScale));
        rimPaint.setColor(withAlpha(dark ? Color.WHITE : Color.BLACK, BASE_RIM_ALPHA * rimScale * (dark ? 1f : 0.5f)));
        indicatorPaint.setColor(withAlpha(dark ? Color.WHITE : Color.BLACK, INDICATOR_ALPHA));
        invalidateSelf();
    }

    /**
     * The selected tab changed: the indicator moves.
     */
    public void onSelectedTabChanged() {
        invalidateSelf();
    }

    private int withAlpha(int color, float alphaValue) {
        final int a = Math.round(Math.min(255f, Math.max(0f, alphaValue)) * alpha / 255f);
        return (color & 0x00FFFFFF) | (a << 24);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        host.getCapsule(getBounds(), capsule);
        if (capsule.isEmpty()) {
            return;
        }
        final float radius = host.getCornerRadius(capsule);
        clip.reset();
        clip.addRoundRect(capsule, radius, radius, Path.Direction.CW);

        final int save = canvas.save();
        try {
            canvas.clipPath(clip);
            host.drawBackdrop(canvas);
            canvas.drawRect(capsule, fillPaint);
            drawIndicator(canvas, radius);
        } finally {
            canvas.restoreToCount(save);
        }

        final float half = rimPaint.getStrokeWidth() / 2f;
        capsule.inset(half, half);
        canvas.drawRoundRect(capsule, Math.max(0f, radius - half), Math.max(0f, radius - half), rimPaint);
    }

    private void drawIndicator(Canvas canvas, float capsuleRadius) {
        final View selected = host.getSelectedTabView();
        if (selected == null || selected.getWidth() <= 0 || selected.getVisibility() != View.VISIBLE) {
            return;
        }
        // The tab's position in the view the drawable is the background of.
        float left = selected.getLeft();
        float top = selected.getTop();
        ViewParent parent = selected.getParent();
        while (parent instanceof View && parent != view) {
            View p = (View) parent;
            left += p.getLeft() - p.getScrollX();
            top += p.getTop() - p.getScrollY();
            parent = p.getParent();
        }
        if (parent != view) {
            return; // Not inside this view.
        }
        final float inset = Dim.dp4;
        indicator.set(left, Math.max(capsule.top, top) + inset, left + selected.getWidth(),
                Math.min(capsule.bottom, top + selected.getHeight()) - inset);
        indicator.inset(inset, 0);
        if (indicator.isEmpty()) return;
        final float radius = Math.min(capsuleRadius, indicator.height() / 2f);
        canvas.drawRoundRect(indicator, radius, radius, indicatorPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        updateStyle();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        rimPaint.setColorFilter(colorFilter);
        indicatorPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

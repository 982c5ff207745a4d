/*
 * Provides a seek-bar preference for four integer settings of the glass mini player: corner
 * radius, artwork padding, rim and opacity. Its preview is a custom view that draws a mock bar
 * over two colored panels. createPreview hands the values array to PreviewView, which keeps that
 * same reference. update therefore re-reads the array and redraws through the one
 * GlassCapsuleDrawable built in the constructor. The boolean options (spinning artwork, hidden
 * progress bar, light tint, album tint) are read only once, when the view is built.
 */
package app.landadex.extension.music.settings.preference;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.landadex.extension.music.patches.MusicGlassMiniplayer;
import app.landadex.extension.music.patches.MusicGlassNavigationBar;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.IntegerSetting;
import app.landadex.extension.shared.settings.preference.SeekBarsPreviewPreference;
import app.landadex.extension.shared.theme.ThemeUtils;
import app.landadex.extension.shared.ui.Dim;
import app.landadex.extension.shared.ui.glass.GlassCapsuleDrawable;

/**
 * Seek bars with a live preview for the cosmetic tuning of the glass
 * mini player bar.
 */
@SuppressWarnings("unused")
public class MusicGlassMiniplayerPreference extends SeekBarsPreviewPreference {

    /**
     * Position matters: SETTINGS, TITLES and the INDEX_* constants are parallel, so reordering one
     * without the others mixes up labels and values.
     */
    private static final IntegerSetting[] SETTINGS = {
            Settings.MINIPLAYER_GLASS_CORNER_RADIUS,
            Settings.MINIPLAYER_GLASS_ARTWORK_PADDING,
            Settings.MINIPLAYER_GLASS_RIM,
            Settings.MINIPLAYER_GLASS_OPACITY
    };

    /**
     * String resource keys for the slider titles, in the same order as SETTINGS.
     */
    private static final String[] TITLES = {
            "landadex_music_miniplayer_glass_corner_radius_title",
            "landadex_music_miniplayer_glass_artwork_padding_title",
            "landadex_music_miniplayer_glass_rim_title",
            "landadex_music_miniplayer_glass_opacity_title"
    };

    /**
     * Indices into the values array given to the preview; they must match the positions in
     * SETTINGS.
     */
    private static final int INDEX_CORNER_RADIUS = 0;
    private static final int INDEX_ARTWORK_PADDING = 1;
    private static final int INDEX_RIM = 2;
    private static final int INDEX_OPACITY = 3;

    public MusicGlassMiniplayerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public IntegerSetting[] getSettings() {
        return SETTINGS;
    }

    @Override
    public String[] getTitleKeys() {
        return TITLES;
    }

    @Override
    public View createPreview(Context context, int[] settingValues) {
        return new PreviewView(context, settingValues);
    }

    /**
     * The settingValues argument is not read; the view uses the array it got in createPreview. The
     * cast only holds for views made by createPreview.
     */
    @Override
    public void updatePreview(View preview, int[] settingValues) {
        ((PreviewView) preview).update();
    }

    /** Draws the resulting bar with the same glass drawable as the real one. */
    public static final class PreviewView extends View implements GlassCapsuleDrawable.Host {
        /**
         * The preview height is always 120dp, whatever the height measure spec says.
         */
        private static final int HEIGHT = Dim.dp(120);

        /** Same horizontal margin as the real bar. */
        private static final int MARGIN = MusicGlassNavigationBar.MARGIN_HORIZONTAL;

        /**
         * The card is centered vertically in the preview; the artwork side is this height minus
         * twice the padding.
         */
        private static final int CARD_HEIGHT = Dim.dp(56);

        private static final int BUTTON_SIZE = Dim.dp(42);
        /**
         * Half the height of each transport icon, so the icons are 12dp tall.
         */
        private static final float ICON_SIZE = Dim.dp(6);

        /** Fallback tint for the album color toggle when no color is known yet. */
        private static final int SAMPLE_ALBUM_COLOR = 0xFF7B3B5E;

        /**
         * One paint serves every shape, so each draw step sets the color (and alpha where it
         * matters) before drawing.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Scratch rectangle, overwritten by each draw step.
         */
        private final RectF rect = new RectF();
        private final Rect card = new Rect();
        private final Path icon = new Path();

        private final int[] values;
        private final boolean round;
        private final boolean progressBarShown;
        private final boolean lightTint;
        private final int tintColor;
        private final GlassCapsuleDrawable glass;

        public PreviewView(Context context, int[] settingValues) {
            super(context);
            values = settingValues;
            // When true, the artwork is drawn as a circle with a center hole instead of a rounded
            // square.
            round = Settings.MINIPLAYER_GLASS_SPINNING_ARTWORK.get();
            progressBarShown = !Settings.MINIPLAYER_GLASS_HIDE_PROGRESS_BAR.get();
            lightTint = Settings.MINIPLAYER_GLASS_LIGHT.get();

            // With the tint on but no validated color, there is no way to show
            // the album color, so a fixed sample color is used for the preview.
            boolean tintAlbum = Settings.MINIPLAYER_GLASS_ALBUM_TINT.get();
            // A value of 0 is treated as no known album color.
            int color = MusicGlassNavigationBar.getAlbumColor();
            if (!tintAlbum) {
                // A tint of 0 means no tint, and onDraw then falls back to a fixed blue artwork
                // fill.
                tintColor = 0;
            } else if (color != 0) {
                tintColor = color;
            } else {
                tintColor = SAMPLE_ALBUM_COLOR;
            }

            glass = new GlassCapsuleDrawable(this, this, 1f);
            glass.setTintColor(tintColor);
        }

        /** Re-applies style and redraws, reusing the drawable. */
        public void update() {
            // Slider values are divided by 50, so 50 gives a scale of 1, 100 gives 2 and 25 gives
            // 0.5.
            glass.setStyle(values[INDEX_OPACITY] / 50f, lightTint,
                    values[INDEX_RIM] / 50f);
            invalidate();
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width follows the parent's measure spec, while the height stays fixed at HEIGHT.
            setMeasuredDimension(
                    getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), HEIGHT);
        }

        @Override
        public void getCapsule(Rect bounds, RectF out) {
            // The capsule is the whole drawable bounds, which onDraw sets to the card rectangle.
            out.set(bounds);
        }

        @Override
        public float getCornerRadius(RectF capsule) {
            // This uses the same helper as onDraw with the card height, so the glass corners and
            // the inset content agree.
            return MusicGlassMiniplayer.getCornerRadius(Dim.dp(values[INDEX_CORNER_RADIUS]), capsule.height());
        }

        @Override
        public void onDraw(Canvas canvas) {
            boolean dark = Utils.isDarkModeEnabled();
            // Foreground color of the app.
            int foreground = ThemeUtils.getAppForegroundColor();
            float width = getWidth();
            float height = getHeight();
            float phoneRadius = Dim.dp12;

            // Background: walls with contrasting colors, so the translucent
            // fill really blurs them.
            rect.set(0, 0, width, height);
            // The same background color is reused later for the hole in the round artwork, so the
            // hole looks punched through.
            paint.setColor(dark ? Color.rgb(24, 24, 24) : Color.rgb(236, 236, 236));
            canvas.drawRoundRect(rect, phoneRadius, phoneRadius, paint);

            paint.setColor(dark ? Color.rgb(70, 90, 130) : Color.rgb(150, 180, 230));
            // The left panel spans 6% to 55% of the width and the right one 60% to 94%, both from
            // 12% to 92% of the height. The gap between them falls under the bar, so the
            // translucency shows an edge.
            rect.set(width * 0.06f, height * 0.12f, width * 0.55f, height * 0.92f);
            canvas.drawRoundRect(rect, phoneRadius, phoneRadius, paint);

            paint.setColor(dark ? Color.rgb(130, 70, 70) : Color.rgb(240, 170, 160));
            rect.set(width * 0.60f, height * 0.12f, width * 0.94f, height * 0.92f);
            canvas.drawRoundRect(rect, phoneRadius, phoneRadius, paint);

            // Bar drawn with the glass drawable.
            int top = Math.round((height - CARD_HEIGHT) / 2f);
            // The card is inset by MARGIN on both sides. For the vertical position, (120dp - 56dp)
            // / 2 puts its top at 32dp and its bottom at 88dp.
            card.set(MARGIN, top, Math.round(width) - MARGIN, top + CARD_HEIGHT);
            // Bounds are set on each draw, so the drawable follows width changes.
            glass.setBounds(card);
            glass.draw(canvas);

            float padding = Dim.dp(values[INDEX_ARTWORK_PADDING]);
            // This radius is reused for the artwork radius and for the horizontal inset of the
            // progress line.
            float radius = MusicGlassMiniplayer.getCornerRadius(Dim.dp(values[INDEX_CORNER_RADIUS]), CARD_HEIGHT);

            // Card content: artwork (square or round with the "spinning" option),
            // title and subtitle bars and transport controls, in the app
            // foreground color.
            float side = CARD_HEIGHT - padding * 2;
            // For example, a 8dp padding gives a 40dp side. With round on, a radius of side / 2
            // turns the square into a circle.
            float artworkRadius = round ? side / 2 : MusicGlassMiniplayer.getArtworkRadius(radius, padding);
            rect.set(card.left + padding, card.top + padding,
                    card.left + padding + side, card.bottom - padding);
            // OR-ing with 0xFF000000 makes the album tint fully opaque for the artwork.
            paint.setColor(tintColor != 0
                    ? tintColor | 0xFF000000
                    : (dark ? 0xFF5A78A8 : 0xFF7898C8));
            canvas.drawRoundRect(rect, artworkRadius, artworkRadius, paint);

            if (round) {
                // Small hole at the center of the round artwork.
                paint.setColor(dark ? Color.rgb(24, 24, 24) : Color.rgb(236, 236, 236));
                // The hole diameter is 32% of the artwork side.
                canvas.drawCircle(rect.centerX(), rect.centerY(), side * 0.16f, paint);
            }

            float textLeft = rect.right + Dim.dp10;
            float barHeight = Dim.dp6;
            // The title bar sits at 36% and the subtitle at 64% of the card height, about 20dp and
            // 36dp below the card top. The bars are 30% and 20% of the card width.
            float titleCenter = card.top + CARD_HEIGHT * 0.36f;
            rect.set(textLeft, titleCenter - barHeight / 2,
                    textLeft + card.width() * 0.30f, titleCenter + barHeight / 2);
            paint.setColor(foreground);
            // Alpha is set after setColor because setColor also replaces the alpha.
            paint.setAlpha(225);
            canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);

            float subtitleCenter = card.top + CARD_HEIGHT * 0.64f;
            rect.set(textLeft, subtitleCenter - barHeight / 2,
                    textLeft + card.width() * 0.20f, subtitleCenter + barHeight / 2);
            paint.setAlpha(140);
            canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);

            // Transport controls: rewind, pause and fast-forward.
            paint.setColor(foreground);
            float middle = card.exactCenterY();
            // Buttons are laid out right to left. The fast-forward center is 8dp + 21dp from the
            // card's right edge, pause is 42dp further left, and rewind another 42dp.
            float buttonRight = card.right - Dim.dp8;
            float fastForwardX = buttonRight - BUTTON_SIZE / 2f;
            float pauseX = fastForwardX - BUTTON_SIZE;
            float rewindX = pauseX - BUTTON_SIZE;
            drawSkip(canvas, fastForwardX, middle, 1);
            drawSkip(canvas, rewindX, middle, -1);
            float barWidth = Dim.dp(2.5f);
            // Two 2.5dp pause bars whose outer edges sit 0.65 × ICON_SIZE (3.9dp) either side of
            // the center, each 12dp tall.
            canvas.drawRect(pauseX - ICON_SIZE * 0.65f, middle - ICON_SIZE,
                    pauseX - ICON_SIZE * 0.65f + barWidth, middle + ICON_SIZE, paint);
            canvas.drawRect(pauseX + ICON_SIZE * 0.65f - barWidth, middle - ICON_SIZE,
                    pauseX + ICON_SIZE * 0.65f, middle + ICON_SIZE, paint);

            if (progressBarShown) {
                // Light progress line at the bottom edge (at 45%); it does not
                // follow the corners.
                float lineHeight = Dim.dp2;
                // The line is inset by the corner radius on both sides, so it stays clear of the
                // rounded corners. The paint color is still the foreground color set for the
                // controls.
                float lineLeft = card.left + radius;
                float lineRight = card.right - radius;
                rect.set(lineLeft, card.bottom - lineHeight, lineRight, card.bottom);
                paint.setAlpha(56);
                canvas.drawRect(rect, paint);
                // The filled part covers 45% of the track and is drawn on top of the faint
                // full-width track.
                rect.right = lineLeft + (lineRight - lineLeft) * 0.45f;
                paint.setAlpha(220);
                canvas.drawRect(rect, paint);
            }
        }

        /**
         * Draws a vertical skip bar joined to a triangle.
         *
         * @param direction 1 pointing to the right, -1 pointing to the left.
         */
        private void drawSkip(Canvas canvas, float cx, float cy, int direction) {
            float half = ICON_SIZE;
            icon.reset();
            // The triangle base sits at cx - direction × half and its tip at cx + direction × half
            // / 2. For direction 1 that is cx - 6dp and cx + 3dp.
            icon.moveTo(cx - direction * half, cy - half);
            icon.lineTo(cx - direction * half, cy + half);
            icon.lineTo(cx + direction * half * 0.5f, cy);
            icon.close();
            canvas.drawPath(icon, paint);
            // min and max order the bar edges for either direction; for 1 the bar spans cx + 3dp
            // to cx + 6dp.
            float barLeft = Math.min(cx + direction * half * 0.5f, cx + direction * half);
            float barRight = Math.max(cx + direction * half * 0.5f, cx + direction * half);
            canvas.drawRect(barLeft, cy - half, barRight, cy + half, paint);
        }

        @Override
        public View getSelectedTabView() {
            return null;
        }
    }
}

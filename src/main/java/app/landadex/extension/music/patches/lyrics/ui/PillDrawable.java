/*
 * Pill-shaped background tinted from the lyric line text color: a faint fill, a slightly stronger
 * outline at least 1 px wide, and corners that stay fully rounded at any height.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

import app.landadex.extension.shared.ui.Dim;

final class PillDrawable extends GradientDrawable {
	// fill alpha as a fraction of 255
	private static final float PILL_FILL_ALPHA = 0.16f;
	// stroke alpha as a fraction of 255
	private static final float PILL_STROKE_ALPHA = 0.28f;

	public PillDrawable() {
		setShape(GradientDrawable.RECTANGLE);
		// A black text color (RGB zero) falls back to white so the pill stays visible.
		int textRgb = LyricsColors.lineTextColor() & 0xFFFFFF;
		if (textRgb == 0) textRgb = 0xFFFFFF;
		int r = (textRgb >> 16) & 0xFF;
		int g = (textRgb >> 8) & 0xFF;
		int b = textRgb & 0xFF;
		// 0.16 × 255 rounds to a fill alpha of 41; the stroke's 0.28 gives 71.
		setColor(Color.argb(Math.round(255 * PILL_FILL_ALPHA), r, g, b));
		int strokeDp = Math.max(1, Dim.dp(1f));
		setStroke(strokeDp, Color.argb(Math.round(255 * PILL_STROKE_ALPHA), r, g, b));
	}

	@Override
	public void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		// Half the height rounds the ends fully, e.g. 40 px tall gives radius 20.
		setCornerRadius(bounds.height() / 2f);
	}
}

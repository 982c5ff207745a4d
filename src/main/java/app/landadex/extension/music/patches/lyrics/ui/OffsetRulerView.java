/*
 * Draws a fixed-height strip holding one centered bold white label with the lyric offset as a
 * signed millisecond count, optionally preceded by a formatted recording time. Both setters store
 * their value and request a redraw; the view starts GONE, so a caller must make it visible.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import app.landadex.extension.music.sponsorblock.SponsorBlockMusicSubmitDialog;
import app.landadex.extension.shared.patches.CustomFontPatch;

/** Ruler label showing the current lyric offset. */
final class OffsetRulerView extends View {
        /**
         * Offsets are clamped to plus or minus this value, so 45000 shows as "+30000ms".
         */
        private static final int RANGE_MS = 30000;
        private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int currentOffsetMs;
        private Long recordTimeMs;

        public OffsetRulerView(Context context) {
            super(context);
            valuePaint.setColor(Color.WHITE);
            valuePaint.setTextAlign(Paint.Align.CENTER);
            valuePaint.setTypeface(Typeface.create(CustomFontPatch.getDefaultTypeface(), Typeface.BOLD));
            setVisibility(View.GONE);
        }

        public void setOffsetMs(int offsetMs) {
            currentOffsetMs = Math.max(-RANGE_MS, Math.min(RANGE_MS, offsetMs));
            invalidate();
        }

        public void setRecordTimeMs(Long timeMs) {
            recordTimeMs = timeMs; // null = not recording (pure offset ruler)
            invalidate();
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            // Height is fixed at 28dp (84px at density 3) regardless of the height spec; width
            // takes the spec's size.
            setMeasuredDimension(w, (int) (28 * getResources().getDisplayMetrics().density));
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Draws only the centered current-offset label.
            final int w = getWidth();
            final int h = getHeight();
            final float density = getResources().getDisplayMetrics().density;
            // Zero also gets a plus sign ("+0ms"), while -250 reads "-250ms" because the minus
            // comes from the number itself.
            final String label = (currentOffsetMs >= 0 ? "+" : "") + currentOffsetMs + "ms";
            // While a SponsorBlock recording runs, the recording time precedes the offset.
            final String text = recordTimeMs != null
                    ? SponsorBlockMusicSubmitDialog.formatTimeMs(recordTimeMs) + " " + label
                    : label;
            valuePaint.setTextSize(13 * density);
            // The baseline sits 5dp below the vertical center so the 13dp text appears roughly
            // centered.
            canvas.drawText(text, w / 2f, h / 2f + 5 * density, valuePaint);
        }
    }

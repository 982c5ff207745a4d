/*
 * Builds the shared parts of a lyrics share sheet: a top bar with a back arrow and a bold title,
 * padded vertical hosts for content and a bottom dock, and a white primary-button style.
 * attachInteractiveBackground is the common background path. It places optional content in a state
 * list that adds a 2dp white outline when the view is focused, then wraps that in a ripple clipped
 * by a rounded mask, so focus and touch feedback share one corner radius. The back arrow is drawn
 * in code by BackArrowDrawable. The class holds only static helpers and cannot be instantiated.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.ui.Dim;

/**
 * Shared share-sheet layout helpers.
 */
final class LyricsSheetChrome {
    static final int BACKGROUND_COLOR = 0xFF0D0D10;

    private LyricsSheetChrome() {
    }

    /**
     * onBack is invoked without a null check on each click, so callers must pass a non-null
     * Runnable.
     */
    public static LinearLayout createTopBar(Context context, String title,
                                            Runnable onBack) {
        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(Dim.dp8, Dim.dp8, Dim.dp16, Dim.dp4);

        ImageView back = new ImageView(context);
        back.setImageDrawable(new BackArrowDrawable());
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setContentDescription(StringRef.str("landadex_music_lyrics_share_back"));
        back.setFocusable(true);
        // A 24dp radius on the 48dp square button makes the ripple and the focus outline circular.
        attachInteractiveBackground(back, null, Dim.dp(24), 0x33FFFFFF);
        back.setOnClickListener(v -> onBack.run());
        top.addView(back, new LinearLayout.LayoutParams(
                Dim.dp(48), Dim.dp(48)));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(null, Typeface.BOLD);
        // Zero width with weight 1 lets the title take all the width left after the 48dp back
        // button.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        titleParams.leftMargin = Dim.dp8;
        top.addView(titleView, titleParams);

        return top;
    }

    public static LinearLayout createContentHost(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(Dim.dp16, Dim.dp4, Dim.dp16, Dim.dp12);
        return content;
    }

    public static LinearLayout createBottomDock(Context context) {
        LinearLayout dock = new LinearLayout(context);
        dock.setOrientation(LinearLayout.VERTICAL);
        dock.setPadding(Dim.dp16, Dim.dp(14), Dim.dp16, Dim.dp(18));
        return dock;
    }

    public static void stylePrimaryButton(Button button) {
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        // The same radius goes to attachInteractiveBackground, so the fill, the focus outline and
        // the ripple mask share identical corners.
        float radius = Dim.dp(20);
        bg.setCornerRadius(radius);
        bg.setColor(0xFFFFFFFF);
        attachInteractiveBackground(button, bg, radius, 0x22000000);
        button.setTextColor(0xFF0F0F14);
    }

    public static void attachInteractiveBackground(View view, Drawable content,
                                                  float cornerRadius, int rippleColor) {
        GradientDrawable outline = new GradientDrawable();
        outline.setShape(GradientDrawable.RECTANGLE);
        outline.setCornerRadius(cornerRadius);
        outline.setColor(Color.TRANSPARENT);
        outline.setStroke(Dim.dp(2), 0xFFFFFFFF);

        // StateListDrawable uses the first matching entry, so the focused entry must come before
        // the empty state set, which matches every state.
        StateListDrawable stateBackground = new StateListDrawable();
        if (content != null) {
            stateBackground.addState(
                    new int[]{android.R.attr.state_focused},
                    new LayerDrawable(new Drawable[]{content, outline}));
            // When unfocused, the content is drawn alone without the outline layer.
            stateBackground.addState(new int[0], content);
        } else {
            stateBackground.addState(new int[]{android.R.attr.state_focused}, outline);
            // A GradientDrawable with no colour set draws nothing, so a view without content shows
            // only the outline when focused and the ripple when touched.
            stateBackground.addState(new int[0], new GradientDrawable());
        }

        // The mask confines the ripple to the rounded rectangle; only its opaque shape matters,
        // not its colour.
        GradientDrawable rippleMask = new GradientDrawable();
        rippleMask.setShape(GradientDrawable.RECTANGLE);
        rippleMask.setCornerRadius(cornerRadius);
        rippleMask.setColor(0xFFFFFFFF);
        view.setBackground(new RippleDrawable(
                ColorStateList.valueOf(rippleColor), stateBackground, rippleMask));
    }

    /**
     * Draws a left-pointing arrow centred in its bounds with a white, round-capped stroke. Its
     * size is fixed in dp and does not scale with the bounds.
     */
    public static final class BackArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        public BackArrowDrawable() {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(0xFFFFFFFF);
            // The max keeps the stroke at least 3 px wide on low-density screens.
            paint.setStrokeWidth(Math.max(3f, Dim.dp(2.2f)));
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Nothing is drawn until bounds have been assigned.
            if (bounds.isEmpty()) return;

            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            float length = Dim.dp(8);

            // The path object is reused across draws, so it is reset to stop segments piling up.
            path.reset();
            // The shaft runs from length right of centre to length left of it, so it spans 2 ×
            // length.
            path.moveTo(cx + length, cy);
            path.lineTo(cx - length, cy);

            // The two head strokes meet at the left tip; each free end sits 0.9 × length right of
            // the tip and 0.85 × length above or below the centre.
            path.moveTo(cx - length * 0.1f, cy - length * 0.85f);
            path.lineTo(cx - length, cy);
            path.lineTo(cx - length * 0.1f, cy + length * 0.85f);

            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Deprecated
        @Override
        public int getOpacity() {
            // Reports translucent because the anti-aliased strokes leave most pixels transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}

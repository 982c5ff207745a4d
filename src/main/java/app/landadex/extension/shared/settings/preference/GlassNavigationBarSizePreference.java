package app.landadex.extension.shared.settings.preference;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.ui.Dim;
import app.landadex.extension.shared.ui.glass.GlassCapsuleDrawable;

/**
 * Sliders for the size and look of a floating glass navigation bar, above a preview of the bar
 * with its buttons. The first three settings are, in this order, the height (percent of the
 * normal height), the width (percent of the room between the margins) and the button spacing (dp).
 */
@SuppressWarnings({"deprecation", "unused"})
public abstract class GlassNavigationBarSizePreference extends SeekBarsPreviewPreference {
    private static final int INDEX_HEIGHT = 0;
    private static final int INDEX_WIDTH = 1;
    private static final int INDEX_BUTTON_SPACING = 2;

    /**
     * Bar height at 100 percent.
     */
    private static final int BAR_HEIGHT = Dim.dp(64);

    /**
     * Narrowest a button may get before it no longer fits.
     */
    private static final int MIN_BUTTON_WIDTH = Dim.dp48;

    public GlassNavigationBarSizePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * String key of the text under the preview, formatted with the number of buttons that fit
     * and the number of buttons.
     */
    public abstract String getButtonsShownKey();

    /**
     * Side margin of the bar at full width.
     */
    public abstract int getHorizontalMargin();

    public abstract float getOpacityScale(int[] settingValues);

    public abstract float getRimScale(int[] settingValues);

    public abstract boolean isLightTint();

    /**
     * Tint of the glass, 0 for none.
     */
    public abstract int getTintColor();

    /**
     * Whether the selected button has an indicator behind it.
     */
    public abstract boolean isIndicatorShown();

    /**
     * The buttons shown in the preview.
     */
    public abstract PreviewButtons getButtons();

    @Override
    public View createPreview(Context context, int[] settingValues) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        BarView bar = new BarView(context, settingValues, getButtons());
        layout.addView(bar);
        TextView shown = new TextView(context);
        shown.setPadding(0, Dim.dp4, 0, 0);
        layout.addView(shown);
        return layout;
    }

    @Override
    public void updatePreview(View preview, int[] settingValues) {
        ViewGroup layout = (ViewGroup) preview;
        BarView bar = (BarView) layout.getChildAt(0);
        TextView shown = (TextView) layout.getChildAt(1);
        bar.update(settingValues);
        int total = bar.buttons.size();
        shown.setText(StringRef.str(getButtonsShownKey(), bar.fittingButtons(), total));
    }

    /**
     * Labels of the buttons a preview shows, and whether it shows them.
     */
    public static final class PreviewButtons {
        private final List<String> labels = new ArrayList<>();
        private boolean showLabels = true;

        /**
         * The buttons of the navigation bar in the activity in front: each view holding a label
         * view with id {@code labelId} and an icon view with one of {@code iconIds}. Empty when
         * no such bar is on screen.
         */
        public static PreviewButtons fromLastBar(int[] iconIds, int labelId) {
            PreviewButtons buttons = new PreviewButtons();
            Activity activity = Utils.getActivity();
            if (activity == null || activity.getWindow() == null || labelId == 0) {
                return buttons;
            }
            collect(activity.getWindow().getDecorView(), iconIds, labelId, buttons);
            return buttons;
        }

        private static void collect(View view, int[] iconIds, int labelId, PreviewButtons out) {
            if (!(view instanceof ViewGroup group)) {
                return;
            }
            View label = group.findViewById(labelId);
            if (label instanceof TextView text && label.getParent() == group && hasIcon(group, iconIds)) {
                out.add(String.valueOf(text.getText()));
                // A hidden label means the bar shows icons only.
                if (text.getVisibility() != View.VISIBLE) {
                    out.setShowLabels(false);
                }
                return;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), iconIds, labelId, out);
            }
        }

        private static boolean hasIcon(ViewGroup group, int[] iconIds) {
            for (int id : iconIds) {
                if (id != 0 && group.findViewById(id) != null) {
                    return true;
                }
            }
            return false;
        }

        public boolean isEmpty() {
            return labels.isEmpty();
        }

        public void add(String label) {
            labels.add(label);
        }

        public void setShowLabels(boolean show) {
            showLabels = show;
        }

        int size() {
            return labels.size();
        }
    }

    /**
     * The bar drawn with the same glass drawable as the real one, over a contrasting background.
     */
    private final class BarView extends View implements GlassCapsuleDrawable.Host {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final Rect capsule = new Rect();
        private final GlassCapsuleDrawable glass;
        private final int[] values;
        private final PreviewButtons buttons;
        private final boolean indicatorShown;

        BarView(Context context, int[] settingValues, PreviewButtons buttons) {
            super(context);
            values = settingValues;
            this.buttons = buttons;
            indicatorShown = isIndicatorShown();
            glass = new GlassCapsuleDrawable(this, this, 1f);
            glass.setTintColor(getTintColor());
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(Dim.dp(12));
        }

        void update(int[] settingValues) {
            glass.setStyle(getOpacityScale(settingValues), isLightTint(), getRimScale(settingValues));
            requestLayout();
            invalidate();
        }

        private int barHeight() {
            return BAR_HEIGHT * values[INDEX_HEIGHT] / 100;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Room for the tallest bar plus a margin above and below.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    Math.max(barHeight(), BAR_HEIGHT) + Dim.dp32);
        }

        private void layoutCapsule() {
            int room = getWidth() - 2 * getHorizontalMargin();
            int width = room * values[INDEX_WIDTH] / 100;
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - barHeight()) / 2;
            capsule.set(left, top, left + width, top + barHeight());
        }

        /**
         * How many buttons fit in the capsule, each at least {@link #MIN_BUTTON_WIDTH} wide with
         * the button spacing between them.
         */
        int fittingButtons() {
            layoutCapsule();
            int spacing = Dim.dp(values[INDEX_BUTTON_SPACING]);
            int fit = (capsule.width() + spacing) / (MIN_BUTTON_WIDTH + spacing);
            return Math.max(0, Math.min(buttons.size(), fit));
        }

        @Override
        public void getCapsule(Rect bounds, RectF out) {
            out.set(bounds);
        }

        @Override
        public View getSelectedTabView() {
            // The preview draws its own indicator; it has no tab views.
            return null;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            boolean dark = Utils.isDarkModeEnabled();
            float width = getWidth();
            float height = getHeight();

            // Background of two colored blocks, so the translucent glass shows what is behind.
            paint.setColor(dark ? Color.rgb(24, 24, 24) : Color.rgb(236, 236, 236));
            rect.set(0, 0, width, height);
            canvas.drawRoundRect(rect, Dim.dp12, Dim.dp12, paint);
            paint.setColor(dark ? Color.rgb(70, 90, 130) : Color.rgb(150, 180, 230));
            rect.set(width * 0.06f, height * 0.1f, width * 0.5f, height * 0.9f);
            canvas.drawRoundRect(rect, Dim.dp12, Dim.dp12, paint);
            paint.setColor(dark ? Color.rgb(130, 70, 70) : Color.rgb(240, 170, 160));
            rect.set(width * 0.55f, height * 0.1f, width * 0.94f, height * 0.9f);
            canvas.drawRoundRect(rect, Dim.dp12, Dim.dp12, paint);

            layoutCapsule();
            glass.setBounds(capsule);
            glass.draw(canvas);

            int count = fittingButtons();
            if (count == 0) {
                return;
            }
            int spacing = Dim.dp(values[INDEX_BUTTON_SPACING]);
            float slot = (capsule.width() - spacing * (count - 1)) / (float) count;
            int foreground = dark ? Color.WHITE : Color.BLACK;
            for (int i = 0; i < count; i++) {
                float left = capsule.left + i * (slot + spacing);
                float centerX = left + slot / 2;
                float centerY = capsule.exactCenterY();
                if (i == 0 && indicatorShown) {
                    // The first button stands for the selected one.
                    paint.setColor(foreground);
                    paint.setAlpha(40);
                    float inset = Dim.dp4;
                    rect.set(left + inset, capsule.top + inset, left + slot - inset,
                            capsule.bottom - inset);
                    float radius = rect.height() / 2;
                    canvas.drawRoundRect(rect, radius, radius, paint);
                }
                paint.setColor(foreground);
                float iconY = buttons.showLabels ? centerY - Dim.dp6 : centerY;
                canvas.drawCircle(centerX, iconY, Dim.dp(5), paint);
                if (buttons.showLabels) {
                    canvas.drawText(buttons.labels.get(i), centerX,
                            iconY + Dim.dp(5) + Dim.dp12, paint);
                }
            }
        }
    }
}

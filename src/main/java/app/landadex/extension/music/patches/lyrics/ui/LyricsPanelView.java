package app.landadex.extension.music.patches.lyrics.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.ui.Dim;

/**
 * The lyrics panel: a scrolling column of lyric lines, a prompt shown when a track has no
 * lyrics, a toolbar row of buttons along the top and a button that jumps back to the sung line
 * while the user browses.
 */
public class LyricsPanelView extends FrameLayout {

    private final ScrollView scrollView;
    private final LinearLayout linesContainer;
    private final TextView transcribePrompt;
    private final LinearLayout buttonRow;
    private final TextView jumpButton;
    private final Rect hitRect = new Rect();
    private final int[] location = new int[2];

    /** True while the user has scrolled away from the sung line by hand. */
    private boolean browsing;
    /** True while the toolbar row gives way to the offset ruler. */
    private boolean buttonRowHiddenForOffset;

    public LyricsPanelView(Context context) {
        super(context);

        scrollView = new ScrollView(context);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        linesContainer = new LinearLayout(context);
        linesContainer.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linesContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) setBrowsing(true);
            return false;
        });
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        transcribePrompt = new TextView(context);
        transcribePrompt.setTextColor(Color.WHITE);
        transcribePrompt.setGravity(Gravity.CENTER);
        transcribePrompt.setVisibility(GONE);
        addView(transcribePrompt, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonRow.setGravity(Gravity.CENTER_VERTICAL);
        buttonRow.setPadding(Dim.dp16, Dim.dp8, Dim.dp16, Dim.dp8);
        addView(buttonRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));

        jumpButton = new TextView(context);
        // A plain choice of icon name, in the naming of the fullscreen button's icons.
        applyButtonStyle(jumpButton, "landadex_lyrics_jump_to_current");
        jumpButton.setVisibility(GONE);
        jumpButton.setOnClickListener(v -> setBrowsing(false));
        LayoutParams jp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        jp.bottomMargin = Dim.dp(96);
        jp.rightMargin = Dim.dp16;
        addView(jumpButton, jp);
    }

    private void setBrowsing(boolean browsing) {
        if (this.browsing == browsing) return;
        this.browsing = browsing;
        jumpButton.setVisibility(browsing ? VISIBLE : GONE);
    }

    public boolean isBrowsing() {
        return browsing;
    }

    public View getJumpButton() {
        return jumpButton;
    }

    public ViewGroup getButtonRow() {
        return buttonRow;
    }

    public View getScrollView() {
        return scrollView;
    }

    public View getTranscribePromptView() {
        return transcribePrompt;
    }

    public boolean isButtonRowHiddenForOffset() {
        return buttonRowHiddenForOffset;
    }

    /** A round translucent button showing the named drawable, tinted white. */
    public void applyButtonStyle(TextView button, String iconName) {
        Drawable icon = ResourceUtils.getDrawable(iconName);
        if (icon != null) {
            icon = icon.mutate();
            icon.setTint(Color.WHITE);
        }
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        button.setBackground(new PillDrawable());
        button.setPadding(Dim.dp10, Dim.dp10, Dim.dp10, Dim.dp10);
        button.setGravity(Gravity.CENTER);
    }

    /** Whether the event falls on the visible view, its bounds grown by {@code slopPx} on each side. */
    public boolean isTouchInside(View view, MotionEvent event, int slopPx) {
        if (view == null || view.getVisibility() != VISIBLE || view.getWidth() == 0) return false;
        view.getLocationOnScreen(location);
        hitRect.set(location[0] - slopPx, location[1] - slopPx,
                location[0] + view.getWidth() + slopPx, location[1] + view.getHeight() + slopPx);
        return hitRect.contains(Math.round(event.getRawX()), Math.round(event.getRawY()));
    }

    /** Gives every visible button after the first a 12 dp start margin, and the first none. */
    public void normalizeButtonRowSpacing() {
        boolean first = true;
        for (int i = 0; i < buttonRow.getChildCount(); i++) {
            View child = buttonRow.getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams mlp = (MarginLayoutParams) lp;
                int margin = first ? 0 : Dim.dp12;
                if (mlp.getMarginStart() != margin) {
                    mlp.setMarginStart(margin);
                    child.setLayoutParams(mlp);
                }
            }
            first = false;
        }
    }

    /** Shows the toolbar row again after fullscreen, unless the offset ruler holds its place. */
    public void restoreButtonRowAfterFullscreen() {
        buttonRow.animate().cancel();
        buttonRow.setAlpha(1f);
        buttonRow.setVisibility(buttonRowHiddenForOffset ? GONE : VISIBLE);
        normalizeButtonRowSpacing();
    }
}

/*
 * Moves a lyrics panel from its host into the activity's content view to show it full screen, and
 * in landscape rebuilds it as a cover column beside a lyrics column. The toggle button calls enter
 * or exit, which save or restore the panel's parent slot and the system bar flags, then call
 * applyLayout. applyLayout builds or removes the split through setSplitActive and moves the toggle
 * and jump buttons between their home slots and the panel's button row. The panel's callbacks
 * (configuration, size, detach, lyrics change, tick) keep that state current. An artwork-file
 * listener switches between an animated cover overlay and a zoom pulse on the still cover, and
 * gestures on the cover become media key events.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.applemusicartwork.AppleMusicArtworkPatch;
import app.landadex.extension.music.patches.lyrics.LyricsManager;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.ui.Dim;

import java.io.File;
import java.util.Objects;

/**
 * Fullscreen lyrics: the panel is pulled out of its host and laid full screen
 * on top of the activity content, with the status and navigation bars hidden.
 * In landscape it also splits into two columns - the cover art with the track
 * labels on one side and the lyrics on the other.
 *
 * Split mode re-homes the panel's lyrics scroll list, the transcribe prompt and
 * the control buttons, and puts them back when the split is removed. All sizes
 * go through Dim.
 */
final class LyricsFullscreenController {

    /**
     * Corner radius used by artOutline, which rounds the still cover, its frame and the animated
     * overlay alike.
     */
    private static final int ART_CORNER_DP = 6;

    /**
     * Icon names handed to panel.applyButtonStyle; applyButtonLook picks EXIT_ICON while
     * fullscreen and ENTER_ICON otherwise.
     */
    private static final String ENTER_ICON = "landadex_fullscreen_enter";
    private static final String EXIT_ICON = "landadex_fullscreen_exit";

    private final LyricsPanelView panel;
    private final ImageView artworkView;
    private final TextView titleView;
    private final TextView artistView;
    private final TextView button;

    /**
     * Home slot of the toggle button inside the panel, read once in the constructor.
     * applyControlButtonsForSplit uses it to put the button back when it leaves the row.
     */
    private final int buttonHomeIndex;
    private final ViewGroup.LayoutParams buttonHomeParams;
    /**
     * Home slot of the panel's jump button, read at construction and restored by the same path as
     * the toggle button.
     */
    private final int jumpHomeIndex;
    private final ViewGroup.LayoutParams jumpHomeParams;

    /**
     * A view with zero width or height gets an empty outline rather than a zero-area rect.
     * Example: a 500x500 px view gets a 500x500 round rect with a Dim.dp(6) corner radius.
     */
    private final ViewOutlineProvider artOutline = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            int w = view.getWidth();
            int h = view.getHeight();
            if (w <= 0 || h <= 0) {
                outline.setEmpty();
            } else {
                outline.setRoundRect(0, 0, w, h, Dim.dp(ART_CORNER_DP));
            }
        }
    };

    /**
     * True from a successful enter until exit or onDetached; most public callbacks do nothing
     * while it is false.
     */
    private boolean isFullscreen;
    /**
     * True while the toggle and jump buttons sit in the panel's button row instead of their home
     * slots.
     */
    private boolean controlsInRow;

    // Where the panel was so it can go back.
    private ViewGroup originalParent;
    private int originalIndex;
    private ViewGroup.LayoutParams originalParams;
    /**
     * Decor flags read in setSystemBarsHidden(true) and written back when the bars are shown
     * again.
     */
    private int originalSystemUiVisibility;

    // Split (cover + lyrics) state.
    private boolean splitActive;
    private LinearLayout splitRoot;
    private FrameLayout artPane;
    private FrameLayout lyricsPane;
    private LinearLayout trackInfo;
    /**
     * The labels' swipe state; setSplitActive resets it to true each time the split is built.
     */
    private boolean trackInfoVisible = true;
    /**
     * Last title, artist and bitmap copied to the views; onTick compares against them (the bitmap
     * by reference) to decide whether to refresh.
     */
    private String shownTitle;
    private String shownArtist;
    private Bitmap shownArtwork;
    /**
     * Overlay returned by attachAnimatedArtwork, or null while none is bound.
     */
    private View animatedArtworkView;

    /**
     * The rounded frame around the cover, sized by updateArtworkSize; null outside split mode.
     */
    private FrameLayout coverFrame;

    /**
     * The running zoom pulse, or null; unbindArtworkOverlay cancels it and resets the cover's
     * scale.
     */
    private ValueAnimator coverAnimator;

    /**
     * Kept in a field so the same listener instance is passed to both addArtworkFileListener and
     * removeArtworkFileListener.
     */
    private final AppleMusicArtworkPatch.ArtworkFileListener artworkFileListener =
            this::onArtworkFileChanged;

    /**
     * A short still tap goes through performClick. CoverPane's override sends play/pause and
     * returns true, so the fallback dispatch runs only for views whose performClick returns false,
     * such as the animated overlay with no click listener. Returning true consumes every event, so
     * the view keeps receiving the gesture through ACTION_UP.
     */
    private final View.OnTouchListener coverTouchListener = (view, event) -> {
        if (onCoverTouch(view, event) && !view.performClick()) {
            dispatchMediaKey(view.getContext(), KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        }
        return true;
    };

    /**
     * Position and time of the last ACTION_DOWN on the cover, read again at ACTION_UP to classify
     * the gesture.
     */
    private float coverDownX;
    private float coverDownY;
    private long coverDownTime;

    /** Cover pane whose click toggles play/pause. */
    public static final class CoverPane extends FrameLayout {
        public CoverPane(Context context) {
            super(context);
        }

        /**
         * super.performClick still runs the normal click handling; the method always reports the
         * click as handled.
         */
        @Override
        public boolean performClick() {
            super.performClick();
            dispatchMediaKey(getContext(), KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
            return true;
        }
    }

    // Original slots of the pieces rehomed into the split layout.
    private int scrollOriginalIndex;
    private ViewGroup.LayoutParams scrollOriginalParams;
    private int promptOriginalIndex;
    private ViewGroup.LayoutParams promptOriginalParams;

    public LyricsFullscreenController(@NonNull LyricsPanelView panel) {
        this.panel = panel;

        Context ctx = panel.getContext();

        // This listener replaces the panel's own inset handling. It only pads the lyrics column
        // while split, and returns the insets it was given.
        panel.setOnApplyWindowInsetsListener((view, insets) -> {
            if (splitActive) applyLyricsCutoutInset(insets);
            return insets;
        });

        artworkView = new ImageView(ctx);
        artworkView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        artworkView.setOutlineProvider(artOutline);
        artworkView.setClipToOutline(true);
        // Stays hidden until setSplitActive shows it inside the cover frame.
        artworkView.setVisibility(View.GONE);

        titleView = createMarqueeText(ctx, 18, Typeface.BOLD, Color.WHITE);
        artistView = createMarqueeText(ctx, 13, Typeface.NORMAL, 0xFFD2D2DC);

        button = new TextView(ctx);
        panel.applyButtonStyle(button, ENTER_ICON);
        button.setContentDescription(StringRef.str("landadex_music_lyrics_fullscreen_enter"));
        button.setVisibility(View.GONE);
        // Starts hidden and fully transparent so the first showButton fades it in from 0.
        button.setAlpha(0f);
        button.setElevation(Dim.dp(8));
        button.setOnClickListener(v -> toggle());
        // Anchored at the panel's bottom-start corner, 96dp above the bottom and 16dp in from the
        // left.
        FrameLayout.LayoutParams bp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START);
        bp.bottomMargin = Dim.dp(96);
        bp.leftMargin = Dim.dp16;
        panel.addView(button, bp);
        button.bringToFront();

        // Read after bringToFront, so the home index is the topmost child position at this point.
        buttonHomeIndex = panel.indexOfChild(button);
        buttonHomeParams = button.getLayoutParams();
        View jump = panel.getJumpButton();
        jumpHomeIndex = panel.indexOfChild(jump);
        jumpHomeParams = jump.getLayoutParams();
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    /**
     * Hit test with 8dp of slop around the button's bounds.
     */
    public boolean isTouchInsideButton(@NonNull MotionEvent event) {
        return panel.isTouchInside(button, event, Dim.dp(8));
    }

    /**
     * When the setting is off the button is hidden. When it is on, the button is shown only if the
     * panel is browsing; otherwise its current state is kept.
     */
    public void applySetting() {
        if (!Settings.LYRICS_SHOW_FULLSCREEN_BUTTON.get()) {
            hideButton();
        } else if (panel.isBrowsing()) {
            showButton();
        }
    }

    public void showButton() {
        if (!Settings.LYRICS_SHOW_FULLSCREEN_BUTTON.get()) {
            return;
        }
        // In the panel the button is raised above siblings; in the button row its order stays as
        // set.
        if (button.getParent() == panel) {
            button.bringToFront();
        }
        button.animate().cancel();
        // Checked after cancel: an already opaque button returns early, while one caught mid-fade
        // restarts from alpha 0.
        if (button.getVisibility() == View.VISIBLE && button.getAlpha() == 1f) {
            return;
        }
        button.setAlpha(0f);
        button.setVisibility(View.VISIBLE);
        // Row spacing depends on which row children are visible, so it is recomputed after the
        // visibility change.
        if (controlsInRow) {
            panel.normalizeButtonRowSpacing();
        }
        button.animate().alpha(1f).setDuration(200).start();

        // In fullscreen, the button row appears and disappears together with the button.
        if (isFullscreen) {
            showToolbar();
        }
    }

    /**
     * Hides at once with no fade; cancel stops a running fade-in that would otherwise raise the
     * alpha again.
     */
    public void hideButton() {
        button.animate().cancel();
        button.setAlpha(0f);
        button.setVisibility(View.GONE);
        if (controlsInRow) {
            panel.normalizeButtonRowSpacing();
        }

        if (isFullscreen) {
            hideToolbar();
        }
    }

    public void onBackPressed() {
        if (isFullscreen) {
            exit();
        }
    }

    /**
     * Re-running applyLayout lets a rotation add or remove the split while fullscreen.
     */
    public void onConfigurationChanged() {
        if (isFullscreen) {
            applyLayout();
        }
    }

    public void onSizeChanged() {
        if (isFullscreen) {
            applyLayout();
        }
    }

    /** Panel was detached while fullscreen - restore the bars and drop the fullscreen state. */
    public void onDetached() {
        if (!isFullscreen) {
            return;
        }
        // Bars, split, controls, button look and toolbar row are undone. The panel is not re-added
        // to its old parent, and the saved slot is dropped.
        setSystemBarsHidden(false);
        if (splitActive) {
            setSplitActive(false);
        }
        applyControlButtonsForSplit(false);
        isFullscreen = false;
        applyButtonLook();
        panel.restoreButtonRowAfterFullscreen();
        originalParent = null;
        originalParams = null;
    }

    /**
     * Updates the still cover, then in split mode refreshes the labels and picks the animated
     * overlay or the zoom pulse.
     */
    public void onLyricsChanged() {
        if (isFullscreen) {
            updateArtwork();
            if (splitActive) {
                refreshTrackInfo();
                if (AppleMusicArtworkPatch.currentArtworkFile() == null) {
                    // No animated cover: pulse the still image instead.
                    unbindArtworkOverlay();
                    startCoverAnimator();
                } else if (animatedArtworkView == null) {
                    bindArtworkOverlay();
                }
            }
        }
    }

    /**
     * Polls the current title, artist and artwork on every tick in split mode; a label refresh
     * also replays the fade-in.
     */
    public void onTick() {
        if (!isFullscreen || !splitActive) {
            return;
        }
        LyricsManager lm = LyricsManager.getInstance();
        String t = lm.getCurrentRawTitle();
        String a = lm.getCurrentRawArtist();
        if (!Objects.equals(t, shownTitle) || !Objects.equals(a, shownArtist)) {
            refreshTrackInfo();
        }
        if (lm.getCurrentArtworkBitmap() != shownArtwork) {
            updateArtwork();
        }
    }

    private void toggle() {
        if (isFullscreen) {
            exit();
        } else {
            enter();
        }
    }

    private void enter() {
        Activity activity = Utils.getActivity();
        ViewGroup parent = (ViewGroup) panel.getParent();
        // Without an activity or a parent, nothing is saved or moved and the panel stays in place.
        if (activity == null || parent == null) {
            return;
        }

        // Saved before removal so exit can put the panel back in the same parent, position and
        // params.
        originalParent = parent;
        originalIndex = parent.indexOfChild(panel);
        originalParams = panel.getLayoutParams();

        parent.removeView(panel);
        // The panel fills the activity's content frame and is raised above its other children.
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(panel, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        panel.bringToFront();
        panel.setFocusable(true);
        panel.requestFocus();

        // isFullscreen is set first because applyButtonLook and applyLayout both read it;
        // applyLayout runs last since it also reads orientation.
        isFullscreen = true;
        applyButtonLook();
        hideToolbar();
        setSystemBarsHidden(true);
        applyLayout();
    }

    private void exit() {
        // The saved slot is copied to locals because the fields are cleared below.
        ViewGroup parent = originalParent;
        ViewGroup.LayoutParams params = originalParams;
        int index = originalIndex;

        // Cleared before applyLayout so the split is always removed on exit, whatever the
        // orientation.
        isFullscreen = false;

        ViewGroup current = (ViewGroup) panel.getParent();
        if (current != null) {
            current.removeView(panel);
        }
        if (parent != null && params != null) {
            try {
                // The index is capped in case the old parent lost children meanwhile; for example,
                // a saved index of 5 in a parent with 3 children adds at position 3. On failure
                // the error is logged and the panel stays detached.
                parent.addView(panel, Math.min(index, parent.getChildCount()), params);
            } catch (Exception ex) {
                Logger.printException(() -> "Could not restore lyrics panel after fullscreen", ex);
            }
        }

        // The saved slot is dropped even when the re-add failed.
        originalParent = null;
        originalParams = null;

        applyButtonLook();
        panel.restoreButtonRowAfterFullscreen();
        setSystemBarsHidden(false);
        applyLayout();
    }

    private void applyButtonLook() {
        panel.applyButtonStyle(button, isFullscreen ? EXIT_ICON : ENTER_ICON);
        button.setContentDescription(StringRef.str(isFullscreen
                ? "landadex_music_lyrics_fullscreen_exit" : "landadex_music_lyrics_fullscreen_enter"));
    }

    /** Builds the split columns in landscape fullscreen, removes them otherwise. */
    private void applyLayout() {
        // Split only in landscape while fullscreen: portrait fullscreen removes an active split,
        // and leaving fullscreen always removes it.
        boolean wantSplit = isFullscreen
                && panel.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_LANDSCAPE;
        if (wantSplit != splitActive) {
            setSplitActive(wantSplit);
        }
        applyControlButtonsForSplit(wantSplit);
        if (wantSplit) {
            updateArtwork();
            updateArtworkSize();
        }
    }

    /**
     * Does nothing when the buttons are already where split asks; otherwise it detaches both
     * buttons before re-adding them, since a view can only have one parent.
     */
    private void applyControlButtonsForSplit(boolean split) {
        if (split == controlsInRow) {
            return;
        }
        ViewGroup row = panel.getButtonRow();
        View jump = panel.getJumpButton();

        detach(button);
        detach(jump);
        if (split) {
            // In the row the toggle goes first and the jump button last, with a 12dp start margin.
            row.addView(button, 0, rowButtonParams(false));
            row.addView(jump, rowButtonParams(true));
            panel.normalizeButtonRowSpacing();
        } else {
            // Each index is capped by the current child count, and the toggle is re-added before
            // the jump button.
            panel.addView(button, Math.min(buttonHomeIndex, panel.getChildCount()), buttonHomeParams);
            panel.addView(jump, Math.min(jumpHomeIndex, panel.getChildCount()), jumpHomeParams);
        }
        controlsInRow = split;
    }

    /** Re-seats the buttons after the toolbar's rebuild clears the row. */
    public void onToolbarRebuilt() {
        // Applies only in row mode; the buttons are re-added in the same order and with the same
        // params as applyControlButtonsForSplit.
        if (!controlsInRow) {
            return;
        }
        ViewGroup row = panel.getButtonRow();
        View jump = panel.getJumpButton();
        detach(button);
        detach(jump);
        row.addView(button, 0, rowButtonParams(false));
        row.addView(jump, rowButtonParams(true));
        panel.normalizeButtonRowSpacing();
    }

    /**
     * Null-safe; a parent that is not a ViewGroup is left alone.
     */
    private static void detach(@Nullable View v) {
        if (v != null) {
            ViewParent parent = v.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(v);
            }
        }
    }

    /**
     * Builds a hidden, centred one-line label whose marquee repeats without end (limit -1).
     */
    private static TextView createMarqueeText(Context ctx, float sizeSp, int style, int color) {
        TextView text = new TextView(ctx);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        text.setTypeface(null, style);
        text.setTextColor(color);
        // One-line marquee: focusable so selection can drive it, but not
        // focusable by touch.
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        text.setMarqueeRepeatLimit(-1);
        text.setFocusable(true);
        text.setFocusableInTouchMode(false);
        text.setHorizontalFadingEdgeEnabled(true);
        text.setFadingEdgeLength(Dim.dp16);
        text.setGravity(Gravity.CENTER);
        text.setVisibility(View.GONE);
        return text;
    }

    /** Title + artist column shown under the cover in split mode. */
    private LinearLayout buildTrackInfo() {
        LinearLayout info = new LinearLayout(panel.getContext());
        info.setOrientation(LinearLayout.VERTICAL);
        info.setGravity(Gravity.CENTER);
        info.setPadding(0, Dim.dp4, 0, 0);
        info.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        info.addView(artistView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return info;
    }

    /** Copies the current title and artist into the on-screen views. */
    private void refreshTrackInfo() {
        LyricsManager lm = LyricsManager.getInstance();
        String t = lm.getCurrentRawTitle();
        String a = lm.getCurrentRawArtist();
        shownTitle = t;
        shownArtist = a;
        titleView.setText(t == null ? "" : t);
        artistView.setText(a == null ? "" : a);
        // Labels are revealed only when hidden and the user has not swiped them away.
        if (titleView.getVisibility() != View.VISIBLE && trackInfoVisible) {
            titleView.setVisibility(View.VISIBLE);
            artistView.setVisibility(View.VISIBLE);
        }

        if (trackInfo == null) {
            return;
        }
        // Restart the marquee scroll (TextViews must be selected to animate),
        // and fade the block in.
        titleView.setSelected(false);
        artistView.setSelected(false);
        titleView.setSelected(true);
        artistView.setSelected(true);
        trackInfo.animate().cancel();
        trackInfo.setAlpha(0f);
        // The block fades in while sliding up 8dp over 200 ms.
        trackInfo.setTranslationY(Dim.dp8);
        trackInfo.animate().alpha(1f).translationY(0f).setDuration(200).start();
    }

    /** Vertical swipe on the cover: shows or hides the track labels. */
    private void toggleTrackInfo() {
        if (trackInfo == null) {
            return;
        }
        trackInfoVisible = !trackInfoVisible;
        int vis = trackInfoVisible ? View.VISIBLE : View.GONE;
        titleView.setVisibility(vis);
        artistView.setVisibility(vis);
        trackInfo.setVisibility(vis);
        if (trackInfoVisible) {
            // Restart the marquee scroll on show.
            titleView.setSelected(false);
            artistView.setSelected(false);
            titleView.setSelected(true);
            artistView.setSelected(true);
            trackInfo.animate().cancel();
            trackInfo.setAlpha(0f);
            trackInfo.animate().alpha(1f).setDuration(200).start();
        }
    }

    /**
     * The track's animated cover file changed: bind the animated cover over the
     * still one, or fall back to the zoom pulse when the file is null.
     */
    private void onArtworkFileChanged(@Nullable File file) {
        if (!isFullscreen || !splitActive) {
            return;
        }
        View root = splitRoot;
        if (root == null || root.getParent() == null || artworkView.getParent() == null) {
            return;
        }
        unbindArtworkOverlay();
        if (file != null) {
            bindArtworkOverlay();
        } else {
            startCoverAnimator();
        }
    }

    /**
     * A wrap-content row param, with a 12dp start margin when asked.
     */
    private static LinearLayout.LayoutParams rowButtonParams(boolean withStartMargin) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (withStartMargin) {
            lp.setMarginStart(Dim.dp12);
        }
        return lp;
    }

    /**
     * Horizontal swipe = next/previous, vertical swipe = toggle track labels.
     * Returns true for a short still tap, which counts as a click.
     */
    private boolean onCoverTouch(View view, MotionEvent event) {
        // Stops the panel and its ancestors from intercepting, so the whole gesture reaches the
        // cover.
        panel.requestDisallowInterceptTouchEvent(true);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                coverDownX = event.getX();
                coverDownY = event.getY();
                coverDownTime = SystemClock.uptimeMillis();
                return false;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - coverDownX;
                float dy = event.getY() - coverDownY;
                long held = SystemClock.uptimeMillis() - coverDownTime;
                if (Math.abs(dx) > Dim.dp(40) && Math.abs(dx) > Math.abs(dy) * 1.4f) {
                    dispatchMediaKey(view.getContext(), dx < 0
                            ? KeyEvent.KEYCODE_MEDIA_NEXT : KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                    return false;
                }
                if (Math.abs(dy) > Dim.dp(40) && Math.abs(dy) > Math.abs(dx) * 1.4f) {
                    toggleTrackInfo();
                    return false;
                }
                // A tap stays within 12dp on both axes and lasts under 600 ms.
                return Math.abs(dx) < Dim.dp(12) && Math.abs(dy) < Dim.dp(12) && held < 600;
            default:
                return false;
        }
    }

    /**
     * Sends a down and an up key event with the same timestamp through the audio service. Nothing
     * is sent if that service is not an AudioManager, and dispatch errors are logged.
     */
    private static void dispatchMediaKey(Context ctx, int keyCode) {
        Object service = ctx.getSystemService(Context.AUDIO_SERVICE);
        if (service instanceof AudioManager) {
            AudioManager audio = (AudioManager) service;
            try {
                long now = SystemClock.uptimeMillis();
                audio.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
                audio.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
            } catch (Exception ex) {
                Logger.printException(() -> "Could not dispatch cover playback key", ex);
            }
        }
    }

    /** Builds or dismantles the cover + lyrics split. */
    private void setSplitActive(boolean on) {
        View scroll = panel.getScrollView();
        View prompt = panel.getTranscribePromptView();
        if (on) {
            LinearLayout row = new LinearLayout(panel.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            // Take the panel's lyrics list and prompt out for re-homing,
            // remembering where they were.
            scrollOriginalIndex = panel.indexOfChild(scroll);
            scrollOriginalParams = scroll.getLayoutParams();
            promptOriginalIndex = panel.indexOfChild(prompt);
            promptOriginalParams = prompt.getLayoutParams();
            detach(scroll);
            detach(prompt);

            // Left column: cover with the track labels under it.
            CoverPane artSlot = new CoverPane(panel.getContext());
            artSlot.setOnTouchListener(coverTouchListener);
            LinearLayout coverColumn = new LinearLayout(panel.getContext());
            coverColumn.setOrientation(LinearLayout.VERTICAL);
            coverColumn.setGravity(Gravity.CENTER_HORIZONTAL);
            // The cover sits in its own rounded frame.
            FrameLayout artFrame = new FrameLayout(panel.getContext());
            artFrame.setOutlineProvider(artOutline);
            artFrame.setClipToOutline(true);
            detach(artworkView);
            detach(titleView);
            detach(artistView);
            artFrame.addView(artworkView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
            LinearLayout.LayoutParams artLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            coverColumn.addView(artFrame, artLp);
            coverFrame = artFrame;
            trackInfo = buildTrackInfo();
            coverColumn.addView(trackInfo, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            artSlot.addView(coverColumn, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
            // Resizes the cover whenever the cover pane's bounds change, including its first
            // layout.
            artSlot.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> updateArtworkSize());
            // With width 0 and weights 0.45 and 0.55, the row's width is split 45% cover and 55%
            // lyrics.
            row.addView(artSlot, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.45f));

            FrameLayout lyricsSlot = new FrameLayout(panel.getContext());
            lyricsSlot.setPadding(0, 0, Dim.dp16, 0);
            // Let the right column's children draw past its padded bounds.
            lyricsSlot.setClipChildren(false);
            lyricsSlot.setClipToPadding(false);
            lyricsSlot.addView(scroll, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Centre the prompt with side margins.
            FrameLayout.LayoutParams promptLp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            promptLp.leftMargin = promptLp.rightMargin = Dim.dp32;
            lyricsSlot.addView(prompt, promptLp);
            row.addView(lyricsSlot, new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 0.55f));

            artworkView.setVisibility(View.VISIBLE);

            splitRoot = row;
            artPane = artSlot;
            lyricsPane = lyricsSlot;
            // Applied now because the insets listener fires only on later inset dispatches;
            // lyricsPane is already set, which is all the method checks.
            applyLyricsCutoutInset(panel.getRootWindowInsets());
            // Index 1 places the split above the panel's first child and below the children after
            // it.
            panel.addView(row, 1, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            AppleMusicArtworkPatch.addArtworkFileListener(artworkFileListener);
            // The labels start visible on every new split, whatever the last swipe left them as.
            trackInfoVisible = true;
            refreshTrackInfo();

            // If this track already has its animated cover loaded, bind it now.
            bindArtworkOverlay();
        } else {
            // Cleared first so the insets listener and the file callback stop acting on the split
            // being removed.
            splitActive = false;
            AppleMusicArtworkPatch.removeArtworkFileListener(artworkFileListener);
            unbindArtworkOverlay();
            if (splitRoot != null) {
                panel.removeView(splitRoot);
                // Emptying the containers releases the shared views so they can be re-added on the
                // next build.
                splitRoot.removeAllViews();
            }
            if (artPane != null) {
                artPane.removeAllViews();
            }
            // Reset the shared cover and label views so the next split starts clean.
            detach(artworkView);
            detach(titleView);
            detach(artistView);
            titleView.setVisibility(View.GONE);
            artistView.setVisibility(View.GONE);
            trackInfo = null;
            coverFrame = null;
            artworkView.setVisibility(View.GONE);
            artPane = null;

            detach(scroll);
            detach(prompt);
            if (lyricsPane != null) {
                lyricsPane.removeAllViews();
            }
            // Capped indexes as in exit; the current params are used if none were saved.
            panel.addView(scroll, Math.min(scrollOriginalIndex, panel.getChildCount()),
                    scrollOriginalParams != null ? scrollOriginalParams : scroll.getLayoutParams());
            panel.addView(prompt, Math.min(promptOriginalIndex, panel.getChildCount()),
                    promptOriginalParams != null ? promptOriginalParams : prompt.getLayoutParams());
            lyricsPane = null;
            splitRoot = null;
        }
        // On the build path this is set only at the end, so file callbacks during the build return
        // early; bindArtworkOverlay was called directly instead.
        splitActive = on;
    }

    /**
     * Pads the lyrics column on the right by the display cutout's safe inset
     * (at least 16dp), so lyrics are not hidden behind a notch.
     */
    private void applyLyricsCutoutInset(@Nullable WindowInsets insets) {
        if (lyricsPane == null || insets == null) {
            return;
        }
        int safeRight = 0;
        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutout cutout = insets.getDisplayCutout();
            if (cutout != null) {
                safeRight = cutout.getSafeInsetRight();
            }
        }
        int right = Math.max(Dim.dp16, safeRight + Dim.dp8);
        if (lyricsPane.getPaddingRight() != right) {
            lyricsPane.setPadding(0, 0, right, 0);
        }
    }

    /** Square cover, a fixed fraction of the cover pane, track labels kept a bit narrower. */
    private void updateArtworkSize() {
        if (artPane == null) {
            return;
        }
        int paneW = artPane.getWidth();
        int paneH = artPane.getHeight();
        if (paneW <= 0 || paneH <= 0) {
            return;
        }
        // A big cover that still leaves a little room around it.
        int size = (int) (Math.min(paneW, paneH) * 0.65f);
        if (coverFrame != null) {
            ViewGroup.LayoutParams frameLp = coverFrame.getLayoutParams();
            if (frameLp != null && (frameLp.width != size || frameLp.height != size)) {
                frameLp.width = size;
                frameLp.height = size;
                coverFrame.setLayoutParams(frameLp);
            }
        }
        // The cast holds because, in split mode, artworkView's parent is the FrameLayout cover
        // frame.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) artworkView.getLayoutParams();
        if (lp.width != size || lp.height != size) {
            lp.width = size;
            lp.height = size;
            artworkView.setLayoutParams(lp);
        }
        // Keep the animated cover the same square.
        if (animatedArtworkView != null) {
            ViewGroup.LayoutParams alp = animatedArtworkView.getLayoutParams();
            // The overlay gets fresh params only when it has none or its size differs.
            if (alp == null || alp.width != size || alp.height != size) {
                animatedArtworkView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
            }
        }
        if (trackInfo != null) {
            int infoWidth = (int) (paneW * 0.8f);
            ViewGroup.LayoutParams lpInfo = trackInfo.getLayoutParams();
            if (lpInfo != null && lpInfo.width != infoWidth) {
                lpInfo.width = infoWidth;
                trackInfo.setLayoutParams(lpInfo);
            }
        }
    }

    /** Copies the current artwork onto the on-screen view (or clears it). */
    private void updateArtwork() {
        shownArtwork = LyricsManager.getInstance().getCurrentArtworkBitmap();
        if (shownArtwork != null && !shownArtwork.isRecycled()) {
            artworkView.setImageBitmap(shownArtwork);
        } else {
            // No artwork (or its bitmap was recycled) - clear so we never show a dead bitmap.
            artworkView.setImageDrawable(null);
        }
    }

    /**
     * Binds the animated cover over the still artwork view and gives it the
     * rounded corners and cover gestures. Falls back to the zoom pulse on the
     * still image when there is no animated cover.
     */
    private void bindArtworkOverlay() {
        unbindArtworkOverlay();
        if (artworkView.getParent() == null) {
            return;
        }
        View anim = AppleMusicArtworkPatch.attachAnimatedArtwork(artworkView);
        animatedArtworkView = anim;
        if (anim == null) {
            startCoverAnimator();
            return;
        }
        anim.setOutlineProvider(artOutline);
        anim.setClipToOutline(true);
        anim.setOnTouchListener(coverTouchListener);
        updateArtworkSize();
    }

    /**
     * Resetting the scale keeps a cancelled pulse from leaving the still cover zoomed.
     */
    private void unbindArtworkOverlay() {
        View anim = animatedArtworkView;
        if (anim != null) {
            AppleMusicArtworkPatch.detachAnimatedArtwork(anim);
            animatedArtworkView = null;
        }
        if (coverAnimator != null) {
            coverAnimator.cancel();
            coverAnimator = null;
        }
        artworkView.setScaleX(1f);
        artworkView.setScaleY(1f);
    }

    /** Slow, endless zoom pulse on the still cover. */
    private void startCoverAnimator() {
        coverAnimator = ValueAnimator.ofFloat(1f, 1.06f);
        coverAnimator.setDuration(9000);
        coverAnimator.setRepeatCount(ValueAnimator.INFINITE);
        coverAnimator.setRepeatMode(ValueAnimator.REVERSE);
        coverAnimator.addUpdateListener(anim -> {
            float scale = (float) anim.getAnimatedValue();
            artworkView.setScaleX(scale);
            artworkView.setScaleY(scale);
        });
        coverAnimator.start();
    }

    private void showToolbar() {
        // Stays hidden while the panel keeps the row hidden for its offset; otherwise it fades in
        // like showButton.
        if (panel.isButtonRowHiddenForOffset()) {
            return;
        }
        View row = panel.getButtonRow();
        row.animate().cancel();
        if (row.getVisibility() == View.VISIBLE && row.getAlpha() == 1f) {
            return;
        }
        row.setAlpha(0f);
        row.setVisibility(View.VISIBLE);
        row.animate().alpha(1f).setDuration(200).start();
    }

    /**
     * Hides the row at once, with no fade.
     */
    private void hideToolbar() {
        View row = panel.getButtonRow();
        row.animate().cancel();
        row.setAlpha(0f);
        row.setVisibility(View.GONE);
    }

    /**
     * Hide or restore the status and navigation bars, using sticky immersive
     * mode while hidden.
     */
    private void setSystemBarsHidden(boolean hidden) {
        Activity activity = Utils.getActivity();
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        if (hidden) {
            originalSystemUiVisibility = decor.getSystemUiVisibility();
        }
        int vis = hidden
                ? (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                : originalSystemUiVisibility;
        try {
            decor.setSystemUiVisibility(vis);
        } catch (Exception ex) {
            Logger.printDebug(() -> "Could not set system bars", ex);
        }
    }
}

package app.landadex.extension.shared.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.shared.Utils;

/**
 * Dialogs that slide up from the bottom of the screen and can be dragged down to close.
 */
public final class SheetBottomDialog {
    private static final float CORNER_RADIUS_DP = 12;
    private static final int HANDLE_COLOR = 0x66FFFFFF;

    /**
     * Share of the sheet's height that a drag must pass for the sheet to close on release.
     */
    private static final float DRAG_DISMISS_FRACTION = 1 / 3f;

    private SheetBottomDialog() {
    }

    /**
     * @return A vertical layout with rounded top corners on the given background color, holding a
     *         drag handle as its first child. Callers add their views below it.
     */
    @NonNull
    public static DraggableLinearLayout createMainLayout(@NonNull Context context, int backgroundColor) {
        DraggableLinearLayout layout = new DraggableLinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        float radius = Dim.dp(CORNER_RADIUS_DP);
        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, null, null));
        background.getPaint().setColor(backgroundColor);
        layout.setBackground(background);
        // Touches on the sheet must not fall through to the dialog's window and close it.
        layout.setClickable(true);

        View handle = new View(context);
        ShapeDrawable handleBackground = new ShapeDrawable(
                new RoundRectShape(Dim.roundedCorners(2), null, null));
        handleBackground.getPaint().setColor(HANDLE_COLOR);
        handle.setBackground(handleBackground);
        LinearLayout.LayoutParams handleParams = new LinearLayout.LayoutParams(Dim.dp36, Dim.dp4);
        handleParams.gravity = Gravity.CENTER_HORIZONTAL;
        handleParams.topMargin = Dim.dp8;
        handleParams.bottomMargin = Dim.dp8;
        layout.addView(handle, handleParams);
        return layout;
    }

    /**
     * @param layout          The sheet's content, usually from {@link #createMainLayout}. A
     *                        {@link DraggableLinearLayout} closes the dialog when dragged down.
     * @param animationMillis Duration of the slide in and of the slide out.
     * @return A dialog at the bottom of the screen, full width, not shown yet.
     */
    @NonNull
    public static SlideDialog createSlideDialog(@NonNull Context context, @NonNull View layout,
                                                int animationMillis) {
        return new SlideDialog(context, layout, animationMillis);
    }

    /**
     * @return A scroll view no taller than the given percentage of the screen's height.
     */
    @NonNull
    public static ScrollView createCappedScrollView(@NonNull Context context, int maxHeightPercent) {
        return new ScrollView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxHeight = getResources().getDisplayMetrics().heightPixels
                        * maxHeightPercent / 100;
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                int size = MeasureSpec.getSize(heightMeasureSpec);
                int cappedSize = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
                super.onMeasure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(cappedSize, MeasureSpec.AT_MOST));
            }
        };
    }

    /**
     * A dialog whose content slides up when shown and down when dismissed.
     */
    public static final class SlideDialog extends Dialog {
        private final View content;
        private final int animationMillis;
        private boolean dismissing;

        private SlideDialog(@NonNull Context context, @NonNull View content, int animationMillis) {
            super(context);
            this.content = content;
            this.animationMillis = animationMillis;
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(content);
            setCanceledOnTouchOutside(true);
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // The dialog slides its content itself, so the window has no animation of its own.
                window.setWindowAnimations(0);
            }
            if (content instanceof DraggableLinearLayout) {
                ((DraggableLinearLayout) content).onDraggedAway = this::dismiss;
            }
        }

        @Override
        public void show() {
            dismissing = false;
            super.show();
            // The height is known only after layout, so the slide starts once the content is laid
            // out. Until then the content is hidden, so it does not flash in its final place.
            content.setAlpha(0);
            content.post(() -> {
                content.setTranslationY(content.getHeight());
                content.setAlpha(1);
                content.animate().translationY(0).setDuration(animationMillis).start();
            });
        }

        /**
         * Slides the content down, then closes the dialog.
         */
        @Override
        public void dismiss() {
            // Like Dialog itself, a call from another thread is carried out on the main thread.
            if (!Utils.isCurrentlyOnMainThread()) {
                Utils.runOnMainThread(this::dismiss);
                return;
            }
            if (dismissing) return;
            if (!isShowing()) {
                super.dismiss();
                return;
            }
            dismissing = true;
            content.animate().cancel();
            content.animate()
                    .translationY(content.getHeight())
                    .setDuration(animationMillis)
                    .withEndAction(this::dismissImmediately)
                    .start();
        }

        /**
         * Closes the dialog at once, without the slide.
         */
        public void dismissImmediately() {
            if (!Utils.isCurrentlyOnMainThread()) {
                Utils.runOnMainThread(this::dismissImmediately);
                return;
            }
            content.animate().cancel();
            dismissing = false;
            super.dismiss();
        }
    }

    /**
     * A vertical layout that follows a downward drag and asks its dialog to close when dragged
     * far enough. A drag over a child that can still scroll up scrolls that child instead.
     */
    public static class DraggableLinearLayout extends LinearLayout {
        private final int touchSlop;
        @Nullable
        private Runnable onDraggedAway;
        private float downY;
        private boolean dragging;

        public DraggableLinearLayout(@NonNull Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getRawY() - downY > touchSlop
                            && !canScrollUpAt(this, event.getX(), event.getY())) {
                        dragging = true;
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    // Taps on the sheet itself are taken, so they do not reach the window below.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && event.getRawY() - downY > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        setTranslationY(Math.max(0, event.getRawY() - downY));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        if (getTranslationY() > getHeight() * DRAG_DISMISS_FRACTION
                                && onDraggedAway != null) {
                            onDraggedAway.run();
                        } else {
                            animate().translationY(0).start();
                        }
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        /**
         * @return If a descendant of the group under the point (in the group's coordinates) can
         *         scroll up.
         */
        private static boolean canScrollUpAt(@NonNull ViewGroup group, float x, float y) {
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE) continue;
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (childX < 0 || childY < 0
                        || childX >= child.getWidth() || childY >= child.getHeight()) {
                    continue;
                }
                if (child.canScrollVertically(-1)) return true;
                if (child instanceof ViewGroup && canScrollUpAt((ViewGroup) child, childX, childY)) {
                    return true;
                }
            }
            return false;
        }
    }
}

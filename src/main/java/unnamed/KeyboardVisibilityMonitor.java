/*
 * Reports keyboard show and hide for a root view to a callback, using KeyboardVisibilityTask as
 * the layout listener. The listener is added in the constructor and removed in onDestroy,
 * following the Fragment's lifecycle through LifecycleAwarePresenter. The keyboardVisible flag,
 * set in onResume and cleared in onPause, gates whether layouts are examined at all.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityMonitor extends LifecycleAwarePresenter {

        /**
         * Gates reporting between resume and pause; it does not record whether the keyboard is
         * showing.
         */
        public boolean keyboardVisible;
        private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
        public final Rect visibleFrame;
        public int lastBottom;
        public final View rootView;
        public final KeyboardVisibilityCallback listener;

        /**
         * Construct a KeyboardVisibilityMonitor.
         *
         * @param owner    the lifecycle owner
         * @param view     the root view
         * @param listener the listener
         */
        public KeyboardVisibilityMonitor(Fragment owner, View view, KeyboardVisibilityCallback listener) {
                super(owner, false);
                layoutListener = new KeyboardVisibilityTask(this, getClass().getSimpleName());
                visibleFrame = new Rect();

                rootView = view;
                this.listener = listener;

                Rect r = visibleFrame;
                view.getWindowVisibleDisplayFrame(r);
                // Sets the baseline so the first layout is compared against the frame at
                // construction.
                lastBottom = r.bottom;

                view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        @Override
        protected final void onDestroy() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }

        @Override
        protected final void onPause() {
                // While paused the task also stops updating lastBottom, so after resume a change
                // made during the pause is measured against the pre-pause bottom.
                keyboardVisible = false;
        }

        @Override
        protected final void onResume() {
                keyboardVisible = true;
        }
}

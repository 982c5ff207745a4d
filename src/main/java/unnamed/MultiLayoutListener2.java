/*
 * One layout-change listener serving several unrelated jobs, picked by mode and run on primary and
 * secondary, whose real types depend on the mode. Mode 0 binds span decorations once, mode 1
 * starts an animator once, and mode 2 refreshes a RecyclerView's window position and visible nodes
 * on every layout. Modes 3 and 4 hand work to a presenter, and any other mode keeps a touch target
 * at least 48dp. Only modes 0 and 1 unregister themselves.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.music.survey.HatsContainer;

import java.util.Objects;

public final class MultiLayoutListener2 implements View.OnLayoutChangeListener {
    private final int mode;
    final Object primary;
    final Object secondary;

    public MultiLayoutListener2(SurveyController c, HatsContainer v, int mode) {
        this.mode = mode;
        primary = v;
        secondary = c;
    }

    /**
     * Callers must pair mode with objects matching the casts in onLayoutChange, or a
     * ClassCastException follows.
     */
    public MultiLayoutListener2(Object object, View target, int mode) {
        this.mode = mode;
        secondary = object;
        primary = target;
    }

    public MultiLayoutListener2(Rect touchRect, LinearLayout parent, int mode) {
        this.mode = mode;
        primary = touchRect;
        secondary = parent;
    }

    /**
     * Stores the view as primary and the text to bind as secondary, as mode 0 expects.
     */
    public MultiLayoutListener2(EllipsizingTextView view, CharSequence fullText, int mode) {
        this.mode = mode;
        secondary = fullText;
        primary = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0:
                v.removeOnLayoutChangeListener(this);

                EllipsizingTextView view = (EllipsizingTextView) primary;
                Layout layout = view.getLayout();

                if (layout != null) {
                    // An existing decorator is reused; only a missing one is created.
                    if (view.spanDecorator == null) {
                        view.spanDecorator = new SelectionState();
                    }
                    view.spanDecorator.bindSpans(layout, (CharSequence) secondary);
                    return;
                }
                return;
            case 1:
                ((SurveyController) secondary).createAnimator().start();
                ((HatsContainer) primary).removeOnLayoutChangeListener(this);
                return;
            case 2:
                RecyclerElementController controller = (RecyclerElementController) secondary;
                if (controller.stateManager != null) {
                    RecyclerView recyclerView = (RecyclerView) primary;
                    // The location is only read while attached; a detached view leaves the
                    // previous windowLocation values in place.
                    if (recyclerView.isAttachedToWindow()) {
                        int[] locationBuffer = controller.locationBuffer;
                        recyclerView.getLocationInWindow(locationBuffer);
                        int[] windowLocation = controller.windowLocation;
                        windowLocation[0] = locationBuffer[0];
                        windowLocation[1] = locationBuffer[1];
                        controller.stateManager.updateVisibleNodes(recyclerView);
                    }
                }
                return;
            case 3:
                ((ModalFirstTimeUnicornPasswordPresenter) secondary).workerExecutor.execute(RunnableWrapper.wrap(new RenderTask(secondary, primary, 17)));
                return;
            case 4:
                ((AbstractHeaderPresenter) secondary).adjustLayoutParams((FrameLayout) primary);
                return;
            default:
                // Recomputed only when the view's bounds actually changed.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    // Grows the touch area to at least 48dp, horizontally centered and downwards
                    Rect rect = (Rect) primary;
                    int targetSize = DisplayUtils.dpToPx(v.getResources().getDisplayMetrics(), 48);
                    v.getHitRect(rect);
                    // Example with a target of 48 pixels: a 30 by 20 hit rect gains 9 pixels on
                    // each side and 28 below; an odd deficit of 19 gives 9 left and 10 right.
                    int widthDeficit = targetSize - rect.width();
                    if (widthDeficit > 0) {
                        rect.left -= widthDeficit >> 1;
                        rect.right += widthDeficit - (widthDeficit >> 1);
                    }
                    targetSize -= rect.height();
                    if (targetSize > 0) {
                        rect.bottom += targetSize;
                    }
                    ((LinearLayout) secondary).setTouchDelegate(new LocationRestoringTouchDelegate(rect, Objects.requireNonNull(v)));
                }
                return;
        }
    }
}

/*
 * Shows one model at a time as a full-screen overlay. show finds a container in the activity
 * window once, gets a presenter for the model from the recycler, binds it through present and puts
 * its view inside a clickable FrameLayout added to that container. While an overlay is up, show
 * for a model of the same view type rebinds in place and otherwise swaps the view. dismiss removes
 * the view and frame, hides the container and clears the queue param, and visibleState mirrors
 * whether the overlay is up.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.landadex.extension.shared.patches.HideFullscreenAdsPatch;

public final class OverlayController {
    private static final String TAG;
    private final Activity activity;
    private final OverlayQueue overlayQueue;
    private final PresenterRecycler viewRecycler;
    private final LayersInteractionLoggerProvider settings;
    /**
     * Observable flag, set true when an overlay is added and false on dismiss.
     */
    private final ObservableValue visibleState;
    public Object content;
    /**
     * Resolved lazily by the first show and kept afterwards, including across dismiss.
     */
    ViewGroup container;
    /**
     * Holds the overlay view, read as child 0. Because it is clickable, it takes touches that
     * would otherwise reach views behind it.
     */
    final FrameLayout overlayFrame;

    static {
        TAG = "srj";
    }

    public OverlayController(Activity activity, PresenterRecycler recycler, LayersInteractionLoggerProvider provider) {
        this.visibleState = new ObservableValue(false);
        this.activity = activity;
        this.overlayFrame = new FrameLayout(activity);
        // Match-parent in both directions, so the frame covers the whole container.
        this.overlayFrame.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.overlayFrame.setClickable(true);
        this.overlayQueue = new OverlayQueue(1);
        this.viewRecycler = recycler;
        this.settings = provider;
    }

    private View getOverlayView() {
        return this.isOverlayShown() ? this.overlayFrame.getChildAt(0) : null;
    }

    private void present(Presenter presenter, Object model) {
        if (presenter == null) {
            return;
        }
        View view0 = presenter.getView2();
        // The PresentContext is stored on the view and reused across binds; clear wipes values
        // left by the previous bind before the logger and queue param are applied.
        PresentContext holder = UiHelpers2.getExistingHolder(view0);
        if (holder == null) {
            holder = new PresentContext();
            UiHelpers2.setHolderTag(view0, holder);
        }
        holder.clear();
        holder.setInteractionLogger(this.settings.getLayersInteractionLogger());
        this.overlayQueue.applyTo(holder, null, 0);
        presenter.bind(holder, model);
    }

    private void removeOverlayView() {
        if (this.isOverlayShown()) {
            View view0 = this.getOverlayView();
            this.overlayFrame.removeView(view0);
            // The view is handed back to the recycler so a later show can reuse it.
            this.viewRecycler.releaseView(view0);
        }
    }

    public void dismiss() {
        if (!this.isOverlayShown()) {
            Log.e(TAG, "No overlay to dismiss.");
            return;
        }
        this.removeOverlayView();
        // The container is hidden but kept, so the next show reuses it without another lookup.
        this.container.removeView(this.overlayFrame);
        this.container.setVisibility(View.GONE);
        this.overlayQueue.param = null;
        this.visibleState.setValue(false);
    }

    public void rebind() {
        if (!this.isOverlayShown()) {
            return;
        }
        View view0 = this.getOverlayView();
        // The view is unbound before its own presenter binds it again with the current content.
        UiHelpers2.unbindView(view0, this.viewRecycler);
        Presenter presenter = UiHelpers2.getExistingBinder(view0);
        this.present(presenter, this.content);
    }

    public boolean isOverlayShown() {
        // True only when a container has been found, the frame is attached to it and the frame
        // holds a view.
        return this.container == null || this.container.indexOfChild(this.overlayFrame) < 0 ? false : this.overlayFrame.getChildCount() > 0;
    }

    public void show(Object model) {
        View view1;
        ViewGroup root;
        if(model == null) {
            return;
        }
        // The container is looked up in the window by id, and the view found is first passed to
        // HideFullscreenAdsPatch; when the lookup returns null, the window's decor view is used
        // instead.
        if (this.container == null) {
            Activity context0 = this.activity;
            View view0 = context0.getWindow().findViewById(2131428968);
            HideFullscreenAdsPatch.hideFullscreenAds(view0);
            ViewGroup viewGroup = (ViewGroup) view0;
            if(viewGroup != null) {
                root = viewGroup;
            }
            else {
                root = (ViewGroup) context0.getWindow().getDecorView();
            }
            this.container = root;
        }
        this.overlayQueue.param = Pair.create("overlay_controller_param", null);
        this.content = model;
        // When an overlay is up, the value stored on the existing view is compared with the
        // recycler's item view type for the new model. If they are equal, the same presenter is
        // rebound in place; otherwise the old view is released and a new one is created below.
        if(this.isOverlayShown()) {
            model = this.content;
            if(!this.isOverlayShown()) {
                this.removeOverlayView();
            }
            else {
                View view2 = this.overlayFrame.getChildAt(0);
                if(UiHelpers2.getStoredPosition(view2) != this.viewRecycler.getItemViewType(model)) {
                    this.removeOverlayView();
                }
                else {
                    this.rebind();
                    return;
                }
            }
        }

        Object object = this.content;
        view1 = null;
        if(object != null) {
            // If no presenter is found, nothing is added, visibleState stays as it was, and
            // content still holds the new model.
            Presenter presenter = (Presenter) UiHelpers2.getOrCreateBinding(this.viewRecycler, object, this.container).orNull();
            if(presenter != null) {
                this.present(presenter, object);
                view1 = presenter.getView2();
            }
        }

        if(view1 != null) {
            FrameLayout frameLayout = this.overlayFrame;
            // Both adds are guarded so that a view already attached here is not added a second
            // time.
            if(frameLayout.indexOfChild(view1) < 0) {
                frameLayout.addView(view1);
            }
            if(this.container.indexOfChild(frameLayout) < 0) {
                this.container.addView(frameLayout);
            }
            this.container.setVisibility(View.VISIBLE);
            this.visibleState.setValue(true);
        }
    }
}

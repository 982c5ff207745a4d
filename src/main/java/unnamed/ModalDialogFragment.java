/*
 * Shows inline-auth content in a dialog fragment whose one FrameLayout container holds a single
 * rendered item at a time. onCreate fills a pooled registry with a view factory for each renderer
 * class. showContent asks that registry for a view, binds the item to it and adds it;
 * clearContainer hands the current child back, so callers clear before they show. A dismissal
 * reports result 5 to the presenter unless initContext closed the dialog, and after a state save
 * onDestroyView detaches the dialog's dismiss listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ModalDialogFragment extends InlineAuthFragment {
    public ModalDialogPresenter presenter;
    public AdSlotScheduler dialogNavigator;
    public SharedStateHolder passwordVerifier;
    public CommandResolver commandRouter;
    public LayersInteractionLoggerProvider visualLogger;
    public SettingsStore settingsStore;
    public ServiceRegistry serviceRegistry;
    private PresenterRegistry rendererRegistry;
    private FrameLayout container;
    /**
     * Starts true. initContext sets it false before closing, and nothing here sets it back, so
     * every later dismissal skips result 5.
     */
    private boolean dismissible = true;
    private boolean wasSaved;

    public final void initContext() {
        // Cleared before dismissing, because the dismissal leads back into onDismiss, which reads
        // this flag.
        this.dismissible = false;
        super.dismiss();
    }

    public final void clearContainer() {
        // Only the first child is recycled. This matches showContent, which adds one view per call
        // after a clear.
        if (this.container.getChildCount() > 0) {
            View childView = this.container.getChildAt(0);
            this.container.removeAllViews();
            this.rendererRegistry.recycleView(childView);
        }
    }

    public final void showContent(Object item) {
        OptionalResult holder = UiHelpers2.getOrCreateBinding(this.rendererRegistry, item, this.container);
        // When the holder is empty nothing is added, so after a clear the container stays empty.
        if (holder.hasValue()) {
            Object view = holder.value();
            PresentContext binding = UiHelpers2.getOrCreateHolder(((ViewPresenter) view).getView2());
            binding.setInteractionLogger(this.visualLogger.getLayersInteractionLogger());
            ((ViewPresenter) view).bind(binding, item);
            this.container.addView(((ViewPresenter) view).getView2());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PresenterRegistry registry = new PooledViewRecycler();
        registry.registerType(InlineAuthListRenderer.class, new ComponentViewFactory(this, 2));
        registry.registerType(InlineAuthPromptRenderer.class, new ComponentViewFactory(this, 3));
        registry.registerType(UnicornPasswordRenderer.class, new ComponentViewFactory(this, 4));
        registry.registerType(InlineAuthBannerRenderer.class, new ComponentViewFactory(this, 5));
        registry.registerType(FeatureRegistry.class, new ComponentViewFactory(this, 6));
        this.rendererRegistry = registry;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is built once and reused when the view is recreated. If it is still
        // attached to its old parent it is detached first, because a view that has a parent cannot
        // be added to another. -2 is WRAP_CONTENT for both width and height.
        if (this.container == null) {
            this.container = new FrameLayout(this.getActivity());
            this.container.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        } else if (this.container.getParent() != null) {
            ((ViewGroup) this.container.getParent()).removeView(this.container);
        }
        return this.container;
    }

    @Override
    public final void onDestroyView() {
        if (this.wasSaved && this.dialog != null) {
            this.dialog.setOnDismissListener(null);
            this.wasSaved = false;
        }
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.dismissible && this.presenter != null) {
            // 5 is the result for a dismissal that initContext did not start.
            this.presenter.finishWithResult(5);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.wasSaved = true;
    }
}

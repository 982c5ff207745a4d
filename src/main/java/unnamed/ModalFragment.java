/*
 * Hosts the same single-slot content as ModalDialogFragment, but built on
 * InlineAuthDialogFragment. One FrameLayout container shows one rendered item: clearContainer
 * recycles it back to the pooled registry, and showContent binds and adds the next. A dismissal
 * reports result 5 to the presenter unless initContext closed it first. After a state save,
 * onDestroyView detaches the sheet dialog's dismiss listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ModalFragment extends InlineAuthDialogFragment {
    public ModalFragmentPresenter presenter;
    public AdSlotScheduler dialogNavigator;
    public CommandResolver commandRouter;
    public SharedStateHolder passwordVerifier;
    public SettingsStore settingsStore;
    public LayersInteractionLoggerProvider visualLogger;

    private PresenterRegistry rendererRegistry;
    private FrameLayout container;
    private boolean dismissible = true;
    private boolean wasSaved;

    public final void initContext() {
        // Cleared before close(false), so the dismissal that follows reports no result 5. Nothing
        // here sets it back to true.
        this.dismissible = false;
        close(false);
    }

    public final void clearContainer() {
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
            Object renderer = holder.value();
            PresentContext viewHolder = UiHelpers2.getOrCreateHolder(((ViewPresenter) renderer).getView2());
            viewHolder.setInteractionLogger(this.visualLogger.getLayersInteractionLogger());
            ((ViewPresenter) renderer).bind(viewHolder, item);
            this.container.addView(((ViewPresenter) renderer).getView2());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PresenterRegistry registry = new PooledViewRecycler();
        // Four renderer classes get factories, with codes 7 to 10. Unlike in the dialog variant,
        // InlineAuthBannerRenderer is not registered here.
        registry.registerType(InlineAuthListRenderer.class, new ComponentViewFactory(this, 7));
        registry.registerType(InlineAuthPromptRenderer.class, new ComponentViewFactory(this, 8));
        registry.registerType(UnicornPasswordRenderer.class, new ComponentViewFactory(this, 9));
        registry.registerType(FeatureRegistry.class, new ComponentViewFactory(this, 10));
        this.rendererRegistry = registry;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        if (this.container == null) {
            this.container = new FrameLayout(this.getActivity());
            // -2 is WRAP_CONTENT in both directions. The container is created once and reused, and
            // it is detached from any old parent before being returned.
            this.container.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        } else if (this.container.getParent() != null) {
            ((ViewGroup) this.container.getParent()).removeView(this.container);
        }
        return this.container;
    }

    @Override
    public final void onDestroyView() {
        if (this.wasSaved && this.sheetDialog != null) {
            this.sheetDialog.setOnDismissListener(null);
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

/*
 * View holder that inflates an ad layout into the given root. On bind, it passes the view and the
 * AdExtras to the CardSelector in the shared SelectionState. If that selector has an
 * AdSlotController, the controller attaches to them, and then every ViewLifecycleListener in the
 * dependency set gets onBound. setAdapter sends onUnbound to the same listeners.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.Set;

public final class AdInflatedView implements AdViewHolder {
    private final SelectionState viewModelHolder;
    private final AccountHelper dependencies;
    public final View view;

    public AdInflatedView(Context context, ViewGroup root, SelectionState viewModelHolder, AccountHelper dependencies) {
        this.viewModelHolder = viewModelHolder;
        this.dependencies = dependencies;
        // With a non-null root, LayoutInflater.inflate attaches the layout to root and returns
        // root itself, so view is the parent group and not the inflated child.
        this.view = LayoutInflater.from(context).inflate(2131625088, root);
    }

    @Override
    public final View getView2() {
        return this.view;
    }

    @Override
    public final void setAdapter(ItemAdapter adapter) {
        // The adapter argument is not read; this only tells each listener in dependencies.target
        // that the view is unbound.
        Iterator iterator = ((Set)this.dependencies.target).iterator();

        while(iterator.hasNext()) {
            ViewLifecycleListener listener = (ViewLifecycleListener)iterator.next();
            listener.onUnbound();
        }
    }

    public final void bindAd(AdExtras extras) {
        CardSelector viewModel = (CardSelector)this.viewModelHolder.value;
        // The view model's view and extras are set before attachView, so the controller and later
        // readers of the view model see the current binding.
        viewModel.view = this.view;
        viewModel.extras = extras;
        AdSlotController controller = viewModel.adSlotController;
        if (controller != null) {
            controller.attachView(viewModel.view, viewModel.extras);
        }

        // Listeners are told onBound only after the controller has attached, so they run against
        // an attached ad slot.
        Iterator iterator = ((Set)this.dependencies.target).iterator();

        while(iterator.hasNext()) {
            ViewLifecycleListener listener = (ViewLifecycleListener)iterator.next();
            listener.onBound();
        }

    }

    @Override
    public final void bind(AdExtras data, Object backgroundTracker) {
        TimeUtils2 tracker = (TimeUtils2)backgroundTracker;
        this.bindAd(data);
    }
}

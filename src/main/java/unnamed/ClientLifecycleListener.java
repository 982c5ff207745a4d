/*
 * Tears down engagement panel state when the observed lifecycle is destroyed; every other
 * lifecycle callback does nothing. On destroy it asks each registered panel to dispatch its state
 * and then empties the registry. It then releases the controller's panel stack and disposes any
 * pending dismiss and update subscriptions. When the client-cleanup flag is on it also removes the
 * block client from the manager obtained through the lazy provider.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.Disposable;

import com.google.android.libraries.blocks.runtime.BaseClient;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import dagger.Lazy;
import androidx.lifecycle.DefaultLifecycleObserver;

final class ClientLifecycleListener implements DefaultLifecycleObserver {

    final PanelRegistry registry;
    final ExperimentFlags experiments;
    /**
     * Resolved only inside onDestroy and only when the flag is on, so the manager is not requested
     * earlier by this listener.
     */
    final Lazy clientProvider;
    final EngagementPanelController controller;


    public ClientLifecycleListener(EngagementPanelController controller, PanelRegistry registry,
		ExperimentFlags experiments, Lazy clientProvider) {
        this.registry = registry;
        this.experiments = experiments;
        this.clientProvider = clientProvider;
        this.controller = controller;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // no-op
    }


    @Override
    public void onResume(LifecycleOwner owner) {
        // no-op
    }


    @Override
    public void onPause(LifecycleOwner owner) {
        // no-op
    }


    @Override
    public void onStop(LifecycleOwner owner) {
        // no-op
    }


    @Override
    public void onStart(LifecycleOwner owner) {
        // no-op
    }


    @Override
    public void onDestroy(LifecycleOwner owner) {

        Map panels = registry.panelsById;
        // Iterating values() and clearing only after the loop avoids changing the map while it is
        // being iterated.
        for (EngagementPanelState panel : (Collection<EngagementPanelState>) panels.values()) {
            panel.dispatchState();
        }
        panels.clear();
        EngagementPanelController controller = this.controller;
        controller.panelStack.release();
        Disposable disposable = controller.pendingDismiss;
        // Either subscription may never have been started; only non-null ones are disposed.
        if (disposable != null) {
            SubscriptionDisposer.dispose((AtomicReference) disposable);
        }
        disposable = controller.pendingUpdate;
        if (disposable != null) {
            SubscriptionDisposer.dispose((AtomicReference) disposable);
        }

        ExperimentFlags flags = experiments;
        // Flag 292/45739301 defaults to true, so cleanup runs unless the flag is explicitly turned
        // off.
        boolean clientCleanupEnabled = flags.getBooleanFlagSafe(292, 45739301L, true);
        if (clientCleanupEnabled) {
            InnerTubeManager manager = (InnerTubeManager) clientProvider.get();
            Object clientStore = manager.store;
            // The client removed is the delegate held by the same manager whose store removes it,
            // so both come from one provider result.
            BaseClient client = (BaseClient) ((ServiceRegistry) manager.delegate).delegate;
            ((BlockClientManager) clientStore).removeClient(client);
        }
    }
}

/*
 * Builds containers around a root ExtensionRoot taken from a supplier wrapped with
 * CommonUtils.memoize and, only when an experiment flag is set, releases every
 * SubscriptionController in an injected set. Both public methods call the warm-up supplier first
 * and ignore its result, so its side effects come before either path goes on.
 */
package unnamed;
import com.google.common.base.Supplier;

import com.google.android.libraries.blocks.Container;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

public final class ContainerSource implements ContainerFactory {
    private final ExperimentFlags flags;
    private final Provider listeners;
    private final Supplier warmup;
    private final Supplier defaultContainerSpec;

    public ContainerSource(ExperimentFlags flags, RequestController requestController, Provider providers, Map rootSuppliers) {
        this.flags = flags;
        this.listeners = providers;
        this.warmup = CommonUtils.memoize(new ClickOrSupplierTask(requestController, 16));
        this.defaultContainerSpec = CommonUtils.memoize(new RootSupplier(requestController, rootSuppliers, 7, null));
    }

    @Override
    public final Container createContainer(ContainerProvider containerProvider, Container existingContainer) {
        // Called only for its side effects; the returned value is discarded.
        warmup.get();
        ExtensionRoot root = (ExtensionRoot) defaultContainerSpec.get();
        // A null existingContainer asks for a new container built from the root; otherwise the
        // root is combined with the given container.
        if (existingContainer == null) {
            return containerProvider.createContainer(root);
        }
        return containerProvider.createContainerWith(root, existingContainer);
    }

    @Override
    public final void release() {
        warmup.get();

        // The flag defaults to false, so unless it is turned on, release does nothing beyond the
        // warm-up call.
        if (!flags.getBooleanFlagSafe(3, 45385895L, false)) {
            return;
        }

        // The provider is asked again on each release call, and every element is cast to
        // SubscriptionController, so any other element type throws ClassCastException partway
        // through the loop.
        Set providers = (Set) this.listeners.get();
        Iterator it = providers.iterator();
        while (it.hasNext()) {
            ((SubscriptionController) it.next()).release();
        }
    }
}

/*
 * Ties one MenuProvider to a registry by lifecycle event: the event that reaches the stored State
 * calls the registry's a, ON_DESTROY calls its d, and the event that drops below the State removes
 * the provider from list b and runs a_2.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.view.MenuProvider;

public final class aso implements LifecycleEventObserver {
    public final asq a;
    public final State b;
    public final MenuProvider c;

    public aso(final asq registry, final State lifecycle, final MenuProvider callback) {
        this.a = registry;
        this.b = lifecycle;
        this.c = callback;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner owner, final androidx.lifecycle.Lifecycle.Event event) {
        final asq registry = this.a;
        final MenuProvider callback = this.c;
        final State lifecycle = this.b;
        if (event == androidx.lifecycle.Lifecycle.Event.upTo(lifecycle)) {
            registry.a(callback);
            return;
        }
        // Checked before downFrom, so with a stored State of CREATED, whose downFrom event is
        // ON_DESTROY, destruction calls d instead of the list removal.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            registry.d(callback);
            return;
        }
        if (event == androidx.lifecycle.Lifecycle.Event.downFrom(lifecycle)) {
            ((CopyOnWriteArrayList) registry.b).remove(callback);
            ((Runnable) registry.a_2).run();
        }
    }
}

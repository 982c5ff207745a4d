/*
 * Dispatches every element of a lazily provided iterable to an open dispatcher when opened and to
 * a close dispatcher when closed. The attached flag gates both directions, so an open that follows
 * an open, or a close that follows a close, does nothing.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.util.Collection;
import dagger.Lazy;
import com.google.common.collect.Iterators;

public final class TracedLifecycle implements Listener6 {
    
    private boolean attached;
    private final Lazy sourceProvider;
    private final OpenDispatcher listener;
    private final CloseDispatcher detacher;
    
    public TracedLifecycle(Lazy sources, OpenDispatcher open, CloseDispatcher close) {
        this.attached = false;
        this.sourceProvider = sources;
        this.listener = open;
        this.detacher = close;
    }

    @Override
    public final void onOpen() {
        // The outer check skips the lock when the lifecycle is already attached. The check
        // repeated inside the lock lets only one thread flip the flag and dispatch.
        if (!this.attached) {
            synchronized (this) {
                if (!this.attached) {
                    // The flag is set before dispatching, so if a dispatcher throws, the lifecycle
                    // stays attached and a later onOpen does not retry.
                    this.attached = true;
                    Iterable sources = (Iterable) this.sourceProvider.get();
                    sources.getClass();
                    
                    if (Build.VERSION.SDK_INT >= 29 && Trace.isEnabled()) {
                        if (sources instanceof Collection) {
                            ((Collection) sources).size();
                        } else {
                            Iterators.size(sources.iterator());
                        }
                    }

                    for (Object element : sources) {
                        // A null element throws NullPointerException before it is dispatched, and
                        // the remaining elements are skipped.
                        element.getClass();
                        this.listener.dispatch(element);
                    }
                }
            }
        }
    }

    @Override
    public final void onClose() {
        if (this.attached) {
            synchronized (this) {
                if (this.attached) {
                    this.attached = false;
                    Iterable sources = (Iterable) this.sourceProvider.get();
                    sources.getClass();
                    for (Object element : sources) {
                        element.getClass();
                        this.detacher.dispatch(element);
                    }
                }
            }
        }
    }
}

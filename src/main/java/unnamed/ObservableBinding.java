/*
 * Holds a value with a listener slot whose type depends on the constructor. The slot is either a
 * set of Callback4 registrations that setValue notifies, an int-to-int count table guarded by
 * locking on itself, or a Context from which a RouteContext is created lazily and cached in value.
 * setValue reaches components through each Callback4's maps of bindings to components and of
 * components to views.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import com.facebook.litho.Component;

public final class ObservableBinding {
    public Object value;
    public final Object listeners;

    public ObservableBinding(Object value) {
        this.listeners = new CopyOnWriteArraySet();
        this.value = value;
    }

    public ObservableBinding(ActivitySpec activitySpec) {
        this.listeners = new SparseIntArray();
        if (activitySpec == null) throw new NullPointerException("null reference");
        this.value = activitySpec;
    }

    /**
     * Value stays null, so with a Context here getManager creates the RouteContext on first use.
     */
    public ObservableBinding(Object listeners, byte[] unused) {
        this.listeners = listeners;
    }

    /**
     * No notification is sent when the value is the same object or an equal one. A null value
     * replaced by non-null, or the reverse, counts as a change.
     */
    public final void setValue(Object newValue) {
        Object current = this.value;
        if (current != newValue && (current == null || !current.equals(newValue))) {
            this.value = newValue;
            Iterator<Callback4> it = ((Set<Callback4>) this.listeners).iterator();
            while (it.hasNext()) {
                Callback4 binding = it.next();
                Set<Component> components = (Set<Component>) ((Map) binding.componentsByBinding).get(this);
                if (components != null) {
                    // Components are copied to an array before the loop, so changes to the set
                    // during callbacks do not affect it.
                    Component[] arr = components.toArray(new Component[components.size()]);
                    for (Component component : arr) {
                        Object view = ((Map) binding.viewsByComponent).get(component);
                        // Components without a mapped view are skipped. Views are rebound at every
                        // id bound to this binding. onBindingChanged runs once per occurrence in
                        // getBindings, so a binding listed twice notifies twice.
                        if (view != null) {
                            if (Callback4.shouldBindViews(component, view)) {
                                SparseArray bindingArray = component.getViewBindings();
                                for (int j = 0; j < bindingArray.size(); j++) {
                                    if (bindingArray.valueAt(j) == this) {
                                        int viewId = bindingArray.keyAt(j);
                                        Callback4.bindView(viewId, this, (View) view);
                                    }
                                }
                            }
                            ObservableBinding[] bindings = component.getBindings();
                            for (int i = 0; i < bindings.length; i++) {
                                if (this == bindings[i]) {
                                    component.onBindingChanged(view);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final void clearCounts() {
        Object lock = this.listeners;
        synchronized (lock) {
            ((SparseIntArray) lock).clear();
        }
    }

    public final int getCount(int key) {
        Object lock = this.listeners;
        synchronized (lock) {
            // Returns -1 for a key with no count.
            return ((SparseIntArray) lock).get(key, -1);
        }
    }

    public final RouteContext getManager() {
        if (this.value == null) {
            Context context = (Context) this.listeners;
            this.value = RouteContext.getInstance(context);
        }
        return (RouteContext) this.value;
    }

    public final void forwardEvent(MediaRouteUtils action) {
        RouteContext manager = getManager();
        if (manager != null) {
            manager.removeCallback(action);
        }
    }

    public final void dispatch(RouteModel route, MediaRouteUtils event) {
        RouteContext manager = getManager();
        manager.addCallback(route, event, 4);
    }
}

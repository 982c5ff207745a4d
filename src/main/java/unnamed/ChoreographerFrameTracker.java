/*
 * Holds two untyped fields whose contents depend on the constructor, and every method casts them
 * to the form it expects. In the Context form, callbacks maps KeyedFactory keys to
 * FieldDescriptorBuilder entries and pendingCallbacks is a set of queued keys. onFrameSignal
 * queues a key, while dispatchPending and clearAll drop keys and tear down their sessions through
 * removeCallback. isCurrent compares an entry's token with a given value. setVisible uses the
 * ViewRecycler2 form instead and locks on the Object that its constructor creates.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.Choreographer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.LifecycleOwner;

public final class ChoreographerFrameTracker {
    /**
     * In the recycler form, records whether push(0) has run without a matching release(0).
     * onFrameSignal also sets it to mark that a frame callback is already posted.
     */
    public boolean visible;
    public final Object callbacks;
    public final Object pendingCallbacks;

    public ChoreographerFrameTracker(AdSlot adSlot, TimeRange2 timeRange) {
        this.callbacks = adSlot;
        this.pendingCallbacks = timeRange;
    }

    public ChoreographerFrameTracker(ViewRecycler2 recycler) {
        this.pendingCallbacks = new Object();
        this.callbacks = recycler;
    }

    public ChoreographerFrameTracker(FrameListener listener, ViewHolder3... holders) {
        this.visible = false;
        this.callbacks = listener;
        this.pendingCallbacks = holders;
    }

    /**
     * getClass() serves as a null check here, and both fields end up referring to the one
     * registry.
     */
    public ChoreographerFrameTracker(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        this.pendingCallbacks = new ObserverRegistry();
        this.callbacks = this.pendingCallbacks;
        lifecycleOwner.getLifecycle().addObserver(new LifecycleCallbacks(this));
    }

    public ChoreographerFrameTracker(Context context) {
        context.getClass();
        this.callbacks = new LinkedHashMap<>();
        this.pendingCallbacks = new LinkedHashSet<>();
        context.registerComponentCallbacks(new ComponentCallbacksListener(this));
    }

    /**
     * Drops the key from both collections. The session is torn down only when the map still held
     * an entry, so a repeated removal does nothing more.
     */
    private final void removeCallback(KeyedFactory keyedFactory) {
        ((Set)this.pendingCallbacks).remove(keyedFactory);
        FieldDescriptorBuilder builder = (FieldDescriptorBuilder)((Map)this.callbacks).remove(keyedFactory);
        if (builder != null) {
            ((RiveSession)builder.fields).teardown(false);
        }
    }

    /**
     * Acts only on a change: false to true pushes, true to false releases, and setting the same
     * value twice leaves the recycler alone.
     */
    public final void setVisible(boolean visible) {
        synchronized (this.pendingCallbacks) {
            boolean wasVisible = this.visible;
            if (visible) {
                if (!wasVisible) {
                    ((ViewRecycler2)this.callbacks).push(0);
                }
            } else if (wasVisible) {
                ((ViewRecycler2)this.callbacks).release(0);
            }
            this.visible = visible;
        }
    }

    public final void onFrameSignal(KeyedFactory keyedFactory, Object value) {
        value.getClass();
        FieldDescriptorBuilder pendingRender = (FieldDescriptorBuilder)((Map)this.callbacks).get(keyedFactory);
        // A signal counts only when its value is the very object stored as the entry's
        // annotations. Clearing that field makes a second signal with the same object a no-op.
        if (pendingRender != null && pendingRender.annotations == value) {
            pendingRender.annotations = null;
            Set set = (Set)this.pendingCallbacks;
            set.add(keyedFactory);
            this.dispatchPending();
            // Posts at most one frame callback until visible is reset, and posts none when pruning
            // left nothing pending.
            if (!this.visible && !((Set)this.pendingCallbacks).isEmpty()) {
                this.visible = true;
                Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(this, 3));
            }
        }
    }

    public final void dispatchPending() {
        // Iterates over a copy because removeCallback changes the set during the loop.
        List deferred = CollectionsKt.toList((Iterable)this.pendingCallbacks);

        Iterator iterator = deferred.iterator();
        while (iterator.hasNext()) {
            KeyedFactory keyed = (KeyedFactory)iterator.next();
            // Keys whose condition still returns true stay pending; the others are removed and
            // their sessions torn down.
            boolean isValid = (Boolean)keyed.condition.invoke();
            if (!isValid) {
                this.removeCallback(keyed);
            }
        }
    }

    public final void clearAll() {
        if (!((Set)this.pendingCallbacks).isEmpty()) {
            ((Set)this.pendingCallbacks).size();
            List deferred = CollectionsKt.toList((Iterable)this.pendingCallbacks);

            Iterator iterator = deferred.iterator();
            while (iterator.hasNext()) {
                KeyedFactory keyed = (KeyedFactory)iterator.next();
                this.removeCallback(keyed);
            }
        }
    }

    public final boolean isCurrent(KeyedFactory keyedFactory, Object value) {
        value.getClass();
        FieldDescriptorBuilder synthetic = (FieldDescriptorBuilder)((Map)this.callbacks).get(keyedFactory);
        // A missing entry compares null with value, which getClass() above has shown to be
        // non-null, so the result is false.
        return (synthetic != null ? synthetic.annotations : null) == value;
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Point;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;
import javax.inject.Provider;

/**
 * The build merged several small helper classes into this one. The constructor a caller uses
 * picks the role (the null arrays only tell the constructors apart):
 * <ul>
 *   <li>{@code (Object)}: wraps one object, e.g. a lifecycle listener, in {@link #delegate}.</li>
 *   <li>{@code (Map, byte[])}: background tasks by tag, read by {@link #getServiceInstance}.</li>
 *   <li>{@code (Object)} with a map of element paths: the XML parsers {@link #lookup} finds.</li>
 *   <li>{@link #empty()}: a set of items (callbacks) that {@link #forEachItem} walks.</li>
 *   <li>{@code (Object)} with an activity: answers the screen size and whether it is a tablet.</li>
 *   <li>{@code (char[], char[])}: change notifier of an observable list; {@link #listeners}
 *       holds its ListChangeListener or DataChangeListener objects.</li>
 *   <li>{@code (byte[], byte[], char[])}: task tracker of an executor; {@link #delegate} is the
 *       copy-on-write list of its TaskListener objects.</li>
 * </ul>
 */
public final class SharedHelper {
    public final Object delegate;
    public final HashSet listeners;

    public SharedHelper(Object delegate) {
        this.delegate = delegate;
        this.listeners = null;
    }

    public SharedHelper(Map tasksByTag, byte[] marker) {
        this.delegate = tasksByTag;
        this.listeners = null;
    }

    public SharedHelper(char[] marker, char[] marker2) {
        this.delegate = null;
        this.listeners = new HashSet();
    }

    public SharedHelper(byte[] marker, byte[] marker2, char[] marker3) {
        // Listeners are read on worker threads while others may be added.
        this.delegate = new CopyOnWriteArrayList();
        this.listeners = null;
    }

    /** True when the wrapped object is an instance of type. */
    public final boolean isInstanceOf(Class type) {
        return type.isInstance(this.delegate);
    }

    public final void addListener(Object listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(Object listener) {
        this.listeners.remove(listener);
    }

    /** Items in [start, start + count) were replaced. */
    public final void notifyItemMoved(int start, int count) {
        for (Object listener : snapshot()) {
            if (listener instanceof ListChangeListener) {
                ((ListChangeListener) listener).onRangeChanged(start, count);
            } else {
                ((DataChangeListener) listener).onRangeChanged(start, count);
            }
        }
    }

    /** One item was inserted at index. */
    public final void notifyItemInserted(int index) {
        notifyItemRangeInserted(index, 1);
    }

    /** count items were inserted at start. */
    public final void notifyItemsChanged(int start, int count) {
        notifyItemRangeInserted(start, count);
    }

    public final void notifyItemRangeInserted(int start, int count) {
        for (Object listener : snapshot()) {
            if (listener instanceof ListChangeListener) {
                ((ListChangeListener) listener).onRangeInserted(start, count);
            } else {
                ((DataChangeListener) listener).onRangeInserted(start, count);
            }
        }
    }

    /** Items in [start, start + count) were removed. */
    public final void notifyItemsRemoved(int start, int count) {
        for (Object listener : snapshot()) {
            if (listener instanceof ListChangeListener) {
                ((ListChangeListener) listener).onRangeRemoved(start, count);
            } else {
                ((DataChangeListener) listener).onRangeRemoved(start, count);
            }
        }
    }

    /** The whole data set changed: only DataChangeListener objects have a callback for that. */
    public final void dispatchAll() {
        for (Object listener : snapshot()) {
            if (listener instanceof DataChangeListener) {
                ((DataChangeListener) listener).onDataChanged();
            }
        }
    }

    /** A copy, so that a listener may remove itself while being called. */
    private ArrayList snapshot() {
        return new ArrayList(this.listeners);
    }

    /**
     * Shows a submitted task to the tracker. TaskListener has no callback for submission, so the
     * task is only checked, as an executor would, before it is queued.
     */
    public final void dispatchRunnable(Runnable command) {
        Objects.requireNonNull(command);
    }

    public final void dispatchCallables(Callable callable) {
        Objects.requireNonNull(callable);
    }

    /** An empty item set. Copy-on-write, so items may be added or removed during a walk. */
    public static SharedHelper empty() {
        return new SharedHelper((Object) new CopyOnWriteArraySet());
    }

    public final void addItem(Object item) {
        ((Set) this.delegate).add(item);
    }

    public final void removeItem(Object item) {
        ((Set) this.delegate).remove(item);
    }

    /** Passes every item to action, in the order they were added. */
    public final void forEachItem(Consumer action) {
        for (Object item : (Set) this.delegate) {
            action.accept(item);
        }
    }

    /** The wrapped context's display size in pixels. */
    public final Point getScreenSize() {
        Context context = (Context) this.delegate;
        return new Point(DisplayUtils.getScreenWidth(context), DisplayUtils.getScreenHeight(context));
    }

    /** A tablet is a screen whose smallest width is at least 600dp. */
    public final boolean isTablet() {
        return ((Context) this.delegate).getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * The task registered under tag, or null when none is. A map of providers builds the task on
     * each call.
     */
    public final TaskRunner5 getServiceInstance(String tag) {
        Object value = ((Map) this.delegate).get(tag);
        if (value instanceof Provider) {
            value = ((Provider) value).get();
        }
        return (TaskRunner5) value;
    }

    /** The parser registered for a slash-joined element path, or null. */
    public final HttpUtils2 lookup(String path) {
        return (HttpUtils2) ((Map) this.delegate).get(path);
    }
}

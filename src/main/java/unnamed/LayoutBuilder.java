package unnamed;

import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Each constructor gives pending, host and state a different meaning. Methods cast these fields to
 * the types that one particular constructor stores, so calling a method on an instance built by
 * another constructor throws ClassCastException.
 */
public final class LayoutBuilder {
    public final Object pending;
    public final Object host;
    public Object state;
    static Integer cachedDisplaySize;

    public LayoutBuilder(ComponentContext renderContext) {
        this.pending = new PathEffect[2];
        this.state = renderContext.getResourceResolver();
        this.host = new Insets3();
    }

    public static final boolean areBothValid(int width, int height) {
        return isValidSize(width) && isValidSize(height);
    }

    /**
     * Tried in this order: layout-param size minus padding, then measured size minus padding, then
     * a display-based fallback. For example, lp.height 300 with padding 20 gives 280. MATCH_PARENT
     * (-1) minus 20 is negative, so the measured size is used instead.
     */
    private final int resolveSize(int renderedValue, int attrValue, int padding) {
        int attrResult = attrValue - padding;
        if (attrResult > 0) {
            return attrResult;
        }
        int renderedResult = renderedValue - padding;
        if (renderedResult > 0) {
            return renderedResult;
        }
        View view = (View)this.host;
        // The display fallback applies only to WRAP_CONTENT (-2) while no layout is pending; every
        // other unresolved case yields 0.
        if (view.isLayoutRequested() || attrValue != -2) {
            return 0;
        }
        // WRAP_CONTENT before layout: fall back to the larger display dimension
        Context context = view.getContext();
        // The value is static and computed once per process. Taking max(x, y) makes it independent
        // of rotation: 1080x2340 gives 2340 in either orientation.
        Integer cached = cachedDisplaySize;
        if (cached == null) {
            Object windowObj = context.getSystemService("window");
            if (windowObj == null) {
                throw new NullPointerException("Argument must not be null");
            }
            Display display = ((WindowManager)windowObj).getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            cached = Math.max(point.x, point.y);
            LayoutBuilder.cachedDisplaySize = cached;
        }

        return ((Number)cached).intValue();
    }

    private static final boolean isValidSize(int size) {
        // Besides positive sizes, Integer.MIN_VALUE is also accepted; zero and all other negatives
        // are rejected.
        return size > 0 || size == Integer.MIN_VALUE;
    }

    /**
     * A found fragment is cached in state. A null lookup leaves state null, so the lookup is
     * repeated on the next call.
     */
    public final Fragment getCachedView() {
        Fragment cached;
        if (this.state == null) {
            cached = (Fragment)((FragmentManager)this.host).findFragmentById(2131428968);
            this.state = cached;
        } else {
            cached = (Fragment)this.state;
        }
        return cached;
    }

    public final Object getByKey(long key) {
        RequestStore store = (RequestStore)this.pending;
        StoreEntry entry = (StoreEntry)store.context.get(key);
        return entry == null ? null : entry.value;
    }

    public final void setLoadingState(LoadingState newState) {
        synchronized(this) {
            // The comparison is by reference, so setting the same state again is a no-op. The new
            // state is stored even when scope is null; only the update call is skipped.
            if (this.state != newState) {
                this.state = newState;
                Object target = this.pending;
                int k = CollectionComponent.TYPE_ID;
                if (((ComponentContext)target).getComponentScope() != null) {
                    MetricSpec spec = new MetricSpec(0, new Object[]{newState});
                    ((ComponentContext)target).updateStateAsync(spec, "updateState:RecyclerCollectionComponent.updateLoadingState");
                }
            }
        }
    }

    /**
     * Clearing state makes every later setter, and a second build, throw.
     */
    public final Insets3 build() {
        this.checkNotBuilt();
        this.state = null;
        return (Insets3)this.host;
    }

    public final void checkNotBuilt() {
        if (this.state == null) {
            throw new IllegalStateException("This builder has already been disposed / built!");
        }
    }

    /**
     * edge indexes edgeSizes directly; an out-of-range edge throws ArrayIndexOutOfBoundsException.
     */
    public final void setEdgeWidthPx(int edge, float valuePx) {
        this.checkNotBuilt();
        int dp = ((FcmTokenStore)this.state).dpToPx(valuePx);
        this.checkNotBuilt();
        ((Insets3)this.host).edgeSizes[edge] = dp;
    }

    public final void setBorderColor(int color) {
        this.checkNotBuilt();
        Insets3.setEdge(((Insets3)this.host).borderColors, 9, color);
    }

    public final void setBorderWidth(int width) {
        this.checkNotBuilt();
        // The check runs before anything is written; zero is allowed.
        if (width < 0) {
            String edgeName = UiHelpers3.getEdgeName(9);
            throw new IllegalArgumentException("Given negative border width value: " + width + " for edge " + edgeName);
        }
        Insets3.setEdge(((Insets3)this.host).borderWidths, 9, width);
    }

    public final int getResolvedHeight() {
        View view = (View)this.host;
        int padding = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int attrValue = lp != null ? lp.height : 0;
        return this.resolveSize(view.getHeight(), attrValue, padding);
    }

    public final int getResolvedWidth() {
        View view = (View)this.host;
        int padding = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int attrValue = lp != null ? lp.width : 0;
        return this.resolveSize(view.getWidth(), attrValue, padding);
    }

    /**
     * The listener is removed only from a live observer. State and the pending list are cleared
     * either way.
     */
    public final void detachListener() {
        ViewTreeObserver observer = ((View)this.host).getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this.state);
        }
        this.state = null;
        ((List)this.pending).clear();
    }

    @Deprecated
    public final RequestHelper attach(RequestListener listener) {
        // Every helper is appended to host. Only a PrimaryRequestListener becomes the store's
        // primary and the state, and a later primary replaces an earlier one.
        RequestHelper helper = new RequestHelper(listener, this, listener.getKey());
        if (listener instanceof PrimaryRequestListener) {
            Object target = this.pending;
            ((RequestStore)target).primaryListener = (PrimaryRequestListener)listener;
            this.state = helper;
        }
        ((List)this.host).add(helper);
        return helper;
    }

    /**
     * This constructor always throws.
     */
    public LayoutBuilder() {
        throw null;
    }

    public LayoutBuilder(ComponentContext ctx, TimingSupplier timingSupplier) {
        this.state = LoadingState.LOADING;
        this.pending = ctx;
        this.host = timingSupplier;
    }

    public LayoutBuilder(AppComponent component, ActivityBindingsComponent bindingsComponent) {
        this.pending = component;
        this.host = bindingsComponent;
    }

    public LayoutBuilder(View anchor) {
        this.pending = new ArrayList();
        this.host = anchor;
    }

    public LayoutBuilder(View view, FragmentManager fragmentManager) {
        // These getClass() calls act as null checks: a null argument throws NullPointerException
        // before any field is assigned.
        view.getClass();
        this.pending = view;
        fragmentManager.getClass();
        this.host = fragmentManager;
    }

    public LayoutBuilder(RequestStore store) {
        new LayerMap(10);
        this.host = new ArrayList();
        this.pending = store;
    }

    public LayoutBuilder(Context context, ElementLogger2 logger) {
        this.host = context;
        this.pending = logger;
    }

    public LayoutBuilder(ExtraKey key, Object value) {
        this.host = key;
        this.pending = value;
    }
}

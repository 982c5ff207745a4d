/*
 * A FrameLayout that joins a Hilt view component: each constructor runs member injection once,
 * unless the view is being rendered in edit mode by a layout tool. Injection reaches the component
 * through generatedComponent(), which goes through componentManager(), which builds and caches a
 * ViewComponentManager the first time it is asked.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.creation.common.ui.entrypoint.EntryPointView;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Creates a layout for entry point. */
public class EntryPointFrameLayout extends FrameLayout implements GeneratedComponentManagerHolder {

    private boolean injected;

    private ViewComponentManager componentManagerCache;

    public EntryPointFrameLayout(final Context context) {
        super(context);
        // Edit-mode rendering runs without the app's component graph, so injection is skipped
        // there.
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }

    public EntryPointFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }

    public EntryPointFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }

    EntryPointFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }

    /**
     * Lazily creates the component manager and caches it.
     */
    @Override
    public final ViewComponentManager componentManager() {
        // Created on first use and reused afterwards, so every later generatedComponent() call
        // goes to the same manager.
        if (componentManagerCache == null) {
            componentManagerCache = new ViewComponentManager(this, false);
        }
        return componentManagerCache;
    }

    protected final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a second call (for example from another
            // constructor path) does nothing.
            injected = true;
            EntryPointInjector injector = (EntryPointInjector) generatedComponent();
            // This cast throws ClassCastException unless the runtime object is an EntryPointView.
            EntryPointView view = (EntryPointView) this;
            injector.inject2();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

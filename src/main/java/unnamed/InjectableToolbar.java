/*
 * A Toolbar that uses Hilt view injection. Each constructor injects unless the view is in
 * layout-editor mode. Injection takes an insets observable from the generated component and stores
 * it in the InsetAdjustingToolbar data source. The component manager is created on first use and
 * cached.
 */
package unnamed;
import io.reactivex.Observable;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import com.google.android.apps.youtube.music.ui.appchrome.insets.InsetAdjustingToolbar;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public class InjectableToolbar extends Toolbar implements GeneratedComponentManagerHolder {
    private ViewComponentManager cachedComponentManager;
    private boolean injected;

    InjectableToolbar(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        ViewComponentManager componentManager1 = cachedComponentManager;
        // Cached on first use, so every call returns the same manager and generatedComponent
        // always comes from it.
        if (componentManager1 == null) {
            componentManager1 = new ViewComponentManager(this, false);
            cachedComponentManager = componentManager1;
        }
        return componentManager1;
    }

    protected final void inject() {
        // The flag makes injection run at most once, even if it is reached more than once.
        if (!injected) {
            injected = true;
            // This instance must be an InsetAdjustingToolbar, because the observable is written
            // into that subclass's field.
            Object o = generatedComponent();
            ((InsetAdjustingToolbar) this).dataSource = (Observable) ((ScopedBindings) o).parent.insetsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public InjectableToolbar(Context context, AttributeSet set) {
        super(context, set);
        if (!isInEditMode()) {
            inject();
        }
    }

    InjectableToolbar(Context context, AttributeSet set, int i) {
        super(context, set, i);
        if (!isInEditMode()) {
            inject();
        }
    }
}

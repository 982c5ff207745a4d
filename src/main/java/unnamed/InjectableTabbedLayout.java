/*
 * A LinearLayout base that injects its dependencies as soon as it is built. Each constructor calls
 * inject() unless the view is in layout-editor edit mode. inject() reads the component from a
 * lazily created ViewComponentManager and fills fields on the view seen as a TabbedView.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Must be instantiated as a TabbedView, since inject() casts this to that type.
 */
public class InjectableTabbedLayout extends LinearLayout implements GeneratedComponentManagerHolder {
    /**
     * Built on the first call to componentManager() and reused afterwards.
     */
    private ViewComponentManager cachedComponentManager;
    private boolean injected;

    public InjectableTabbedLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            this.cachedComponentManager = new ViewComponentManager(this, false);
        }
        return this.cachedComponentManager;
    }

    protected final void inject() {
        // The flag makes injection happen once even if several callers reach inject().
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = generatedComponent();
            TabbedView tabbedView = (TabbedView) this;
            ScopedBindings scopedBindings = (ScopedBindings) generatedComponent;
            AppComponent appComponent = scopedBindings.editorModule.component;
            Context context = (Context) appComponent.contextProvider.get();
            // The experiment flag, false when unset, chooses ViewPager2TabContainer. Otherwise
            // LegacyTabContainer is used. Both are built with the component's context.
            tabbedView.pagerAdapter = ((ExperimentFlags) appComponent.flagsProvider.get()).getBooleanFlagSafe(10, 45668753L, false) ? new ViewPager2TabContainer(context) : new LegacyTabContainer(context);
            AppComponent parent = scopedBindings.parent;
            // Feature flags come from the parent component, not from the editor module's
            // component.
            tabbedView.flags = (ExperimentFlags) parent.featureFlagsProvider.get();
            StartPageController startPageController = (StartPageController) parent.startPageProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public InjectableTabbedLayout(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }

    public InjectableTabbedLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!isInEditMode()) {
            inject();
        }
    }

    InjectableTabbedLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        if (!isInEditMode()) {
            inject();
        }
    }
}

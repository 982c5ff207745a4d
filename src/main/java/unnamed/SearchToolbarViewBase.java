/*
 * Base view for the search toolbar; it injects its two fields from the app component while it is
 * being constructed. Each constructor calls the matching RelativeLayout constructor and then
 * injectToolbar, except in edit mode.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.apps.youtube.music.search.ui.SearchToolbarView;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public class SearchToolbarViewBase extends RelativeLayout implements GeneratedComponentManagerHolder {
    /**
     * Created on the first componentManager call, without locking.
     */
    private ViewComponentManager componentManagerInstance;
    /**
     * Keeps injectToolbar from running twice.
     */
    private boolean injected;

    SearchToolbarViewBase(Context ctx) {
        super(ctx);
        // Injection is skipped in edit mode, so the view can still be built in layout previews.
        if (!this.isInEditMode()) {
            this.injectToolbar();
        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        ViewComponentManager mgr = this.componentManagerInstance;
        if (mgr == null) {
            mgr = new ViewComponentManager(this, false);
            this.componentManagerInstance = mgr;
        }

        return mgr;
    }

    protected final void injectToolbar() {
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            // The cast means injection works only when this object is a SearchToolbarView; the
            // component is read as ScopedBindings, and its parent app component supplies both
            // values.
            SearchToolbarView view = (SearchToolbarView) this;
            AppComponent appComp = ((ScopedBindings) component).parent;
            view.musicSearchClientConfig = appComp.moduleBindings.createMusicSearchClientConfig();
            view.iconResolver = (ThemeColors) appComp.themeColorsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    SearchToolbarViewBase(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        if (!this.isInEditMode()) {
            this.injectToolbar();
        }
    }

    public SearchToolbarViewBase(Context ctx, AttributeSet attrs, int style) {
        super(ctx, attrs, style);
        if (!this.isInEditMode()) {
            this.injectToolbar();
        }
    }

    SearchToolbarViewBase(Context ctx, AttributeSet attrs, int style, int styleRes) {
        super(ctx, attrs, style, styleRes);
        if (!this.isInEditMode()) {
            this.injectToolbar();
        }
    }
}

/*
 * Image view that takes part in Hilt view injection. Each constructor injects immediately unless
 * the view is shown in a layout editor. The component manager is built lazily on first use, and
 * the generated component is read from it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.google.android.apps.youtube.music.ui.image.AutoCropImageView;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public class ComponentCropImageView extends AppCompatImageView implements GeneratedComponentManagerHolder {
    private boolean injected;
    private ViewComponentManager componentHolder;

    public ComponentCropImageView(Context context) {
        super(context);
        if (!this.isInEditMode()) {
            this.inject();
        }
        return;
    }

    public ComponentCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.inject();
        }
        return;
    }

    public ComponentCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!this.isInEditMode()) {
            this.inject();
        }
        return;
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Created once and reused for every later component lookup.
        if (this.componentHolder == null) {
            this.componentHolder = new ViewComponentManager(this, false);
        }

        return this.componentHolder;
    }

    protected final void inject() {
        // The flag limits injection to a single run even if inject is called again.
        if (!this.injected) {
            this.injected = true;
            Object generated = this.generatedComponent();
            // The casts require this instance to be an AutoCropImageView and the component to be
            // ScopedBindings. The experiments field is filled from the parent's provider through
            // ScopedProvider.wrap.
            AutoCropImageView instance = (AutoCropImageView) this;
            ScopedBindings bind = (ScopedBindings) generated;
            instance.experiments = ScopedProvider.wrap(bind.parent.experimentsProvider);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}

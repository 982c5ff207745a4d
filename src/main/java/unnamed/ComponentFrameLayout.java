/*
 * A frame layout that injects its dependencies from a generated component as soon as it is
 * constructed, except in layout-editor previews. Every constructor ends in inject. inject gets the
 * component through a view component manager created on first use, casts it to
 * MediaGenInputViewInjector and calls inject, once per instance because of the injected flag.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.creation.editor.image.mediagen.MediaGenInputView;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public class ComponentFrameLayout extends FrameLayout implements GeneratedComponentManagerHolder {

    public ComponentFrameLayout(Context context) {
        super(context);
        // In edit mode the view is a design-time preview, so no component lookup runs.
        if (!isInEditMode()) {
            inject();
        }
    }

    public ComponentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public ComponentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    ComponentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            inject();
        }
    }

    private boolean injected;

    private ViewComponentManager componentManagerHolder;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the lookup, so a second inject call from any constructor path
        // returns at once.
        this.injected = true;
        // The generated component must implement MediaGenInputViewInjector, or this cast throws
        // ClassCastException.
        MediaGenInputViewInjector injector =
            (MediaGenInputViewInjector) this.generatedComponent();
        MediaGenInputView view = (MediaGenInputView) this;
        injector.inject();
    }

    /** Returns the component manager, creating it on first use. */
    @Override
    public final ViewComponentManager componentManager() {
        if (this.componentManagerHolder == null) {
            this.componentManagerHolder = new ViewComponentManager(this, false);
        }

        return this.componentManagerHolder;
    }
}

/*
 * Supplies a Hilt view component for this layout and injects icon resolvers and experiment flags
 * into its ChipCloudChipView subclass. Every constructor injects unless the view is in edit mode,
 * as in a layout preview. A flag keeps injection to one run per instance.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipView;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public class ChipView extends FrameLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManagerHolder;
    private boolean injected;

    @Override
    public final ViewComponentManager componentManager() {
        // Created on first request and reused after that.
        if (componentManagerHolder == null) {
            componentManagerHolder = new ViewComponentManager(this, false);
        }
        return componentManagerHolder;
    }

    protected final void inject() {
        // Repeat calls return without reassigning the fields.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // The cast needs the view to be a ChipCloudChipView; any other instance fails with
            // ClassCastException.
            ChipCloudChipView chipCloudChipView = (ChipCloudChipView) this;
            AppComponent appComponent = ((ScopedBindings) component).parent;
            chipCloudChipView.primaryIconResolver = (IconResourceMap) appComponent.iconResourceMapProvider.get();
            // Unlike the other two fields, this one is a new ResolverSource for each view instead
            // of a value from a provider.
            chipCloudChipView.secondaryIconResolver = new ResolverSource();
            chipCloudChipView.experimentFlags = (ExperimentFlags) appComponent.experimentFlagsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    ChipView(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }

    public ChipView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    ChipView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    ChipView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            inject();
        }
    }
}

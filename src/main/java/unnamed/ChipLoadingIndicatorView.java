/*
 * Supplies a Hilt view component for this view and injects an executor into its
 * ChipCloudChipLoadingIndicator subclass. Every constructor calls inject unless the view is in
 * edit mode, as in a layout preview. A flag makes the injection happen at most once per instance.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipLoadingIndicator;

import java.util.concurrent.Executor;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public class ChipLoadingIndicatorView extends View implements GeneratedComponentManagerHolder {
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
        // Repeat calls return without touching the fields again.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // The cast needs the view to be a ChipCloudChipLoadingIndicator; any other instance
            // fails with ClassCastException.
            ChipCloudChipLoadingIndicator chipCloudChipLoadingIndicator = (ChipCloudChipLoadingIndicator) this;
            // The component must be a ScopedBindings, and its parent AppComponent holds the
            // providers read below.
            AppComponent appComponent = ((ScopedBindings) component).parent;
            // Resolved from the provider; the value is not stored.
            IndicatorDependency indicatorDependency = (IndicatorDependency) appComponent.indicatorDependencyProvider.get();
            chipCloudChipLoadingIndicator.executor = (Executor) appComponent.executorProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so calling this first creates the manager.
        return componentManager().generatedComponent();
    }

    ChipLoadingIndicatorView(Context context) {
        super(context);
        // Edit mode skips injection, so the subclass fields stay unset there.
        if (!isInEditMode()) {
            inject();
        }
    }

    public ChipLoadingIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    ChipLoadingIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    ChipLoadingIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            inject();
        }
    }
}

/*
 * Immutable bundle of the views, controllers and configs an editor screen is wired with. equals,
 * hashCode and toString each cover all eleven fields in the constructor's order. Adding a field
 * therefore means updating the constructor, equals, hashCode and both toString arrays together, or
 * the methods fall out of step.
 */
package unnamed;

import android.view.View;

import java.util.Objects;
import java.util.Optional;
import javax.inject.Provider;

public final class EditorViewConfig extends AbstractValue {
    /**
     * An empty Optional means absent; Optional.equals makes two empty values compare equal.
     */
    public final Optional aboveBottomBarControllerOptional;
    public final Optional bottomBarContentViewProviderOptional;
    public final CreationFlow creationFlow;
    public final VisibilityToggle editorToolbar;
    /**
     * Compared through View.equals, so equality depends on how the view type defines it.
     */
    public final View editorFragmentRootView;
    public final FiltersViewControllerConfig filtersViewControllerConfig;
    public final GuidelineController guidelineController;
    public final ShortsEditViewModel editViewModel;
    public final ShortsPlayerViewConfig shortsPlayerViewConfig;
    /**
     * Stored as a Provider, so equality compares the provider object rather than anything it
     * supplies.
     */
    public final Provider shortsTooltipControllerProvider;
    public final TimelinePanelCallback timelinePanelCallback;

    public EditorViewConfig(VisibilityToggle editorToolbar,
                            ShortsEditViewModel editorViewModel,
                            GuidelineController guidelineController,
                            Provider shortsTooltipControllerProvider,
                            View editorFragmentRootView,
                            TimelinePanelCallback timelinePanelCallback,
                            ShortsPlayerViewConfig shortsPlayerViewConfig,
                            Optional bottomBarContentViewProviderOptional,
                            Optional aboveBottomBarControllerOptional,
                            FiltersViewControllerConfig filtersViewControllerConfig,
                            CreationFlow creationFlow) {
        this.editorToolbar = editorToolbar;
        // The constructor parameter editorViewModel is stored as editViewModel, which is the name
        // equals and toString use.
        this.editViewModel = editorViewModel;
        this.guidelineController = guidelineController;
        this.shortsTooltipControllerProvider = shortsTooltipControllerProvider;
        this.editorFragmentRootView = editorFragmentRootView;
        this.timelinePanelCallback = timelinePanelCallback;
        this.shortsPlayerViewConfig = shortsPlayerViewConfig;
        this.bottomBarContentViewProviderOptional = bottomBarContentViewProviderOptional;
        this.aboveBottomBarControllerOptional = aboveBottomBarControllerOptional;
        this.filtersViewControllerConfig = filtersViewControllerConfig;
        this.creationFlow = creationFlow;
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof EditorViewConfig)) {
            return false;
        }
        EditorViewConfig other = (EditorViewConfig) obj;
        // Objects.equals lets any field be null, and two nulls compare equal.
        if (Objects.equals(this.editorToolbar, other.editorToolbar) && Objects.equals(this.editViewModel, other.editViewModel) && Objects.equals(this.guidelineController, other.guidelineController) && Objects.equals(this.shortsTooltipControllerProvider, other.shortsTooltipControllerProvider) && Objects.equals(this.editorFragmentRootView, other.editorFragmentRootView) && Objects.equals(this.timelinePanelCallback, other.timelinePanelCallback) && Objects.equals(this.shortsPlayerViewConfig, other.shortsPlayerViewConfig) && Objects.equals(this.bottomBarContentViewProviderOptional, other.bottomBarContentViewProviderOptional) && Objects.equals(this.aboveBottomBarControllerOptional, other.aboveBottomBarControllerOptional) && Objects.equals(this.filtersViewControllerConfig, other.filtersViewControllerConfig) && Objects.equals(this.creationFlow, other.creationFlow)) {
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        // Objects.hashCode maps null to 0, so a config whose fields are all null hashes to 0.
        return (((((((((((((((((((Objects.hashCode(this.editorToolbar) * 31) + Objects.hashCode(this.editViewModel)) * 31) + Objects.hashCode(this.guidelineController)) * 31) + Objects.hashCode(this.shortsTooltipControllerProvider)) * 31) + Objects.hashCode(this.editorFragmentRootView)) * 31) + Objects.hashCode(this.timelinePanelCallback)) * 31) + Objects.hashCode(this.shortsPlayerViewConfig)) * 31) + Objects.hashCode(this.bottomBarContentViewProviderOptional)) * 31) + Objects.hashCode(this.aboveBottomBarControllerOptional)) * 31) + Objects.hashCode(this.filtersViewControllerConfig)) * 31) + Objects.hashCode(this.creationFlow);
    }

    public final String toString() {
        // The values and names arrays must stay index-aligned, or labels print beside the wrong
        // values.
        Object[] values = {this.editorToolbar, this.editViewModel, this.guidelineController, this.shortsTooltipControllerProvider, this.editorFragmentRootView, this.timelinePanelCallback, this.shortsPlayerViewConfig, this.bottomBarContentViewProviderOptional, this.aboveBottomBarControllerOptional, this.filtersViewControllerConfig, this.creationFlow};
        String[] names = "editorToolbar;editViewModel;guidelineController;shortsTooltipControllerProvider;editorFragmentRootView;timelinePanelCallback;shortsPlayerViewConfig;bottomBarContentViewProviderOptional;aboveBottomBarControllerOptional;filtersViewControllerConfig;creationFlow".split(";");
        StringBuilder builder = new StringBuilder("uhf[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            // Skips the separator after the last pair.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}

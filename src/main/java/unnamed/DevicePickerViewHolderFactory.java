/*
 * Creates presenters for the rows of the device picker list. The caseId passed to the constructor
 * fixes which presenter type every createViewHolder call returns, and each call builds a new
 * instance from the shared DevicePickerComponents and the stored context. Nothing is cached or
 * reused, and the parent ViewGroup argument is not read.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

public final class DevicePickerViewHolderFactory implements ViewHolderFactory {
    public final Context context;
    public final DevicePickerComponents components;
    /**
     * 0 is the volume slider, 1 a device item, 2 the header, 3 an action row, 4 the playback
     * buttons, 5 a reference item and 6 the footer. Any other value, including negatives, gives
     * the empty-state presenter.
     */
    private final int caseId;

    public DevicePickerViewHolderFactory(DevicePickerComponents components, Context context, int caseId) {
        this.caseId = caseId;
        this.components = components;
        this.context = context;
    }

    @Override
    public final ViewPresenter createViewHolder(ViewGroup parent) {
        // Most cases pass components.controller so that the rows can call back into the picker;
        // case 4 and the default case do not.
        switch (caseId) {
            case 0: {
                DevicePickerComponents components = this.components;
                Context context = this.context;
                DevicePickerController controller = components.controller;
                Clock5 clock = components.clock;
                ExperimentFlags flags = components.flags;
                FeatureFlags featureFlags = components.featureFlags;
                SpanSizeProvider iconResolver = components.iconResolver;
                // Only this presenter also receives the clock from the components.
                VolumeSliderPresenter presenter = new VolumeSliderPresenter(context, controller, clock, flags, featureFlags, iconResolver);
                return presenter;
            }
            case 1: {
                DevicePickerComponents components = this.components;
                Context context = this.context;
                DevicePickerController controller = components.controller;
                ExperimentFlags flags = components.flags;
                FeatureFlags featureFlags = components.featureFlags;
                SpanSizeProvider iconResolver = components.iconResolver;
                DeviceItemPresenter presenter = new DeviceItemPresenter(context, controller, flags, featureFlags, iconResolver);
                return presenter;
            }
            case 2: {
                DevicePickerComponents components = this.components;
                Context context = this.context;
                FeatureFlags featureFlags = components.featureFlags;
                SpanSizeProvider iconResolver = components.iconResolver;
                DevicePickerController controller = components.controller;
                HeaderPresenter presenter = new HeaderPresenter(context, featureFlags, iconResolver, controller);
                return presenter;
            }
            case 3: {
                DevicePickerComponents components = this.components;
                Context context = this.context;
                DevicePickerController controller = components.controller;
                ActionRowViewHolder2 presenter = new ActionRowViewHolder2(context, controller, 0);
                return presenter;
            }
            case 4: {
                // The only case that uses the playback buttons controller instead of the picker
                // controller.
                PlaybackButtonsController playbackButtons = this.components.playbackButtons;
                Context context = this.context;
                PlaybackButtonsPresenter presenter = new PlaybackButtonsPresenter(context, playbackButtons);
                return presenter;
            }
            case 5: {
                DevicePickerComponents components = this.components;
                Context context = this.context;
                DevicePickerController controller = components.controller;
                // Resources come from the components, not from the context argument.
                Resources resources = components.getResources();
                ReferenceItemPresenter presenter = new ReferenceItemPresenter(context, controller, resources);
                return presenter;
            }
            case 6: {
                DevicePickerComponents components = this.components;
                Context context = this.context;
                FeatureFlags featureFlags = components.featureFlags;
                SpanSizeProvider iconResolver = components.iconResolver;
                DevicePickerController controller = components.controller;
                FooterPresenter presenter = new FooterPresenter(context, featureFlags, iconResolver, controller);
                return presenter;
            }
            default: {
                DevicePickerComponents components = this.components;
                Context context = this.context;
                // The empty state receives the local-network permission checker and no controller.
                LocalNetworkPermissionChecker permissionChecker = components.permissionChecker;
                SpanSizeProvider iconResolver = components.iconResolver;
                FeatureFlags featureFlags = components.featureFlags;
                EmptyStatePresenter presenter = new EmptyStatePresenter(context, permissionChecker, iconResolver, featureFlags);
                return presenter;
            }
        }
    }
}

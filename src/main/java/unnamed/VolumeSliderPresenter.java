/*
 * Shows a device's volume row in the picker. bind casts the item to VolumeSliderController and
 * calls bindState, which fills the title, mute button, device icon and slider and, when the state
 * is casting, installs a VolumeSeekBarListener and registers the state with the controller.
 * boundState remembers the last bound state so setAdapter can detach it. lastUpdateTime and
 * lastProgress are read and written by the listener to throttle and finish volume changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public final class VolumeSliderPresenter implements ItemPresenter {
    private final Context context;
    private final View root;
    private final TextView titleView;
    private final ImageView iconView;
    private final SeekBar slider;
    private final ImageButton muteButton;
    /**
     * Bound to the main looper; the seek bar listener posts its delayed post-drag runnable here.
     */
    public final Handler handler;
    public final Clock5 clock;
    /**
     * Starting at 0, the first user change passes the 200 ms throttle once the clock reads at
     * least 200.
     */
    public long lastUpdateTime = 0L;
    /**
     * The last progress value sent, compared with the slider position when the drag ends.
     */
    public int lastProgress = 0;

    private final FeatureFlags featureFlags;
    private final SpanSizeProvider iconResolver;

    private final ExperimentFlags experimentFlags;
    /**
     * Set on every bindState call that is not skipped, including non-casting ones that register
     * nothing.
     */
    public VolumeSliderController boundState;
    public final DevicePickerController controller;

    public VolumeSliderPresenter(Context context, DevicePickerController controller, Clock5 clock, ExperimentFlags experimentFlags, FeatureFlags featureFlags, SpanSizeProvider iconResolver) {
        this.context = context;
        this.controller = controller;
        this.clock = clock;
        this.experimentFlags = experimentFlags;
        this.featureFlags = featureFlags;
        this.iconResolver = iconResolver;
        root = View.inflate(context, R.layout.volume_slider_item, null);
        titleView = root.findViewById(R.id.title);
        iconView = root.findViewById(R.id.icon);
        slider = root.findViewById(R.id.slider);
        handler = new Handler(Looper.getMainLooper());
        muteButton = root.findViewById(R.id.mute_button);
        muteButton.setOnClickListener(new ClickDispatcher3(controller, context, 16));
    }


    @Override
    public final View getView2() {
        return root;
    }


    @Override
    public final void setAdapter(ItemAdapter adapter) {
        // Detaches the state registered by bindState and forgets it.
        controller.removeListener(boundState);
        boundState = null;
    }


    /**
     * Same mapping as DeviceItemPresenter.pickIcon: connected keys get the update icon, then type
     * 1 a phone, type 2 a TV, otherwise a cast icon chosen by hasMembers(); audioOnly picks the
     * normal or the disabled tint.
     */
    private Drawable pickIcon(SessionKey2 sessionKey) {
        Drawable icon = null;
        IconType iconKey = null;
        int resId = 0;
        if (sessionKey.isConnected()) {
            iconKey = IconType.UPDATE;
            resId = R.drawable.ic_update_vd_theme_24;
        } else {
            switch (sessionKey.getType()) {
                case 1 -> {
                    iconKey = IconType.PHONE;
                    resId = R.drawable.ic_phone_android_vd_theme_24;
                }
                case 2 -> {
                    iconKey = IconType.TV;
                    resId = R.drawable.ic_tv_vd_theme_24;
                }
                default -> {
                    if (sessionKey.hasMembers()) {
                        resId = R.drawable.ic_cast_connected_vd1_theme_24;
                        iconKey = IconType.CAST_CONNECTED;
                    } else {
                        resId = R.drawable.ic_cast_vd_theme_24;
                        iconKey = IconType.CAST;
                    }
                }
            }
        }
        if (featureFlags != null && iconResolver != null && featureFlags.useResolvedIcons()) {
            icon = iconResolver.getBackgroundDrawable(context, iconKey);
        }
        try {
            if (icon == null) {
                icon = context.getDrawable(resId);
            }
            if (icon != null) {
                if (sessionKey.audioOnly) {
                    return SpanUtils.tintDrawable(context, icon);
                } else {
                    SpanUtils.applyDisabledTint(context, icon);
                    return icon;
                }
            }
        } catch (Resources.NotFoundException e) {
        }
        return null;
    }

    public final void bindState(VolumeSliderController state) {
        // While a drag is in progress the call is ignored, so the slider is not reset under the
        // finger and boundState keeps its old value.
        if (state.dragging) {
            return;
        }
        boundState = state;
        SessionKey2 sessionKey = state.route;
        boolean pending = sessionKey.isConnected();
        // A pending key hides only the slider; the mute button and icon keep whatever an earlier
        // bind set.
        if (pending) {
            titleView.setText(R.string.device_picker_pending);
            slider.setVisibility(View.GONE);
        } else {
            titleView.setText(sessionKey.deviceId);
            Drawable mutedIcon = null;
            if (featureFlags != null && iconResolver != null && featureFlags.useResolvedIcons()) {
                mutedIcon = iconResolver.getBackgroundDrawable(context, IconType.MUTE);
            }
            if (mutedIcon == null) {
                try {
                    mutedIcon = context.getDrawable(R.drawable.ic_google_mute_vd_theme_24);
                } catch (Resources.NotFoundException e) {
                }
            }
            if (mutedIcon != null) {
                muteButton.setImageDrawable(SpanUtils.tintDrawable(context, mutedIcon));
            }
            // The mute button and its logging element depend on either of two flags being on.
            boolean v = experimentFlags.getBooleanFlagSafe(110, 45620291L, false) || experimentFlags.getBooleanFlagSafe(131, 45634818L, false);
            CommonUtils.setVisibleOrGone(muteButton, v);
            if (v) {
                DevicePickerState onScreenState = controller.state;
                LoggableElement footerItem = onScreenState.createFooterItem(onScreenState.muteItem, VeTypeRegistry.createVeType(210361));
                if (footerItem != null) {
                    onScreenState.muteItem = footerItem;
                }
            }
            Drawable icon = pickIcon(sessionKey);
            if (iconView != null && icon != null) {
                iconView.setImageDrawable(icon);
            }
            // This flag hides the slider even for a casting state.
            if (experimentFlags.getBooleanFlagSafe(164, 45673420L, false)) {
                slider.setVisibility(View.GONE);
            } else {
                slider.setVisibility(View.VISIBLE);
                slider.getProgressDrawable().setColorFilter(CommonUtils3.getColorAttr(context, R.attr.ytTextPrimary), PorterDuff.Mode.SRC_IN);
                slider.getThumb().setColorFilter(CommonUtils3.getColorAttr(context, R.attr.ytTextPrimary), PorterDuff.Mode.SRC_IN);
                // A casting state gets an enabled slider on the device's own volume scale;
                // otherwise it is disabled at 0 of 100 with a faded thumb, alpha 75 of 255.
                boolean isCasting = state.isCasting;
                slider.setEnabled(isCasting);
                if (isCasting) {
                    DeviceId deviceId = sessionKey.session;
                    // mutate() keeps the alpha change from reaching other drawables loaded from
                    // the same resource.
                    slider.getThumb().mutate().setAlpha(255);
                    slider.setMax(deviceId.volumeMax);
                    slider.setProgress(deviceId.volume);
                    // Only this branch sets the state's seekBar and registers the state with the
                    // controller.
                    slider.setOnSeekBarChangeListener(new VolumeSeekBarListener(this, state));
                    state.seekBar = slider;
                    controller.addListener(state);
                } else {
                    slider.setMax(100);
                    slider.setProgress(0);
                    slider.getThumb().mutate().setAlpha(75);
                }
            }
        }
    }


    @Override
    public final void bind(PresentContext adapter, Object item) {
        // The item must be a VolumeSliderController.
        VolumeSliderController state = (VolumeSliderController) item;
        bindState(state);
    }
}

/*
 * Shows one device row of the picker for a SessionKey2 item. The constructor inflates a single row
 * layout, and bind overwrites its title, icon, subtitle and text colors from the item, then
 * attaches a DeviceRowClickHandler built from the controller's fields. bind also logs the row as a
 * visual element at most once per device id: controller.state.itemCache records logged ids, and
 * lastItem decides whether the new element is added or passed with it to
 * replaceVisualElementContainer. Both the icon tint from pickIcon and the final text colors follow
 * the item's audioOnly flag.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * getView2 always returns the one root built in the constructor, so an instance shows a single row
 * and each bind replaces the previous row's content.
 */
public final class DeviceItemPresenter implements ItemPresenter {
    private final Context context;
    private final DevicePickerController controller;
    private final LinearLayout container;
    private final ImageView iconView;
    private final TextView subtitleView;
    private final TextView titleView;
    private final View root;
    private final FeatureFlags featureFlags;
    /**
     * Consulted only when featureFlags is non-null and useResolvedIcons() is true; otherwise, or
     * when it returns null, the bundled drawable is used.
     */
    private final SpanSizeProvider iconResolver;
    private final ExperimentFlags experimentFlags;

    public DeviceItemPresenter(Context context, DevicePickerController controller, ExperimentFlags featureFlagAccessor, FeatureFlags featureFlags, SpanSizeProvider iconResolver) {
        this.context = context;
        this.controller = controller;
        this.experimentFlags = featureFlagAccessor;
        this.featureFlags = featureFlags;
        this.iconResolver = iconResolver;
        root = View.inflate(context, R.layout.device_picker_list_item, null);
        titleView = root.findViewById(R.id.title);
        subtitleView = root.findViewById(R.id.subtitle);
        iconView = root.findViewById(R.id.icon);
        container = root.findViewById(R.id.title_subtitle_container);
    }


    /**
     * Picks an IconType and a bundled resource together so the resolver path and the fallback show
     * the same kind of icon. isConnected() wins over the type, so a connected key always gets the
     * update icon. Otherwise type 1 gives a phone, type 2 a TV, and any other type a cast icon,
     * the connected one when hasMembers() is true. Example: type 2, not connected, resolver off
     * gives ic_tv_vd_theme_24.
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
                // With audioOnly true the tinted result of tintDrawable is returned; with it false
                // the drawable gets the disabled tint in place and is returned itself, matching
                // the disabled text colors bind applies for the same flag.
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


    @Override
    public final View getView2() {
        return root;
    }

    /**
     * Nothing to release: unlike VolumeSliderPresenter, this presenter registers no controller
     * listener.
     */
    @Override
    public final void setAdapter(ItemAdapter adapter) {

    }

    @Override
    public final void bind(PresentContext adapter, Object item) {
        // The item must be a SessionKey2; anything else throws ClassCastException.
        SessionKey2 sessionKey = (SessionKey2) item;
        boolean pending = sessionKey.isConnected();
        if (pending) {
            titleView.setText(R.string.device_picker_pending);
        } else {
            titleView.setText(sessionKey.deviceId);
        }
        Drawable icon = pickIcon(sessionKey);
        if (iconView != null && icon != null) {
            iconView.setImageDrawable(icon);
        }
        // Three layouts: a paired key with a screen name, or with the flag on, gets a two-line row
        // with its title at the bottom; a key passing the second check gets a two-line row with
        // the pairing text; anything else gets a single vertically centered title, with the
        // subtitle hidden and emptied so text from an earlier bind does not linger.
        if (sessionKey.isPaired() && (sessionKey.hasScreenName() || experimentFlags.getBooleanFlagSafe(145, 45649405L, false))) {
            if (sessionKey.hasScreenName()) {
                String subtitleText = sessionKey.screenName;
                // A null or empty screen name falls back to a generic label instead of the
                // formatted linked-to text.
                if (TextUtils.isEmpty(subtitleText)) {
                    subtitleView.setText(R.string.youtube_leanback);
                } else {
                    subtitleView.setText(context.getString(R.string.device_picker_linked_to_leanback,
                            subtitleText));
                }
            } else if (experimentFlags.getBooleanFlagSafe(145, 45649405L, false)) {
                subtitleView.setText(R.string.device_picker_title_leanback);
            }
            titleView.setTextColor(CommonUtils3.getColorAttr(context, R.attr.ytTextPrimary));
            subtitleView.setTextColor(
                    CommonUtils3.getColorAttr(context, R.attr.ytTextSecondary));
            container.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            titleView.setGravity(Gravity.BOTTOM);
            subtitleView.setVisibility(View.VISIBLE);
        } else if (sessionKey.isYouTube()) {
            container.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int secondaryTextRColor = CommonUtils3.getColorAttr(context, R.attr.ytTextPrimary);
            titleView.setTextColor(secondaryTextRColor);
            titleView.setGravity(Gravity.BOTTOM);
            subtitleView.setText(context.getString(R.string.mdx_pairing_requested_toast_youtube,
                    "YouTube"));
            subtitleView.setTextColor(CommonUtils3.getColorAttr(context, R.attr.ytTextSecondary));
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            titleView.setGravity(Gravity.CENTER_VERTICAL);
            int secondaryTextRColor = CommonUtils3.getColorAttr(context, R.attr.ytTextPrimary);
            titleView.setTextColor(secondaryTextRColor);
            subtitleView.setVisibility(View.GONE);
            subtitleView.setText("");
        }
        // Runs after every branch, so for a key with audioOnly false the disabled color replaces
        // the colors set above on both texts.
        if (!sessionKey.audioOnly) {
            int secondaryTextGColor = CommonUtils3.getColorAttr(context, R.attr.ytTextDisabled);
            titleView.setTextColor(secondaryTextGColor);
            subtitleView.setTextColor(secondaryTextGColor);
        }
        Object activity = AndroidUtils.getOptionalActivity(context).orNull();
        // A host that is not a FragmentActivity, or no host at all, passes null to the click
        // handler.
        FragmentActivity hostActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
        // pendingState is read now, so the handler keeps the bind-time value until the row is
        // bound again.
        root.setOnClickListener(new DeviceRowClickHandler(controller, sessionKey.session, controller.presenter, (Boolean) controller.pendingState.get(), controller.routeSelector, controller.featureFlags, controller.sessionTracker, sessionKey, hostActivity));
        DevicePickerState onScreenState = controller.state;
        DeviceId session = sessionKey.session;
        int routeDisplayMode = controller.getDisplayMode();
        LayersInteractionLogger sessionLogger = onScreenState.session;
        HashMap itemCache = onScreenState.itemCache;
        Object deviceId = RouteUtils.getDeviceId(session);
        // When there is no logger or no current interaction nothing is cached, so a later bind
        // tries again.
        if (!itemCache.containsKey(deviceId) && sessionLogger != null) {
            ScreenInteraction loggingItem = sessionLogger.getCurrentInteraction();
            if (loggingItem != null) {
                // pending, computed above, logs pending rows and normal rows as different element
                // types.
                LoggableElement rowItem = new LoggableElement(loggingItem, VeTypeRegistry.createVeType(pending ? 162183 : 12926));
                LoggableElement onScreenItem = onScreenState.lastItem;
                if (onScreenItem == null) {
                    sessionLogger.addVisualElementContainer(rowItem);
                } else {
                    sessionLogger.replaceVisualElementContainer(rowItem, onScreenItem);
                }
                GeneratedMessageLite.Builder sessionStateBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder builder = DeviceItemInfo.DEFAULT_INSTANCE.newBuilderForType();
                int itemLogType = onScreenState.getItemLogType(sessionKey);
                // copyOnWrite must precede each direct write to the builder's instance, so a
                // message returned by an earlier build() is not changed.
                BuilderAccess.copyOnWrite(builder);
                DeviceItemInfo info = (DeviceItemInfo) BuilderAccess.instance(builder);
                // Each stored value is one less than the code it comes from, and its bit in
                // bitField0_ marks it as set; e.g. getItemLogType returning 3 is written as 2 with
                // bit 1 set. displayMode below follows the same pattern with bit 4.
                info.itemType = itemLogType - 1;
                info.bitField0_ |= 1;
                int connectionType = BufferedRangeUtil.mapConnectionType(routeDisplayMode);
                BuilderAccess.copyOnWrite(builder);
                DeviceItemInfo onscreenStateBuilder2 = (DeviceItemInfo) BuilderAccess.instance(builder);
                onscreenStateBuilder2.displayMode = connectionType - 1;
                onscreenStateBuilder2.bitField0_ |= 4;
                Object itemInfo = builder.build();
                BuilderAccess.copyOnWrite(sessionStateBuilder);
                SessionState sessionState = (SessionState) BuilderAccess.instance(sessionStateBuilder);
                ((DeviceItemInfo) itemInfo).getClass();
                // The getClass() call above throws NullPointerException if build() gave null,
                // before this assignment.
                sessionState.deviceItemInfo = (DeviceItemInfo) itemInfo;
                sessionState.bitField0_ |= 4;
                SessionState sessionState2 = (SessionState) sessionStateBuilder.build();
                sessionLogger.logElementData(rowItem, sessionState2);
                // Cached only after logging, under the same key tested above, so the next bind for
                // this device skips logging.
                itemCache.put(RouteUtils.getDeviceId(session), rowItem);
            }
        }
    }
}

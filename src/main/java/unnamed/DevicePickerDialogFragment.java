/*
 * Builds the device picker dialog's title header and keeps the picker's logging and pending state
 * in step with the fragment lifecycle. onAttach prepares themed icons that getTitleOptional later
 * reads through pickIcon, so the title must be built after attach; the other content slots are
 * returned empty. onResume clears the controller's pending state and registers header, footer and,
 * unless a flag is on, content elements on controller.state, while onPause clears the pending
 * state again and onCancel clears the logging item. The public fields are assigned from outside
 * and must be set before these callbacks, since most of them use the fields without null checks.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;

public final class DevicePickerDialogFragment extends InjectableViewFragmentBase {
    public DevicePickerController controller;
    public ExperimentFlags experimentFlags;
    public FeatureFlags featureFlags;
    public SpanSizeProvider iconResolver;
    private Drawable audioOnIcon;
    private Drawable videoOnIcon;
    private Drawable remoteIcon;
    private Drawable fallbackIcon;
    public Logger7 displayTimer;
    private Drawable defaultIcon;
    public SnackbarController themeHelper;
    public PickerViewHelper viewHelper;

    /**
     * Only the title slot is filled by this fragment; content, footer and header are always empty.
     */
    @Override
    protected final Optional getContentOptional() {
        return Optional.empty();
    }

    @Override
    protected final Optional getFooterOptional() {
        return Optional.empty();
    }

    @Override
    protected final Optional getHeaderOptional() {
        return Optional.empty();
    }

    /**
     * Type 2 maps to the video icon, type 1 to the audio icon, otherwise the connected cast icon
     * when hasMembers() is true and defaultIcon when not. All are null until onAttach has run.
     */
    private final Drawable pickIcon(SessionKey2 selectedRouteKey2) {
        return switch (selectedRouteKey2.getType()) {
            case 2 -> videoOnIcon;
            case 1 -> audioOnIcon;
            default -> selectedRouteKey2.hasMembers() ? remoteIcon : defaultIcon;
        };
    }

    @Override
    protected final Optional getTitleOptional() {
        Context context = getContext();
        // Not attached yet, so no title is built.
        if (context == null) {
            return Optional.empty();
        }
        View dialogTitle = View.inflate(context, R.layout.device_picker_dialog_title, null);
        View castToContainer = dialogTitle.findViewById(R.id.cast_to_content);
        // The cast-to row appears in mobile mode or when the flag is on; its label uses the same
        // type mapping as pickIcon, so text and icon agree.
        if (controller.isMobileMode() || experimentFlags.getBooleanFlagSafe(110, 45620291L, false)) {
            castToContainer.setVisibility(View.VISIBLE);
            SessionKey2 selectedRouteKey2 = controller.state.route;
            YouTubeTextView castToText = dialogTitle.findViewById(R.id.cast_to_text);
            castToText.setText(switch (selectedRouteKey2.getType()) {
                case 1 -> R.string.script_session_audio_output_title;
                case 2 -> R.string.script_session_video_output_title;
                default ->
                        selectedRouteKey2.hasMembers() ? R.string.device_picker_watching : R.string.device_picker_no_selected_device;
            });
            ImageView castToIcon = dialogTitle.findViewById(R.id.cast_to_icon);
            // When pickIcon gives null, the layout's own image is left in place.
            if (pickIcon(selectedRouteKey2) != null) {
                castToIcon.setImageDrawable(pickIcon(selectedRouteKey2));
            }
            castToContainer.setOnClickListener(new ActionClickListener4(this, 15));
        } else {
            castToContainer.setVisibility(View.GONE);
        }
        View settingContainer = dialogTitle.findViewById(R.id.settings_button_container);
        ImageView settingIcon = dialogTitle.findViewById(R.id.settings_button_icon);
        if (fallbackIcon != null) {
            settingIcon.setImageDrawable(fallbackIcon);
        }
        // The settings button requires the flag that also suppresses content logging in onResume
        // and the timer stop in onStop to be off, plus mobile mode or another flag.
        if (!experimentFlags.getBooleanFlagSafe(253, 45835026L, false) && (controller.isMobileMode() || experimentFlags.getBooleanFlagSafe(131, 45634818L, false))) {
            settingContainer.setVisibility(View.VISIBLE);
            settingContainer.setOnClickListener(new ActionClickListener4(this, 14));
        } else {
            settingContainer.setVisibility(View.GONE);
        }
        return Optional.of(dialogTitle);
    }

    @Override
    public final void onAttach(Context context) {
        // All icons are resolved and tinted under the picker dialog theme, and super.onAttach
        // receives this themed context instead of the raw one.
        Context styledContext = new ContextThemeWrapper(context, R.style.Theme_PicassoDialog);
        // Unlike the row presenters, this resolver path has no per-icon fallback to bundled
        // drawables.
        if (featureFlags != null && iconResolver != null && featureFlags.useResolvedIcons()) {

            audioOnIcon = SpanUtils.tintDrawable(styledContext,
                    iconResolver.getBackgroundDrawable(styledContext, IconType.AUDIO_OUTPUT));

            videoOnIcon = SpanUtils.tintDrawable(styledContext,
                    iconResolver.getBackgroundDrawable(styledContext, IconType.VIDEO_OUTPUT));

            remoteIcon = SpanUtils.tintDrawable(styledContext,
                    iconResolver.getBackgroundDrawable(styledContext, IconType.CAST_CONNECTED));

            fallbackIcon = SpanUtils.tintDrawable(styledContext,
                    iconResolver.getBackgroundDrawable(styledContext, IconType.SETTINGS));
        } else {
            audioOnIcon = SpanUtils.tintDrawable(styledContext, styledContext.getDrawable(R.drawable.avd_audiotrack_speaker_in));
            videoOnIcon = SpanUtils.tintDrawable(styledContext, styledContext.getDrawable(2131233684));
            remoteIcon = SpanUtils.tintDrawable(styledContext, styledContext.getDrawable(R.drawable.ic_cast_connected_vd_theme_24));
            fallbackIcon = SpanUtils.tintDrawable(styledContext, styledContext.getDrawable(R.drawable.ic_settings_vd_theme_24));
        }
        // defaultIcon is the audio icon, so a route of another type with no members shows it.
        defaultIcon = audioOnIcon;
        peekHeightEnabled = true;
        super.onAttach(styledContext);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        controller.state.clearLoggingItem();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The overflow menu is dismissed only while the fragment is added and visible; the pending
        // state is cleared either way, with false here and true in onResume.
        if (isAdded() && isVisible()) {
            controller.dismissOverflowMenu(getActivity());
        }
        controller.clearPendingState(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        DevicePickerController controller = this.controller;
        if (controller != null) {
            controller.clearPendingState(true);
            DevicePickerState state = this.controller.state;
            LayersInteractionLogger session = state.session;
            if (session != null) {
                ScreenInteraction interaction = session.getCurrentInteraction();
                if (interaction != null) {
                    // A new header element is created on every resume, and only when a logger with
                    // a current interaction exists.
                    state.headerItem = new LoggableElement(interaction, VeTypeRegistry.createVeType(210362));
                    session.addVisualElementContainer(state.headerItem);
                }
            }
            // createInteractionItem receives the previous element; a null result keeps that
            // previous element in place.
            LoggableElement loggingItem = state.createInteractionItem(state.footerItem, VeTypeRegistry.createVeType(210363));
            if (loggingItem != null) {
                state.footerItem = loggingItem;
            }
            if (!experimentFlags.getBooleanFlagSafe(253, 45835026L, false)) {
                loggingItem = state.createInteractionItem(state.contentItem, VeTypeRegistry.createVeType(210364));
                if (loggingItem != null) {
                    state.contentItem = loggingItem;
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // displayTimer is used only when the flag is off, and must then be non-null.
        if (!experimentFlags.getBooleanFlagSafe(253, 45835026L, false)) {
            displayTimer.stop();
        }
    }
}

/*
 * Runs the record-audio permission flow for voice search and logs each step as visual elements.
 * requestPermission calls the listener at once when the permission is held. Otherwise it registers
 * and shows elements, then either opens a settings dialog or asks through PermissionHelper with
 * request code 104, whose answer returns to onPermissionGranted or onPermissionDenied. A
 * shared-preference flag, written after any answer, records that the user was asked and steers the
 * next request.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.content.SharedPreferences;

import java.util.Optional;

public final class VoicePermissionManager implements PermissionHelperCallback {
    public static final ElementInfo settingsElement = new VisualElementWrapper(VeTypeRegistry.createVeType(65813));
    static final ElementInfo permissionDeniedElement = new VisualElementWrapper(VeTypeRegistry.createVeType(65812));
    static final ElementInfo permissionGrantedElement = new VisualElementWrapper(VeTypeRegistry.createVeType(65800));
    static final ElementInfo permissionPromptElement = new VisualElementWrapper(VeTypeRegistry.createVeType(65799));
    public final InteractionLogger2 eventLogger;
    private final PermissionHelper permissionRequester;
    private final FragmentActivity activity;
    private final SharedPreferences prefs;
    /**
     * Set by requestPermission and called on grant without a null check, so a request must come
     * before any grant callback.
     */
    private PermissionCallback2 listener;

    public VoicePermissionManager(LayersInteractionLoggerProvider layersInteractionLoggerProvider, SharedPreferences sharedPreferences, PermissionHelper permissionRequester, FragmentActivity activity) {
        this.eventLogger = layersInteractionLoggerProvider.getLayersInteractionLogger();
        this.prefs = sharedPreferences;
        this.permissionRequester = permissionRequester;
        this.activity = activity;
    }

    /**
     * Clears all four elements that requestPermission registers, closing the logging for this
     * flow.
     */
    private final void clearElements() {
        InteractionLogger2 eventLogger2 = this.eventLogger;
        eventLogger2.clearElement(permissionPromptElement, null);
        eventLogger2.clearElement(permissionGrantedElement, null);
        eventLogger2.clearElement(permissionDeniedElement, null);
        eventLogger2.clearElement(settingsElement, null);
    }

    @Override
    public final void onPermissionDenied(String str, int i) {
        if (i == 104 && str.equals("android.permission.RECORD_AUDIO")) {
            prefs.edit().putBoolean("voice_search_permission_requested", true).apply();
            boolean shouldShowRationale = PermissionUtils.shouldShowRationale(activity, str);
            InteractionLogger2 eventLogger2 = this.eventLogger;
            if (shouldShowRationale) {
                eventLogger2.logGestureEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, permissionGrantedElement, null);
            } else {
                eventLogger2.logGestureEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, permissionDeniedElement, null);
            }
            clearElements();
        }
    }

    @Override
    public final void onPermissionGranted(String str, int i) {
        if (i == 104 && str.equals("android.permission.RECORD_AUDIO")) {
            prefs.edit().putBoolean("voice_search_permission_requested", true).apply();
            eventLogger.logGestureEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, permissionPromptElement, null);
            listener.onClick();
            clearElements();
        }
    }

    /**
     * With the permission not held there are three cases. Never asked: the prompt and granted
     * elements are shown and the system is asked. Asked before with a rationale: the denied
     * element is shown as well, then the system is asked. Asked before without a rationale: only
     * the settings element and a dialog are shown, and the system is not asked.
     */
    public final void requestPermission(PermissionCallback2 listener) {
        this.listener = listener;
        FragmentActivity activity = this.activity;
        // Any result other than 0 counts as not granted; 0 skips all logging and calls the
        // listener directly.
        if (PermissionUtils.checkPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
            InteractionLogger2 eventLogger2 = this.eventLogger;
            ElementInfo promptElement = permissionPromptElement;
            eventLogger2.registerElement(promptElement);
            ElementInfo grantedElement = permissionGrantedElement;
            eventLogger2.registerElement(grantedElement);
            ElementInfo deniedElement = permissionDeniedElement;
            eventLogger2.registerElement(deniedElement);
            ElementInfo openSettingsElement = settingsElement;
            eventLogger2.registerElement(openSettingsElement);
            SharedPreferences sharedPreferences = this.prefs;
            boolean permissionRequested = sharedPreferences.getBoolean("voice_search_permission_requested", false);
            boolean shouldShowRationale = PermissionUtils.shouldShowRationale(activity, "android.permission.RECORD_AUDIO");
            boolean showDeniedElement = false;
            boolean shouldOpenSettings = permissionRequested && !shouldShowRationale;
            if (permissionRequested && shouldShowRationale) {
                showDeniedElement = true;
            }
            if (shouldOpenSettings) {
                eventLogger2.showElement(openSettingsElement, null);
                DialogFragmentBuilder create = DialogFragmentBuilder.create(2132017984);
                create.closeHandler = new CloseConfirmationHost(this, null);
                create.show(activity.getSupportFragmentManager(), "open_settings_dialog_fragment_tag");
                return;
            }
            eventLogger2.showElement(promptElement, null);
            eventLogger2.showElement(grantedElement, null);
            if (showDeniedElement) {
                eventLogger2.showElement(deniedElement, null);
            }
            // Passing this routes the answer back to onPermissionGranted or onPermissionDenied.
            permissionRequester.requestPermission("android.permission.RECORD_AUDIO", 104, Optional.of(this));
            return;
        }
        this.listener.onClick();
    }
}

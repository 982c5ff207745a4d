/*
 * Shows a microphone button for speech input when it can be used and attaches its click listener.
 * show makes the button visible if the record permission is not held or some activity can handle
 * the recognizer intent. It then logs the click element and creates the VoicePermissionManager on
 * first use.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;

public final class VoiceSearchLauncher {
    public static final ElementInfo visualElement = new VisualElementWrapper(VeTypeRegistry.createVeType(64833));
    public final InteractionLogger2 eventLogger;
    public final HapticsController haptics;
    public final Fragment fragment;
    public final ElementInfo clickVisualElement;
    public final EditText searchEditText;
    public final PlaybackService watchDog;
    public final LatencyActionLoggerFactory settings;
    public final SpeechResultListener resultListener;
    private final ImageView micButton;
    public VoicePermissionManager permissionManager;
    private final ServiceHelper dialogFactory;

    public VoiceSearchLauncher(Fragment fragment2, InteractionLogger2 eventLogger2, ServiceHelper dialogFactory, LatencyActionLoggerFactory actionLoggerFactory, PlaybackService controller, SpeechResultListener speechRecognitionListener, ImageView micButton, ElementInfo clickVisualElement, EditText searchResultsView, HapticsController haptics) {
        this.fragment = fragment2;
        this.eventLogger = eventLogger2;
        this.dialogFactory = dialogFactory;
        this.settings = actionLoggerFactory;
        this.watchDog = controller;
        this.resultListener = speechRecognitionListener;
        this.micButton = micButton;
        this.clickVisualElement = clickVisualElement;
        this.searchEditText = searchResultsView;
        this.haptics = haptics;
    }

    /**
     * Asks for a single result using the web_search language model.
     */
    public static Intent createRecognizerIntent() {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search");
        intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
        intent.addFlags(16);
        return intent;
    }

    /**
     * XOR with true negates hasRecordPermission; requireContext throws IllegalStateException when
     * the fragment is not attached.
     */
    public final boolean isPermissionMissing() {
        return true ^ AccessibilityUtils2.hasRecordPermission(fragment.requireContext());
    }

    public final void show() {
        Fragment fragment = this.fragment;
        PackageManager packageManager = fragment.requireActivity().getPackageManager();
        Intent createRecognizerIntent = createRecognizerIntent();
        // Example: without the permission, the button shows even if no recognizer activity exists;
        // with it granted, the button shows only when resolveActivity finds a handler, and
        // otherwise nothing changes.
        if (isPermissionMissing() || createRecognizerIntent.resolveActivity(packageManager) != null) {
            ImageView imageView = this.micButton;
            // 0 is View.VISIBLE.
            imageView.setVisibility(0);
            this.eventLogger.addVisualElementContainer(this.clickVisualElement);
            // Created once and reused by later calls to show.
            if (this.permissionManager == null) {
                this.permissionManager = dialogFactory.createSession(fragment.requireActivity());
            }
            ClickListenerAdapter clickListenerAdapter = new ClickListenerAdapter(this, 9);
            imageView.setOnClickListener(clickListenerAdapter);
        }
    }
}

/*
 * Shows the microphone button, logs its visual element, creates the VoicePermissionManager once
 * and sets a click listener built from this view and 8.
 */
package unnamed;

import android.widget.EditText;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;

public final class VoiceSearchView {
    public static final ElementInfo visualElement = new VisualElementWrapper(VeTypeRegistry.createVeType(208485));
    public final InteractionLogger2 eventLogger2;
    public final HapticsController haptics;
    public final EditText searchEditText;
    public final CommandRouter navigator;
    private final Fragment fragment;
    private final ServiceHelper dialogFactory;
    private final ImageView micButton;
    public VoicePermissionManager permissionRequester2;

    public VoiceSearchView(Fragment fragment2, InteractionLogger2 eventLogger2, ServiceHelper dialogFactory, CommandRouter commandSender, ImageView micButton, EditText searchEditText, HapticsController haptics) {
        this.fragment = fragment2;
        this.eventLogger2 = eventLogger2;
        this.dialogFactory = dialogFactory;
        this.navigator = commandSender;
        this.micButton = micButton;
        this.searchEditText = searchEditText;
        this.haptics = haptics;
    }

    /**
     * Unlike VoiceSearchLauncher.show, there is no permission or recognizer check: every call
     * makes the button visible (0 is View.VISIBLE), logs the element and replaces the click
     * listener.
     */
    public final void show() {
        ImageView imageView = this.micButton;
        imageView.setVisibility(0);
        this.eventLogger2.addVisualElementContainer(visualElement);
        // Created on the first call and reused after that; requireActivity throws
        // IllegalStateException if the fragment has no activity.
        if (permissionRequester2 == null) {
            permissionRequester2 = dialogFactory.createSession(fragment.requireActivity());
        }
        ClickListenerAdapter clickListenerAdapter = new ClickListenerAdapter(this, 8);
        imageView.setOnClickListener(clickListenerAdapter);
    }
}

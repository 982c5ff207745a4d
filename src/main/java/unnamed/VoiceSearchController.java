/*
 * Holds what a voice-search entry point needs and, on bind, logs its visual element container
 * before setting a click listener on the root view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class VoiceSearchController {
    public static final ElementInfo visualElement = new VisualElementWrapper(VeTypeRegistry.createVeType(367132));
    public final InteractionLogger2 eventLogger;
    public final CommandRouter navigator;
    public final HapticsController haptics;
    public final EditText searchEditText;
    private final View rootView;

    /**
     * getClass() throws NullPointerException on null, so every argument except searchEditText must
     * be non-null.
     */
    public VoiceSearchController(InteractionLogger2 eventLogger2, CommandRouter commandSender, View rootView, EditText searchEditText, HapticsController haptics) {
        eventLogger2.getClass();
        this.eventLogger = eventLogger2;
        commandSender.getClass();
        this.navigator = commandSender;
        rootView.getClass();
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        haptics.getClass();
        this.haptics = haptics;
    }

    public final void logImpression() {
        eventLogger.addVisualElementContainer(visualElement);
    }

    /**
     * Each call logs the impression again and replaces the root view's click listener with a new
     * ClickListenerAdapter built from this and 7.
     */
    public final void bind() {
        logImpression();
        ClickListenerAdapter clickListenerAdapter = new ClickListenerAdapter(this, 7);
        rootView.setOnClickListener(clickListenerAdapter);
    }
}

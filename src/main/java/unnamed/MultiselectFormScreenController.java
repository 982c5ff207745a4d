/*
 * Holds state shared between the multiselect form fragment and the click listeners it installs:
 * the endpoint resolved from the submit button's data, the submit button view, a list of choices,
 * and the routers and listener given at construction.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class MultiselectFormScreenController {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/userengagement/MultiselectFormScreenController");

    /**
     * Null until the form is presented, and stays null if the button data carries neither command.
     */
    public CommandProto continueEndpoint;
    public final EventRouter containerRef;
    public final OnboardingListener listener;
    public TextView submitButton;
    public final List choiceAdapters;
    public final CommandRouter2 commandRouter;


    public MultiselectFormScreenController(EventRouter containerRef, CommandRouter2 commandRouter, OnboardingListener loadingListener) {
        this.containerRef = containerRef;
        this.commandRouter = commandRouter;
        this.listener = loadingListener;

        List choiceAdapters = new ArrayList();
        this.choiceAdapters = choiceAdapters;

    }
}

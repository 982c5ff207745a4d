/*
 * Handles a feedback command by asking the feedback data tracker to collect data, bound to the
 * activity's lifecycle. The resulting bundle goes to ResultCallback7 case 0 together with this
 * resolver, the command and the map, and ErrorLogConsumer(6) is the other handler.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import java.util.Map;
import java.util.concurrent.Executor;

public final class UserFeedbackCommandResolver extends CommandHandler3 {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/UserFeedbackCommandResolver");
    public final FragmentActivity activity;
    public final ClientContext clientContext;
    private final FeedbackDataTracker apiClient;
    public final ServiceHelper configStore;
    public final ExperimentFlags eventLogger;
    public final Executor executor;

    public UserFeedbackCommandResolver(FragmentActivity activity, ClientContext clientContext, FeedbackDataTracker feedbackDataTracker, ServiceHelper serviceHelper, ExperimentFlags experimentFlags, Executor executor) {
        this.activity = activity;
        this.clientContext = clientContext;
        this.apiClient = feedbackDataTracker;
        this.configStore = serviceHelper;
        this.eventLogger = experimentFlags;
        this.executor = executor;
    }

    @Override // unnamed.CommandHandler3
    public final void execute(CommandProto commandProto, Map map) {
        // Case 0 reads activity, configStore, eventLogger and executor back from this resolver
        // through its primary field.
        FutureCallbacks.addCallback(this.activity, this.apiClient.collectFeedbackData(), new ErrorLogConsumer(6), new ResultCallback7(this, commandProto, map, 0));
    }
}

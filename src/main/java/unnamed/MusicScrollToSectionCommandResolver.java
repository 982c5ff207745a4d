/*
 * Schedules a delayed scroll to a named section of a list. execute reads the
 * ScrollToSectionCommand extension, gets the section list controller from the execution map, and
 * schedules a SessionTask on the scheduler after the command's delay. The scheduled future is
 * handed to a LifecycleCanceler observer on the activity's lifecycle. A command without a usable
 * section id does nothing, and a missing controller is logged and dropped.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicScrollToSectionCommandResolver extends CommandHandler3 {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/MusicScrollToSectionCommandResolver");
    private final FragmentActivity lifecycleOwner;
    private final ScheduledExecutorService scheduler;

    public MusicScrollToSectionCommandResolver(FragmentActivity lifecycleOwner, ScheduledExecutorService scheduler) {
        this.lifecycleOwner = lifecycleOwner;
        this.scheduler = scheduler;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        GeneratedMessageLite.GeneratedExtension checkNotNull = ExtensionAccess.checkIsLite(ScrollToSectionCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkNotNull);
        Object protoMessage = ExtensionAccess.getField(command, checkNotNull);
        ScrollToSectionCommand scrollToSectionCommand = (ScrollToSectionCommand) (protoMessage == null ? checkNotNull.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkNotNull, protoMessage));
        // Requires bit value 2 set in flags and a non-empty sectionId; if either fails, the method
        // returns without a scroll or a log entry.
        if ((scrollToSectionCommand.flags & 2) != 0 && !scrollToSectionCommand.sectionId.isEmpty()) {
            IndexedSectionListController sectionListController = (IndexedSectionListController) AndroidUtils.getValueOfType(map, "sectionListController", IndexedSectionListController.class);
            // Without a controller there is nothing to scroll, so the command is logged at severe
            // level and dropped instead of throwing.
            if (sectionListController == null) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere()).withInjectedLogSite("com/google/android/apps/youtube/music/command/MusicScrollToSectionCommandResolver", "resolve", 59, "MusicScrollToSectionCommandResolver.java")).log("MusicScrollToSectionCommand called without controller");
                return;
            }
            // delayMs is read as milliseconds: a value of 300 runs the task 300 ms later, and zero
            // or a negative value runs it as soon as the scheduler can.
            ScheduledFuture future = this.scheduler.schedule(new SessionTask(sectionListController, scrollToSectionCommand, 7, null), scrollToSectionCommand.delayMs, TimeUnit.MILLISECONDS);
            // The future is passed to a lifecycle observer, tying the pending scroll to the
            // activity's lifecycle events; addObserver on an activity lifecycle must be called on
            // the main thread, so execute must run there.
            this.lifecycleOwner.getLifecycle().addObserver(new LifecycleCanceler(future, 1));
        }
    }
}

/*
 * Lifecycle hooks that wire live chat services through providers fetched at call time. On
 * tear-down it gives the delayed event handle the pending-event provider when the settings
 * condition is off, and depending on flags it installs a DedupMessageFilter on the chat tracker
 * and resets the probe decider. On shutdown it flushes the event log reporter when the condition
 * is on. On stop it subscribes the tracker to its own event bus, with a flag choosing between two
 * delivery paths.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class LiveChatStartupTask extends LifecycleBase {
    private final Provider sessionManagerProvider;

    private final FlagBufferStore flags;

    private final Provider chatControllerProvider;
    private final Provider trackerProvider;
    private final Provider settingsProvider;
    private final Provider eventHandleProvider;
    private final Provider pendingEvent;

    public LiveChatStartupTask(FlagBufferStore flags, Provider eventHandleProvider, Provider pendingEvent, Provider sessionManagerProvider, Provider chatControllerProvider, Provider trackerProvider, Provider settingsProvider) {
        this.flags = flags;
        this.eventHandleProvider = eventHandleProvider;
        this.pendingEvent = pendingEvent;
        this.sessionManagerProvider = sessionManagerProvider;
        this.chatControllerProvider = chatControllerProvider;
        this.trackerProvider = trackerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    protected final void onTearDown() {
        // The settings condition splits the work between hooks: when it is off, this hook wires
        // the delayed handle, and when it is on, onShutDown flushes the reporter.
        if (!((Condition3)this.settingsProvider.get()).isEnabled()) {
            ((DelayedEventHandle)this.eventHandleProvider.get()).setDataProvider(this.pendingEvent);
        }

        FlagBufferStore flags = this.flags;
        // Touches the class so its static state is initialized.
        int initMarker = ExperimentFlagIds.INIT_MARKER;
        if (flags.getBoolean(1073814375)) {
            ChatMessageTracker tracker = (ChatMessageTracker)this.chatControllerProvider.get();
            // The filter holds the same tracker it is installed on, so the messages it diverts
            // collect in that tracker's pendingMessages.
            DedupMessageFilter filter = new DedupMessageFilter(tracker);
            tracker.setFilter(filter);
        }

        if (flags.getBoolean(1073829084)) {
            ((ProbeDecider)this.trackerProvider.get()).reset();
        }

    }

    @Override
    protected final void onShutDown() {
        if (((Condition3)this.settingsProvider.get()).isEnabled()) {
            ((EventLogReporter)this.sessionManagerProvider.get()).flush();
        }

    }

    @Override
    protected final void onStop() {
        ChatMessageTracker tracker = (ChatMessageTracker)this.chatControllerProvider.get();
        if (tracker.flagReader.getBooleanFlag(162, 45803431L, false)) {
            // With the flag set, events selected by CsiValueExtractor(1) are observed on the
            // tracker's main scheduler and handled by a LiveChatDispatcher.
            tracker.eventBus.observe(new CsiValueExtractor(1)).observeOn((TaskScheduler)tracker.schedulers.current().mainScheduler).subscribe(new LiveChatDispatcher(tracker, 4));
        } else {
            // Otherwise, events selected by ChatEventSelector(0) go to a CallbackDispatcher6
            // together with an executor taken from the tracker's provider.
            Executor executor = (Executor)tracker.executorProvider.get();
            tracker.eventBus.observe(new ChatEventSelector(0)).subscribe(new CallbackDispatcher6(tracker, executor, 7));
        }
    }
}

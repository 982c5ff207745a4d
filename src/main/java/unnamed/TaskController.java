/*
 * Chat action presenter bound to one playback session. The constructor passes every other
 * dependency to the superclass. attach runs the superclass attach first and then sets the
 * inherited chatController to that session, so the session replaces any value the superclass call
 * left there.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class TaskController extends ChatActionPresenter {
    private final PlaybackSession3 controller;

    public TaskController(PendingCounter commandScopeManager, CommandRouter2 commandRouter, ElementLogger2 chatElementLogger, SessionController2 reloadScheduler, Context activityContext, PlaybackSession3 controller, ScheduledExecutorService taskScheduler, ExperimentFlags gmHeadsConfig) {
        super(commandScopeManager, commandRouter, chatElementLogger, reloadScheduler, activityContext, taskScheduler, gmHeadsConfig);
        this.controller = controller;
    }

    @Override
    public final void attach(LiveChatListener chatView) {
        super.attach(chatView);
        this.chatController = this.controller;
    }
}

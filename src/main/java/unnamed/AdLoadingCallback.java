/*
 * Bridges billing-flow connection events back to AdPlaybackHandler: when ready it runs a task for
 * the stored command and status, on disconnect it dispatches the command set's primary command,
 * and on failure it completes through the handler's toast path.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public final class AdLoadingCallback implements BillingFlowListener {
    final CommandProto command;
    final StatusInfo request;
    final CommandSet response;
    public final AdPlaybackHandler handler;

    public AdLoadingCallback(AdPlaybackHandler handler, CommandProto command, StatusInfo request, CommandSet response) {
        this.command = command;
        this.request = request;
        this.response = response;
        this.handler = handler;
    }

    @Override
    public final void onReady(MediaBrowserHelper mediaBrowserHelper) {
        TaskHolder2 taskHolder = new TaskHolder2(this, this.command, this.request);
        SessionTask sessionTask = new SessionTask(mediaBrowserHelper, taskHolder, 4, null);
        TimeoutTask timeoutTask = new TimeoutTask(mediaBrowserHelper, taskHolder, 9);
        // The task is scheduled with a 30000 ms timeout handled by TimeoutTask; if schedule
        // returns null, the same task is posted directly to the helper's handler instead.
        if (mediaBrowserHelper.schedule(sessionTask, 30000L, timeoutTask, mediaBrowserHelper.getExecutor()) == null) {
            mediaBrowserHelper.post(taskHolder, mediaBrowserHelper.getHandler(), 25, null);
        }
    }

    @Override
    public final void onDisconnected() {
        ElementsUtils.dispatchPrimaryCommand(this.handler.adEventBus, this.response);
    }

    @Override
    public final void onFailed(BillingResult billingResult) {
        this.handler.completeWithDialog(this.response);
    }
}

package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

/**
 * Turns incoming commands into handler tasks for the poll view: show, hide, payload update, poll
 * update and poll action. Only one delayed show is tracked at a time, through pendingTask and
 * activeKey.
 */
public final class DelayedActionScheduler {
    public String activeKey;
    public LiveChatStateCallback callback;
    private ListenableFuture pendingTask;
    private final Handler handler;
    private final ScheduledTaskRunner scheduler;

    public DelayedActionScheduler(Handler uiHandler, ScheduledTaskRunner scheduler) {
        this.handler = uiHandler;
        this.scheduler = scheduler;
        this.activeKey = null;
    }

    /**
     * Cancels without interrupting (cancel(false)). It always clears both fields, even when the
     * task had already finished.
     */
    final void cancelPending() {
        ListenableFuture future = this.pendingTask;
        if (future != null && !future.isDone() && !this.pendingTask.isCancelled()) {
            this.pendingTask.cancel(false);
        }
        this.pendingTask = null;
        this.activeKey = null;
    }

    /**
     * Hides only when the view is currently shown and its payload key equals pollKey.
     * TextUtils.equals treats two nulls as equal, so a null pollKey matches a shown view that has
     * no payload.
     */
    public final void refreshIfCurrent(String pollKey, boolean volatileFlag) {
        LiveChatStateCallback callback = this.callback;
        if (callback != null && ((LiveChatPollView) callback).slideIdle) {
            RenderPayload pollRenderer = ((LiveChatPollView) callback).pollRenderer;
            if (TextUtils.equals(pollKey, pollRenderer != null ? pollRenderer.key : null)) {
                this.callback.hide(true, true, volatileFlag);
            }
        }
    }

    /**
     * Only the first matching extension is handled, tested in the order show, hide, payload
     * update, poll update, poll action. Commands missing their required bit or nested extension
     * are dropped silently.
     */
    public final void dispatchEvent(CommandProto command) {
        ExtensionField showCheck = LiteMessage.checkIsLite(ShowPayloadCommand.extension);
        command.verifyExtension(showCheck);
        if (command.extensions.hasField(showCheck.descriptor)) {
            ExtensionField showExtension = LiteMessage.checkIsLite(ShowPayloadCommand.extension);
            command.verifyExtension(showExtension);
            Object o = command.extensions.getField(showExtension.descriptor);
            ShowPayloadCommand showCommand = (ShowPayloadCommand) (o == null ? showExtension.defaultValue : showExtension.convert(o));
            if ((showCommand.kind & 1) != 0) {
                ExtendableProto address = showCommand.address;
                if (address == null) {
                    address = RendererProto.defaultInstance;
                }
                ExtensionField payloadCheck = LiteMessage.checkIsLite(RenderPayloadExtensions.renderPayload);
                address.verifyExtension(payloadCheck);
                if (address.extensions.hasField(payloadCheck.descriptor)) {
                    ExtendableProto address2 = showCommand.address;
                    if (address2 == null) {
                        address2 = RendererProto.defaultInstance;
                    }
                    ExtensionField payloadExtension = LiteMessage.checkIsLite(RenderPayloadExtensions.renderPayload);
                    address2.verifyExtension(payloadExtension);
                    Object o2 = address2.extensions.getField(payloadExtension.descriptor);
                    RenderPayload renderPayload = (RenderPayload) (o2 == null ? payloadExtension.defaultValue : payloadExtension.convert(o2));
                    RenderTask2 renderTask = new RenderTask2(this, renderPayload);
                    // A positive delay schedules the render instead of posting it right away
                    if ((showCommand.kind & 2) != 0 && showCommand.size > 0) {
                        // A newer delayed show cancels the earlier pending one, so only the latest
                        // is kept. activeKey is set after cancelPending(), which would otherwise
                        // clear it.
                        cancelPending();
                        this.activeKey = renderPayload.key;
                        this.pendingTask = this.scheduler.schedule(renderTask, showCommand.size, TimeUnit.MILLISECONDS);
                        return;
                    }
                    // An immediate show neither cancels a pending delayed show nor changes
                    // activeKey.
                    this.handler.post(renderTask);
                    return;
                }
            }
        } else {
            ExtensionField hideCheck = LiteMessage.checkIsLite(HidePayloadCommand.extension);
            command.verifyExtension(hideCheck);
            if (command.extensions.hasField(hideCheck.descriptor)) {
                ExtensionField hideExtension = LiteMessage.checkIsLite(HidePayloadCommand.extension);
                command.verifyExtension(hideExtension);
                Object o3 = command.extensions.getField(hideExtension.descriptor);
                HidePayloadCommand hideCommand = (HidePayloadCommand) (o3 == null ? hideExtension.defaultValue : hideExtension.convert(o3));
                if ((hideCommand.revision & 1) != 0) {
                    boolean enabled = hideCommand.enabled;
                    // A hide whose title equals the pending show's key cancels that show before it
                    // runs.
                    if ((hideCommand.revision & 1) != 0 && hideCommand.title.equals(this.activeKey)) {
                        cancelPending();
                    }
                    // A positive priority is used as the postDelayed delay in milliseconds; zero
                    // or negative posts the hide at once.
                    if (hideCommand.priority > 0) {
                        this.handler.postDelayed(new DispatchRunnable5(this, hideCommand, enabled, 4), hideCommand.priority);
                        return;
                    } else {
                        this.handler.post(new DispatchRunnable5(this, hideCommand, enabled, 5));
                        return;
                    }
                }
            } else {
                ExtensionField updateCheck = LiteMessage.checkIsLite(PayloadUpdateExtensions.payloadUpdate);
                command.verifyExtension(updateCheck);
                if (command.extensions.hasField(updateCheck.descriptor)) {
                    ExtensionField updateExtension = LiteMessage.checkIsLite(PayloadUpdateExtensions.payloadUpdate);
                    command.verifyExtension(updateExtension);
                    Object o4 = command.extensions.getField(updateExtension.descriptor);
                    PayloadUpdateCommand updateCommand = (PayloadUpdateCommand) (o4 == null ? updateExtension.defaultValue : updateExtension.convert(o4));
                    if ((updateCommand.flags & 2) != 0) {
                        ExtendableProto address3 = updateCommand.address;
                        if (address3 == null) {
                            address3 = RendererProto.defaultInstance;
                        }
                        ExtensionField payloadCheck2 = LiteMessage.checkIsLite(RenderPayloadExtensions.renderPayload);
                        address3.verifyExtension(payloadCheck2);
                        if (address3.extensions.hasField(payloadCheck2.descriptor)) {
                            // The payload is not extracted here; the runnable receives the whole
                            // update command.
                            this.handler.post(new PairedRunnable(this, updateCommand, 19));
                            return;
                        }
                    }
                } else {
                    ExtensionField pollCheck = LiteMessage.checkIsLite(PollUpdateCommand.extension);
                    command.verifyExtension(pollCheck);
                    if (command.extensions.hasField(pollCheck.descriptor)) {
                        ExtensionField pollExtension = LiteMessage.checkIsLite(PollUpdateCommand.extension);
                        command.verifyExtension(pollExtension);
                        Object o5 = command.extensions.getField(pollExtension.descriptor);
                        PollUpdateCommand pollCommand = (PollUpdateCommand) (o5 == null ? pollExtension.defaultValue : pollExtension.convert(o5));
                        if ((pollCommand.flags & 1) != 0) {
                            ExtendableProto content = pollCommand.content;
                            if (content == null) {
                                content = RendererProto.defaultInstance;
                            }
                            ExtensionField rendererCheck = LiteMessage.checkIsLite(PollExtensions.pollRenderer);
                            content.verifyExtension(rendererCheck);
                            if (content.extensions.hasField(rendererCheck.descriptor)) {
                                this.handler.post(new PairedRunnable(this, pollCommand, 20));
                                return;
                            }
                        }
                    } else {
                        ExtensionField actionCheck = LiteMessage.checkIsLite(PollActionCommand.extension);
                        command.verifyExtension(actionCheck);
                        if (command.extensions.hasField(actionCheck.descriptor)) {
                            ExtensionField actionExtension = LiteMessage.checkIsLite(PollActionCommand.extension);
                            command.verifyExtension(actionExtension);
                            Object o6 = command.extensions.getField(actionExtension.descriptor);
                            PollActionCommand actionCommand = (PollActionCommand) (o6 == null ? actionExtension.defaultValue : actionExtension.convert(o6));
                            // Only actions with bit 8 set are posted; all others are ignored.
                            if ((actionCommand.flags & 8) != 0) {
                                this.handler.post(new DispatchRunnable23(this, actionCommand, 1));
                            }
                        }
                    }
                }
            }
        }
    }
}

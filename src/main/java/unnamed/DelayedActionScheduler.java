/*
 * Turns incoming command protos into UI work on the poll view held in callback. dispatchEvent
 * checks the command for five extension kinds in a fixed order: show payload, hide payload,
 * payload update, poll update and poll action. It then posts a runnable on the UI handler, or
 * schedules a delayed RenderTask2 through the scheduled task runner. At most one delayed render is
 * tracked at a time, in pendingTask and activeKey. A newer delayed show, or a hide whose title
 * matches activeKey, cancels the pending render. RenderTask2 clears activeKey when it runs, and
 * refreshIfCurrent hides the view when the given key names the payload being shown.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DelayedActionScheduler {
    /**
     * Key of the payload whose delayed render is pending, or null when none is pending. It is set
     * in dispatchEvent and cleared by cancelPending and by RenderTask2.run, and hide commands
     * compare their title against it.
     */
    public String activeKey;
    /**
     * The view being driven. The methods here cast it to LiveChatPollView, so whatever object is
     * assigned must be of that type.
     */
    public LiveChatStateCallback callback;
    /**
     * Future returned by the scheduler for the single delayed render. It is null when nothing is
     * scheduled.
     */
    private ListenableFuture pendingTask;
    private final Handler handler;
    private final ScheduledTaskRunner scheduler;

    public DelayedActionScheduler(Handler uiHandler, ScheduledTaskRunner scheduler) {
        this.handler = uiHandler;
        this.scheduler = scheduler;
        this.activeKey = null;
    }

    /**
     * Calls cancel(false), so a render that has already started runs to completion. Futures that
     * are already done or cancelled are left alone. Both fields are cleared even when nothing was
     * pending, which makes repeated calls harmless.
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
     * Hides the view only while it is showing, meaning slideIdle is true, which RenderTask2 sets.
     * It also requires the shown payload's key to equal pollKey. TextUtils.equals treats two nulls
     * as equal, so a null pollKey matches a view with no stored renderer. The flag is forwarded as
     * the third argument of hide.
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
     * Only the first extension found is handled, even if a later one is also present. A command
     * that has none of them, or whose flag bits or nested extension checks fail, is dropped
     * without any effect.
     */
    public final void dispatchEvent(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension showCheck = ExtensionAccess.checkIsLite(ShowPayloadCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, showCheck);
        if (ExtensionAccess.hasField(command, showCheck)) {
            GeneratedMessageLite.GeneratedExtension showExtension = ExtensionAccess.checkIsLite(ShowPayloadCommand.extension);
            ExtensionAccess.verifyExtensionContainingType(command, showExtension);
            Object o = ExtensionAccess.getField(command, showExtension);
            // getField yields null when the extension is absent, and the extension's default value
            // stands in for it in that case. The same pattern repeats for every extension read
            // below.
            ShowPayloadCommand showCommand = (ShowPayloadCommand) (o == null ? showExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(showExtension, o));
            // Bit 1 of kind gates the nested address. A null address is replaced by the default
            // container, so the extension checks never receive null.
            if ((showCommand.kind & 1) != 0) {
                GeneratedMessageLite.ExtendableMessage address = showCommand.address;
                if (address == null) {
                    address = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension payloadCheck = ExtensionAccess.checkIsLite(RenderPayloadExtensions.renderPayload);
                ExtensionAccess.verifyExtensionContainingType(address, payloadCheck);
                if (ExtensionAccess.hasField(address, payloadCheck)) {
                    GeneratedMessageLite.ExtendableMessage address2 = showCommand.address;
                    if (address2 == null) {
                        address2 = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionAccess.checkIsLite(RenderPayloadExtensions.renderPayload);
                    ExtensionAccess.verifyExtensionContainingType(address2, payloadExtension);
                    Object o2 = ExtensionAccess.getField(address2, payloadExtension);
                    RenderPayload renderPayload = (RenderPayload) (o2 == null ? payloadExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(payloadExtension, o2));
                    RenderTask2 renderTask = new RenderTask2(this, renderPayload);
                    // A positive delay schedules the render instead of posting it right away
                    if ((showCommand.kind & 2) != 0 && showCommand.size > 0) {
                        // Cancelling first keeps at most one delayed render alive. For example,
                        // kind 3 with size 1500 cancels any earlier render, records this payload's
                        // key and schedules it 1500 ms later. Kind 1, or size 0, falls through to
                        // an immediate post instead.
                        cancelPending();
                        this.activeKey = renderPayload.key;
                        this.pendingTask = this.scheduler.schedule(renderTask, showCommand.size, TimeUnit.MILLISECONDS);
                        return;
                    }
                    // An immediate post neither cancels a pending delayed render nor sets
                    // activeKey, so an earlier delayed render can still run after this one.
                    this.handler.post(renderTask);
                    return;
                }
            }
        } else {
            GeneratedMessageLite.GeneratedExtension hideCheck = ExtensionAccess.checkIsLite(HidePayloadCommand.extension);
            ExtensionAccess.verifyExtensionContainingType(command, hideCheck);
            if (ExtensionAccess.hasField(command, hideCheck)) {
                GeneratedMessageLite.GeneratedExtension hideExtension = ExtensionAccess.checkIsLite(HidePayloadCommand.extension);
                ExtensionAccess.verifyExtensionContainingType(command, hideExtension);
                Object o3 = ExtensionAccess.getField(command, hideExtension);
                HidePayloadCommand hideCommand = (HidePayloadCommand) (o3 == null ? hideExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(hideExtension, o3));
                // Bit 1 of revision gates the hide. If its title equals the key of the pending
                // delayed render, that render is cancelled so it cannot appear after the hide.
                if ((hideCommand.revision & 1) != 0) {
                    boolean enabled = hideCommand.enabled;
                    if ((hideCommand.revision & 1) != 0 && hideCommand.title.equals(this.activeKey)) {
                        cancelPending();
                    }
                    // priority is used as a delay in milliseconds. A value above 0 delays the
                    // hide, while 0 or less posts it at once. The trailing int passed to
                    // DispatchRunnable5 is 4 on the delayed path and 5 on the immediate one.
                    if (hideCommand.priority > 0) {
                        this.handler.postDelayed(new DispatchRunnable5(this, hideCommand, enabled, 4), hideCommand.priority);
                        return;
                    } else {
                        this.handler.post(new DispatchRunnable5(this, hideCommand, enabled, 5));
                        return;
                    }
                }
            } else {
                GeneratedMessageLite.GeneratedExtension updateCheck = ExtensionAccess.checkIsLite(PayloadUpdateExtensions.payloadUpdate);
                ExtensionAccess.verifyExtensionContainingType(command, updateCheck);
                if (ExtensionAccess.hasField(command, updateCheck)) {
                    GeneratedMessageLite.GeneratedExtension updateExtension = ExtensionAccess.checkIsLite(PayloadUpdateExtensions.payloadUpdate);
                    ExtensionAccess.verifyExtensionContainingType(command, updateExtension);
                    Object o4 = ExtensionAccess.getField(command, updateExtension);
                    PayloadUpdateCommand updateCommand = (PayloadUpdateCommand) (o4 == null ? updateExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(updateExtension, o4));
                    // The update is posted only when bit 2 of flags is set and its address carries
                    // a render payload extension. The whole update command is handed to the
                    // runnable.
                    if ((updateCommand.flags & 2) != 0) {
                        GeneratedMessageLite.ExtendableMessage address3 = updateCommand.address;
                        if (address3 == null) {
                            address3 = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension payloadCheck2 = ExtensionAccess.checkIsLite(RenderPayloadExtensions.renderPayload);
                        ExtensionAccess.verifyExtensionContainingType(address3, payloadCheck2);
                        if (ExtensionAccess.hasField(address3, payloadCheck2)) {
                            this.handler.post(new PairedRunnable(this, updateCommand, 19));
                            return;
                        }
                    }
                } else {
                    GeneratedMessageLite.GeneratedExtension pollCheck = ExtensionAccess.checkIsLite(PollUpdateCommand.extension);
                    ExtensionAccess.verifyExtensionContainingType(command, pollCheck);
                    if (ExtensionAccess.hasField(command, pollCheck)) {
                        GeneratedMessageLite.GeneratedExtension pollExtension = ExtensionAccess.checkIsLite(PollUpdateCommand.extension);
                        ExtensionAccess.verifyExtensionContainingType(command, pollExtension);
                        Object o5 = ExtensionAccess.getField(command, pollExtension);
                        PollUpdateCommand pollCommand = (PollUpdateCommand) (o5 == null ? pollExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(pollExtension, o5));
                        // The poll update is posted only when bit 1 of flags is set and its
                        // content carries a poll renderer extension.
                        if ((pollCommand.flags & 1) != 0) {
                            GeneratedMessageLite.ExtendableMessage content = pollCommand.content;
                            if (content == null) {
                                content = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension rendererCheck = ExtensionAccess.checkIsLite(PollExtensions.pollRenderer);
                            ExtensionAccess.verifyExtensionContainingType(content, rendererCheck);
                            if (ExtensionAccess.hasField(content, rendererCheck)) {
                                this.handler.post(new PairedRunnable(this, pollCommand, 20));
                                return;
                            }
                        }
                    } else {
                        GeneratedMessageLite.GeneratedExtension actionCheck = ExtensionAccess.checkIsLite(PollActionCommand.extension);
                        ExtensionAccess.verifyExtensionContainingType(command, actionCheck);
                        if (ExtensionAccess.hasField(command, actionCheck)) {
                            GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(PollActionCommand.extension);
                            ExtensionAccess.verifyExtensionContainingType(command, actionExtension);
                            Object o6 = ExtensionAccess.getField(command, actionExtension);
                            PollActionCommand actionCommand = (PollActionCommand) (o6 == null ? actionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionExtension, o6));
                            // A poll action is posted only when bit 8 of its flags is set.
                            // Otherwise it is ignored.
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

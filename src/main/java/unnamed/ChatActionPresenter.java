/*
 * Connects a live-chat input view to command routing. bindPayload pulls a send endpoint and a
 * pending endpoint out of an incoming payload. sendText and sendMessage then route the send
 * endpoint through CommandRouter2, attaching a LiveChatMessageContext under the endpoint-tag key.
 * The attached view is cast to ViewPresenter, ChatInputPresenter and CollapsedTextView in
 * different methods, so it must be all three or those calls throw ClassCastException. The last
 * payload is kept and replayed to a view attached later. A scheduled timeout future is the timer
 * state shown in the view, and while an experiment flag is on it blocks sends.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public class ChatActionPresenter implements LiveChatUi, ViewBinder
{
    public final PendingCounter navigator;
    public final ElementLogger2 logger;
    private LiveChatListener presenterView;
    private final CommandRouter2 commandRouter;
    private final Context context;
    private final ScheduledExecutorService scheduler;
    private final ExperimentFlags experiments;
    private final SessionController2 sessionTracker;
    /**
     * Non-null exactly while a timeout is scheduled, and isTimeoutScheduled reads it. Within this
     * class only restartTimeout sets it back to null.
     */
    private ScheduledFuture pendingTimeout;
    /**
     * Send endpoint set by bindPayload. It stays null when the payload lacks the 2048 request
     * flag, and sendText and sendMessage then do nothing.
     */
    public CommandProto endpoint;
    /**
     * Endpoint for dispatchPending. It comes from the bundle's ttl field when the bundle's 32768
     * flag is set, and is null otherwise.
     */
    private CommandProto pendingEndpoint;
    /**
     * Controller set by setController. navigate, sendText and sendMessage return early while it is
     * null.
     */
    public LiveChatController tagContext;
    /**
     * Last payload bound. attachView replays it to a newly attached view, and clearState drops it.
     */
    private EventPayloadMessage pendingItem;

    public ChatActionPresenter(
            PendingCounter navigator,
            CommandRouter2 commandRouter,
            ElementLogger2 logger,
            SessionController2 sessionTracker,
            Context context,
            ScheduledExecutorService scheduler,
            ExperimentFlags experiments)
    {
        this.navigator = navigator;
        this.commandRouter = commandRouter;
        this.logger = logger;
        this.sessionTracker = sessionTracker;
        this.context = context;
        this.scheduler = scheduler;
        this.experiments = experiments;
    }

    /**
     * Returns the client config label followed by the current epoch milliseconds, or null when the
     * label is empty. For example, label "live-" at 12345 ms gives "live-12345". The config is
     * read from the command's extension, and the extension's default value is used when the field
     * is unset.
     */
    public static final String buildTagPrefix(CommandProto clientConfig)
    {
        GeneratedMessageLite.GeneratedExtension desc = ExtensionAccess.checkIsLite(ClientConfigProto.CONFIG_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(clientConfig, desc);
        Object value = ExtensionAccess.getField(clientConfig, desc);
        ClientConfigProto config = (ClientConfigProto)(value == null ? desc.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc, value));
        String label = config.label;
        if (label.isEmpty())
        {
            return null;
        }
        return TextUtils.concat(new CharSequence[] { label, String.valueOf(System.currentTimeMillis()) }).toString();
    }

    /**
     * Finds the first child of the content container that has any value under the given tag key.
     * At most once every 4000 ms, it runs the fade-out color filter animation on that child. The
     * throttle uses view.startTime: with startTime 1000, a call at 4500 skips (3500 ms elapsed),
     * and a call at 5001 animates and moves startTime to 5001.
     */
    @Override
    public final void scrollToPinnedItem()
    {
        if (presenterView == null)
            return;
        ViewPresenter view = (ViewPresenter)presenterView;
        // Does nothing unless the view is visible and transition animations are enabled.
        if (!view.visible || !view.isTransitionAnimationEnabled())
            return;
        ViewGroup contentView = view.getContentContainer();
        if (contentView == null)
            return;
        View targetView = null;
        for (int i = 0; i < contentView.getChildCount(); i++)
        {
            View child = contentView.getChildAt(i);
            // The break keeps only the first tagged child, so later tagged children are ignored.
            if (child.getTag(2131429121) != null)
            {
                targetView = child;
                break;
            }
        }
        if (targetView != null)
        {
            long currentTime = view.clock.now().toEpochMilli();
            if (currentTime - view.startTime > 4000L)
            {
                view.startColorFilterAnimation(targetView, view.fadeOutAnimator);
                view.startTime = currentTime;
            }
        }
    }

    /**
     * Scans the emoji container for children tagged "product-picker" under the given key. It runs
     * the fade-in filter only when exactly one child matches; zero matches, or two or more, leave
     * the UI unchanged. Unlike scrollToPinnedItem, it does not check visibility and has no time
     * throttle.
     */
    @Override
    public final void highlightProductPicker()
    {
        if (presenterView == null)
            return;
        ViewPresenter view = (ViewPresenter)presenterView;
        if (!view.isTransitionAnimationEnabled())
            return;
        ViewGroup parent = view.getEmojiContainer();
        if (parent == null)
            return;
        View targetView = null;
        int matchCount = 0;
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            View child = parent.getChildAt(i);
            if ("product-picker".equals(child.getTag(2131429128)))
            {
                matchCount++;
                targetView = child;
            }
        }
        if (matchCount == 1 && targetView != null)
        {
            view.startColorFilterAnimation(targetView, view.fadeInAnimator);
        }
    }

    @Override
    public final void onAttach()
    {
    }

    /**
     * Dismisses the dialog held by the attached view, if both the view and the dialog exist.
     */
    @Override
    public final void hideDialog()
    {
        if (presenterView == null) return;
        ChatInputPresenter popup = (ChatInputPresenter)presenterView;
        DialogFragment dlg = popup.dialog;
        if (dlg != null)
            dlg.dismiss();
    }

    /**
     * Derives both endpoints from the payload and forwards the payload to the attached view. Each
     * read checks the oneof case and falls back to the default instance, so a payload of another
     * case is read through default messages. Both endpoint fields are overwritten on every call,
     * so a payload lacking a flag bit clears the endpoint set by an earlier payload.
     */
    @Override
    public final void bindPayload(EventPayloadMessage item)
    {
        // Stored before parsing, whether or not a view is attached, so attachView can replay it.
        pendingItem = item;
        RequestBundle req = item.payloadCase == 121323709 ?
            (RequestBundle)item.payload : RequestBundle.DEFAULT_INSTANCE;
        FieldValue param = req.start;
        if (param == null) param = FieldValue.DEFAULT_INSTANCE;
        LargeRendererRequest largeReq = param.b == 65153809 ?
            (LargeRendererRequest)param.c : LargeRendererRequest.DEFAULT_INSTANCE;
        // Bit 2048 of the large request's flags gates the send endpoint. For example, flags 2049
        // sets it and flags 1 leaves it null.
        int mask = largeReq.requestFlags & 2048;
        CommandProto cmd1 = null;
        if (mask != 0)
        {
            RequestBundle r2 = item.payloadCase == 121323709 ?
                (RequestBundle)item.payload : RequestBundle.DEFAULT_INSTANCE;
            FieldValue p2 = r2.start;
            if (p2 == null) p2 = FieldValue.DEFAULT_INSTANCE;
            LargeRendererRequest lr2 = p2.b == 65153809 ?
                (LargeRendererRequest)p2.c : LargeRendererRequest.DEFAULT_INSTANCE;
            cmd1 = lr2.requestHeader;
            if (cmd1 == null) cmd1 = CommandProto.DEFAULT_INSTANCE;
        }
        endpoint = cmd1;
        CommandProto cmd2 = null;
        int c2 = item.payloadCase;
        RequestBundle r3 = c2 == 121323709 ?
            (RequestBundle)item.payload : RequestBundle.DEFAULT_INSTANCE;
        // Bit 32768 of the bundle flags gates the pending endpoint, which is read from the ttl
        // field.
        if ((r3.flags & 32768) != 0)
        {
            RequestBundle r4 = item.payloadCase == 121323709 ?
                (RequestBundle)item.payload : RequestBundle.DEFAULT_INSTANCE;
            cmd2 = r4.ttl;
            if (cmd2 == null) cmd2 = CommandProto.DEFAULT_INSTANCE;
        }
        pendingEndpoint = cmd2;
        // With no view attached, the payload is only kept in pendingItem.
        if (presenterView != null)
        {
            presenterView.bindPayload(item);
        }
    }

    /**
     * Routes the pending endpoint when one was bound. The endpoint is not cleared afterwards, so
     * each call routes it again.
     */
    @Override
    public final void dispatchPending()
    {
        if (pendingEndpoint != null)
            commandRouter.dispatch(pendingEndpoint);
    }

    /**
     * Bit 8192 takes priority over bit 128. Flags 8320 (8192 + 128) only dispatch the request
     * body, flags 128 show the title as a toast, and flags with neither bit do nothing.
     */
    @Override
    public final void handleRequest(LargeRendererRequest largeRequest)
    {
        int flags = largeRequest.requestFlags;
        if ((flags & 8192) != 0)
        {
            CommandRouter2 cr = commandRouter;
            CommandProto reqBody = largeRequest.requestBody;
            // An unset body is dispatched as the default command rather than skipped.
            if (reqBody == null) reqBody = CommandProto.DEFAULT_INSTANCE;
            cr.dispatch(reqBody);
        }
        else if ((largeRequest.requestFlags & 128) != 0)
        {
            UiUtil.showToastText(context, largeRequest.requestTitle, 0);
        }
    }

    @Override
    public final void clear()
    {
        clearState();
    }

    @Override
    public final void onItems(List list)
    {
    }

    /**
     * Attaching the same view again does nothing. A new view replaces the old one without onDetach
     * being called on the old one. The new view then gets onAttach and is wired so its input popup
     * reports to this presenter and its dialog controller's input reports to that controller.
     * Finally it receives any kept payload.
     */
    @Override
    public void attachView(LiveChatListener view)
    {
        if (presenterView != view)
        {
            presenterView = view;
            presenterView.onAttach();
            LiveChatListener pv1 = presenterView;
            // These casts require the attached view to also be a ChatInputPresenter and a
            // CollapsedTextView.
            ChatInputPresenter popup = (ChatInputPresenter)pv1;
            popup.owner = this;
            LiveChatInputDialogController dialogCtrl = ((CollapsedTextView)pv1).host;
            dialogCtrl.listener = this;
            ChatInputPresenter cip = dialogCtrl.chatInput;
            if (cip != null)
                cip.owner = dialogCtrl;
            if (pendingItem != null)
            {
                pv1.bindPayload(pendingItem);
            }
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible)
    {
    }

    @Override
    public final void onLayout()
    {
    }

    /**
     * Calls onDetach on the view but keeps the reference, unlike detachView. It then drops the
     * kept payload and cancels the timeout.
     */
    @Override
    public final void clearState()
    {
        if (presenterView != null)
        {
            presenterView.onDetach();
        }
        pendingItem = null;
        restartTimeout();
    }

    /**
     * Cancels and forgets any scheduled timeout without scheduling a new one, then reports the
     * now-inactive timer to the view.
     */
    public final void restartTimeout()
    {
        if (pendingTimeout != null)
        {
            // cancel(false) does not interrupt the task if it is already running.
            pendingTimeout.cancel(false);
            pendingTimeout = null;
        }
        if (presenterView != null)
        {
            presenterView.setTimerActive(isTimeoutScheduled());
        }
    }

    /**
     * Does nothing until setController supplies a controller. The command is converted to a
     * payload before it is routed through navigator.
     */
    @Override
    public final void navigate(CommandProto command)
    {
        if (tagContext != null)
        {
            navigator.route(CommandPayloads.toPayload(command), tagContext, true);
        }
    }

    /**
     * When the experiment flag is on, a scheduled timeout drops the message. Otherwise the method
     * needs both an endpoint and a controller. It then routes the endpoint with one extension
     * entry, whose context carries the controller, navigator, logger, session tracker, message and
     * tag prefix. The tag prefix is null when the config label is empty.
     */
    @Override
    public final void sendMessage(ItemListMessage5 message)
    {
        if (experiments.getBooleanFlagFromProvider(23, 45798386L))
        {
            if (isTimeoutScheduled())
                return;
        }
        if (endpoint == null || tagContext == null)
            return;
        // A fresh map is built on each call, holding only the endpoint-tag entry.
        Map extensions = new HashMap();
        extensions.put("com.google.android.libraries.youtube.innertube.endpoint.tag",
                new LiveChatMessageContext(tagContext, navigator, logger, sessionTracker, message,
                        buildTagPrefix(endpoint)));
        commandRouter.route(endpoint, extensions);
    }

    /**
     * Uses the same gating and routing as sendMessage, but the context gets the trimmed text and
     * no session tracker. For example, "  hi  " is sent as "hi". Once the endpoint and controller
     * checks pass, a null text throws on toString.
     */
    @Override
    public final void sendText(CharSequence text)
    {
        if (experiments.getBooleanFlagFromProvider(23, 45798386L))
        {
            if (isTimeoutScheduled())
                return;
        }
        if (endpoint == null || tagContext == null)
            return;
        Map extensions = new HashMap();
        extensions.put("com.google.android.libraries.youtube.innertube.endpoint.tag",
                new LiveChatMessageContext(tagContext, navigator, logger, text.toString().trim(),
                        buildTagPrefix(endpoint)));
        commandRouter.route(endpoint, extensions);
    }

    /**
     * Replaces any pending timeout with a new task that runs after the delay, then reports the
     * active timer to the view. Duration.toMillis truncates, so a 1.5 ms delay schedules 1 ms, and
     * it throws ArithmeticException if the value overflows a long.
     */
    @Override
    public final void scheduleTimeout(Duration delay)
    {
        ScheduledFuture f = pendingTimeout;
        if (f != null)
            f.cancel(false);
        ScheduledExecutorService exec = scheduler;
        Runnable task = new DispatchRunnable21(this, 15);
        pendingTimeout = exec.schedule(RunnableWrapper.wrap(task),
                delay.toMillis(),
                TimeUnit.MILLISECONDS);
        if (presenterView != null)
        {
            presenterView.setTimerActive(isTimeoutScheduled());
        }
    }

    /**
     * Unlike clearState, this drops the view reference but keeps pendingItem, so the next
     * attachView replays it.
     */
    @Override
    public final void detachView()
    {
        if (presenterView != null)
        {
            presenterView.onDetach();
            presenterView = null;
        }
    }

    @Override
    public final boolean isTimeoutScheduled()
    {
        return pendingTimeout != null;
    }

    @Override
    public final boolean hasPendingEndpoint()
    {
        return pendingEndpoint != null;
    }

    @Override
    public final void setController(LiveChatController controller)
    {
        this.tagContext = controller;
    }
}

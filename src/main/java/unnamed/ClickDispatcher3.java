/*
 * Routes a click to one behaviour picked by caseId. The behaviours include dispatching or routing
 * a CommandProto taken from a renderer message, driving the chat input panel, voting in a live
 * poll, opening the device picker overflow menu, and wrapping another listener. Each constructor
 * only stores two objects, target and payload. onClick casts them to whatever types the selected
 * branch expects, so whoever creates the listener must pair the case number with matching objects.
 * Many branches replace a null command field with CommandProto.DEFAULT_INSTANCE, so a command is
 * still sent.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableScheduledFuture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionAccess;

import androidx.fragment.app.DialogFragment;

public final class ClickDispatcher3 implements View.OnClickListener
{
    /**
     * Fixed at construction and selects the branch in onClick. Values 0 to 19 have their own
     * branch, and any other value takes the default wrapping path.
     */
    private final int caseId;
    /**
     * Its type depends on caseId: usually the presenter, controller or view whose router or UI
     * receives the command, but a Context in case 15 and a FragmentActivity in case 16. A
     * mismatched type throws ClassCastException only when the view is clicked.
     */
    public final Object target;
    /**
     * The object each branch reads its command or data from. The default branch requires a
     * DismissHandler here.
     */
    public final Object payload;

    /**
     * Builds the pairing used by the default branch, which forwards the click to the wrapped
     * listener and then dismisses.
     */
    public ClickDispatcher3(View.OnClickListener wrapped, DismissHandler onDismiss, int caseId) {
        this.caseId = caseId;
        this.target = wrapped;
        this.payload = onDismiss;
    }

    public ClickDispatcher3(Object handled, GeneratedMessageLite endpoint, int caseId) {
        this.caseId = caseId;
        this.target = handled;
        this.payload = endpoint;
    }

    /**
     * The argument order is reversed here: the first argument becomes payload and the second
     * becomes target. For case 9, the caller therefore passes the request first and the
     * ChatInputPresenter second.
     */
    public ClickDispatcher3(Object clickHandler, Object chatMessage, int caseId) {
        this.caseId = caseId;
        this.payload = clickHandler;
        this.target = chatMessage;
    }

    /**
     * LiveChatBaseHolder becomes target and the request becomes payload, which matches the casts
     * in case 6.
     */
    public ClickDispatcher3(LiveChatBaseHolder clickHandler, LargeRendererRequest chatMessage, int caseId) {
        this.caseId = caseId;
        this.payload = chatMessage;
        this.target = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            // The payload must already be a CommandProto and is dispatched unchanged through the
            // header's context.
            case 0: {
                ((EngagementPanelTitleHeader) this.target).context.dispatch((CommandProto) this.payload);
                break;
            }
            case 1: {
                final LargeRendererRequest request = (LargeRendererRequest) this.payload;
                // The first present command wins: footer, then header, then body.
                CommandProto command;
                // A set bit with a null field still yields DEFAULT_INSTANCE, so the flag bits
                // alone decide which command wins. For example, requestFlags 0x2800 lacks 0x1000,
                // so the header (bit 0x800) is dispatched and the body is ignored.
                if ((request.requestFlags & 0x1000) != 0x0) {
                    command = request.requestFooter;
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                } else {
                    command = null;
                }
                if (command == null) {
                    if ((request.requestFlags & 0x800) != 0x0) {
                        command = request.requestHeader;
                        if (command == null) {
                            command = CommandProto.DEFAULT_INSTANCE;
                        }
                    } else {
                        command = null;
                    }
                }
                if (command == null) {
                    if ((request.requestFlags & 0x2000) != 0x0) {
                        command = request.requestBody;
                        if (command == null) {
                            command = CommandProto.DEFAULT_INSTANCE;
                        }
                    } else {
                        command = null;
                    }
                }
                // Nothing is dispatched when none of bits 0x1000, 0x800 or 0x2000 is set.
                if (command != null) {
                    ((EngagementPanelTitleHeader) this.target).context.dispatch(command);
                }
                break;
            }
            case 2: {
                final TextAnimationPresenter presenter = (TextAnimationPresenter) this.payload;
                // A present override handles the click instead of expanding the text. The
                // animation and the logging below run in both cases.
                if (presenter.clickOverride.isPresent()) {
                    ((TextClickHandler) presenter.clickOverride.get()).handleClick();
                } else {
                    presenter.setExpanded(true);
                }
                final Object target = this.target;
                final Animation animation = presenter.clickAnimation;
                // getClass throws NullPointerException when clickAnimation is null, so the click
                // stops before startAnimation is reached.
                animation.getClass();
                ((TextView) target).startAnimation(animation);
                // The generic click gesture is logged only when a visual element is attached.
                if (presenter.visualElement.isPresent()) {
                    presenter.interactionLogger.logGestureEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, (ElementInfo) presenter.visualElement.get(), null);
                }
                break;
            }
            case 3: {
                final Object dialog = this.target;
                final LiveChatContextMenuController actionHandler = ((ActionsBottomSheetDialog) dialog).actionHandler;
                // A missing handler skips only the action; the dialog is still dismissed.
                if (actionHandler != null) {
                    actionHandler.handleAction((MenuActionData) this.payload);
                }
                ((DialogFragment) dialog).dismiss();
                return;
            }
            case 4: {
                final CommandProto requestHeader = ((LargeRendererRequest) this.payload).requestHeader;
                final CommandProto command = requestHeader == null ? CommandProto.DEFAULT_INSTANCE : requestHeader;
                ((LiveChatButtonPresenter) this.target).commandRouter.dispatch(command);
                return;
            }
            case 5: {
                // The lookup has three fallbacks: a null button becomes
                // ExtensionContainer.DEFAULT_INSTANCE, a missing extension value becomes the
                // extension's default LargeRendererRequest, and a null requestFooter in that
                // request becomes DEFAULT_INSTANCE.
                GeneratedMessageLite.ExtendableMessage button = ((ChatItemRenderer) this.payload).button;
                if (button == null) {
                    button = ExtensionContainer.DEFAULT_INSTANCE;
                }
                final GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                ExtensionAccess.verifyExtensionContainingType(button, extension);
                final Object value = ExtensionAccess.getField(button, extension);
                final CommandProto requestFooter = ((LargeRendererRequest) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).requestFooter;
                final CommandProto command = requestFooter == null ? CommandProto.DEFAULT_INSTANCE : requestFooter;
                ((LiveChatButtonPresenter) this.target).commandRouter.dispatch(command);
                return;
            }
            case 6: {
                final CommandProto requestFooter = ((LargeRendererRequest) this.payload).requestFooter;
                final CommandProto command = requestFooter == null ? CommandProto.DEFAULT_INSTANCE : requestFooter;
                ((LiveChatBaseHolder) this.target).commandHandler.route(command, null);
                return;
            }
            case 7: {
                final ValueHolder3 valueHolder3 = (ValueHolder3) this.payload;
                // The command is routed only when bit 0x10 is set; otherwise the click does
                // nothing.
                if ((valueHolder3.c & 0x10) != 0x0) {
                    final CommandRouter2 router = ((LiveChatMessagePresenter) this.target).getCommandRouter();
                    final CommandProto context = valueHolder3.context;
                    router.route(context == null ? CommandProto.DEFAULT_INSTANCE : context, null);
                    return;
                }
                break;
            }
            case 8: {
                UiUtil.showToastText(((ChatInputPresenter) this.target).getHostContext(), ((AccountInfo3) this.payload).toastText, 0);
                return;
            }
            case 9: {
                ((ChatInputPresenter) this.target).chatUi.handleButton((LargeRendererRequest) this.payload);
                return;
            }
            // The keyboard is hidden and the chat UI collapsed first. The command is then routed
            // with a map that carries the interaction logger under that key. Input state is
            // cleared and views refreshed only after routing.
            case 10: {
                final ChatInputPresenter presenter = (ChatInputPresenter) this.target;
                UiUtil.hideSoftInput(presenter.getInputView());
                final LiveChatUi chatUi = presenter.chatUi;
                if (chatUi != null) {
                    chatUi.collapse();
                }
                final Object payload = this.payload;
                final LayersInteractionLogger interactionLogger = presenter.interactionLogger;
                final CommandRouter2 commandRouter = presenter.commandRouter;
                final ImmutableMap loggerParams = ImmutableMap.of("com.google.android.libraries.youtube.logging.interaction_logger", interactionLogger);
                final CommandProto command = ((AccountInfo3) payload).command;
                commandRouter.route(command == null ? CommandProto.DEFAULT_INSTANCE : command, loggerParams);
                presenter.inputState.clear();
                presenter.updateViews();
                return;
            }
            case 11: {
                ((ChatInputPresenter) this.target).chatUi.handleCommand((CommandProto) this.payload);
                return;
            }
            case 12: {
                final LargeRendererRequest request = (LargeRendererRequest) this.payload;
                // Unlike case 1, every flagged command is sent, in footer, header, body order. For
                // example, requestFlags 0x3800 produces three handleCommand calls, and 0 produces
                // none.
                final int hasFooter = request.requestFlags & 0x1000;
                final Object target = this.target;
                if (hasFooter != 0x0) {
                    final LiveChatUi chatUi = ((ChatInputPresenter) target).chatUi;
                    final CommandProto requestFooter = request.requestFooter;
                    chatUi.handleCommand(requestFooter == null ? CommandProto.DEFAULT_INSTANCE : requestFooter);
                }
                if ((request.requestFlags & 0x800) != 0x0) {
                    final LiveChatUi chatUi = ((ChatInputPresenter) target).chatUi;
                    final CommandProto requestHeader = request.requestHeader;
                    chatUi.handleCommand(requestHeader == null ? CommandProto.DEFAULT_INSTANCE : requestHeader);
                }
                if ((request.requestFlags & 0x2000) != 0x0) {
                    final LiveChatUi chatUi = ((ChatInputPresenter) target).chatUi;
                    final CommandProto requestBody = request.requestBody;
                    chatUi.handleCommand(requestBody == null ? CommandProto.DEFAULT_INSTANCE : requestBody);
                    return;
                }
                break;
            }
            case 13: {
                final LiveChatUi chatUi = ((ChatInputPresenter) this.target).chatUi;
                final CommandProto info = ((ChatTickerRenderer) this.payload).info;
                chatUi.handleCommand(info == null ? CommandProto.DEFAULT_INSTANCE : info);
                return;
            }
            case 14: {
                final CommandProto requestBody = ((LargeRendererRequest) this.payload).requestBody;
                final CommandProto command = requestBody == null ? CommandProto.DEFAULT_INSTANCE : requestBody;
                ((LiveChatPollView) this.target).dataStore.route(command, null);
                return;
            }
            case 15: {
                final PollChoiceViewHolder pollChoiceViewHolder = (PollChoiceViewHolder) this.payload;
                final CommandProto pendingMetadata = pollChoiceViewHolder.pendingMetadata;
                // A null pendingMetadata makes the click a no-op. With an unselected icon the vote
                // path runs; otherwise a selected icon only dispatches; with neither icon nothing
                // happens.
                if (pendingMetadata != null) {
                    if (pollChoiceViewHolder.hasUnselectedIcon) {
                        pollChoiceViewHolder.isChecked = true;
                        final Object pollObject = pollChoiceViewHolder.imageLoader.pollView;
                        final LiveChatPollView liveChatPollView = (LiveChatPollView) pollObject;
                        final ListenableScheduledFuture pollTimer = liveChatPollView.pollTimer;
                        // cancel(false) stops a pending auto-hide without interrupting one already
                        // running. The new 2000 ms task is then the only one scheduled, so each
                        // vote restarts the countdown.
                        if (pollTimer != null) {
                            pollTimer.cancel(false);
                        }
                        liveChatPollView.pollTimer = liveChatPollView.scheduler.schedule(liveChatPollView.autoHideTask, 2000L, TimeUnit.MILLISECONDS);
                        // Lock all choices once a vote has been sent.
                        for (final PollChoiceViewHolder choice : (List<PollChoiceViewHolder>) liveChatPollView.choiceViews) {
                            choice.rootView.setClickable(false);
                        }
                        // target is read as a Context in this case and supplies the stroke width
                        // and colour below.
                        final Object target = this.target;
                        final Map params = new HashMap<>();
                        params.put("com.google.android.libraries.youtube.innertube.endpoint.tag", liveChatPollView.endpointContext);
                        params.put("live_chat_poll_error_listener_key", pollObject);
                        liveChatPollView.dataStore.route(pendingMetadata, params);
                        // After routing, the choice is marked as shown, its icon made visible (0),
                        // its background stroked and its radio button, if any, set to gone (8).
                        liveChatPollView.choicesShown = true;
                        pollChoiceViewHolder.iconView.setVisibility(0);
                        final GradientDrawable background = pollChoiceViewHolder.background;
                        final Context context = (Context) target;
                        background.setStroke(context.getResources().getDimensionPixelOffset(2131167053), CommonUtils3.getColorAttr(context, 2130971035));
                        final RadioButton radioButton = pollChoiceViewHolder.radioButton;
                        if (radioButton != null) {
                            radioButton.setVisibility(8);
                            return;
                        }
                        break;
                    }
                    // The selected-icon path dispatches without the endpoint and error-listener
                    // params and leaves the timer and the views untouched.
                    if (pollChoiceViewHolder.hasSelectedIcon) {
                        ((LiveChatPollView) pollChoiceViewHolder.imageLoader.pollView).dataStore.dispatch(pendingMetadata);
                        return;
                    }
                }
                break;
            }
            case 16: {
                final DevicePickerController devicePickerController = (DevicePickerController) this.payload;
                final DevicePickerState state = devicePickerController.state;
                final ElementHandle overflowElement = state.overflowElement;
                // The overflow click is logged on the element held by the picker state before any
                // screenshot or dismissal.
                VeTypeRegistry.createVeType(210361);
                state.logClick(overflowElement);
                // When this experiment flag is true, the screenshot is skipped entirely; dismissal
                // and the overflow menu still happen.
                final boolean skipScreenshot = devicePickerController.experimentFlags.getBoolean(253, 45835026L, false);
                final Object target = this.target;
                if (!skipScreenshot) {
                    // Capture the open picker dialog as a screenshot.
                    final Fragment dialogFragment = ((FragmentActivity) target).getSupportFragmentManager().findFragmentByTag("DevicePickerDialogFragment");
                    if (dialogFragment != null) {
                        final FeedbackScreenshotHolder screenshotHolder = (FeedbackScreenshotHolder) devicePickerController.feedbackProvider.get();
                        final View fragmentView = dialogFragment.getView();
                        Bitmap bitmap;
                        if (fragmentView == null) {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) DisplayUtils.logger.atSevere())
                                    .withInjectedLogSite("com/google/android/libraries/youtube/common/util/DisplayUtil",
                                    "getMenuScreenshot", 733, "DisplayUtil.java"))
                                    .log("Couldn't capture screenshot, fragment.getView() view is null.");
                            bitmap = null;
                        } else {
                            // The view's own drawing-cache setting is remembered, so the cache is
                            // disabled and destroyed afterwards only when this code turned it on.
                            final boolean drawingCacheEnabled = fragmentView.isDrawingCacheEnabled();
                            fragmentView.setDrawingCacheEnabled(true);
                            bitmap = fragmentView.getDrawingCache();
                            if (bitmap != null) {
                                bitmap = DisplayUtils.scaleBitmap(bitmap, 0);
                            }
                            if (!drawingCacheEnabled) {
                                fragmentView.setDrawingCacheEnabled(false);
                                fragmentView.destroyDrawingCache();
                            }
                        }
                        // A failed capture leaves any earlier screenshot in the holder unchanged.
                        if (bitmap != null) {
                            screenshotHolder.screenshot = bitmap;
                        }
                    }
                }
                final FragmentActivity activity = (FragmentActivity) target;
                // The picker dialog is dismissed before the overflow menu is created, with 3
                // passed as given.
                devicePickerController.dismissDialog(activity, 3);
                final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // A menu fragment is created only when the manager exists and no fragment with the
                // overflow tag is present, so a repeated click adds no second menu.
                if (supportFragmentManager != null && supportFragmentManager.findFragmentByTag("DevicePickerOverflowMenuFragment") == null) {
                    final DevicePickerDialogFragment menuFragment = new DevicePickerDialogFragment();
                    menuFragment.menuListener = devicePickerController.menuListener;
                    menuFragment.h(supportFragmentManager, "DevicePickerOverflowMenuFragment");
                    return;
                }
                break;
            }
            case 17: {
                final Object payload = this.payload;
                ((ActionDispatcher2) this.target).reportError((ActionData) payload);
                return;
            }
            case 18: {
                final Object payload = this.payload;
                ((ActionDispatcher2) this.target).reportError((ActionData) payload);
                return;
            }
            case 19: {
                final LargeRendererRequest request = (LargeRendererRequest) this.payload;
                final int hasMetadata = request.requestFlags & 0x200000;
                final Object target = this.target;
                // The click gesture is logged only when bit 0x200000 is set; the body command is
                // dispatched regardless.
                if (hasMetadata != 0x0) {
                    ((ReelTopBarController) target).navigator.getInteractionLogger()
                            .logGestureEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(request.requestMetadata, null), null);
                }
                final CommandRouter2 resourceSource = ((ReelTopBarController) target).resourceSource;
                final CommandProto requestBody = request.requestBody;
                resourceSource.dispatch(requestBody == null ? CommandProto.DEFAULT_INSTANCE : requestBody);
                return;
            }
            // Any caseId outside 0 to 19 lands here. The click is forwarded to the wrapped
            // listener when one exists, and the payload DismissHandler is then always dismissed.
            default: {
                final Object target = this.target;
                if (target != null) {
                    ((View.OnClickListener) target).onClick(view);
                }
                ((DismissHandler) this.payload).dismiss();
                break;
            }
        }
    }
}

/*
 * Puts many unrelated click behaviours into one View.OnClickListener. clickCase picks a branch in
 * onClick, and the three Object fields owner, state and payload are cast to whatever that branch
 * expects. The constructors differ only in which argument goes into which field, so a caller must
 * match the constructor and case number to the right object types. Many branches resolve a
 * command, use CommandProto.DEFAULT_INSTANCE when it is absent, and route or dispatch it through a
 * command router, often with a generic-click log. Other branches toggle input panels, cancel an
 * edit or open dialogs.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import com.google.common.util.concurrent.Futures;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;
import java.util.Set;
import dagger.Lazy;

public final class InteractionClickListener2 implements View.OnClickListener {
    // Selects which of the bundled click behaviours this listener runs.
    private final int clickCase;
    /**
     * What owner, state and payload hold depends on clickCase. Each branch casts them to its own
     * types, so a mismatch throws ClassCastException when the view is clicked.
     */
    public final Object owner;
    public final Object state;
    public final Object payload;

    /**
     * Fits the default branch: payload is the button row, owner is the router and state is the
     * item listener.
     */
    public InteractionClickListener2(ButtonRowViewHolder row, CommandRouter2 router, ItemCommandListener listener, int i) {
        clickCase = i;
        owner = router;
        state = listener;
        payload = row;
    }

    @Override
    public final void onClick(View view) {
        int i = clickCase;
        // Stays null; case 18 passes it as the argument map when no message was parsed.
        ArgumentMap noArgs = null;
        CommandProto endpoint = null;
        switch (i) {
            // Submits a multi-choice survey. Each checked option's command goes to the response
            // listener. Then the renderer's header command (bit 0x800) and footer command (bit
            // 0x1000) are routed with owner as an argument. The survey is then dismissed in every
            // case.
            case 0: {
                Object owner = this.owner;
                SurveyResponseListener closeHost = ((SurveyModel) owner).responseListener;
                Object state = this.state;
                if (closeHost != null) {
                    // HashMap iteration has no fixed order, so checked options may reach the
                    // listener in any order.
                    for (Map.Entry entry : (Set<Map.Entry>) ((HatsSurveyController) state).checkboxes.entrySet()) {
                        if (((CheckBox) entry.getValue()).isChecked()) {
                            closeHost.handleCommand((CommandProto) ((OptionEntry) entry.getKey()).command);
                        }
                    }
                }
                Object payload = this.payload;
                // A null payload skips the header and footer routing, but the dismiss below still
                // runs.
                if (payload != null) {
                    LargeRendererRequest renderer = (LargeRendererRequest) payload;
                    if ((renderer.requestFlags & 0x800) != 0) {
                        CommandRouter2 router = ((HatsSurveyController) state).endpointLogger;
                        CommandProto requestAccountId = renderer.requestHeader;
                        router.route(requestAccountId == null ? CommandProto.DEFAULT_INSTANCE : requestAccountId, CommandArgs.create(owner, true));
                    }
                    if ((renderer.requestFlags & 0x1000) != 0) {
                        CommandRouter2 router = ((HatsSurveyController) state).endpointLogger;
                        CommandProto requestFooter = renderer.requestFooter;
                        router.route(requestFooter == null ? CommandProto.DEFAULT_INSTANCE : requestFooter, CommandArgs.create(owner, true));
                    }
                }
                ((HatsSurveyController) state).dismiss();
                break;
            }
            // Saves consent as GRANTED for the key in payload. On completion the result goes to a
            // FutureCallbackHandler built with owner. Because of directExecutor, the callback runs
            // on the thread that completes the future, or right away if the future is already
            // done.
            case 1: {
                ConsentStore consentStore = (ConsentStore) ((ConsentDialogDeps) this.state).consentStore.get();
                Object payload = this.payload;
                ConsentState granted = ConsentState.GRANTED;
                ListenableFuture future = consentStore.updateConsent((String) payload, granted);
                Object owner = this.owner;
                Futures.addCallback(future, RunnableWrapper.wrap(new FutureCallbackHandler((Object) this, owner, 0, (char[]) null)), MoreExecutors.directExecutor());
                return;
            }
            // Records a single-option survey answer. The option's attributes command is sent only
            // when bit 4 of its count is set; otherwise handleCommand gets null. The survey is
            // dismissed even when there is no listener.
            case 2: {
                SurveyResponseListener closeHost = ((SurveyModel) this.owner).responseListener;
                if (closeHost != null) {
                    SurveyOption record = (SurveyOption) this.payload;
                    if ((record.count & 4) != 0) {
                        endpoint = record.attributes;
                        if (endpoint == null) {
                            endpoint = CommandProto.DEFAULT_INSTANCE;
                        }
                    }
                    closeHost.handleCommand(endpoint);
                }
                ((HatsSurveyController) this.state).dismiss();
                return;
            }
            // Logs a generic click against the renderer's metadata and then runs the command in
            // payload. owner must work both as PanelSubscriptions and as
            // IndexedSectionListController.
            case 3: {
                Object state = this.state;
                InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
                LargeRendererRequest renderer;
                VisualElementWrapper visualElement = new VisualElementWrapper((renderer = (LargeRendererRequest) state).requestMetadata, null);
                Object owner = this.owner;
                LayersInteractionLogger interactionLogger = ((PanelSubscriptions) owner).interactionLogger;
                interactionLogger.logInteraction(gestureType, visualElement, null);
                int flags = renderer.requestFlags & 0x800000;
                Object payload = this.payload;
                Object target;
                // With bit 0x800000 set, the command first gets logging params attached; if that
                // returns null, the raw payload is used instead.
                if (flags != 0) {
                    target = interactionLogger.withLoggingParams((CommandProto) payload);
                } else {
                    target = payload;
                }
                if (target == null) {
                    target = payload;
                }
                IndexedSectionListController controller = (IndexedSectionListController) owner;
                // When the flag is on, owner goes to the router as the sectionListController
                // argument; otherwise the command is dispatched with no arguments.
                if (controller.includeSectionListControllerInFab) {
                    CommandRouter2 router = controller.uiControllerFactory;
                    ArgumentMap args = ArgumentMap.of("sectionListController", owner);
                    router.route((CommandProto) target, args);
                    return;
                }
                controller.uiControllerFactory.dispatch((CommandProto) target);
                return;
            }
            // Routes exactly one command, checking the footer (0x1000) first, then the header
            // (0x800), then the body (0x2000). Payload is attached under the endpoint tag. For
            // example, flags 0x1800 route only the footer. The click is logged whether or not any
            // command was routed.
            case 4: {
                Object payload = this.payload;
                Map map = CollectionUtils.mapOf(new EntryPair("com.google.android.libraries.youtube.innertube.endpoint.tag", payload));
                LargeRendererRequest renderer = (LargeRendererRequest) this.state;
                int flags = renderer.requestFlags;
                Object buttonFactory = this.owner;
                if ((flags & 0x1000) != 0) {
                    CommandRouter2 router1 = (CommandRouter2) ((Lazy) ((ButtonFactory) buttonFactory).commandRouterProvider).get();
                    CommandProto footer = renderer.requestFooter;
                    router1.route(footer == null ? CommandProto.DEFAULT_INSTANCE : footer, map);
                } else if ((flags & 0x800) != 0) {
                    CommandRouter2 router1 = (CommandRouter2) ((Lazy) ((ButtonFactory) buttonFactory).commandRouterProvider).get();
                    CommandProto header = renderer.requestHeader;
                    router1.route(header == null ? CommandProto.DEFAULT_INSTANCE : header, map);
                } else if ((flags & 0x2000) != 0) {
                    CommandRouter2 router1 = (CommandRouter2) ((Lazy) ((ButtonFactory) buttonFactory).commandRouterProvider).get();
                    CommandProto body = renderer.requestBody;
                    router1.route(body == null ? CommandProto.DEFAULT_INSTANCE : body, map);
                }
                ((LayersInteractionLoggerProvider) ((ButtonFactory) buttonFactory).loggerProvider).getLayersInteractionLogger().logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(renderer.requestMetadata.toByteArray()), null);
                return;
            }
            // Routes the clickable renderer's third command, or the default instance, with payload
            // under the endpoint tag; this branch logs nothing.
            case 5: {
                Object payload = this.payload;
                Map map = CollectionUtils.mapOf(new EntryPair("com.google.android.libraries.youtube.innertube.endpoint.tag", payload));
                CommandRouter2 router1 = (CommandRouter2) ((Lazy) ((ButtonFactory) this.owner).commandRouterProvider).get();
                CommandProto third = ((ClickableRenderer) this.state).third;
                router1.route(third == null ? CommandProto.DEFAULT_INSTANCE : third, map);
                return;
            }
            // Logs only when the row has element info. The command is dispatched and the row's
            // container dismissed only when both a router (state) and a command are present;
            // otherwise nothing else happens.
            case 6: {
                LoggedCommandItem row = (LoggedCommandItem) this.owner;
                ElementInfo elementInfo = row.elementInfo;
                if (elementInfo != null) {
                    ((LayersInteractionLogger) this.payload).logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, elementInfo, null);
                }
                Object state = this.state;
                if (state != null) {
                    CommandProto command = row.command;
                    if (command != null) {
                        ((CommandRouter2) state).dispatch(command);
                        row.container.dismiss();
                        return;
                    }
                }
                break;
            }
            // Logs the click through the presenter, then dispatches the body command, or the
            // default instance when there is none.
            case 7: {
                Object state = this.state;
                ModalFirstTimeUnicornPasswordPresenter presenter = (ModalFirstTimeUnicornPasswordPresenter) this.owner;
                presenter.logClick((VisualElementWrapper) state);
                CommandProto body = ((LargeRendererRequest) this.payload).requestBody;
                CommandProto body2 = body == null ? CommandProto.DEFAULT_INSTANCE : body;
                presenter.commandRouter.dispatch(body2);
                return;
            }
            // Logs with the renderer's tracking bytes when a logger (state) is present. Then it
            // builds an AdSegmentManager from the row's sign-in controller, accounts client and
            // result source, and the navigator shows it on the row's activity.
            case 8: {
                byte[] bs = ((TrackedRenderer) this.payload).trackingParams.toBytes();
                Object state = this.state;
                if (state != null) {
                    ((LayersInteractionLogger) state).logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(bs), null);
                }
                ItemRenderer3 row = (ItemRenderer3) this.owner;
                ResultSource3 stateProvider = row.resultSource;
                AccountsListClient formatter = row.accountsClient;
                DefaultSignInController actionHandler = row.accountCache;
                AdSegmentManager adSegmentManager = new AdSegmentManager(actionHandler, formatter, stateProvider, null);
                Activity activity = row.activity;
                row.navigator.show(activity, adSegmentManager);
                return;
            }
            // Prefers the header (0x800) over the footer (0x1000) and routes the chosen one with
            // payload as the argument map. With neither bit set, endpoint stays null and is routed
            // as null.
            case 9: {
                LargeRendererRequest renderer = (LargeRendererRequest) this.state;
                int flags = renderer.requestFlags;
                if ((flags & 0x800) != 0) {
                    endpoint = renderer.requestHeader;
                    if (endpoint == null) {
                        endpoint = CommandProto.DEFAULT_INSTANCE;
                    }
                } else if ((flags & 0x1000) != 0) {
                    endpoint = renderer.requestFooter;
                    if (endpoint == null) {
                        endpoint = CommandProto.DEFAULT_INSTANCE;
                    }
                }
                Object payload = this.payload;
                ((CommandRouter2) ((ActionRouter) this.owner).primary).route(endpoint, (Map) payload);
                return;
            }
            // Switches between the panel and the keyboard. If the panel is showing, it is hidden,
            // the input field gets focus with the keyboard raised, and owner's drawable is shown.
            // Otherwise the panel opens and state's drawable is shown. So owner holds the
            // keyboard-mode icon and state holds the panel-mode icon.
            case 10: {
                InputPanelController controller = (InputPanelController) this.payload;
                PanelToggle gate = controller.panelToggle;
                if (gate.showing) {
                    Object owner = this.owner;
                    gate.hide();
                    EditText editText = controller.inputField;
                    editText.requestFocus();
                    UiUtil.showKeyboard(editText);
                    controller.toggleIcon.setImageDrawable((Drawable) owner);
                    return;
                }
                Object state = this.state;
                controller.showPanel();
                controller.toggleIcon.setImageDrawable((Drawable) state);
                return;
            }
            // Same switch as case 10, but run on an InputPanelView instead of a controller.
            case 11: {
                InputPanelView panelView = (InputPanelView) this.payload;
                PanelToggle textFieldHelper = panelView.panelToggle;
                if (textFieldHelper.showing) {
                    Object owner = this.owner;
                    textFieldHelper.hide();
                    panelView.inputField.requestFocus();
                    UiUtil.showKeyboard(panelView.inputField);
                    panelView.toggleIcon.setImageDrawable((Drawable) owner);
                    return;
                }
                Object state = this.state;
                panelView.showPanel();
                panelView.toggleIcon.setImageDrawable((Drawable) state);
                return;
            }
            // Cancels an edit in progress. It logs a visual-element click, sets the request's
            // cancelled flag and then cancels the future without interrupting it. It removes this
            // listener from the button so later clicks do nothing, and leaves editing mode.
            case 12: {
                MediaGenImageEditorPeer peer = (MediaGenImageEditorPeer) this.payload;
                peer.logVisualElementClick(293229);
                EditingRequest request = (EditingRequest) this.state;
                request.cancelled.set(true);
                request.future.cancel(false);
                ((Button) this.owner).setOnClickListener(null);
                peer.setEditing(false);
                return;
            }
            // Hands payload as the action and state as the logger to the dialog fragment.
            case 13: {
                Object state = this.state;
                Object payload = this.payload;
                ((ActionsDialogFragment) this.owner).handleAction((TaggedValue4) payload, (LayersInteractionLogger) state);
                return;
            }
            // Routes the chat action's command with no arguments, then logs the click with state
            // as element info; routing happens before logging.
            case 14: {
                CommandProto command = ((ChatActionRenderer) this.payload).command;
                CommandProto resolved = command == null ? CommandProto.DEFAULT_INSTANCE : command;
                Object owner = this.owner;
                Object state = this.state;
                ChatActionViewHolder holder = (ChatActionViewHolder) owner;
                holder.commandRouter.route(resolved, null);
                InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
                holder.interactionLogger.logInteraction(gestureType, (ElementInfo) state, null);
                return;
            }
            // Unlike case 14, logging comes first and is skipped when state is null, and the
            // command is dispatched instead of routed.
            case 15: {
                Object state = this.state;
                Object owner = this.owner;
                if (state != null) {
                    ((LiveChatTextHolder) owner).interactionLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, (ElementInfo) state, null);
                }
                Object payload = this.payload;
                CommandRouter2 commandHandler = ((LiveChatTextHolder) owner).commandRouter;
                CommandProto command = ((LiveChatTextMessageRenderer) payload).command;
                commandHandler.dispatch(command == null ? CommandProto.DEFAULT_INSTANCE : command);
                return;
            }
            // Like case 14, but routes with the holder's own argument map.
            case 16: {
                CommandProto command = ((SessionEvent) this.payload).command;
                CommandProto resolved = command == null ? CommandProto.DEFAULT_INSTANCE : command;
                LiveChatTextMessageViewHolder holder = (LiveChatTextMessageViewHolder) this.owner;
                Map args = holder.commandArgs;
                holder.commandRouter.route(resolved, args);
                Object state = this.state;
                InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
                holder.interactionLogger.logInteraction(gestureType, (ElementInfo) state, null);
                return;
            }
            // Like case 14, for any AbstractChatViewHolder.
            case 17: {
                CommandProto command = ((ChatItemRenderer) this.payload).command;
                CommandProto resolved = command == null ? CommandProto.DEFAULT_INSTANCE : command;
                AbstractChatViewHolder holder = (AbstractChatViewHolder) this.owner;
                holder.commandRouter.route(resolved, null);
                Object state = this.state;
                InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
                holder.interactionLogger.logInteraction(gestureType, (ElementInfo) state, null);
                return;
            }
            // Sends chat input. It collapses the live chat UI if there is one and parses the input
            // text when it is not empty. It logs the click only when the owner view's tag is a
            // VisualElementWrapper. Then it routes the body command with the parsed message under
            // the endpoint tag, or with no arguments.
            case 18: {
                ChatInputPresenter presenter = (ChatInputPresenter) this.state;
                LiveChatUi liveChatUi = presenter.liveChatUi;
                if (liveChatUi != null) {
                    liveChatUi.collapse();
                }
                Editable editable = presenter.getInputText();
                ItemListMessage5 message;
                // TextUtils.isEmpty is true only for null or zero length, so input made only of
                // spaces is still parsed.
                if (!TextUtils.isEmpty(editable)) {
                    message = presenter.messageParser.parse(editable);
                } else {
                    message = null;
                }
                Object tag = ((View) this.owner).getTag();
                if (tag instanceof VisualElementWrapper) {
                    presenter.interactionLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, (VisualElementWrapper) tag, null);
                }
                Object payload = this.payload;
                CommandRouter2 router = presenter.commandRouter;
                CommandProto requestBody = ((LargeRendererRequest) payload).requestBody;
                router.route(requestBody == null ? CommandProto.DEFAULT_INSTANCE : requestBody,
                        message != null ? ArgumentMap.of("com.google.android.libraries.youtube.innertube.endpoint.tag", message)
                                : noArgs);
                return;
            }
            // Hides the keyboard. Only on a FragmentActivity does it mark input inactive, cancel
            // any event forwarder, collapse live chat and show the purchase dialog. Logging with
            // payload, closing the input panel and updateState run in every case.
            case 19: {
                ChatInputPresenter presenter = (ChatInputPresenter) this.state;
                UiUtil.hideKeyboard(presenter.getInputView());
                Activity activity = presenter.activity;
                if (activity instanceof FragmentActivity) {
                    presenter.inputState.active = false;
                    EventForwarder2 forwarder = presenter.eventForwarder;
                    if (forwarder != null) {
                        forwarder.cancel();
                    }
                    LiveChatUi liveChatUi = presenter.liveChatUi;
                    if (liveChatUi != null) {
                        liveChatUi.collapse();
                    }
                    Object owner = this.owner;
                    FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    PurchaseDialogFragment dialog = new PurchaseDialogFragment();
                    Bundle bundle = new Bundle();
                    // owner must be Parcelable, because it is passed to the dialog as its
                    // picker_panel argument.
                    bundle.putParcelable("picker_panel", (Parcelable) owner);
                    dialog.setArguments(bundle);
                    // Stored on the presenter before it is shown, so the presenter holds a
                    // reference to the open dialog.
                    presenter.purchaseDialog = dialog;
                    presenter.purchaseDialog.show(supportFragmentManager, "purchase_dialog_fragment");
                }
                Object payload = this.payload;
                presenter.interactionLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, (ElementInfo) payload, null);
                presenter.inputPanel.close();
                presenter.updateState();
                return;
            }
            // Runs for any clickCase outside 0 to 19. It routes the row's service endpoint when
            // there is one, then always passes the row's item to the item listener.
            default: {
                ButtonRowViewHolder row = (ButtonRowViewHolder) this.payload;
                CommandProto serviceEndpoint = row.serviceEndpoint;
                if (serviceEndpoint != null) {
                    ((CommandRouter2) this.owner).route(serviceEndpoint, null);
                }
                ((ItemCommandListener) this.state).onItemCommand(row.item);
                break;
            }
        }
    }

    /**
     * Fits case 1: payload is the consent key, owner is the activity and state holds the consent
     * dependencies.
     */
    public InteractionClickListener2(ConsentDialogDeps deps, String s, Activity activity, int i) {
        clickCase = i;
        payload = s;
        owner = activity;
        state = deps;
    }

    /**
     * Typed overload: the renderer goes into payload, the visual element into state and the extra
     * object into owner.
     */
    public InteractionClickListener2(Object o, RendererModel renderer, VisualElementWrapper visualElement, int i) {
        clickCase = i;
        payload = renderer;
        state = visualElement;
        owner = o;
    }

    // The trailing array arguments below only tell the overloads apart.
    public InteractionClickListener2(Object state, Object owner, Object payload, int i) {
        clickCase = i;
        this.state = state;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Each overload from here takes the same three objects in a different order; the caller must
     * choose the one whose order puts each object in the field its case reads.
     */
    public InteractionClickListener2(Object owner, Object state, Object payload, int i, byte[] bs) {
        clickCase = i;
        this.owner = owner;
        this.state = state;
        this.payload = payload;
    }

    public InteractionClickListener2(Object payload, Object state, Object owner, int i, char[] cs) {
        clickCase = i;
        this.payload = payload;
        this.state = state;
        this.owner = owner;
    }

    public InteractionClickListener2(Object owner, Object payload, Object state, int i, int[] is) {
        clickCase = i;
        this.owner = owner;
        this.payload = payload;
        this.state = state;
    }

    public InteractionClickListener2(Object payload, Object owner, Object state, int i, short[] ss) {
        clickCase = i;
        this.payload = payload;
        this.owner = owner;
        this.state = state;
    }
}

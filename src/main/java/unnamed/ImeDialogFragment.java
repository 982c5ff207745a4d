/*
 * Shows the live chat input inside a Dialog that carries the soft keyboard, and folds its text
 * back into a collapsed one-line view when the dialog closes. showDialog must run first to build
 * the Dialog and the ViewPresenter. setPendingInput then stores the payload, draft text and
 * expanded state and adds this object to the task registry, and start reads those values to show
 * and fill the dialog. Listener callbacks forward to the wrapped LiveChatUi and then re-check
 * whether the keyboard should stay up. Player-mode events, activity stops and pause close the
 * dialog through dismissDialog, and onDismiss copies the draft out and removes the task again.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.libraries.youtube.livechat.input.KeyPressAwareEditText;

import java.time.Duration;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import androidx.core.view.WindowInsetsCompat;
import javax.inject.Provider;

public class ImeDialogFragment implements DialogInterface.OnDismissListener, PlaybackTask, LiveChatUi {
    public final ScheduledExecutorService scheduler;
    /**
     * Delegate for the refresh, navigation, submit and text callbacks; each forwarding method does
     * nothing while it is null.
     */
    public LiveChatUi listener;
    /**
     * Target of onDismiss; the draft text is copied into it only when both it and chatInput are
     * set.
     */
    public CollapsedTextView collapsedView;
    public ViewPresenter chatInput;
    /**
     * Replaced with a fresh provider instance in showDialog and attached to the dialog's root
     * view; dismissDialog asks it to dismiss its current item on every call.
     */
    public TooltipController chatViewModel;
    /**
     * True from SDK 36 on; selects the edge-to-edge window setup in showDialog and the soft input
     * mode in applySoftInputMode.
     */
    public final boolean edgeToEdgeEnabled;
    private final ExperimentFlags accessibilityState;
    /**
     * Decides whether start opens the expanded panel or focuses the text field; set by
     * setPendingInput, setExpanded and collapse.
     */
    public boolean expanded;
    private final Provider chatViewModelProvider;
    private final LiveChatDependencies dependencies;
    public Dialog dialog;
    private final Provider chatProvider;
    private final Context context;
    private final PlaybackContext inputCallback;
    private final Clock5 windowOffsetTop;
    private final InteractionTracker windowOffsetBottom;
    private final TaskScheduler2 registry;
    private final Activity activity;
    private final SessionHolder2 experiments;
    private final CommandRouter2 commandHandler;
    private final PendingCounter navigator;
    /**
     * Starts as the default instance; showDialog replaces it with the passed data and copies its
     * button, padding and margin choices into the presenter.
     */
    private InputActionPanelRenderingContext dialogConfig;
    /**
     * Makes onItemsLoaded dispatch only the first list; reset clears it.
     */
    private boolean listSubmitted;
    /**
     * Payload that start binds and inspects for a command, so setPendingInput must set it before
     * start runs.
     */
    private EventPayloadMessage pendingInput;
    /**
     * Draft text that start restores with the cursor at its end; null leaves the field unchanged.
     */
    private Editable pendingText;
    /**
     * Guard so start handles the command carried by pendingInput once; start sets it and
     * resetAccessibility clears it.
     */
    private boolean delegateAttached;

    /**
     * Takes an initial chatViewModel from its provider so dismissDialog has a target even before
     * showDialog, and registers with the event bus so handlePlayerGeometryEvent receives player
     * mode events.
     */
    public ImeDialogFragment(Context context, PlaybackContext inputCallback, Provider chatProvider, Activity activity, TaskScheduler2 registry, EventBus eventBus, CommandRouter2 commandHandler, PendingCounter navigator, LiveChatDependencies dependencies, Provider chatViewModelProvider, Clock5 windowOffsetTop, InteractionTracker windowOffsetBottom, SessionHolder2 experiments, ExperimentFlags accessibilityState, InputPanelController settingsProvider, ScheduledExecutorService scheduler) {
        this.delegateAttached = false;
        this.context = context;
        this.inputCallback = inputCallback;
        this.chatProvider = chatProvider;
        this.activity = activity;
        this.registry = registry;
        this.commandHandler = commandHandler;
        this.navigator = navigator;
        this.dependencies = dependencies;
        this.chatViewModelProvider = chatViewModelProvider;
        this.chatViewModel = (TooltipController) chatViewModelProvider.get();
        this.windowOffsetTop = windowOffsetTop;
        this.windowOffsetBottom = windowOffsetBottom;
        this.experiments = experiments;
        this.accessibilityState = accessibilityState;
        Object settings = settingsProvider.config;
        this.scheduler = scheduler;
        this.dialogConfig = InputActionPanelRenderingContext.getDefault();
        eventBus.register(this, ImeDialogFragment.class);
        this.edgeToEdgeEnabled = Build.VERSION.SDK_INT >= 36;
    }

    /**
     * The flag is true when the keyboard should be shown and false when it should be hidden. start
     * and setExpanded pass the negation of the expanded field, refreshSoftInput and collapse pass
     * true, and dismissDialog passes false. A null window is ignored.
     */
    private final void applySoftInputMode(Window window, boolean expanded) {
        if (window != null) {
            // Keyboard always visible (resizing unless edge-to-edge) or always hidden.
            window.setSoftInputMode(expanded ? this.edgeToEdgeEnabled ? 53 : 21 : 51);

            // On hide, the input field's keyboard is also closed directly, when the presenter and
            // field exist.
            if (!expanded) {
                final ViewPresenter chatInput = this.chatInput;
                if (chatInput != null) {
                    final EditText inputField = chatInput.getInputField();
                    if (inputField != null) {
                        UiUtil.hideSoftInput(inputField);
                    }
                }
            }
        }
    }

    @Override
    public final boolean isLoading() {
        throw null;
    }

    @Override
    public final void onTimeout(Duration timeoutMs) {
    }

    @Override
    public final int getPriority() {
        // Fixed priority of 2 reported for this task.
        return 2;
    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final void onPaused() {
    }

    @Override
    public final void onActivityStopped() {
        // Dismisses only a showing dialog of a live activity, so the tooltip in chatViewModel is
        // left alone when nothing is on screen.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed() && this.dialog != null && this.dialog.isShowing()) {
            this.dismissDialog();
        }
    }

    @Override
    public final void refresh() {
        // Forwards to the wrapped listener; no-op without one.
        final LiveChatUi listener = this.listener;
        if (listener != null) {
            listener.refresh();
        }
    }

    @Override
    public final boolean isVisibleToUser() {
        return false;
    }

    @EventSubscriber
    public void handlePlayerGeometryEvent(PlaybackStatusRequest event) {
        // Keeps the dialog open only in full screen, default and remote modes, and in full screen
        // only when the experiment check passes. A FULLSCREEN event with experiments disabled
        // skips the first dismiss and hits the second; any mode outside the three is dismissed by
        // the first check only, so at most one dismiss runs.
        final PlayerMode mode = event.mode;
        if (mode != PlayerMode.FULLSCREEN && mode != PlayerMode.DEFAULT && mode != PlayerMode.REMOTE) {
            this.dismissDialog();
        }

        if (!this.experiments.isEnabled() && mode == PlayerMode.FULLSCREEN) {
            this.dismissDialog();
        }
    }

    @Override
    public final void onBindData(PlaybackSession3 session) {
    }

    @Override
    public final void onHidden() {
    }

    @Override
    public final void start() {
        // Works only when showDialog has created the dialog and presenter and the activity is
        // neither destroyed nor finishing; otherwise nothing happens.
        Dialog dialog = this.dialog;
        ViewPresenter chatInput = this.chatInput;
        if (dialog != null) {
            if (chatInput != null) {
                final Activity activity = this.activity;
                if (activity != null) {
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        // Sets the keyboard before showing: with expanded false the keyboard is
                        // requested, with expanded true it is hidden so the panel can show.
                        this.applySoftInputMode(dialog.getWindow(), !this.expanded);

                        ViewPresenter gifPickerOverlay = this.chatInput;
                        View inputRoot = null;
                        if (gifPickerOverlay != null) {
                            inputRoot = gifPickerOverlay.rootView;
                        }

                        View decorView = null;
                        Window window = activity.getWindow();
                        if (window != null) {
                            decorView = window.getDecorView();
                        }

                        if (inputRoot != null && decorView != null) {
                            // Streams the decor view's insets, skipping repeated equal values, to
                            // two handlers built around the input root view; start subscribes
                            // again on each call.
                            UiUtil.computeInsetsFlow(decorView, true).distinctUntilChanged().subscribe(new ActionConsumer7(inputRoot, 20), new LiveChatDispatcher(inputRoot, 1));
                        }

                        // The dialog is shown first, then the presenter is cleared and rebound
                        // with the pending payload; the loading state is copied only when the flag
                        // check passes and is false without a listener.
                        dialog.show();
                        if (this.pendingInput != null) {
                            final ViewPresenter inputPresenter = this.chatInput;
                            inputPresenter.clear();
                            inputPresenter.bind(this.pendingInput);
                            if (this.accessibilityState.getBooleanFlagFromProvider(23, 45798386L)) {
                                final LiveChatUi liveChatUi = this.listener;
                                inputPresenter.setLoading(liveChatUi != null ? liveChatUi.isLoading() : false);
                            }
                        }

                        // The hint is taken from the presenter's getEmojiContainer field.
                        this.chatInput.getInputField().setHint(this.chatInput.getEmojiContainer);
                        final Editable text = this.pendingText;
                        if (text != null) {
                            this.chatInput.getInputField().setText(text);
                            // Places the cursor after the last character, so a 5-character draft
                            // gives selection 5.
                            this.chatInput.getInputField().setSelection(text.length());
                        }

                        // Expanded opens the panel; otherwise focus goes to the field so the
                        // keyboard requested above attaches to it.
                        if (this.expanded) {
                            this.chatInput.showExpandedPanel();
                        } else {
                            this.chatInput.getInputField().requestFocus();
                        }

                        final EventPayloadMessage input = this.pendingInput;
                        // A command is present only when the payload case equals 121323709 and bit
                        // 0x4000 of the bundle's flags is set: flags 0x4001 mask to 0x4000 and
                        // count, flags 0x0001 mask to 0 and do not. The command is the bundle's
                        // expiry field, or the CommandProto default when unset.
                        final boolean hasCommand = input.payloadCase == 121323709 && ((input.payloadCase == 121323709 ? (RequestBundle) input.payload : RequestBundle.DEFAULT_INSTANCE).flags & 0x4000) != 0;
                        if (hasCommand) {
                            final EventPayloadMessage item = this.pendingInput;
                            GeneratedMessageLite.ExtendableMessage command = (item.payloadCase == 121323709 ? (RequestBundle) item.payload : RequestBundle.DEFAULT_INSTANCE).expiry;
                            if (command == null) {
                                command = CommandProto.DEFAULT_INSTANCE;
                            }

                            final ViewPresenter presenter = this.chatInput;
                            // delegateAttached is set before the command is inspected, so each
                            // command is handled at most once until resetAccessibility clears it,
                            // whichever branch below it takes.
                            if (!this.delegateAttached && presenter != null) {
                                this.delegateAttached = true;
                                final GeneratedMessageLite.GeneratedExtension extension = AccountInfoExtensions.accountInfoExtension;
                                final GeneratedMessageLite.GeneratedExtension p1 = ExtensionAccess.checkIsLite(extension);
                                ExtensionAccess.verifyExtensionContainingType(command, p1);
                                // Walks two proto extensions, the account info on the command and
                                // then the toolbelt details on its account message; a missing
                                // extension at either step falls through to the navigator.
                                if (ExtensionAccess.hasField(command, p1)) {
                                    final GeneratedMessageLite.GeneratedExtension p2 = ExtensionAccess.checkIsLite(extension);
                                    ExtensionAccess.verifyExtensionContainingType(command, p2);
                                    final Object accountValue = ExtensionAccess.getField(command, p2);
                                    // An unset extension value falls back to the extension's
                                    // default value.
                                    final AccountInfo5 accountInfo = (AccountInfo5) (accountValue == null ? p2.getDefaultValue() : ExtensionAccess.fromFieldSetType(p2, accountValue));
                                    GeneratedMessageLite.ExtendableMessage account = accountInfo.account;
                                    if (account == null) {
                                        account = ToolbeltButtonMessage.DEFAULT_INSTANCE;
                                    }

                                    final GeneratedMessageLite.GeneratedExtension p3 = ExtensionAccess.checkIsLite(ToolbeltExtensions.toolbeltExtension);
                                    ExtensionAccess.verifyExtensionContainingType(account, p3);
                                    if (ExtensionAccess.hasField(account, p3)) {
                                        GeneratedMessageLite.ExtendableMessage toolbelt = accountInfo.account;
                                        if (toolbelt == null) {
                                            toolbelt = ToolbeltButtonMessage.DEFAULT_INSTANCE;
                                        }
                                        final GeneratedMessageLite.GeneratedExtension p4 = ExtensionAccess.checkIsLite(ToolbeltExtensions.toolbeltExtension);
                                        ExtensionAccess.verifyExtensionContainingType(toolbelt, p4);
                                        final Object detailsValue = ExtensionAccess.getField(toolbelt, p4);
                                        final CommandDetails details = (CommandDetails) (detailsValue == null ? p4.getDefaultValue() : ExtensionAccess.fromFieldSetType(p4, detailsValue));
                                        // When the details target "live-chat-message-input", a
                                        // runnable holding this object, the details and the
                                        // presenter is scheduled 500 ms later, a hint
                                        // accessibility delegate is attached if accessibility is
                                        // on, and the method returns without executing the
                                        // command.
                                        if ("live-chat-message-input".equals(details.targetId)) {
                                            this.scheduler.schedule(RunnableWrapper.wrap(new DispatchRunnable19((Object) this, (Object) details, (Object) presenter, 8, (short[]) null)), 500L, TimeUnit.MILLISECONDS);
                                            if (AccessibilityUtils2.isAccessibilityEnabled(this.context)) {
                                                final HintAccessibilityDelegate delegate = new HintAccessibilityDelegate(presenter, details);
                                                presenter.getInputField().setAccessibilityDelegate(delegate);
                                            }
                                            return;
                                        }
                                    }
                                }

                                // Any other command is executed through the navigator as a
                                // one-element list with the input callback.
                                this.navigator.execute(MessageUtils.listOf(command), this.inputCallback, true);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onItemsLoaded(List items) {
        // Only the first list after construction or reset is dispatched; later lists are dropped.
        if (!this.listSubmitted) {
            this.listSubmitted = true;
            this.commandHandler.dispatchAll(items);
        }
    }

    @Override
    public final void onEventDispatched(LiveChatListener listener) {
    }

    @Override
    public final void pause() {
        // Pausing closes the dialog through the same path as player-mode changes.
        this.dismissDialog();
    }

    @Override
    public final void setExpanded(boolean expanded) {
        // The keyboard mode is updated before a collapse dismisses the dialog; expanding keeps the
        // dialog open and hides the keyboard.
        this.expanded = expanded;
        if (this.dialog != null) {
            this.applySoftInputMode(this.dialog.getWindow(), !expanded);
        }

        if (!expanded) {
            this.dismissDialog();
        }
    }

    @Override
    public final void collapse() {
        // Unlike setExpanded(false), this keeps the dialog open and shows the keyboard.
        this.expanded = false;
        if (this.dialog != null) {
            this.applySoftInputMode(this.dialog.getWindow(), true);
        }
    }

    @Override
    public final void reset() {
        // Clears the field text, lets the next item list through onItemsLoaded, and lets start
        // handle a command again.
        if (this.chatInput != null) {
            this.chatInput.getInputField().setText((CharSequence) null);
        }

        this.listSubmitted = false;
        this.resetAccessibility();
    }

    @Override
    public final void onCleared() {
    }

    public final void refreshSoftInput() {
        // Applies only on Android 11 and later, while not expanded and with a dialog; any other
        // state dismisses the dialog. With root insets present and their u() check false, the
        // dialog is dismissed; otherwise, including when insets are unavailable, the keyboard
        // stays requested.
        if (SharedHelpers.isAndroid11OrLater() && !this.expanded) {
            final Dialog dialog = this.dialog;
            if (dialog != null) {
                final Window window = dialog.getWindow();
                if (window != null) {
                    final View decorView = window.getDecorView();
                    if (decorView != null) {
                        final WindowInsetsCompat insets = WindowInsetsHelper.getRootInsets(decorView);
                        if (insets != null && !insets.u()) {
                            this.dismissDialog();
                            return;
                        }
                    }
                }

                final Dialog current = this.dialog;
                if (current != null) {
                    // Passing true keeps the keyboard visible while the dialog stays open.
                    this.applySoftInputMode(current.getWindow(), true);
                }
                return;
            }
        }

        this.dismissDialog();
    }

    @Override
    public final void onInputReady(EventPayloadMessage psdkPayload) {
    }

    @Override
    public final void onNavigationCommand(CommandProto command) {
        // Forwards to the listener and then re-checks the keyboard; does nothing without a
        // listener.
        if (this.listener != null) {
            this.listener.onNavigationCommand(command);
            this.refreshSoftInput();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Copies the draft into the collapsed view as a new SpannableStringBuilder, shown as one
        // ellipsized line with no key listener, so it cannot be typed into.
        if (this.chatInput != null && this.collapsedView != null) {
            final Editable editable = this.chatInput.getText();
            final SpannableStringBuilder builder = new SpannableStringBuilder((CharSequence) editable);
            this.collapsedView.container.setVisibility(0);
            this.collapsedView.text = builder;
            this.collapsedView.textView.setText((CharSequence) builder);
            this.collapsedView.textView.setMaxLines(1);
            this.collapsedView.textView.setEllipsize(TextUtils.TruncateAt.END);
            this.collapsedView.textView.setHorizontallyScrolling(true);
            this.collapsedView.textView.setKeyListener(null);
        }

        // Undoes setPendingInput's addTask; runs even when the collapsed view was not updated.
        this.registry.removeTask(this);
    }

    @Override
    public final void onCommandReceived(LargeRendererRequest command) {
        // Bit 8192 dispatches the request body, or the default when it is null; otherwise bit 128
        // shows the title as a toast. Flags 8320 hold both bits but only dispatch, because the
        // checks are else-if.
        final int flags = command.requestFlags;
        if ((flags & 8192) != 0) {
            final CommandRouter2 commandHandler = this.commandHandler;
            final CommandProto commandProto = command.requestBody;
            commandHandler.dispatch(commandProto == null ? CommandProto.DEFAULT_INSTANCE : commandProto);
        } else if ((flags & 128) != 0) {
            UiUtil.showToastText(this.context, command.requestTitle, 0);
        }
    }

    @Override
    public final void onSubmitCommand(ItemListMessage5 command) {
        // Same forwarding and keyboard re-check as onNavigationCommand.
        if (this.listener != null) {
            this.listener.onSubmitCommand(command);
            this.refreshSoftInput();
        }
    }

    @Override
    public final void onTextSet(CharSequence value) {
        // Same forwarding and keyboard re-check as onNavigationCommand.
        if (this.listener != null) {
            this.listener.onTextSet(value);
            this.refreshSoftInput();
        }
    }

    public final void dismissDialog() {
        // Dismisses the tooltip on every call, whether or not the dialog is showing.
        this.chatViewModel.dismissCurrent();
        this.inputCallback.getEngagementController();
        // Hides the keyboard before dismissing; Dialog.dismiss then calls onDismiss, registered in
        // showDialog, which collapses the text and removes the task.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed() && this.dialog != null && this.dialog.isShowing()) {
            this.applySoftInputMode(this.dialog.getWindow(), false);
            this.dialog.dismiss();
        }
    }

    public void showDialog(View rootView, InputActionPanelRenderingContext data) {
        // Replaces the stored config only when the data differs by equals.
        if (!this.dialogConfig.equals(data)) {
            this.dialogConfig = data;
        }

        Context context = this.context;
        // Each call creates a new Dialog that replaces the reference in dialog, with this object
        // as its dismiss listener.
        Dialog dialog = new Dialog(context, 2132085985);
        this.dialog = dialog;
        dialog.setOnDismissListener(this);
        rootView.findViewById(2131427452).setOnClickListener(new ClickHandler6(this, 20));
        LiveChatDependencies deps = this.dependencies;
        // The event logger comes from the session currently returned by chatProvider and is handed
        // to the presenter.
        InteractionLogger2 eventLogger = ((PlaybackSession3) this.chatProvider.get()).eventLogger;

        // Builds the input presenter from the dependency providers.
        Context inputContext = (Context) deps.contextProvider.get();
        deps.secondContextProvider.get();
        Activity inputActivity = (Activity) deps.activityProvider.get();
        LiveChatUi liveChatUi = (LiveChatUi) deps.liveChatUiProvider.get();
        ImageLoader imageLoader = (ImageLoader) deps.imageLoaderProvider.get();
        deps.componentRegistryProvider.get();
        SpanSizeProvider spanSizeProvider = (SpanSizeProvider) deps.spanSizeProvider.get();
        CommandRouter2 commandRouter = (CommandRouter2) deps.commandRouterProvider.get();
        ListenerHolder2 listenerHolder = (ListenerHolder2) deps.listenerHolderProvider.get();
        ImageSpanTextParser imageSpanTextParser = (ImageSpanTextParser) deps.imageSpanTextParserProvider.get();
        SessionController2 sessionController = (SessionController2) deps.sessionControllerProvider.get();
        ItemAdapter3 itemAdapter = (ItemAdapter3) deps.itemAdapterProvider.get();
        ObjectHolder3 objectHolder = (ObjectHolder3) deps.objectHolderProvider.get();
        StyleResource styleResource = (StyleResource) deps.styleResourceProvider.get();
        PanelState panelState = (PanelState) deps.panelStateProvider.get();
        TooltipController tooltipController = (TooltipController) deps.tooltipControllerProvider.get();
        deps.spanUtilsProvider.get();
        InputPanelController settingsProvider = (InputPanelController) deps.settingsProvider.get();
        MouseHandler mouseHandler = (MouseHandler) deps.mouseHandlerProvider.get();
        deps.flagAccessorProvider.get();
        ExperimentFlags inputFlags = (ExperimentFlags) deps.inputFlagAccessorProvider.get();
        ImeHost imeHost = (ImeHost) deps.imeHostProvider.get();
        Provider sessionProvider = deps.sessionProvider;
        Clock5 clock = (Clock5) deps.clockProvider.get();
        InteractionTracker interactionTracker = (InteractionTracker) deps.interactionTrackerProvider.get();
        EngagementTracker engagementTracker = (EngagementTracker) deps.engagementTrackerProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) deps.featureFlagsProvider.get();
        Context themedContext = (Context) deps.themedContextProvider.get();
        deps.windowContextProvider.get();
        ExperimentFlags secondaryFlags = (ExperimentFlags) deps.secondaryFlagAccessorProvider.get();
        ExperimentFlags tertiaryFlags = (ExperimentFlags) deps.tertiaryFlagAccessorProvider.get();
        ViewPresenter presenter = new ViewPresenter(inputContext, inputActivity, liveChatUi, imageLoader, spanSizeProvider, commandRouter, listenerHolder, imageSpanTextParser, sessionController, itemAdapter, objectHolder, styleResource, panelState, tooltipController, settingsProvider, sessionProvider, mouseHandler, inputFlags, imeHost, clock, interactionTracker, engagementTracker, featureFlags, themedContext, secondaryFlags, tertiaryFlags, rootView, true, eventLogger);
        // Stored so start, reset, onDismiss and the keyboard helpers work on this presenter.
        this.chatInput = presenter;

        EditText inputField = presenter.getInputField();
        // Only a KeyPressAwareEditText gets the key press handler; other field types get none.
        if (inputField instanceof KeyPressAwareEditText) {
            ((KeyPressAwareEditText) inputField).keyPressListener = new KeyPressHandler(this, null);
        }

        (this.chatViewModel = (TooltipController) this.chatViewModelProvider.get()).attach(rootView);
        // The dialog's content is the presenter's own root view.
        dialog.setContentView(presenter.rootView);
        // Styles the window with the two offset helpers before the version-specific setup below.
        SpanUtils.styleDialogWindow(dialog.getWindow(), this.windowOffsetTop, this.windowOffsetBottom);
        Window window = dialog.getWindow();
        if (window != null) {
            if (SharedHelpers.isAndroid11OrLater()) {
                // Edge-to-edge setup: content stops fitting system windows, both bars become
                // transparent, the display cutout mode is written only when it differs, contrast
                // enforcement is turned off from SDK 29, and the presenter's root gets an insets
                // listener.
                if (this.edgeToEdgeEnabled) {
                    window.getDecorView();
                    EdgeToEdgeHelper.setDecorFits(window, false);
                    window.setStatusBarColor(0);
                    window.setNavigationBarColor(0);
                    int sdkInt = Build.VERSION.SDK_INT;
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    int cutoutMode;
                    if (sdkInt >= 30) {
                        cutoutMode = 3;
                    } else {
                        cutoutMode = 1;
                    }
                    if (attributes.layoutInDisplayCutoutMode != cutoutMode) {
                        attributes.layoutInDisplayCutoutMode = cutoutMode;
                        window.setAttributes(attributes);
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        window.setStatusBarContrastEnforced(false);
                        window.setNavigationBarContrastEnforced(false);
                    }
                    ViewPresenter current = this.chatInput;
                    if (current != null) {
                        ViewInsetsListener insetsListener = new ViewInsetsListener(2);
                        View currentRoot = current.rootView;
                        InsetsHelper.setApplyInsetsListener(currentRoot, insetsListener);
                    }
                }
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // From Android 11, a window insets animation callback bound to this object and
                    // the decor view is installed.
                    decorView.setWindowInsetsAnimationCallback(new ImeInsetsAnimationCallback(this, decorView));
                }
            }
            // Applies on every version: base soft input mode, window size, gravity, and a dim
            // amount of zero so the activity behind stays undimmed.
            window.setSoftInputMode(16);
            window.setLayout(-1, -2);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = 80;
            attributes.dimAmount = 0.0F;
            window.setAttributes(attributes);
        }

        // Copies the config into the presenter; buttonsConfigured and paddingConfigured record
        // that those values were set.
        presenter.inDialog = true;
        InputActionPanelRenderingContext config = this.dialogConfig;
        presenter.showEmojiButton = config.showEmojiButton;
        presenter.showGifButton = config.showGifButton;
        presenter.showStickerButton = config.showStickerButton;
        presenter.showSendButton = config.showSendButton;
        presenter.buttonsConfigured = true;
        presenter.showAvatar = config.showAvatar;
        int startPadding = config.startPadding;
        int endPadding = config.endPadding;
        presenter.startPadding = startPadding;
        presenter.endPadding = endPadding;
        presenter.panelStyle = config.panelStyle;
        presenter.paddingConfigured = true;
        // Compact margins replace the margins of the container, leading view and trailing icon
        // with offsets read from dimension resources.
        if (config.compactMargins) {
            ViewGroup container = presenter.getInputContainer();
            int containerOffset = context.getResources().getDimensionPixelOffset(2131167003);
            ViewLayoutUtil.updateLayoutParams(container, new MarginUpdater(containerOffset, 0), ViewGroup.MarginLayoutParams.class);
            View leadingView = presenter.getLeadingView();
            int leadingOffset = context.getResources().getDimensionPixelOffset(2131167023);
            ViewLayoutUtil.updateLayoutParams(leadingView, new MarginUpdater(leadingOffset, 0), ViewGroup.MarginLayoutParams.class);
            ImageView trailingIcon = presenter.getTrailingIcon();
            int trailingOffset = context.getResources().getDimensionPixelOffset(2131167153);
            ViewLayoutUtil.updateLayoutParams(trailingIcon, new IconMarginUpdater(trailingOffset, 0), ViewGroup.MarginLayoutParams.class);
        }
    }

    public final void resetAccessibility() {
        // Called by reset; clears the once-only guard in start and removes the hint delegate from
        // the field.
        this.delegateAttached = false;
        if (this.chatInput != null) {
            this.chatInput.getInputField().setAccessibilityDelegate((View.AccessibilityDelegate) null);
        }
    }

    public final void setPendingInput(EventPayloadMessage prevInitialized, Editable text, boolean expanded) {
        // Stores the state start reads and registers this object with the task registry; onDismiss
        // removes it again.
        this.pendingInput = prevInitialized;
        this.pendingText = text;
        this.expanded = expanded;
        this.registry.addTask(this);
    }

}

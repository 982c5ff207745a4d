/*
 * Handles the outcome of a playlist-edit request sent by ActionCommandResolver. On a non-null
 * response it records "SE" batches, logs a visual element when flagged, hands back the saved
 * endpoint, dismisses the spinner and routes the response's commands. It then reacts to each
 * original action with snackbars, back-stack refreshes, event posts or a confirmation dialog.
 * Finally it sets a flag, may resolve a follow-up command, fetches stored data for the batch id
 * and clears the item from the pending set. Errors show a message and do the same cleanup; a null
 * response does nothing, so the item stays pending.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.MessageAccess;

import androidx.fragment.app.DialogFragment;

public final class EndpointResponseCallback implements ResponseCallback {
    /**
     * The original actions of the edit, walked again after a response to pick the UI reaction.
     */
    private final List actions;
    private final CommandProto command;
    /**
     * The endpoint tag from the caller's map, possibly null; only a PhoneBrowseItemData gets
     * item-specific handling.
     */
    private final Object context;
    /**
     * Endpoint saved from the browse item before the request; may be null.
     */
    private final CommandProto endpoint;
    /**
     * True when ActionCommandResolver already posted the browse item, so ordinals 3 and 23 do not
     * post it again.
     */
    private final boolean skipDispatch;
    public final FragmentActivity activity;
    private final ElementLogger2 errorHelper;
    private final CommandRouter2 router;
    public final EventBus eventBus;
    private final EntityProvider itemProvider;
    private final PlaylistDataLoader tracker;
    private final SnackbarPresenter toastQueue;
    public final MusicPlaylistDownloadController settings;
    private final ClickHandler3 clickHandler;
    private final LayersInteractionLoggerProvider fragmentProvider;
    /**
     * The fullscreen spinner, or null when no thumbnail action showed one.
     */
    public final DialogFragment dialogFragment;
    private final BackStackNavigator fragmentManagerHelper;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    private final StateHolder4 flagHelper;
    private final Clock3 loggingHelper;
    private final ExperimentFlags experiments;

    public EndpointResponseCallback(List actions, CommandProto command, Object context, CommandProto endpoint, boolean skipDispatch, FragmentActivity activity, ElementLogger2 errorHelper, CommandRouter2 router, EventBus eventBus, EntityProvider itemProvider, PlaylistDataLoader tracker, SnackbarPresenter toastQueue, MusicPlaylistDownloadController settings, ClickHandler3 clickHandler, LayersInteractionLoggerProvider fragmentProvider, DialogFragment dialogFragment, BackStackNavigator fragmentManagerHelper, Executor executor, ScheduledExecutorService scheduler, StateHolder4 flagHelper, Clock3 loggingHelper, ExperimentFlags experiments) {
        this.actions = actions;
        this.command = command;
        this.context = context;
        this.endpoint = endpoint;
        this.skipDispatch = skipDispatch;
        this.activity = activity;
        this.errorHelper = errorHelper;
        this.router = router;
        this.eventBus = eventBus;
        this.itemProvider = itemProvider;
        this.tracker = tracker;
        this.toastQueue = toastQueue;
        this.settings = settings;
        this.clickHandler = clickHandler;
        this.fragmentProvider = fragmentProvider;
        this.dialogFragment = dialogFragment;
        this.fragmentManagerHelper = fragmentManagerHelper;
        this.executor = executor;
        this.scheduler = scheduler;
        this.flagHelper = flagHelper;
        this.loggingHelper = loggingHelper;
        this.experiments = experiments;
    }

    /**
     * Drops the item from the shared pending set so a later removal for it can be sent. It runs
     * last on the success path and on both error paths.
     */
    private final void removePendingRequest() {
        Object context = this.context;
        if (context instanceof PhoneBrowseItemData) {
            PhoneBrowseItemData item = (PhoneBrowseItemData) context;
            ActionCommandResolver.pendingThumbnailItems.remove(item);
        }
    }

    /**
     * Safe to call when no spinner was shown.
     */
    private final void hideSpinner() {
        DialogFragment dialogFragment = this.dialogFragment;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * Hands the browse item and the endpoint saved before the request, which may be null, back to
     * the click handler; other tags are ignored.
     */
    private final void cancelPendingRequest() {
        Object context = this.context;
        if (context instanceof PhoneBrowseItemData) {
            ClickHandler3 clickHandler = this.clickHandler;
            CommandProto endpoint = this.endpoint;
            clickHandler.handleEndpoint((PhoneBrowseItemData) context, endpoint);
        }
    }

    /**
     * The response is expected to be a CompositeRequestMessage; any other type throws
     * ClassCastException.
     */
    @Override
    public final void onResponse(Object obj) {
        handleResponse((CompositeRequestMessage) obj);
    }

    /**
     * A null result is ignored entirely, including spinner dismissal and pending cleanup.
     */
    public final void handleResponse(CompositeRequestMessage result) {
        if (result != null) {
            CommandProto command = this.command;
            GeneratedMessageLite.GeneratedExtension editExtension = ExtensionAccess.checkIsLite(PlaylistEditCommand.extension);
            ExtensionAccess.verifyExtensionContainingType(command, editExtension);
            Object extension = ExtensionAccess.getField(command, editExtension);
            // The extension is read again from the stored command for the batch id and the "SE"
            // check; an absent field yields the default value.
            PlaylistEditCommand playlistEditCommand = (PlaylistEditCommand) (extension == null ? editExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(editExtension, extension));
            String batchId = playlistEditCommand.batchId;
            if (ActionCommandResolver.isSeType(playlistEditCommand)) {
                this.loggingHelper.recordResponse(result);
            }
            // Bit 0x2000 of result.b gates logging the response's visual element as a click.
            if ((result.b & 0x2000) != 0) {
                this.fragmentProvider.getInteractionLogger().logClick(new VisualElementWrapper(result.visualElement, null));
            }
            // Endpoint hand-back and spinner dismissal come before routing and the per-action
            // reactions.
            cancelPendingRequest();
            hideSpinner();
            // When this flag is on, each response command is routed separately; otherwise all are
            // routed together with the tag as context.
            if (this.experiments.getBooleanFlagFromProvider(195, 45730721L)) {
                for (CommandProto childCommand : (List<CommandProto>) result.commands) {
                    GeneratedMessageLite.GeneratedExtension inheritExtension = ExtensionAccess.checkIsLite(ContextInheritingCommand.extension);
                    ExtensionAccess.verifyExtensionContainingType(childCommand, inheritExtension);
                    // Such child commands take over the parent's extension and click tracking params.
                    if (ExtensionAccess.hasField(childCommand, inheritExtension)) {
                        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) childCommand.toBuilder();
                        GeneratedMessageLite.GeneratedExtension parentExtension = ExtensionType.extension;
                        GeneratedMessageLite.GeneratedExtension checkedParentExtension = ExtensionAccess.checkIsLite(parentExtension);
                        ExtensionAccess.verifyExtensionContainingType(command, checkedParentExtension);
                        Object parentValue = ExtensionAccess.getField(command, checkedParentExtension);
                        builder.setExtension(parentExtension, (ExtensionMessage) (parentValue == null ? checkedParentExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedParentExtension, parentValue)));
                        ByteString clickTrackingParams = command.trackingParams;
                        BuilderAccess.copyOnWrite(builder);
                        CommandProto instance = (CommandProto) BuilderAccess.instance(builder);
                        clickTrackingParams.getClass();
                        instance.bitField |= 1;
                        instance.trackingParams = clickTrackingParams;
                        childCommand = (CommandProto) builder.build();
                    }
                    // Children without the inheriting extension are routed unchanged.
                    this.router.route(childCommand);
                }
            } else {
                this.router.routeAllWith(result.commands, this.context);
            }
            // Reacts to each original action by enum ordinal. 1 and 2 go to the dialog block at
            // the end; 3 and 23 post the item unless skipDispatch is set; 4, 5, 11 and 12 show a
            // snackbar unless a flag suppresses it. 17 does nothing, 18 and 19 show a snackbar and
            // refresh a screen, and every other ordinal, including 0, just shows the snackbar. For
            // example, ordinal 23 skips the switch and reaches the dispatch check.
            for (PlaylistActionItem action : (List<PlaylistActionItem>) this.actions) {
                PlaylistAction actionType = PlaylistAction.forNumber(action.action);
                if (actionType == null) {
                    actionType = PlaylistAction.ACTION_UNKNOWN;
                }
                int ordinal = actionType.ordinal();
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4 || ordinal == 5 || ordinal == 11 || ordinal == 12) {
                            if (!this.experiments.getBooleanFlagSafe(230, 45794845L, false)) {
                                CharSequence text = this.activity.getText(2132017958);
                                SnackbarPresenter toastQueue = this.toastQueue;
                                SnackbarBuilder2 snackbarBuilder = SnackbarPresenter.newBuilder();
                                ((TextSnackbarBuilder) snackbarBuilder).setTextValue(text);
                                toastQueue.show(snackbarBuilder.build());
                            }
                            continue;
                        }
                        if (ordinal != 23) {
                            switch (ordinal) {
                                case 17:
                                    continue;
                                case 18:
                                case 19:
                                    {
                                        CharSequence text = this.activity.getText(2132017958);
                                        SnackbarPresenter toastQueue = this.toastQueue;
                                        SnackbarBuilder2 snackbarBuilder = SnackbarPresenter.newBuilder();
                                        ((TextSnackbarBuilder) snackbarBuilder).setTextValue(text);
                                        toastQueue.show(snackbarBuilder.build());
                                        // Behind a flag, removing a custom thumbnail refreshes the
                                        // top fragment in place when it is refreshable, and
                                        // nothing is popped.
                                        if (this.experiments.getBooleanFlagSafe(163, 45644282L, false)) {
                                            PlaylistAction currentType = PlaylistAction.forNumber(action.action);
                                            if (currentType == null) {
                                                currentType = PlaylistAction.ACTION_UNKNOWN;
                                            }
                                            if (currentType.equals(PlaylistAction.ACTION_REMOVE_CUSTOM_THUMBNAIL)) {
                                                Fragment topFragment = this.fragmentManagerHelper.getTopFragment();
                                                if (topFragment instanceof RefreshableFragment) {
                                                    ((RefreshableFragment) topFragment).refresh();
                                                    continue;
                                                }
                                            }
                                        }
                                        // If getFragment(1) is refreshable, the top fragment is
                                        // removed and it is refreshed. Otherwise, if
                                        // getFragment(2) is refreshable, both the top fragment and
                                        // getFragment(1) are removed first. If neither is, nothing
                                        // is removed.
                                        BackStackNavigator navigator = this.fragmentManagerHelper;
                                        Fragment previousFragment = navigator.getFragment(1);
                                        if (previousFragment instanceof RefreshableFragment) {
                                            RefreshableFragment refreshable = (RefreshableFragment) previousFragment;
                                            navigator.removeFragment(navigator.getTopFragment());
                                            refreshable.refresh();
                                            continue;
                                        }
                                        Fragment olderFragment = navigator.getFragment(2);
                                        if (olderFragment instanceof RefreshableFragment) {
                                            RefreshableFragment refreshable = (RefreshableFragment) olderFragment;
                                            Fragment topFragment = navigator.getTopFragment();
                                            Fragment secondFragment = navigator.getFragment(1);
                                            navigator.removeFragment(topFragment);
                                            navigator.removeFragment(secondFragment);
                                            refreshable.refresh();
                                        }
                                        continue;
                                    }
                                default:
                                    {
                                        CharSequence text = this.activity.getText(2132017958);
                                        SnackbarPresenter toastQueue = this.toastQueue;
                                        SnackbarBuilder2 snackbarBuilder = SnackbarPresenter.newBuilder();
                                        ((TextSnackbarBuilder) snackbarBuilder).setTextValue(text);
                                        toastQueue.show(snackbarBuilder.build());
                                        continue;
                                    }
                            }
                        }
                    }
                    // Reached only for ordinals 3 and 23.
                    if (!this.skipDispatch) {
                        Object context = this.context;
                        if (context instanceof PhoneBrowseItemData) {
                            this.eventBus.post(new NonNullHolder(context));
                        }
                    }
                    continue;
                }
                // Reached only for ordinals 1 and 2.
                Object context = this.context;
                if (context instanceof PhoneBrowseItemData) {
                    PhoneBrowseItemData item = (PhoneBrowseItemData) context;
                    ClickHandler3 clickHandler = this.clickHandler;
                    // Only items whose renderer has the playlist-edit extension get the dialog; a
                    // null renderer or one without it leaves the item unchanged.
                    GeneratedMessageLite.ExtendableMessage renderer = clickHandler.getRendererMessage(item);
                    if (renderer != null) {
                        GeneratedMessageLite.GeneratedExtension rendererExtension = ExtensionAccess.checkIsLite(PlaylistEditCommand.extension);
                        ExtensionAccess.verifyExtensionContainingType(renderer, rendererExtension);
                        if (ExtensionAccess.hasField(renderer, rendererExtension)) {
                            // Replace the item's endpoint with a confirmation dialog command.
                            FragmentActivity activity = this.activity;
                            // confirmText is built first but used later for the confirm button's
                            // label.
                            FormattedText confirmText = TextFormatter.format(activity.getString(2132017453));
                            GeneratedMessageLite.Builder dialogBuilder = ClickTracking.DEFAULT_INSTANCE.newBuilderForType();
                            FormattedText titleText = TextFormatter.format(activity.getString(2132017496));
                            // copyOnWrite precedes each direct write to the builder's instance, so
                            // the default instance is never written.
                            BuilderAccess.copyOnWrite(dialogBuilder);
                            ClickTracking dialog = (ClickTracking) BuilderAccess.instance(dialogBuilder);
                            titleText.getClass();
                            dialog.title = titleText;
                            dialog.bitField |= 1;
                            BuilderAccess.copyOnWrite(dialogBuilder);
                            // The message list may be shared and immutable, so it is copied before
                            // adding.
                            if (!((ClickTracking) BuilderAccess.instance(dialogBuilder)).messages.isModifiable()) {
                                ((ClickTracking) BuilderAccess.instance(dialogBuilder)).messages = MessageAccess.mutableCopy(((ClickTracking) BuilderAccess.instance(dialogBuilder)).messages);
                            }
                            ((ClickTracking) BuilderAccess.instance(dialogBuilder)).messages.add(TextFormatter.format(activity.getString(2132017478)));
                            // Cancel button: a LargeRendererRequest carrying the cancel label with
                            // flag 0x40, wrapped in a MenuItem and stored as the dialog's
                            // overflowMenu with bit 0x80.
                            GeneratedMessageLite menuItemDefault = MenuItem.DEFAULT_INSTANCE;
                            GeneratedMessageLite.Builder cancelItemBuilder = menuItemDefault.newBuilderForType();
                            GeneratedMessageLite buttonDefault = LargeRendererRequest.DEFAULT_INSTANCE;
                            GeneratedMessageLite.ExtendableBuilder cancelButtonBuilder = (GeneratedMessageLite.ExtendableBuilder) buttonDefault.newBuilderForType();
                            FormattedText cancelText = TextFormatter.format(activity.getString(android.R.string.cancel));
                            BuilderAccess.copyOnWrite(cancelButtonBuilder);
                            LargeRendererRequest cancelButton = (LargeRendererRequest) BuilderAccess.instance(cancelButtonBuilder);
                            cancelText.getClass();
                            cancelButton.requestConfig = cancelText;
                            cancelButton.requestFlags |= 0x40;
                            BuilderAccess.copyOnWrite(cancelItemBuilder);
                            MenuItem cancelItem = (MenuItem) BuilderAccess.instance(cancelItemBuilder);
                            LargeRendererRequest builtCancelButton = (LargeRendererRequest) cancelButtonBuilder.build();
                            builtCancelButton.getClass();
                            cancelItem.renderer = builtCancelButton;
                            cancelItem.b |= 1;
                            BuilderAccess.copyOnWrite(dialogBuilder);
                            ClickTracking dialogWithCancel = (ClickTracking) BuilderAccess.instance(dialogBuilder);
                            MenuItem builtCancelItem = (MenuItem) cancelItemBuilder.build();
                            builtCancelItem.getClass();
                            dialogWithCancel.overflowMenu = builtCancelItem;
                            dialogWithCancel.bitField |= 0x80;
                            // Confirm button: the same shape, plus this.command as its body with
                            // flag 0x2000, stored as the dialog's menu with bit 0x40. The button
                            // therefore carries the original edit command.
                            GeneratedMessageLite.Builder confirmItemBuilder = menuItemDefault.newBuilderForType();
                            GeneratedMessageLite.ExtendableBuilder confirmButtonBuilder = (GeneratedMessageLite.ExtendableBuilder) buttonDefault.newBuilderForType();
                            BuilderAccess.copyOnWrite(confirmButtonBuilder);
                            LargeRendererRequest confirmButton = (LargeRendererRequest) BuilderAccess.instance(confirmButtonBuilder);
                            confirmText.getClass();
                            confirmButton.requestConfig = confirmText;
                            confirmButton.requestFlags |= 0x40;
                            BuilderAccess.copyOnWrite(confirmButtonBuilder);
                            LargeRendererRequest confirmButtonWithCommand = (LargeRendererRequest) BuilderAccess.instance(confirmButtonBuilder);
                            this.command.getClass();
                            confirmButtonWithCommand.requestBody = this.command;
                            confirmButtonWithCommand.requestFlags |= 0x2000;
                            BuilderAccess.copyOnWrite(confirmItemBuilder);
                            MenuItem confirmItem = (MenuItem) BuilderAccess.instance(confirmItemBuilder);
                            LargeRendererRequest builtConfirmButton = (LargeRendererRequest) confirmButtonBuilder.build();
                            builtConfirmButton.getClass();
                            confirmItem.renderer = builtConfirmButton;
                            confirmItem.b |= 1;
                            BuilderAccess.copyOnWrite(dialogBuilder);
                            ClickTracking dialogWithConfirm = (ClickTracking) BuilderAccess.instance(dialogBuilder);
                            MenuItem builtConfirmItem = (MenuItem) confirmItemBuilder.build();
                            builtConfirmItem.getClass();
                            dialogWithConfirm.menu = builtConfirmItem;
                            dialogWithConfirm.bitField |= 0x40;
                            // The dialog's own command field also gets the original command, with
                            // bit 0x8000000.
                            if (this.command != null) {
                                BuilderAccess.copyOnWrite(dialogBuilder);
                                ClickTracking dialogWithCommand = (ClickTracking) BuilderAccess.instance(dialogBuilder);
                                dialogWithCommand.command = this.command;
                                dialogWithCommand.bitField |= 0x8000000;
                            }
                            // The dialog is wrapped as ClickTracking inside ClickTrackingCommand
                            // inside ClickTrackingContainer. That container becomes an extension
                            // on an otherwise empty CommandProto, which is handed to the click
                            // handler for the item.
                            GeneratedMessageLite.Builder containerBuilder = ClickTrackingContainer.DEFAULT_INSTANCE.newBuilderForType();
                            GeneratedMessageLite.Builder trackingCommandBuilder = ClickTrackingCommand.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(trackingCommandBuilder);
                            ClickTrackingCommand trackingCommand = (ClickTrackingCommand) BuilderAccess.instance(trackingCommandBuilder);
                            ClickTracking builtDialog = (ClickTracking) dialogBuilder.build();
                            builtDialog.getClass();
                            trackingCommand.tracking = builtDialog;
                            trackingCommand.bitField |= 1;
                            BuilderAccess.copyOnWrite(containerBuilder);
                            ClickTrackingContainer container = (ClickTrackingContainer) BuilderAccess.instance(containerBuilder);
                            ClickTrackingCommand builtTrackingCommand = (ClickTrackingCommand) trackingCommandBuilder.build();
                            builtTrackingCommand.getClass();
                            container.command = builtTrackingCommand;
                            container.bitField |= 1;
                            ClickTrackingContainer builtContainer = (ClickTrackingContainer) containerBuilder.build();
                            GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                            commandBuilder.e(ClickTrackingContainer.extension, builtContainer);
                            clickHandler.handleEndpoint(item, (CommandProto) commandBuilder.build());
                        }
                    }
                }
            }
            // Set once per non-null response, after all actions are handled.
            this.flagHelper.setFlag(true);
            // Bit 0x200 marks a follow-up command. It is resolved with the tag under the same key
            // ActionCommandResolver reads, or with an empty map when there is no tag. A missing
            // nextCommand resolves as the default instance.
            if ((result.b & 0x200) != 0) {
                HashMap map = new HashMap<>();
                Object context = this.context;
                if (context != null) {
                    map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", context);
                }
                CommandRouter2 router = this.router;
                CommandProto nextCommand = result.nextCommand;
                router.resolve(nextCommand == null ? CommandProto.DEFAULT_INSTANCE : nextCommand, map);
            }
            // Fetches stored data for the batch id, tied to the activity. Failures go to an
            // ErrorLogConsumer. The result goes to ResultCallback7 along with this callback, the
            // batch id and the response.
            FutureCallbacks.addCallback(this.activity, this.tracker.fetchFirstByKey(this.itemProvider, batchId), new ErrorLogConsumer(5), new ResultCallback7((Object) this, (Object) batchId, (Object) result, 1, (byte[]) null));
            // Cleared last, so the item stays pending through every step above.
            removePendingRequest();
        }
    }

    /**
     * A ChunkError goes to onErrorResponse for its status check. Other throwables get
     * errorHelper's message. Both paths hand back the endpoint, show a snackbar, clear the pending
     * item and dismiss the spinner, in that order.
     */
    public final void handleError(Throwable th) {
        if (th instanceof ChunkError) {
            onErrorResponse((ChunkError) th);
        } else {
            cancelPendingRequest();
            String userMessage = this.errorHelper.getErrorMessage(th);
            SnackbarPresenter toastQueue = this.toastQueue;
            SnackbarBuilder2 snackbarBuilder = SnackbarPresenter.newBuilder();
            ((TextSnackbarBuilder) snackbarBuilder).setTextValue(userMessage);
            toastQueue.show(snackbarBuilder.build());
            removePendingRequest();
            hideSpinner();
        }
    }

    @Override
    public final void onErrorResponse(ChunkError e) {
        cancelPendingRequest();
        ResponseStatus status;
        String errorTitleText;
        // A 401 status selects a dedicated string resource. A null error or status falls back to
        // errorHelper's message.
        if (e != null && (status = e.status) != null && status.code == 401) {
            errorTitleText = this.activity.getString(2132017962);
        } else {
            errorTitleText = this.errorHelper.getErrorMessage(e);
        }
        SnackbarPresenter toastQueue = this.toastQueue;
        SnackbarBuilder2 snackbarBuilder = SnackbarPresenter.newBuilder();
        ((TextSnackbarBuilder) snackbarBuilder).setTextValue(errorTitleText);
        toastQueue.show(snackbarBuilder.build());
        removePendingRequest();
        hideSpinner();
    }

    /**
     * Intentionally empty; each outcome is handled in handleResponse or the error methods.
     */
    @Override
    public final void onComplete() {
    }
}

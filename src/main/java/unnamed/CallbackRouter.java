/*
 * Delivers the result of a request to one of many owner types, chosen by the integer given at
 * construction. onResponse and onErrorResponse switch on the same caseIndex. Each case casts owner
 * to the class it expects and casts the argument to that case's message type, so the index and
 * owner must agree or a ClassCastException is thrown inside the callback. Callers such as
 * PlaylistSaveListener create a router with a fixed index and pass it to a service as the
 * callback. Owner state is read and written directly through its fields, for example the playlist
 * dialog's name field, the suggestion lists and the rating listeners.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

import androidx.fragment.app.DialogFragment;
import com.google.common.base.Strings;

/** Routes request callbacks to one of several owners; the case index selects the owner's handling. */
public final class CallbackRouter implements ResponseCallback {
    /**
     * Receives every callback; its runtime class must match what the chosen case casts it to.
     */
    final Object owner;
    /**
     * Fixed branch selector: values 0 to 13 have their own branches, and any other value falls to
     * the share-panel default in both callbacks.
     */
    private final int caseIndex;

    public CallbackRouter(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object arg) {
        switch (caseIndex) {
            case 0: {
                PlaylistSaveListener _this = (PlaylistSaveListener) owner;
                PlaylistEditHandler handler = _this.host;
                ListHolderMessage2 listHolder = (ListHolderMessage2) arg;

                // Nothing is updated while the host activity is finishing, so no event is posted
                // and no command is dispatched for a closing screen.
                if (handler.activity.isFinishing()) {
                    break;
                }

                // Clears the name typed into the playlist dialog so the next opening starts empty;
                // the field stays null until execute has built the dialog.
                EditText nameField = handler.nameField;
                if (nameField != null) {
                    nameField.setText(null);
                }

                // Announces the save first, then runs the response's follow-up commands tagged
                // with the endpoint tag captured when the dialog was shown.
                handler.eventBus.post(new PlaylistSavedEvent());
                handler.commandDispatcher.dispatchWithTag(listHolder.commands, _this.tag);
                break;
            }
            case 1: {
                BrowseResponseWithMetadata gka = (BrowseResponseWithMetadata) arg;
                PersistentBrowseService service = (PersistentBrowseService) owner;
                // Only the status string is reported; the response body is not read in this
                // branch.
                service.responseHandler.onStatus("RESPONSE_RECEIVED");
                break;
            }
            case 2: {
                FlagResponse response = (FlagResponse) arg;
                FlagResponseExtra extra = response.extra;
                // A missing extra is replaced by the default instance, so the tag comparisons
                // below never dereference null.
                if (extra == null) {
                    extra = FlagResponseExtra.DEFAULT_INSTANCE;
                }

                // Three outcomes are checked in order. First, the response carries its own dialog
                // under tag 85374086. Otherwise, bit 2 of flags asks for a dialog assembled here.
                // Otherwise, no dialog is shown. For example, flags 2 with no extra and no items
                // shows the assembled dialog and dispatches nothing, while flags 0 with no items
                // only shows the flag_success toast.
                if (extra.tag == 85374086) {
                    FlagCommandResolver flag = (FlagCommandResolver) owner;
                    FlagResponseExtra extra2 = response.extra;
                    if (extra2 == null) {
                        extra2 = FlagResponseExtra.DEFAULT_INSTANCE;
                    }

                    // This tag check repeats the branch condition on the same defaulted extra, so
                    // the cast to FlagDialogRenderer always applies here.
                    FlagDialogRenderer dialog = extra2.tag == 85374086 ? (FlagDialogRenderer) extra2.value : FlagDialogRenderer.DEFAULT_INSTANCE;

                    DialogPresenter.show(flag.context, dialog, flag.dialogTracker, null, null, flag.flagSettings);
                    // Follow-up items are dispatched after the dialog is shown, and only when
                    // there is at least one.
                    if (response.items.size() > 0) {
                        flag.dialogTracker.dispatchAll(response.items);
                    }
                } else if ((response.flags & 2) != 0) {
                    FlagCommandResolver flag = (FlagCommandResolver) owner;
                    // Starts from an empty renderer builder and fills two text fields: primary
                    // from the response's ref (defaulted when null), secondary from a fixed string
                    // resource.
                    GeneratedMessageLite.Builder builder = FlagDialogRenderer.DEFAULT_INSTANCE.newBuilderForType();

                    FormattedText ref = response.ref;
                    if (ref == null) {
                        ref = FormattedText.DEFAULT_INSTANCE;
                    }

                    Context context = flag.context;
                    // copyOnWrite is called before each direct write to the builder's instance,
                    // and bit 1 of flags is set together with primaryText.
                    BuilderAccess.copyOnWrite(builder);
                    FlagDialogRenderer dialog = (FlagDialogRenderer) BuilderAccess.instance(builder);
                    ref.getClass();
                    dialog.primaryText = ref;
                    dialog.flags |= 1;

                    FormattedText alternativeText = TextFormatter.format(context.getString(R.string.dislike_alternative_recommendation_text));
                    BuilderAccess.copyOnWrite(builder);
                    dialog = (FlagDialogRenderer) BuilderAccess.instance(builder);
                    alternativeText.getClass();
                    dialog.secondaryText = alternativeText;
                    // Bit 4 of flags is set together with secondaryText before the builder is
                    // built and shown.
                    dialog.flags |= 4;

                    dialog = (FlagDialogRenderer) builder.build();
                    DialogPresenter.show(flag.context, dialog, flag.dialogTracker, null, null, flag.flagSettings);
                    if (response.items.size() > 0) {
                        flag.dialogTracker.dispatchAll(response.items);
                    }
                } else {
                    // No dialog in this branch: items are dispatched when present, and the toast
                    // appears only when there is nothing to dispatch.
                    if (response.items.size() > 0) {
                        FlagCommandResolver flag = (FlagCommandResolver) owner;
                        flag.dialogTracker.dispatchAll(response.items);
                    } else {
                        FlagCommandResolver flag = (FlagCommandResolver) owner;
                        UiUtil.showToast(flag.context, R.string.flag_success, 1);
                    }
                }
                break;
            }
            case 3: {
                RatingController controller = (RatingController) owner;
                WatchNextResult watchResult = (WatchNextResult) arg;

                // currentState is replaced only when a playback renderer is found; otherwise
                // listeners are still notified, but with the state held from before.
                PlaybackRenderer playbackRenderer = MusicRendererUtils.getPlaybackRenderer(watchResult);
                if (playbackRenderer != null) {
                    controller.currentState = new RatingState(playbackRenderer);
                }

                // The listeners field is treated as a Set, so each registered listener is called
                // once per response with the same state.
                Iterator<RatingListener> iterator = ((Set<RatingListener>) controller.listeners).iterator();
                while (iterator.hasNext()) {
                    RatingListener listener = iterator.next();
                    listener.onStateChanged(controller.currentState);
                }
                break;
            }
            case 4: {
                HelpController help = (HelpController) owner;
                HelpResponse response = (HelpResponse) arg;
                // The raw response is kept on the loadable, when there is one, before the content
                // is rendered.
                BaseLoadable loadable = help.loadable;
                if (loadable != null) {
                    loadable.response = response;
                }

                HelpContent root = response.content;
                if (root == null) {
                    root = HelpContent.DEFAULT_INSTANCE;
                }

                // The default HelpRenderer is used when rendererCase is not 78398567, so render is
                // called for every response.
                help.render(root.rendererCase == 78398567 ? (HelpRenderer) root.renderer : HelpRenderer.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                PlaybackRequest response = (PlaybackRequest) arg;
                // The pending preference value is applied only when the first entry is enabled; an
                // empty entries list leaves the switch unchanged.
                if (response.entries.size() > 0 && ((PlaybackRequestEntry) response.entries.get(0)).enabled) {
                    SwitchPreferenceChangeListener switchPref = (SwitchPreferenceChangeListener) owner;
                    switchPref.applyState(switchPref.pendingValue);
                }
                break;
            }
            case 6: {
                // Like and dislike success share the same handling; the response content is not
                // read.
                LikeResponse likeResponse = (LikeResponse) arg;
                ((LikeButtonPresenter) owner).saveToggleState();
                break;
            }
            case 7: {
                DislikeResponse dislikeResponse = (DislikeResponse) arg;
                ((LikeButtonPresenter) owner).saveToggleState();
                break;
            }
            case 8: {
                ActionRequest response = (ActionRequest) arg;
                String label = response.label;
                SuggestionProvider provider = (SuggestionProvider) owner;
                // A response whose label no longer equals the current query is stale and is
                // dropped without touching the list or logging anything.
                if (label.equals(provider.currentQuery)) {
                    provider.veLogger.setVisualElement(new VisualElementWrapper(response.payload, null));
                    // result is not used
                    response.label.isEmpty();

                    // The old size is captured before clearing, so the change from empty to
                    // non-empty can be detected below.
                    ObservedList observedList = provider.suggestions;
                    int size = observedList.size();
                    observedList.clear();
                    // Each element contributes its suggestion extension value, or the extension's
                    // default value when the field is absent, so the list gets one entry per item.
                    for (ElementProto bElementProto : (Iterable<ElementProto>) response.items) {
                        GeneratedMessageLite.GeneratedExtension registeredExtension = ExtensionAccess.checkIsLite(SuggestionExtension.extension);
                        ExtensionAccess.verifyExtensionContainingType(bElementProto, registeredExtension);

                        Object obj = ExtensionAccess.getField(bElementProto, registeredExtension);
                        observedList.add(obj == null ? registeredExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(registeredExtension, obj));
                    }

                    // isEmpty comes from the response item count, which equals the size of the
                    // list just rebuilt.
                    boolean isEmpty = response.items.size() == 0;
                    provider.emptyStateListener.onEmptyChanged(isEmpty);
                    // Event 5 is logged only on the change from empty to filled; event 7 is logged
                    // on every accepted response. With 0 old entries and 3 new items, both are
                    // logged (5 then 7); with 2 old entries and 0 new items, only 7 is.
                    if (size == 0 && !isEmpty) {
                        provider.logEvent(5);
                    }

                    provider.logEvent(7);
                }
                break;
            }
            case 9: {
                ActionPanelResponse response = (ActionPanelResponse) arg;
                // An empty action list skips the executor; otherwise all actions run with the
                // live-chat controller and a true flag.
                if (response.actions.size() > 0) {
                    ActionPanelRequestHandler handler = (ActionPanelRequestHandler) owner;
                    LiveChatController controller = handler.liveChatController;
                    handler.commandExecutor.executeAll(response.actions, controller, true);
                }
                break;
            }
            case 10: {
                MenuResponse response = (MenuResponse) arg;
                ActionsDialogFragment fragment = (ActionsDialogFragment) owner;
                // Nothing happens unless initContext returns true.
                if (fragment.initContext()) {
                    MenuContent commandExtension = response.content;
                    if (commandExtension == null) {
                        commandExtension = MenuContent.DEFAULT_INSTANCE;
                    }

                    // The menu items are read from content only when contentCase is 66439850;
                    // otherwise the default envelope is used.
                    RequestEnvelope2 headerInfo = commandExtension.contentCase == 66439850
                            ? (RequestEnvelope2) commandExtension.content
                            : RequestEnvelope2.DEFAULT_INSTANCE;

                    // With no items, the dialog is dismissed rather than shown empty.
                    if (headerInfo.items.size() == 0) {
                        DialogFragment dialogFragment = (DialogFragment) fragment;
                        dialogFragment.dismiss();
                    } else {
                        // Re-reads the same content as above, giving the same envelope.
                        commandExtension = response.content;
                        if (commandExtension == null) {
                            commandExtension = MenuContent.DEFAULT_INSTANCE;
                        }
                        headerInfo = commandExtension.contentCase == 66439850
                                ? (RequestEnvelope2) commandExtension.content
                                : RequestEnvelope2.DEFAULT_INSTANCE;

                        // Swaps the header out for the item container and clears views from an
                        // earlier response, so items are not duplicated.
                        fragment.headerView.setVisibility(View.GONE);
                        fragment.container.setVisibility(View.VISIBLE);
                        fragment.container.removeAllViews();
                        LayersInteractionLogger interactionLogger = fragment.interactionHandler.interactionLogger;

                        LayoutInflater inflater = fragment.hostActivity.getLayoutInflater();
                        for (TaggedValue4 item : (Iterable<TaggedValue4>) headerInfo.items) {
                            // Inflated with attachToRoot false so layout parameters come from the
                            // container, while the view itself is added at the end of the loop.
                            TextView itemView = (TextView) inflater.inflate(R.layout.actions_list_item, fragment.container, false);
                            itemView.setText(SpanUtils.getText(item));

                            // Each item's tracking parameters are attached as a child of the
                            // fragment's display state and logged as shown before the view is
                            // added.
                            VisualElementWrapper veWrapper = new VisualElementWrapper(SpanUtils.getTrackingParams(item), null);
                            VisualElementWrapper displayState = new VisualElementWrapper(fragment.displayState, null);

                            interactionLogger.attachChild(veWrapper, displayState);

                            VisualElementWrapper veWrapperStub = new VisualElementWrapper(SpanUtils.getTrackingParams(item), null);
                            interactionLogger.logShown(veWrapperStub, null);

                            // State 2 leaves the item visible but disabled; it can still get a
                            // click listener below.
                            if (SpanUtils.getState(item) == 2) {
                                itemView.setEnabled(false);
                            }

                            // A click listener is attached only when the item has a command, a
                            // navigation endpoint, or bit 128 in its MenuItemRenderer flags; the
                            // default renderer is used when kind is not 66441155.
                            if ((SpanUtils.getCommand(item) != null)
                                    || (SpanUtils.getNavigationEndpoint(item) != null)
                                    || ((item.kind == 66441155
                                    ? (MenuItemRenderer) item.value
                                    : MenuItemRenderer.DEFAULT_INSTANCE).flags & 128) != 0) {
                                itemView.setOnClickListener(new InteractionClickListener2(fragment, item, interactionLogger, 13, (int[]) null));
                            }

                            fragment.container.addView(itemView);
                        }
                    }
                }
                break;
            }
            case 11: {
                LiveChatItemMenuHandler menuHandler = (LiveChatItemMenuHandler) owner;
                Activity activity = menuHandler.activity;
                MenuResponse response = (MenuResponse) arg;
                // With a null activity, no menu is shown.
                if (activity != null) {
                    MenuContent commandExtension = response.content;
                    // The command is taken only when contentCase is 204158123; other content types
                    // are ignored.
                    if ((commandExtension == null ? MenuContent.DEFAULT_INSTANCE : commandExtension).contentCase == 204158123) {
                        commandExtension = response.content;
                        if (commandExtension == null) {
                            commandExtension = MenuContent.DEFAULT_INSTANCE;
                        }
                        CommandProto command = commandExtension.contentCase == 204158123
                                ? (CommandProto) commandExtension.content
                                : CommandProto.DEFAULT_INSTANCE;

                        menuHandler.itemMenuProvider.showMenu(command);
                    }
                }
                break;
            }
            case 12: {
                ActionRequest response = (ActionRequest) arg;
                String label = response.label;
                MentionSuggestPresenter model = (MentionSuggestPresenter) owner;
                // Uses the same stale-response rule as case 8; in addition, nothing happens while
                // the adapter is null.
                if (label.equals(model.pendingQuery)) {
                    ObservedList list = model.adapter;
                    if (list != null) {
                        model.inputSource.setVisualElement(new VisualElementWrapper(response.payload, null));

                        // The old size is kept so the empty-to-filled change can be detected after
                        // the list is rebuilt.
                        int size = list.size();
                        list.clear();

                        for (ElementProto bElementProto : (Iterable<ElementProto>) response.items) {
                            GeneratedMessageLite.GeneratedExtension registeredExtension = ExtensionAccess.checkIsLite(SuggestionExtension.extension);
                            ExtensionAccess.verifyExtensionContainingType(bElementProto, registeredExtension);

                            Object obj = ExtensionAccess.getField(bElementProto, registeredExtension);
                            list.add(obj == null ? registeredExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(registeredExtension, obj));
                        }

                        boolean isEmpty = response.items.size() == 0;
                        model.callbacks.setEmpty(isEmpty);
                        // Events 5 and 7 follow the case 8 rule and are mirrored to
                        // logSuggestEvent, with -1 as the second argument.
                        if (size == 0 && !isEmpty) {
                            model.logEvent(5);
                            model.logSuggestEvent(5, -1);
                        }

                        model.logEvent(7);
                        model.logSuggestEvent(7, -1);
                    }
                }
                break;
            }
            case 13: {
                ReelResult reelResult = (ReelResult) arg;
                ReelWatchTracker handler = (ReelWatchTracker) owner;
                // Only a latency tick is recorded; the response body is not read.
                handler.latencyTracker.tick("griw_nr");
                break;
            }
            default: {
                // Any index outside 0 to 13, including negatives, lands here, so owner must be a
                // UnifiedSharePanelController and arg a PanelLayoutHelper.
                UnifiedSharePanelController controller = (UnifiedSharePanelController) owner;
                PanelLayoutHelper panelHelper = (PanelLayoutHelper) arg;
                // The progress indicator is hidden before the panel content is handed over.
                controller.sharePanel.setProgressVisible(false);
                controller.onPanelLoaded(panelHelper);
                break;
            }
        }
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
        switch (caseIndex) {
            case 0: {
                PlaylistSaveListener _this = (PlaylistSaveListener) owner;
                PlaylistEditHandler handler = _this.host;

                // Same finishing-activity guard as the success path.
                if (handler.activity.isFinishing()) {
                    break;
                }

                SnackbarPresenter snackbar = handler.snackbarPresenter;

                ElementLogger2 commandRouter = handler.commandRouter;
                // The snackbar text comes from the command router's mapping of the error.
                SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
                String errorMessage = commandRouter.getErrorMessage(error);

                ((SnackbarBuilderImpl) builder).setTextValue(errorMessage);
                snackbar.show(builder.build5());

                break;
            }
            case 1: {
                PersistentBrowseService service = (PersistentBrowseService) owner;
                service.responseHandler.onStatus("REQUEST_ERROR");
                break;
            }
            case 2: {
                // Logs at severe level with the error as cause, then passes the error to the
                // command router's showError.
                SharedHelpers.logDebugWithCause(FlagCommandResolver.LOGGER.atSevere(), "Error flagging", "com/google/android/apps/youtube/music/command/FlagCommandResolver$1", "onErrorResponse", 'Y', "FlagCommandResolver.java", error);
                FlagCommandResolver f2 = (FlagCommandResolver) owner;
                f2.commandRouter.showError(error);
                break;
            }
            // These cases take no action on error, so their owners keep whatever state they had.
            case 3:
            case 5:
            case 8:
            case 11:
            case 12:
                break;
            case 6:
            case 7: {
                // The button appearance is set to the opposite of the model's toggled value; with
                // no model, nothing changes.
                LikeButtonPresenter likeButtonPresenter = (LikeButtonPresenter) owner;
                DisplayOptions2 displayOptions = likeButtonPresenter.model;
                if (displayOptions != null) {
                    likeButtonPresenter.updateButtonAppearance(!displayOptions.toggled);
                }
                break;
            }
            case 4: {
                HelpController help = (HelpController) owner;
                // A null error message is shown as an empty string.
                if (help.errorDisplay != null) {
                    String message = error.getMessage();
                    help.errorDisplay.showMessage(Strings.nullToEmpty(message), true, false, false);
                }
                break;
            }
            case 9: {
                ((ActionPanelRequestHandler) owner).errorHandler.handleError(error);
                break;
            }
            case 10: {
                ActionsDialogFragment fragment = (ActionsDialogFragment) owner;
                // On failure the dialog is dismissed, but only when initContext returns true.
                if (fragment.initContext()) {
                    DialogFragment dialogFragment = (DialogFragment) fragment;
                    dialogFragment.dismiss();
                }
                break;
            }
            case 13: {
                ReelWatchTracker handler = (ReelWatchTracker) owner;
                handler.latencyTracker.tick("griw_ne");
                break;
            }
            default: {
                // Logs, forwards the error and dismisses the panel; sharePanel must be a
                // SharePanelDialog here, or the cast fails.
                SharedHelpers.logDebugWithCause(UnifiedSharePanelController.logger.atSevere(), "Error fetching share panel.", "com/google/android/libraries/youtube/share/controller/UnifiedSharePanelController$2", "onErrorResponse", '\u01ad', "UnifiedSharePanelController.java", error);
                UnifiedSharePanelController controller = (UnifiedSharePanelController) owner;
                controller.errorHandler.handleError(error);
                SharePanelDialog dialogFragment = (SharePanelDialog) controller.sharePanel;
                dialogFragment.dismiss();
                break;
            }
        }
    }

    /**
     * No completion handling is done for any case.
     */
    @Override
    public final void onComplete() {}
}

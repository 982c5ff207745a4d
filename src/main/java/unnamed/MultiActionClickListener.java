/*
 * A single click listener class serves many unrelated views, and caseId picks the behaviour. Cases
 * 0 through 19 each cast owner and payload to their own types, and any other value handles a
 * location search field. onClick first offers the view to JamPlayback.playButton and stops if that
 * returns true; otherwise patch_jamLocalClick runs the chosen case. Because the casts depend on
 * caseId, a listener built with a mismatched owner, payload and caseId fails with
 * ClassCastException at click time. The three constructors differ only in parameter order and a
 * marker array.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.landadex.extension.music.patches.jam.JamPlayback;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import com.google.android.libraries.social.licenses.LicenseActivity;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;
import com.google.android.libraries.youtube.creation.geo.LocationSearchView;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in patch_jamLocalClick; it must agree with the runtime types of owner and
     * payload.
     */
    private final int caseId;
    public final Object owner;
    public final Object payload;

    public MultiActionClickListener(Object owner, Object payload, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
    }

    // The array parameter only selects this overload.
    public MultiActionClickListener(Object owner, Object payload, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.payload = payload;
        this.owner = owner;
    }

    // The array parameter only selects this overload.
    public MultiActionClickListener(Object payload, Object owner, int caseId, char[] unused) {
        // This overload takes payload first and owner second, the reverse of the other two
        // constructors.
        this.caseId = caseId;
        this.payload = payload;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A true result consumes the click, so none of the case logic runs.
        if (JamPlayback.playButton(view)) return;
        patch_jamLocalClick(view);
    }

    public final void patch_jamLocalClick(View view) {
        switch (caseId) {
            case 0:
                ActionRenderer actionRenderer = (ActionRenderer) payload;
                // Case 0 tests three flag bits independently, so one click can dispatch the tap
                // (8192), click (4096) and extra (2048) commands in that order. For example, flags
                // 12288 dispatches the tap command and then the click command. The first two
                // dispatches carry tracking data built from the renderer; the third is sent
                // without it.
                if ((actionRenderer.flags & 8192) != 0) {
                    CommandRouter commandRouter = (CommandRouter) ((CommandContext) owner).commandRouter;
                    CommandProto commandProto = actionRenderer.tapCommand;
                    if (commandProto == null) {
                        // A missing command falls back to the default instance, so dispatch is
                        // still called whenever the bit is set.
                        commandProto = CommandProto.DEFAULT_INSTANCE;
                    }
                    commandRouter.dispatch(commandProto, TrackingMaps.create(payload, true));
                }
                if ((actionRenderer.flags & 4096) != 0) {
                    CommandRouter commandRouter2 = (CommandRouter) ((CommandContext) owner).commandRouter;
                    CommandProto commandProto2 = actionRenderer.clickCommand;
                    if (commandProto2 == null) {
                        commandProto2 = CommandProto.DEFAULT_INSTANCE;
                    }
                    commandRouter2.dispatch(commandProto2, TrackingMaps.create(payload, true));
                }
                if ((actionRenderer.flags & 2048) != 0) {
                    CommandRouter commandRouter3 = (CommandRouter) ((CommandContext) owner).commandRouter;
                    CommandProto commandProto3 = actionRenderer.extraCommand;
                    if (commandProto3 == null) {
                        commandProto3 = CommandProto.DEFAULT_INSTANCE;
                    }
                    commandRouter3.dispatch(commandProto3);
                    return;
                }
                return;
            // Case 1: payload is a boxed Integer index, and a null payload would throw when
            // unboxed.
            case 1:
                ((IndexedView) owner).selectIndex(((Integer) payload).intValue());
                return;
            case 2:
                // Case 2 dispatches the renderer's click command, or the default instance when it
                // is absent, through the form controller's router.
                ActionRenderer actionRenderer2 = (ActionRenderer) payload;
                CommandProto commandProto4 = actionRenderer2.clickCommand;
                if (commandProto4 == null) {
                    commandProto4 = CommandProto.DEFAULT_INSTANCE;
                }
                ((MultiselectFormScreenController) owner).commandRouter.dispatch(commandProto4);
                return;
            case 3:
                GridItem gridItem = (GridItem) owner;
                // Case 3 toggles selection on every click. The expansion below runs only on the
                // first click of this item, since expanded then stays true.
                gridItem.selected ^= true;
                if (!gridItem.expanded) {
                    gridItem.expanded = true;
                    SelectionAdapter adapter = gridItem.adapter;
                    if (adapter != null) {
                        Map relatedItems = adapter.relatedItems;
                        // relatedItems is keyed by the clicked payload; when no group exists, the
                        // expansion is skipped.
                        if (relatedItems.get(payload) != null) {
                            Object members = ((ItemGroup) relatedItems.get(payload)).members;
                            List items = adapter.items;
                            int clickedIndex = items.indexOf(payload);
                            List related = (List) ((Collection) members).stream().filter(new AdapterItemFilter(adapter, 17))
                                    .collect(Collectors.toCollection(new ListSupplier(6)));
                            // Moves three related items into the row below the clicked item.
                            if (related.size() >= 3) {
                                for (int i = 0; i < 3; i++) {
                                    GridItem relatedItem = (GridItem) related.get(i);
                                    int oldIndex = adapter.indexOfItem(relatedItem);
                                    // An item that is already in the list is removed and the
                                    // removal reported before it is inserted again, so adapter
                                    // notifications match each list change.
                                    if (oldIndex >= 0) {
                                        items.remove(oldIndex);
                                        adapter.notifyRemoved(oldIndex);
                                    }
                                    // Rows hold three items. For clickedIndex 4 the clicked row
                                    // starts at 3, so the related items go to 6, 7 and 8. If
                                    // payload is absent, indexOf gives -1 and -1 / 3 truncates to
                                    // 0, so the items go to 3, 4 and 5.
                                    int newIndex = (clickedIndex / 3 + 1) * 3 + i;
                                    items.add(newIndex, relatedItem);
                                    adapter.notifyInserted(newIndex);
                                    adapter.trackItem(relatedItem);
                                }
                            }
                        }
                    }
                }
                // The listener hears about every click, whether or not the expansion ran.
                GridItemListener listener = gridItem.listener;
                if (listener != null) {
                    listener.onItemClicked((GridItem) payload);
                    return;
                }
                return;
            case 4:
                // Case 4 applies the owner's selection, sets state 3 on the state controller, then
                // refreshes and hides the sheet, in that order.
                SheetController sheetController = (SheetController) payload;
                sheetController.applySelection((SelectionSource) owner, sheetController.selection);
                ((StateController) sheetController.stateProvider.get()).setState(3);
                sheetController.update();
                sheetController.hide();
                return;
            case 5:
                PanelController panelController = (PanelController) payload;
                panelController.applySelection((SelectionSource) owner, panelController.selection);
                // Case 5 applies the selection, then hides the overlay; 8 is View.GONE.
                panelController.overlayView.setVisibility(8);
                return;
            case 6:
                WatchWhileLayout watchWhileLayout = (WatchWhileLayout) owner;
                // Case 6: a scrim tap pops the engagement panel stack only for the pop-stack
                // behaviour; any other payload closes the panel.
                if (payload == ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP_STACK) {
                    ((EngagementPanelController) watchWhileLayout.panelControllerProvider.get()).pop(false);
                    return;
                } else {
                    ((EngagementPanelController) watchWhileLayout.panelControllerProvider.get()).close();
                    return;
                }
            case 7:
                // Case 7 does nothing once the holder's activity is null. Otherwise it starts
                // LicenseActivity with owner as the parcelable license extra.
                LicenseMenuActivity licenseMenuActivity = ((LicenseMenuHolder) payload).activity;
                if (licenseMenuActivity != null) {
                    Intent intent = new Intent(licenseMenuActivity, LicenseActivity.class);
                    intent.putExtra("license", (Parcelable) owner);
                    licenseMenuActivity.startActivity(intent);
                    return;
                }
                return;
            case 8:
                LoggedEntryItem loggedEntryItem = (LoggedEntryItem) owner;
                VisualElement visualElement = loggedEntryItem.visualElement;
                // Case 8 logs a generic click only when the entry has a visual element, but opens
                // the entry either way.
                if (visualElement != null) {
                    loggedEntryItem.interactionLogger.logGesture(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, visualElement, null);
                }
                loggedEntryItem.entryOpener.openEntry((ListEntry) payload);
                return;
            case 9:
                // Case 9 reads the owner's current state at click time and passes it to the
                // payload's observer.
                UiState uiState = ((StateProvider) owner).currentState();
                ((StateHolder) payload).stateObserver.onState(uiState);
                return;
            case 10:
                // Cases 10 and 11 forward the row's section or entry to the payload listener, and
                // do nothing when the row holds none.
                ListSection listSection = ((SectionRow) owner).section;
                if (listSection != null) {
                    ((SectionListener) payload).onSectionClicked(listSection);
                    return;
                }
                return;
            case 11:
                ListEntry listEntry = ((EntryRow) owner).entry;
                if (listEntry != null) {
                    ((EntryListener) payload).onEntryClicked(listEntry);
                    return;
                }
                return;
            case 12:
                CommentDialog commentDialog = (CommentDialog) payload;
                // Case 12 normalizes a copy of the comment text first, and that normalized copy is
                // what gets submitted.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(commentDialog.getCommentText());
                SpanUtils.normalize(spannableStringBuilder);
                // Dismisses without submitting when the text is blank, or when empty comments are
                // not allowed and canSubmit returns false.
                if (commentDialog.isBlank() || !(commentDialog.allowEmpty || commentDialog.canSubmit())) {
                    commentDialog.dismiss();
                    return;
                }
                View view2 = (View) owner;
                Dialog dialog = commentDialog.dialog;
                // While the submission runs, the dialog is locked against cancel and outside
                // touches, the loading state and owner view are shown (0 is View.VISIBLE), and the
                // submit button is disabled so it cannot be pressed again.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                commentDialog.updateCancelState(commentDialog.cancelable);
                commentDialog.setLoading(true);
                view2.setVisibility(0);
                commentDialog.submitButton.setEnabled(false);
                SubmitRequest submitRequest = commentDialog.submitHandler;
                if (submitRequest != null) {
                    String commentText = spannableStringBuilder.toString();
                    CommentSubmitter submitter = submitRequest.submitter;
                    Long contextId = submitRequest.contextId;
                    CommentTarget target = submitRequest.target;
                    Object requestDialog = submitRequest.dialog;
                    // When the submitter reports unavailable, the request's dialog is dismissed
                    // and the unavailable message is shown with the request's index, target,
                    // context id and silent flag.
                    if (!submitter.availability.isAvailable()) {
                        boolean silent = submitRequest.silent;
                        int index = submitRequest.index;
                        ((CommentDialog) requestDialog).dismiss();
                        submitter.showUnavailable(submitter.context.getText(2132017718), NoneOption.INSTANCE, index, target, (CommentDialogView) requestDialog, contextId, silent, false);
                        return;
                    }
                    // Mode 1 takes submitDefault, which also receives the context id; every other
                    // mode goes to submitForMode.
                    if (target.mode - 1 != 0) {
                        submitter.submitForMode(commentText, target, (CommentDialogView) requestDialog);
                        return;
                    }
                    submitter.submitDefault(commentText, target, (CommentDialogView) requestDialog, contextId);
                    return;
                }
                return;
            case 13:
                // Case 13 navigates immediately to the row's endpoint; a row without an endpoint
                // does nothing.
                Endpoint endpoint = ((EndpointRow) owner).endpoint;
                if (endpoint != null) {
                    NavigationRequestBuilder requestBuilder = new NavigationRequestBuilder();
                    requestBuilder.setEndpoint(endpoint);
                    requestBuilder.setImmediate(true);
                    NavigationRequest navigationRequest = requestBuilder.build();
                    ((Navigator) payload).navigate(navigationRequest);
                    return;
                }
                return;
            case 14:
                DetailsToggleController detailsToggle = (DetailsToggleController) owner;
                ImageView imageView = detailsToggle.toggleButton;
                // Case 14: a selected button means the details are showing, so a click hides them;
                // otherwise details built from the model data and the payload router are shown.
                // The content description is then picked from the new selected state.
                if (imageView.isSelected()) {
                    detailsToggle.hideDetails();
                    imageView.setSelected(false);
                } else {
                    detailsToggle.showDetails(DetailsFactory.create(detailsToggle.model.data, (CommandRouter) payload), 2131625098, detailsToggle.container);
                    imageView.setSelected(true);
                }
                imageView.setContentDescription(imageView.isSelected() ? detailsToggle.context.getString(2132018370) : detailsToggle.context.getString(2132018371));
                return;
            case 15:
                CreationButtonView creationButtonView = (CreationButtonView) payload;
                // Case 15 runs the button's own handler first, then the optional listener held in
                // owner with the same view.
                creationButtonView.clickHandler.onButtonClicked(creationButtonView);
                View.OnClickListener onClickListener = (View.OnClickListener) owner;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            // Cases 16 and 17 behave identically: both select the payload item in the picker.
            case 16:
                ((PickerController) owner).selectItem((PickerItem) payload);
                return;
            case 17:
                ((PickerController) owner).selectItem((PickerItem) payload);
                return;
            case 18:
                ManualCropButtonController manualCropButtonController = (ManualCropButtonController) owner;
                // Case 18 launches a ControllerCoroutine for the crop target in the controller's
                // scope.
                ControllerCoroutine controllerCoroutine = new ControllerCoroutine(manualCropButtonController, (CropTarget) payload, null, 17);
                CoroutineLauncher.launch(manualCropButtonController.scope, null, 0, controllerCoroutine, 3);
                return;
            // Case 19 passes the payload action item to the owner's handler.
            case 19:
                ((ItemActionHandler) owner).handle((ActionItem) payload);
                return;
            default:
                // Any other caseId focuses the owner EditText, then hides the results view of the
                // search view's results panel when a results controller exists.
                LocationSearchView.setInputFocused((EditText) owner, true);
                ResultsController resultsController = ((LocationSearchView) payload).resultsController;
                if (resultsController != null) {
                    ((ResultsPanel) resultsController.panel).resultsView.setVisibility(8);
                    return;
                }
                return;
        }
    }
}

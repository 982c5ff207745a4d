/*
 * Routes a click to one of about twenty actions, chosen by the integer given at construction. The
 * target field is cast to whatever type the chosen branch expects, so a dispatcher built with a
 * mismatched target fails with ClassCastException only when clicked. Actions include selecting or
 * closing in a results fragment, toggling a scrollable dialog, logging and dispatching a command,
 * adjusting a sleep timer, dismissing add-to-playlist dialogs, back navigation and resetting
 * search input. Each branch returns right after its work.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.apps.youtube.music.search.ui.SearchToolbarView;

import java.io.IOException;
import androidx.fragment.app.Fragment;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

import androidx.fragment.app.DialogFragment;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick and stays fixed for the dispatcher's lifetime.
     */
    private final int actionId;
    /**
     * Receiver of the action. Its runtime type must match the cast in the branch chosen by
     * actionId.
     */
    public final Object target;

    /**
     * Used for the dialog branch (actionId 6), where the target is a ScrollableDialog.
     */
    public ClickDispatcher(ScrollableDialog scrollable, int actionId) {
        this.actionId = actionId;
        this.target = scrollable;
    }

    @Override
    public final void onClick(View view) {
        int id = actionId;
        // Same value as View.GONE; it hides the button row when the dialog collapses.
        int goneVisibility = 8;
        // Stays null unless the tapped view is the positive or negative button in branch 6.
        LargeRendererRequest selectedRenderer = null;

        switch (id) {
            case 0:
                ResultsFragment results = (ResultsFragment) target;
                results.onActionSelected(results.getFirstAction());
                return;

            case 1:
                ((ResultsFragment) target).onCloseClicked();
                return;

            case 2:
                // Builds a command holding only the default ExtensionCommand under
                // CommandExtensionProtoExtension, then routes it through the results fragment's
                // command router.
                GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                builder.e(CommandExtensionProtoExtension.extension, ExtensionCommand.DEFAULT_INSTANCE);
                CommandProto command = (CommandProto) builder.build();
                ((ResultsFragment) target).commandRouter.dispatch(command);
                return;

            case 3:
                results = (ResultsFragment) target;
                results.onActionSelected(results.getSecondAction());
                return;

            case 4: {
                results = (ResultsFragment) target;
                // No selection state means nothing is selected, so the click is ignored.
                SectionState sectionState = results.sectionState;
                if (sectionState == null) return;

                // The selection count serves as an index into the section contents. A null or
                // out-of-range value ends the branch with no action; for example, with three items
                // an index of 3 fails the size check.
                Integer index = ((EventBuilder) sectionState.selection).getCount();
                if (index != null && index < results.section.contents.size()) {
                    SectionMessage section = results.section;
                    int position = index;
                    GeneratedMessageLite.ExtendableMessage item = (RendererItem) section.contents.get(position);
                    // Reads the swipeable-row extension of the selected item. A missing field
                    // yields the extension default, and a null extra falls back to the default
                    // CommandProto, so the later lookups never see null.
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SwipeableRowExtensions.swipeableRow);
                    ExtensionAccess.verifyExtensionContainingType(item, extension);
                    Object obj = ExtensionAccess.getField(item, extension);
                    GeneratedMessageLite.ExtendableMessage extra = ((SwipeableRowMessage) (obj == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, obj))).extra;
                    if (extra == null) extra = CommandProto.DEFAULT_INSTANCE;
                    // Same pattern for the dismiss extension, giving the dismiss command or the
                    // default CommandProto.
                    GeneratedMessageLite.GeneratedExtension dismissExtension = ExtensionAccess.checkIsLite(DismissExtensions.dismiss);
                    ExtensionAccess.verifyExtensionContainingType(extra, dismissExtension);
                    obj = ExtensionAccess.getField(extra, dismissExtension);
                    CommandProto dismiss = ((DismissMessage) (obj == null ? dismissExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(dismissExtension, obj))).command;
                    if (dismiss == null) dismiss = CommandProto.DEFAULT_INSTANCE;

                    // Only a dismiss command that carries the page-source extension proceeds;
                    // otherwise the click does nothing.
                    extension = ExtensionAccess.checkIsLite(PageSourceExtensions.pageSourceExtension);
                    ExtensionAccess.verifyExtensionContainingType(dismiss, extension);
                    boolean hasPageSource = ExtensionAccess.hasField(dismiss, extension);

                    if (hasPageSource) {
                        // A null header is replaced by the default container. The action extension
                        // lookup then yields its default value, and its request metadata is still
                        // passed on.
                        GeneratedMessageLite.ExtendableMessage header = results.section.header;
                        if (header == null) header = ExtensionContainer.DEFAULT_INSTANCE;
                        GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                        ExtensionAccess.verifyExtensionContainingType(header, actionExtension);
                        Object value = ExtensionAccess.getField(header, actionExtension);
                        LargeRendererRequest requestMeta = (LargeRendererRequest) (value == null ? actionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionExtension, value));
                        // The header's request metadata is selected before the dismiss command is
                        // dispatched.
                        results.onActionSelected(requestMeta.requestMetadata);
                        results.commandRouter.dispatch(dismiss);
                    }
                }
                return;
            }

            case 5:
                ((DialogFragment) target).dismiss();
                return;

            case 6:
                ScrollableDialog dialog = (ScrollableDialog) target;
                // A tap on the content layout toggles expansion; a tap on any other view counts as
                // a button tap.
                if (view == dialog.contentLayout) {
                    boolean expanded;
                    Resources resources = dialog.context.getResources();

                    // The old state is read and then flipped. The button visibility uses the old
                    // value, so a collapsed dialog (false) shows its buttons (0, visible) once
                    // expanded and hides them (8) when collapsing.
                    expanded = dialog.isExpanded;
                    dialog.isExpanded = !expanded;
                    LinearLayout buttons = dialog.buttonLayout;
                    if (buttons != null) {
                        buttons.setVisibility(!expanded ? 0 : goneVisibility);
                    }

                    ImageView icon = dialog.iconView;
                    if (icon != null) {
                        // The icon and its content description both follow the new state.
                        icon.setImageResource(
                                dialog.isExpanded ? 2131233269 : 2131233260
                        );
                        String desc = dialog.isExpanded
                                ? resources.getString(2132017220)
                                : resources.getString(2132017243);
                        dialog.iconView.setContentDescription(desc);
                    }

                    // A scroll task is posted only on expansion. It runs on a later turn of the
                    // message loop, after this click handler returns.
                    if (dialog.isExpanded) {
                        ScrollView scroll = dialog.scrollView;
                        if (scroll != null) {
                            scroll.post(new MultiCaseRunnable(this, 14));
                        }
                    }

                } else {
                    // A view matching neither button passes null to handleButtonTap, and the
                    // dialog is dismissed in every case.
                    if (view == dialog.positiveButton) {
                        selectedRenderer = dialog.positiveButtonRenderer;
                    } else if (view == dialog.negativeButton) {
                        selectedRenderer = dialog.negativeButtonRenderer;
                    }
                    ((ActionDialogPresenter) target).handleButtonTap(selectedRenderer);
                    dialog.dialog.dismiss();
                }
                return;

            case 7:
                ControlButtonPresenter presenter = (ControlButtonPresenter) target;
                // Without a current item there is nothing to dispatch, so neither logging nor
                // dispatch happens.
                if (presenter.currentItem != null) {
                    // Logs a generic click on a visual element before dispatching the item's
                    // command.
                    presenter.navigator.logInteraction(
                            InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK,
                            new VisualElementWrapper(VeTypeRegistry.createVeType(147448)),
                            null);
                    presenter.commandRouter.dispatch(presenter.currentItem);
                }
                return;

            case 8:
                SleepTimerStatusFragment fragment = (SleepTimerStatusFragment) target;
                SleepTimer timer = fragment.sleepTimer;
                // Restarts the timer with the remaining time plus five minutes (10 minutes left
                // becomes 15), then restarts the visible countdown.
                timer.startTimer(timer.getRemainingTime().plusMinutes(5));
                fragment.startCountdown();
                return;

            case 9:
                ((SleepTimerStatusFragment) target).stopAndDismiss();
                return;

            case 10:
                AddToPlaylistDialog playlistDialog = (AddToPlaylistDialog) target;
                // Only a showing dialog posts the cancellation result, so a click after dismissal
                // posts nothing.
                if (playlistDialog.isShowing()) {
                    playlistDialog.eventBus.post(new DeepLinkResult(false, "DeepLink event canceled by user."));
                    AppCompatDialog dialog2 = playlistDialog.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                return;

            case 11:
                AddToPlaylistDismissEvent event = new AddToPlaylistDismissEvent();
                ((EventBus) target).post(event);
                return;

            case 12: {
                PlaylistItemHolder holder = (PlaylistItemHolder) target;
                PlaylistItemMessage item = holder.item;
                // Bit 0x80 of bitField0 gates the fetch. The dismiss event below is posted whether
                // or not the fetch starts, and without waiting for it.
                if ((item.bitField0 & 0x80) != 0) {
                    FutureCallbacks.addCallback(
                            holder.dialogFactory.fetch(item),
                            holder.executor,
                            new CallbackAdapter2(target, 0),
                            new SwitchConsumer5(target, 9),
                            new LightweightLooperRunnable(8)
                    );
                }

                holder.resolver.post(new AddToPlaylistDismissEvent());
                return;
            }

            case 13:
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;

            case 14:
                PanelSubscriptions subscriptions = (PanelSubscriptions) target;
                subscriptions.dismissPanel();
                Detachable detachable = ((EventSource) target).detachable;
                if (detachable != null) {
                    detachable.onDetach();
                }
                return;

            case 15:
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;

            case 16:
                PlaylistFilterSearchInputFragment inputFragment = (PlaylistFilterSearchInputFragment) target;
                EditText editText = inputFragment.searchEditText;
                // throwUninitializedPropertyAccessException throws, so setText runs only when the
                // field is set.
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                    editText = null;
                }
                editText.setText("");
                return;

            case 17:
                ((ContentFragment) target).requireActivity().getOnBackPressedDispatcher().d();
                return;

            case 18:
                // Clears the toolbar text and reactivates search, empties the tracked list, then
                // updates timing state. A null toolbar or list is skipped on its own.
                if (!UiHelpers3.isFragmentViewNull((Fragment) target)) {
                    SearchInputFragment searchInput = (SearchInputFragment) target;
                    SearchToolbarView toolbar = searchInput.searchToolbar;
                    if (toolbar != null) {
                        toolbar.searchEditText.setText("");
                        searchInput.searchToolbar.activateSearch();
                    }
                    NotifyingList list = searchInput.renderTracker;
                    if (list != null) {
                        list.clear();
                    }
                    searchInput.updateTimingState();
                }
                return;

            case 19:
                SearchResultFragment searchResults = (SearchResultFragment) target;
                // Switches the catalog to downloads and records it as the selected tab. It then
                // reports an IOException, built from a resource string, through the normal error
                // handler.
                searchResults.searchModel.setCatalog(MusicSearchSource.MUSIC_SEARCH_DOWNLOADS);
                MusicModel model = searchResults.searchModel;
                searchResults.selectedTab = model.catalog;
                Exception ex = new IOException(((Fragment) target).getContext().getString(2132017723));
                searchResults.handleSearchError(model, ex);
                return;

            // Covers every actionId not listed above, including negative values.
            default:
                ((SearchResultFragment) target).submitSearchQuery("");
                return;
        }
    }

    /**
     * General constructor. The caller must pair actionId with a target of the type its branch
     * casts to.
     */
    public ClickDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}

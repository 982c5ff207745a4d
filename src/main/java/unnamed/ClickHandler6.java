/*
 * One View.OnClickListener class serves many screens. dispatchId picks one of twenty numbered
 * actions or a fallback, and target is cast to the type that action expects, so a mismatched pair
 * fails with ClassCastException on click. Actions range from clearing text fields and dismissing
 * dialogs to hiding panels, logging interaction clicks and routing endpoint commands through a
 * command router. State between clicks lives only in flags on the targets themselves, such as the
 * dirty flag of a prompt sticker layer and the suppressed flag of a clickable message.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableList;

import android.net.Uri;
import android.view.View;

import com.google.android.libraries.youtube.creation.geo.LocationSearchView;

import java.util.Optional;
import com.google.common.util.concurrent.Futures;

public final class ClickHandler6 implements View.OnClickListener {
    // Selects the click action and the type of the target.
    private final int dispatchId;
    /**
     * Typed as Object because its type depends on dispatchId; every action dereferences it, so it
     * must be non-null.
     */
    public final Object target;

    /**
     * Both constructors store the same two fields; this one only narrows the target to a Fragment
     * at compile time.
     */
    public ClickHandler6(Fragment fragment, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = fragment;
    }

    /**
     * Behaves the same as the Fragment constructor.
     */
    public ClickHandler6(Object obj, int i) {
        this.dispatchId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Any dispatchId outside 0 to 19 falls to the default branch and expects an
        // ImeDialogFragment.
        switch (dispatchId) {
            case 0:
                CustomThumbnailCreationPeer peer = (CustomThumbnailCreationPeer) this.target;
                String text = peer.peerArgs.text;
                Uri imageUri = peer.imageUri;
                // getClass() makes a missing imageUri throw NullPointerException before logging,
                // so this action requires an image to have been picked first.
                imageUri.getClass();
                peer.analytics.log(text, imageUri);
                return;
            case 1:
                ((LocationSearchView) this.target).searchInput.setText("");
                return;
            case 2:
                ((AnimatedFragment) this.target).animateVisibility(false, null);
                return;
            case 3:
                // Closing the search hides the panel and the soft keyboard, then resets the
                // debounce timer. The timer's pending work is dropped and every queued callback
                // and message on its Handler is removed, so no delayed search runs after the
                // close.
                SearchBar searchBar = (SearchBar) this.target;
                ((SearchPanel) searchBar.panel).hide();
                UiUtil.hideSoftInput(searchBar.input);
                DebounceTimer timer = searchBar.timer;
                timer.setState(3);
                timer.pending = null;
                timer.handler.removeCallbacksAndMessages(null);
                return;
            case 4:
                ((SearchBar) this.target).input.setText("");
                return;
            case 5:
                StickerEditLayerController stickerEditLayerController = (StickerEditLayerController) this.target;
                // Actions 5 and 6 behave identically.
                stickerEditLayerController.close();
                return;
            case 6:
                StickerEditLayerController stickerEditLayerController2 = (StickerEditLayerController) this.target;
                stickerEditLayerController2.close();
                return;
            case 7:
                StickerEditLayerController stickerEditLayerController3 = (StickerEditLayerController) this.target;
                StickerEditTarget editController = stickerEditLayerController3.editController;
                // With no edit controller, only hide() runs. Otherwise queued actions are first
                // drained through a DispatchConsumer4 and the keyboard is hidden from the layer's
                // parent view. The controller must be both a StickerEditFlow and a
                // PromptStickerEditLayer.
                if (editController != null) {
                    DispatchConsumer4 r = new DispatchConsumer4(14);
                    ((StickerEditFlow) editController).drainActions(r);
                    PromptStickerEditLayer promptStickerEditLayer = (PromptStickerEditLayer) editController;
                    UiUtil.hideKeyboard(promptStickerEditLayer.parentView);
                }
                stickerEditLayerController3.hide();
                return;
            case 8:
                Object obj = this.target;
                // This Optional is empty, so every isEmpty() test below is true, orElse yields
                // FALSE, and the branch guarded by orElse does not run.
                Optional optional = Optional.empty();
                PromptStickerEditLayer promptStickerEditLayer2 = (PromptStickerEditLayer) obj;
                if (promptStickerEditLayer2.logInteractionTarget != null && optional.isEmpty()) {
                    promptStickerEditLayer2.logInteractionTarget.log(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VisualElementType.createVeType(179247)), null);
                }
                if (optional.isEmpty()) {
                    OptionalSource optionalSource = promptStickerEditLayer2.renderer;
                    // The renderer's command is dispatched at most once while dirty stays true:
                    // dirty is set before the dispatch, so later clicks skip this branch.
                    if (optionalSource != null && optionalSource.getValue().isPresent() && !promptStickerEditLayer2.dirty) {
                        promptStickerEditLayer2.dirty = true;
                        promptStickerEditLayer2.accessor.dispatch((EndpointCommand) promptStickerEditLayer2.renderer.getValue().get());
                        return;
                    }
                }
                optional.isPresent();
                if (!promptStickerEditLayer2.dirty) {
                    optional.isPresent();
                    if ((Boolean) optional.orElse(Boolean.FALSE)) {
                        promptStickerEditLayer2.dirty = true;
                        CommandRouter2 accessor = promptStickerEditLayer2.accessor;
                        EndpointCommand extension = ((ExtensionHolder7) optional.get()).extension;
                        accessor.dispatch(extension == null ? EndpointCommand.DEFAULT : extension);
                        return;
                    }
                }
                ((StickerEditFlow) obj).interactionHelper.isPresent();
                // Otherwise ResultHandler2 and ErrorDispatcher2 are attached as callbacks to an
                // already-completed future of an empty list, run on the layer's executor;
                // ResultHandler2 receives the target and the Optional.
                FutureCallbacks.addCallback(Futures.immediateFuture(ImmutableList.of()), promptStickerEditLayer2.executor, new ErrorDispatcher2(7), new ResultHandler2(obj, (Object) optional, (Object) optional, 9, (byte[]) null), null);
                return;
            case 9:
                EngagementPanelController engagementPanelController = (EngagementPanelController) this.target;
                // The click is logged only when a logging context exists.
                LayersInteractionLogger logger = engagementPanelController.getCurrentLoggingContext();
                if (logger != null) {
                    logger.log(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VisualElementType.createVeType(31880)), null);
                }
                EngagementPanel topPanel = engagementPanelController.getTopPanel();
                ToolbarEntityProto topCommand = topPanel != null ? topPanel.getCommand() : null;
                // When the top panel's command has the 524288 bit of c set, its command is
                // dispatched, or EndpointCommand.DEFAULT if it is unset. Otherwise, including when
                // there is no top panel or no command, clearAndUpdate(false) is called.
                if (topPanel == null || topCommand == null || (topCommand.c & 524288) == 0) {
                    engagementPanelController.clearAndUpdate(false);
                    return;
                } else {
                    EndpointCommand command = topCommand.command;
                    engagementPanelController.commandRouter.dispatch(command == null ? EndpointCommand.DEFAULT : command);
                    return;
                }
            case 10:
                EngagementPanelTitleHeader panelController = (EngagementPanelTitleHeader) this.target;
                // The click is logged only when this flag reads false, and the flag defaults to
                // false; the overlay refresh below runs either way.
                if (!panelController.baseFlags.getBooleanFlagSafe(5, 45363147L, false)) {
                    LayersInteractionLogger interactionLogger = panelController.interactionLogger;
                    if (interactionLogger != null) {
                        interactionLogger.log(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VisualElementType.createVeType(33917)), null);
                    }
                }
                EffectAssetHandler effectAssetHandler = panelController.overlayEffect;
                if (effectAssetHandler != null) {
                    effectAssetHandler.refreshIfChanged();
                    return;
                }
                return;
            case 11:
                PanelHeaderView panelHeaderView = (PanelHeaderView) this.target;
                EffectAssetHandler assetHandler = panelHeaderView.listener;
                if (assetHandler != null) {
                    assetHandler.refreshIfChanged();
                    return;
                }
                return;
            case 12:
                StatusBus statusBus = (StatusBus) this.target;
                statusBus.handleClick(view);
                return;
            case 13:
                DialogFragment baseDialogFragment = (DialogFragment) this.target;
                baseDialogFragment.dismiss();
                return;
            case 14:
                ChatBanner chatBanner = (ChatBanner) this.target;
                chatBanner.performClick();
                return;
            case 15:
                ClickableMessageController clickableMessageController = (ClickableMessageController) this.target;
                // A set suppressed flag swallows exactly one click and is then reset, so the next
                // click reaches handleClick.
                if (clickableMessageController.suppressed) {
                    clickableMessageController.suppressed = false;
                    return;
                }
                clickableMessageController.handleClick(view);
                return;
            case 16:
                ChatInputPresenter chatInputPresenter = (ChatInputPresenter) this.target;
                chatInputPresenter.onSendClicked();
                return;
            case 17:
                ChatInputPresenter chatInputPresenter2 = (ChatInputPresenter) this.target;
                chatInputPresenter2.onCancelClicked();
                return;
            case 18:
                ChatInputPresenter chatInputPresenter3 = (ChatInputPresenter) this.target;
                LiveChatUi liveChatUi = chatInputPresenter3.ui;
                if (liveChatUi != null) {
                    liveChatUi.onRetry();
                    return;
                }
                return;
            case 19:
                ContinuationController continuationController = (ContinuationController) this.target;
                LiveChatController liveChatController = continuationController.visibilityHelper;
                // The chat view is looked up again after the null check; dismiss runs only when
                // both the visibility helper and its chat view exist.
                if ((liveChatController != null ? liveChatController.chatView : null) != null) {
                    LiveChatController liveChatController2 = continuationController.visibilityHelper;
                    LiveChatOverlayControls chatView = liveChatController2 == null ? null : liveChatController2.chatView;
                    if (chatView != null) {
                        chatView.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                ImeDialogFragment imeDialogFragment = (ImeDialogFragment) this.target;
                imeDialogFragment.refreshSoftInput();
                return;
        }
    }
}

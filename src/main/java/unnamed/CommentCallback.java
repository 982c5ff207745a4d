/*
 * Serves as one RxJava Consumer for twenty unrelated callbacks, picking the behaviour by the
 * caseIndex given at construction. Each case casts owner and the incoming value to the types it
 * expects, so pairing an index with the wrong owner or value throws ClassCastException inside
 * accept. Cases 0 to 7 drive comment dialog and comment entity updates from emoji and playback
 * data, 8 to 10 only log, and the rest forward to ShortsEditViewModel, ShortsEditorController,
 * span, audio or function owners.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import com.google.common.flogger.GoogleLogger;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class CommentCallback implements Consumer {
    // Selects which of the callback bodies below runs.
    private final int caseIndex;
    /**
     * Its required type depends on caseIndex; for 8 to 10 it is never cast and is only formatted
     * into the log message.
     */
    public final Object owner;

    public CommentCallback(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (caseIndex) {
            case 0:
                CustomEmojiEntity collection = (CustomEmojiEntity) obj;
                List list = collection.getCustomEmojis();
                // Emptiness goes to updateEntries as the second argument, so an entity with no
                // custom emojis yields updateEntries(emptyList, true, false).
                boolean isEmpty = collection.getCustomEmojis().isEmpty();
                CommentDialogController controller = (CommentDialogController) owner;
                controller.sessionController.updateEntries(list, isEmpty, false);
                CommentDialogContract dialog = controller.dialog;
                // With no dialog attached, entries are still updated but the toggle and text
                // refresh are skipped.
                if (dialog != null) {
                    dialog.showEmojiToggle();
                    controller.dialog.notifyTextChanged();
                }
                break;
            
            case 1:
                EntityUpdate update = (EntityUpdate) obj;
                // Null updates and updates without a current entity are ignored; otherwise the
                // empty flag is forced to false, even for an empty list.
                if (update != null && update.currentEntity != null) {
                    Object controllerRef = owner;
                    List customEmojis = ((CustomEmojiEntity) update.currentEntity).getCustomEmojis();
                    CommentDialogController controller2 = (CommentDialogController) controllerRef;
                    SessionController2 sessionController = controller2.sessionController;
                    sessionController.updateEntries(customEmojis, false, false);
                    // UI callbacks run only when the session controller reports a pattern and a
                    // dialog is attached.
                    if (sessionController.hasPattern() && controller2.dialog != null) {
                        controller2.dialog.showEmojiToggle();
                        controller2.dialog.onKeyboardShown();
                    }
                }
                break;
            
            // Error path of the emoji fetch: entries are reset with a null list and the empty flag
            // set, then obj is logged as a warning.
            case 2:
                ((CommentDialogController) owner).sessionController.updateEntries(null, true, false);
                SharedHelpers.logErrorFromObject(CommentDialogController.logger.atWarning(), obj, "Cound not fetch emojis for comments in the entity store.", "com/google/android/libraries/youtube/comment/controller/CommentDialogController", "maybeShowCommentDialog", '\u041a', "CommentDialogController.java");
                break;
            
            case 3:
                MutationExecutor executor4 = ((CommentEntityHolder) owner).mutationExecutor;
                EntityGroupHolder entityGroup = (EntityGroupHolder) obj;
                // Needs an executor and the bit with value 2 in version: version 3 gives 3 & 2 = 2
                // and executes, version 1 gives 0 and is skipped.
                if (executor4 != null && (entityGroup.version & 2) != 0) {
                    SearchResult renderer = entityGroup.renderer;
                    // A null renderer is replaced by SearchResult.DEFAULT_INSTANCE before
                    // execution.
                    executor4.execute(renderer == null ? SearchResult.DEFAULT_INSTANCE : renderer, new EmptyLifecycleListener(0));
                }
                break;
            
            case 4:
                PlaybackEvent event = (PlaybackEvent) obj;
                CommentDialogFragment fragment7 = (CommentDialogFragment) owner;
                // The event itself is not read; each one re-syncs the send button with
                // commentsModel.isEnabled().
                fragment7.updateSendButtonState(fragment7.commentsModel.isEnabled());
                break;
            
            case 5:
                ((CommentDialogFragment) owner).startTimeMs = ((VideoTimeEvent) obj).positionMs;
                break;
            
            case 6:
                PlaybackStartDescriptor override = ((PlaybackEvent) obj).video.getPlaybackOverride();
                // Without an override nothing happens; otherwise the fragment is dismissed when
                // the ids differ, and TextUtils.equals treats two nulls as equal, so that case
                // keeps it open.
                if (override != null) {
                    Object dialogFragment = owner;
                    if (!TextUtils.equals(override.getVideoId(), ((CommentDialogFragment) dialogFragment).videoId)) {
                        ((DialogFragment) dialogFragment).dismiss();
                    }
                }
                break;
            
            case 7:
                PlaybackStatusRequest statusRequest = (PlaybackStatusRequest) obj;
                PlayerMode mode = statusRequest.mode;
                Object dialogFragment2 = owner;
                // FULLSCREEN and MINIMIZED hide the dialog, DEFAULT shows it, other modes leave it
                // as is; the request state is stored in every mode.
                if (mode == PlayerMode.FULLSCREEN || mode == PlayerMode.MINIMIZED) {
                    ((CommentDialogFragment) dialogFragment2).dialog.hide();
                } else if (mode == PlayerMode.DEFAULT) {
                    ((CommentDialogFragment) dialogFragment2).dialog.show();
                }
                ((CommentDialogFragment) dialogFragment2).state = statusRequest.state;
                break;
            
            // Cases 8 to 10 differ only in log site and method name; owner fills the %s entity key
            // placeholder.
            case 8:
                Throwable error2 = (Throwable) obj;
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) 
                        CommentEntityHelper.logger.atWarning()).withCause(error2))
                        .withInjectedLogSite("com/google/android/libraries/youtube/comment/util/CommentEntityUtil", 
                        "resetComposerButtons", 25, "CommentEntityUtil.java"))
                        .log("Error parsing bytes for CommentEntityUtil resetComposerButtons with entityKey: %s", 
                        owner);
                break;
            
            case 9:
                Throwable error3 = (Throwable) obj;
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) 
                        CommentEntityHelper.logger.atWarning()).withCause(error3))
                        .withInjectedLogSite("com/google/android/libraries/youtube/comment/util/CommentEntityUtil", 
                        "getDismissCommand", 52, "CommentEntityUtil.java"))
                        .log("Error parsing bytes for CommentEntityUtil getDismissCommand with entityKey: %s", 
                        owner);
                break;
            
            case 10:
                Throwable error4 = (Throwable) obj;
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) 
                        CommentEntityHelper.logger.atWarning()).withCause(error4))
                        .withInjectedLogSite("com/google/android/libraries/youtube/comment/util/CommentEntityUtil", 
                        "clearText", 71, "CommentEntityUtil.java"))
                        .log("Error parsing bytes for CommentEntityUtil clearText with entityKey: %s", 
                        owner);
                break;
            
            case 11:
                EntityGroup2 entity = (EntityGroup2) obj;
                ((EntityGroupConfigHolder) owner).loadComponentConfig(entity);
                break;
            
            case 12:
                ((Function1) owner).invoke(obj);
                break;
            
            case 13:
                Throwable error5 = (Throwable) obj;
                Span2 span = (Span2) owner;
                // The error is set before finish() is called, so it is already on the span when
                // finishing runs.
                span.error = error5;
                span.finish();
                break;
            
            case 14:
                ((ShortsEditorController) owner).setVisible(((Boolean) obj).booleanValue());
                break;
            
            case 15:
                DraftProjectBase draft = (DraftProjectBase) obj;
                java.util.Optional.empty();
                // The thumbnail future is registered with FutureCallbacks.addCallback together
                // with the view model's playbackEngine and two callbacks, one made with index 12
                // and one holding the draft.
                ListenableFuture future = draft.getThumbnailFuture();
                Object viewModel = owner;
                ResultCallback21 callback = new ResultCallback21(viewModel, 12);
                ShortsEditViewModel editViewModel = (ShortsEditViewModel) viewModel;
                DraftProjectCallback draftCallback = new DraftProjectCallback(editViewModel, draft);
                FutureCallbacks.addCallback(editViewModel.playbackEngine, 
                        future, callback, draftCallback);
                break;
            
            case 16:
                Throwable error6 = (Throwable) obj;
                ((ShortsEditViewModel) owner).logErrorToEcatcherAndLogcat(error6, 
                        "Error loading project state.");
                break;
            
            case 17:
                Throwable error7 = (Throwable) obj;
                ((ShortsEditViewModel) owner).logErrorToEcatcherAndLogcat(error7, 
                        "Error when handling Media Generation Visibility change.");
                break;
            
            case 18:
                java.util.Optional optional = (java.util.Optional) obj;
                Object viewModel2 = owner;
                // The cache write is wrapped and submitted to the view model's executor rather
                // than run inside accept.
                Runnable runnable = RunnableWrapper.wrap(
                        new CacheWriteTask(viewModel2, optional, 10));
                ((ShortsEditViewModel) viewModel2).executor.execute(runnable);
                break;
            
            case 19:
                FrameBatch frames = (FrameBatch) obj;
                ((ShortsEditViewModel) owner).sendFrames(frames);
                break;
            
            // Every index outside 0 to 19, negatives included, ends here and treats the value as
            // an error for an AudioMonitor.
            default:
                Throwable error8 = (Throwable) obj;
                ((AudioMonitor) owner).onError(error8);
                break;
        }
    }
}

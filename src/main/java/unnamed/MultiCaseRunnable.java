/*
 * A Runnable that holds one of many small deferred actions, chosen by caseId at construction and
 * applied to value. run casts value to the type that case expects, so an id paired with the wrong
 * value type throws ClassCastException only when it runs. Cases 0 to 19 each perform one action;
 * any other id, including a negative one, refreshes an ObservableVideoItemReferenceList.
 */
package unnamed;

import android.widget.ScrollView;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import com.google.common.util.concurrent.Futures;

public final class MultiCaseRunnable implements Runnable {
    private final int caseId;
    public final Object value;

    public MultiCaseRunnable(Object value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final void run() {
        final int caseId = this.caseId;
        // Each case reads only value; no case keeps state between runs.
        switch (caseId) {
            case 0:
                ((AbstractCommentRepliesPanel) this.value).loadReplies(true);
                break;
            case 1:
                ((DeepLinkHandler) this.value).loadingView.h(2);
                break;
            case 2:
                PlaybackService dispatcher = ((SessionEventListener) this.value).dispatcher;
                if (dispatcher.isBuffering()) {
                    dispatcher.releaseResources();
                }
                break;
            case 3:
                MediaButtonReceiver mediaButtonReceiver = ((MusicMediaSessionCallback) this.value).session;
                // Playback state 2 resumes and state 3 pauses; the state is then set to 0 in every
                // case, so a second run does nothing.
                int currentState = mediaButtonReceiver.playbackState;
                if (currentState == 2) {
                    mediaButtonReceiver.resumePlayback();
                } else if (currentState == 3) {
                    mediaButtonReceiver.pausePlayback();
                }
                mediaButtonReceiver.playbackState = 0;
                break;
            case 4:
                Environment2 environment2 = (Environment2) this.value;
                // The player is fetched from its supplier at run time, not when this runnable is
                // created.
                MediaSessionPlayerController mediaSessionPlayerController = (MediaSessionPlayerController) environment2.context;
                ((PlaybackService) mediaSessionPlayerController.sessionPlayerSupplier.get()).resetQueue();
                break;
            case 5:
                // Resets every supplier in the list; an empty list does nothing.
                List list = (List) this.value;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    MediaClientSupplier mediaClientSupplier = (MediaClientSupplier) iterator.next();
                    mediaClientSupplier.reset();
                }
                break;
            case 6:
                LocalMediaTree localMediaTree = (LocalMediaTree) this.value;
                ItemType itemType = ItemType.PLAYLIST;
                localMediaTree.requestRefreshFor(itemType);
                break;
            case 7:
                MediaClientSupplier mediaClientSupplier3 = (MediaClientSupplier) this.value;
                // The pending request is cleared while the lock is held; the break inside try
                // still runs finally, so the lock is always released.
                Lock clientLock2 = mediaClientSupplier3.lock;
                clientLock2.lock();
                try {
                    mediaClientSupplier3.pendingRequest.set(null);
                    break;
                } finally {
                    clientLock2.unlock();
                }
            case 8:
                FcmTokenStore store = (FcmTokenStore) ((RemoteContentFetcher) this.value).accountProvider.get();
                break;
            case 9:
                FcmTokenStore store2 = (FcmTokenStore) ((RootCallback) this.value).service.s.get();
                break;
            case 10:
                ((OfflineInnerTubeResponseStore) this.value).getGuideCache().d();
                break;
            case 11:
                // Cases 11 and 12 differ only in the validator call and the label they store; both
                // then show the error dialog.
                PlaylistAddController controller = (PlaylistAddController) this.value;
                controller.playlistValidator.e();
                ValidatedLabel label = new ValidatedLabel("PPSV");
                controller.sessionStore.c(label);
                controller.showErrorDialog();
                break;
            case 12:
                PlaylistAddController controller2 = (PlaylistAddController) this.value;
                controller2.playlistValidator.d();
                ValidatedLabel label2 = new ValidatedLabel("PPSE");
                controller2.sessionStore.c(label2);
                controller2.showErrorDialog();
                break;
            case 13:
                PlaybackManager manager = (PlaybackManager) this.value;
                Optional optional = manager.findEditor();
                // The holder is built with the manager and is read back only to reach that same
                // manager.
                BuilderHolder2 builderHolder = new BuilderHolder2(manager, 13);
                // The editor is committed only when one is present. With the flag on, the commit
                // is asynchronous and its callback runs on the manager's executor; otherwise it is
                // committed synchronously and then logged.
                if (true == optional.isPresent()) {
                    Object obj = optional.get();
                    PlaybackManager manager2 = (PlaybackManager) builderHolder.value;
                    EntityEditor editor = (EntityEditor) obj;
                    PlaybackManager manager3 = manager2;
                    ExperimentFlags flags2 = (ExperimentFlags) manager3.flagsProvider.get();
                    if (flags2.getBooleanFlagSafe(58, 45385690L, false)) {
                        Futures.addCallback(manager3.commitAsync(editor), new ResultCallback8(editor, 5), manager3.executor);
                    } else {
                        manager2.commit(editor);
                        PlaybackManager.logCommit(editor);
                    }
                }
                break;
            case 14:
                ClickDispatcher clickDispatcher = (ClickDispatcher) this.value;
                ScrollableDialog dialog = (ScrollableDialog) clickDispatcher.target;
                // Scrolls to the title's offset within the scroll view; nothing happens when the
                // dialog has no scroll view.
                int titleTop = dialog.getOffsetFromScrollView(dialog.titleView2);
                ScrollView scrollView = dialog.scrollView;
                if (scrollView != null) {
                    ScrollView scrollView2 = scrollView;
                    scrollView2.smoothScrollTo(0, titleTop);
                }
                break;
            case 15:
                ((AdOverlayManager) this.value).notifyListenerReady();
                break;
            case 16:
                TextLogTags logTags = (TextLogTags) this.value;
                // pending is cleared before update runs.
                logTags.pending = false;
                logTags.update();
                break;
            case 17:
                AudioRouteController controller3 = (AudioRouteController) this.value;
                QueueRestorationController restoreController2 = (QueueRestorationController) controller3.queueRestorationControllerProvider.get();
                restoreController2.restorePaused();
                break;
            case 18:
                NotificationDislikeButton button = (NotificationDislikeButton) this.value;
                // Cases 18 and 19 only set the like status field to INDIFFERENT on their button.
                LikeStatus status = LikeStatus.INDIFFERENT;
                button.likeStatus = status;
                break;
            case 19:
                NotificationLikeButton button2 = (NotificationLikeButton) this.value;
                LikeStatus status2 = LikeStatus.INDIFFERENT;
                button2.likeStatus = status2;
                break;
            // Every id outside 0 to 19 ends up here.
            default:
                ((ObservableVideoItemReferenceList) this.value).refreshAll();
        }
    }
}

/*
 * Runs one of twenty-one no-argument actions on a stored target, picked by the int given to the
 * constructor, so one class can serve as a Runnable for executors, cancellation listeners and
 * posted UI work. Case 1 reschedules case 0 of this same class onto the controller's executor, and
 * SpeakTask registers case 1 as its cancellation listener. Cancelling a speak future therefore
 * ends in stopSpeaking(true) on the executor rather than on the cancelling thread.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Runnable that runs one of several small actions on its target, chosen by caseId. */
public final class ActionRunnable5 
        implements Runnable {
    /**
     * Values 0 to 19 pick a listed case; any other value runs the default branch.
     */
    private final int caseId;
    /**
     * Its type depends on caseId; each branch casts it, so a mismatch throws ClassCastException
     * only when run executes.
     */
    public final Object target;

    public ActionRunnable5(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ((S3TextToSpeechController) this.target).stopSpeaking(true);
                return;
            // This only hops threads: it wraps a case-0 runnable and hands it to the controller's
            // executor, where stopSpeaking(true) actually runs.
            case 1:
                S3TextToSpeechController s3TextToSpeechController =
                        (S3TextToSpeechController) this.target;
                s3TextToSpeechController.executor.execute(RunnableWrapper.wrap(new ActionRunnable5(
                        s3TextToSpeechController, 0)));
                return;
            case 2:
                TtsAudioPlayer ttsAudioPlayer = (TtsAudioPlayer) this.target;
                // Completes while holding the player's monitor, the same monitor
                // PlaybackPositionListener takes before its checks.
                synchronized (ttsAudioPlayer) {
                    ttsAudioPlayer.complete();
                }
                return;
            case 3:
                DoubleTapDetector doubleTapDetector = (DoubleTapDetector) this.target;
                // The pending event is forwarded only when both it and the mini player are set;
                // reset on the next line runs in every case, since the target is also a
                // TapGestureDetector.
                if (doubleTapDetector.miniPlayer != null &&
                        doubleTapDetector.pendingEvent != null) {
                    doubleTapDetector.miniPlayer.onTouch(doubleTapDetector.pendingEvent);
                }
                ((TapGestureDetector) this.target).reset();
                return;
            case 4:
                ((SettingsObserver) this.target).register();
                return;
            case 5:
                ((SettingsObserver) this.target).unregister();
                return;
            case 6:
                Object view = ((ResourceHolder) this.target).view;
                // Nothing is hidden when the holder has no view yet.
                if (view != null) {
                    UiUtils2.hideViews(4, (View) view);
                    return;
                }
                return;
            case 7:
                ((ToolbarButtonsController) this.target).hideAllLabels();
                return;
            case 8:
                // Builds a client error at ERROR level with category 40 and a fixed message, then
                // logs it through the dependencies' mediaStore.
                ErrorBuilder2 builder = ClientErrorLoggable.builder();
                builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                builder.category = 40;
                builder.setMessage(
                        "EditorDraftInitializer load longer than 5 seconds");
                ClientErrorLoggable build =
                        builder.build();
                ((CompositionDependencies) this.target).mediaStore.log(build);
                return;
            case 9:
                ((ListenableFuture) this.target).cancel(false);
                return;
            case 10:
                ShortsEditViewModel shortsEditViewModel = (ShortsEditViewModel) this.target;
                // Each subscription is created only while its field is null, so running this again
                // leaves existing subscriptions in place rather than adding second ones.
                if (shortsEditViewModel.loadDisposable == null) {
                    shortsEditViewModel.loadDisposable =
                            shortsEditViewModel.projectStateFactory.projectState.ai().P(AndroidSchedulers.mainThread()).ag(new CommentCallback(
                                    this.target, 15), new CommentCallback(this.target, 16));
                }
                if (shortsEditViewModel.editorDisposable == null) {
                    shortsEditViewModel.editorDisposable = ((Observable3) shortsEditViewModel.cacheHelper.delegate).ag(new EventConsumer3(
                            9), new CommentCallback(this.target, 17));
                    return;
                }
                return;
            case 11:
                ((ShortsPlayerView) this.target).overlayLayout.setVisibility(0);
                return;
            case 12:
                MediaGenImageEditorPeer mediaGenImageEditorPeer = (MediaGenImageEditorPeer) this.target;
                ImageView imageView = mediaGenImageEditorPeer.getImageView();
                // getClass() throws NullPointerException when getImageView returns null, before
                // setImageURI is reached.
                imageView.getClass();
                imageView.setImageURI(mediaGenImageEditorPeer.imageUri);
                mediaGenImageEditorPeer.updateButtonStates();
                mediaGenImageEditorPeer.setProgressVisible(false);
                return;
            case 13:
                ((MediaGenImageEditorPeer) this.target).setProgressVisible(false);
                return;
            case 14:
                // Same error-building pattern as case 8, with category 70 and type 278, reported
                // through the peer's errorReporter.
                ErrorBuilder2 builder2 = ClientErrorLoggable.builder();
                builder2.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                builder2.category = 70;
                builder2.type = 278;
                builder2.setMessage(
                        "Invalid State: No edits to save");
                ClientErrorLoggable build2 =
                        builder2.build();
                ((MediaGenImageEditorPeer) this.target).errorReporter.log(build2);
                return;
            case 15:
                ((ImageDownloadCallback2) this.target).peer.setProgressVisible(false);
                return;
            case 16:
                File file = (File) this.target;
                // Returns quietly when the file is already gone or delete succeeds; only a failed
                // delete of an existing file is logged, with its absolute path.
                if (!file.exists() || file.delete()) {
                    return;
                }
                LogUtil2.logWithLevel("MediaGenImageEditorFragmentPeer", 6, "Unable to delete the file: " + file.getAbsolutePath(), null);
                return;
            case 17:
                // The helper's context is treated as a Set of StickerCallback; case 17 calls
                // onComplete on each one and case 18 calls onStart.
                Iterator stickerIterator = ((Set) ((ImageUploadHelper) this.target).context).iterator();
                while (stickerIterator.hasNext()) {
                    ((StickerCallback) stickerIterator.next()).onComplete();
                }
                return;
            case 18:
                Iterator it = ((Set) ((ImageUploadHelper) this.target).context).iterator();
                while (it.hasNext()) {
                    ((StickerCallback) it.next()).onStart();
                }
                return;
            case 19:
                // Disposes the current subscription when one is set; the reference itself keeps
                // its value.
                Disposable subscription2 = (Disposable) ((AtomicReference) this.target).get();
                if (subscription2 != null) {
                    subscription2.dispose();
                    return;
                }
                return;
            default:
                ((EngagementPanelController) this.target).pruneExternalControllers();
                return;
        }
    }
}

/*
 * Holds the collaborators of an image editor fragment and answers questions about its state.
 * Static helpers read an ImageEditorConfig from the fragment's arguments under
 * "image_editor_config" to find the creation flow, and instance methods read the input image URI,
 * root view and config from the same fragment. Back-press and editor-shown events send logging
 * subscriptions and then forward to fragmentPeer, which may be null. hasUncommittedEdits compares
 * the current image project with its saved snapshot, answering at once where it can and otherwise
 * running a comparison on an executor, and reports the outcome through callbacks registered
 * against the fragment.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;
import java.util.concurrent.Executor;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import com.google.common.util.concurrent.Futures;

public final class ImageEditorFragmentPeer extends ImageEditorFragmentPeerBase implements BooleanResultListener {
    /**
     * Used only when hasUncommittedEdits finds no controller.
     */
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/editor/image/ImageEditorFragmentPeer");
    public final ClientErrorListener loggerHandle;
    public final ImageEditorFragment fragment4;
    public final TransitionStack transitionStack;
    public final ProjectStateHolder contentChangeHandler;
    public final EditorSelectionPolicy editorConfigHolder;
    public final Executor executorHandle;
    public final ExperimentFlags experimentFlags;
    public final ImageLoaderFactory mediaResolver;
    public final MediaUtil2 clipboardHandler;
    public final ShortsEditViewModel mediaPicker;
    public final EventSink eventSink;
    public final MediaComponentWrapper backPressCallbackRegistry;
    public final MediaComponentWrapper pickerCallbackRegistry;

    /**
     * Assigned from outside this class; every use below checks it for null first.
     */
    public ImageEditorController2 fragmentPeer;
    public final ImageEditorDependencies presenter;
    public boolean hasUncommittedEdits = false;
    public int pendingOrientation = -1;
    public final CompositeDisposable pendingCallbacks = new CompositeDisposable();
    /**
     * Must be set for hasUncommittedEdits to compare anything; while it is null that method logs
     * and reports false.
     */
    public ImageEditorController imageEditorController;

    public ImageEditorFragmentPeer(ImageEditorFragment fragment4,
                                   ImageEditorDependencies presenter,
                                   ShortsEditViewModel mediaPicker,
                                   ProjectStateHolder contentChangeHandler,
                                   Executor executorHandle,
                                   ImageLoaderFactory mediaResolver,
                                   MediaComponentWrapper pendingCallbacks,
                                   MediaComponentWrapper pickerCallbackRegistry,
                                   MediaUtil2 clipboardHandler,
                                   ClientErrorListener loggerHandle,
                                   EventSink mediaPicker1,
                                   TransitionStack transitionStack,
                                   ExperimentFlags experimentFlags,
                                   EditorSelectionPolicy editorConfigHolder) {
        this.fragment4 = fragment4;
        this.presenter = presenter;
        this.mediaPicker = mediaPicker;
        this.contentChangeHandler = contentChangeHandler;
        this.executorHandle = executorHandle;
        this.mediaResolver = mediaResolver;
        // The pendingCallbacks parameter is stored as backPressCallbackRegistry, and mediaPicker1
        // is stored as eventSink.
        this.backPressCallbackRegistry = pendingCallbacks;
        this.pickerCallbackRegistry = pickerCallbackRegistry;
        this.clipboardHandler = clipboardHandler;
        this.loggerHandle = loggerHandle;
        this.eventSink = mediaPicker1;
        this.transitionStack = transitionStack;
        this.experimentFlags = experimentFlags;
        this.editorConfigHolder = editorConfigHolder;
    }

    static CreationFlow getCreationFlow(Fragment fragment) {
        ImageEditorConfig config = readConfig(fragment);
        // Missing arguments or a missing config yield CREATION_FLOW_UNKNOWN, so the policy in
        // isFlowEnabled always receives a value.
        return config != null ? config.creationFlow : CreationFlow.CREATION_FLOW_UNKNOWN;
    }

    public static boolean isFlowEnabled(Fragment fragment, EditorSelectionPolicy policy) {
        return policy.shouldShowFor(getCreationFlow(fragment));
    }

    private static ImageEditorConfig readConfig(Fragment fragment) {
        Bundle args = fragment.getArguments();
        // A null Bundle short-circuits to null; otherwise the parcelable is read with the expected
        // class.
        return args == null ? null : (ImageEditorConfig) RoomDbUtilKt.getParcelableCompat(args, "image_editor_config", ImageEditorConfig.class);
    }

    public final Uri getInputImageUri() {
        Bundle args = this.fragment4.getArguments();
        // Null when the fragment has no arguments or no input_image_uri entry.
        return args == null ? null : (Uri) args.getParcelable("input_image_uri");
    }

    public final View getEditorView() {
        View view = this.fragment4.getView();
        // Null until the fragment's view exists.
        return view == null ? null : view.findViewById(2131430472);
    }

    public final ImageEditorConfig getEditorConfig() {
        return readConfig(this.fragment4);
    }

    public final void onBackPressed() {
        // With this flag on, the back-press callback registered in the fragment's onCreate is in
        // use, so the logging send is skipped. initCurrentEditor runs either way when a controller
        // is present.
        if (!this.experimentFlags.getBooleanFlagSafe(52, 45726969L, false)) {
            this.backPressCallbackRegistry
                    .createSubscription(VeTypeRegistry.createVeType(22156))
                    .send();
        }
        ImageEditorController2 fragmentPeer = this.fragmentPeer;
        if (fragmentPeer != null) {
            fragmentPeer.initCurrentEditor();
        }
    }

    public final void onEditorShown() {
        this.backPressCallbackRegistry.createSubscription(VeTypeRegistry.createVeType(146985)).send();
        Uri inputUri = getInputImageUri();
        ImageEditorController2 fragmentPeer = this.fragmentPeer;
        // The shown event is always logged, but generation starts only when both a controller and
        // an input URI exist.
        if (fragmentPeer != null && inputUri != null) {
            fragmentPeer.startGeneration();
        }
    }

    @Override
    public final void onResult(boolean isCancelled) {
        // The project state is refreshed only for a result that was not cancelled.
        if (!isCancelled) {
            this.mediaPicker.updateProjectState();
        }
    }

    public final void setOrientation(int orientation) {
        FragmentActivity activity = this.fragment4.getActivity();
        // Does nothing while the fragment is detached from an activity.
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    // Reports to the callback whether the current image project differs from its last saved state.
    public final void hasUncommittedEdits(BitmapCallback callback) {
        ImageEditorController controller = this.imageEditorController;
        if (controller == null) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere())
                    .withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/image/ImageEditorFragmentPeer", "hasUncommittedEdits", 588, "ImageEditorFragmentPeer.java"))
                    .log("imageEditorController was null");
            callback.onResult(Boolean.FALSE);
            return;
        }
        ImageEditorFragment fragment = this.fragment4;
        DraftProjectBase project = controller.projectStore.requireCurrentState();
        ListenableFuture hasEdits;
        // Only ImageProject states can be compared; any other state yields a failed future, which
        // goes to the failure handler.
        if (!(project instanceof ImageProject)) {
            hasEdits = Futures.immediateFailedFuture(new Exception("Comparing edits is not on an ImageProjectState"));
        } else {
            ShortsPlayerView playerView = controller.uipRegistry.playerView;
            boolean playerMoved = false;
            if (playerView != null) {
                // A player view whose current x or y differs from its saved value beyond a 1e-06
                // tolerance counts as an edit, without checking the project.
                ViewTransform transform = playerView.getCurrentTransform();
                playerMoved = !MathUtil.fuzzyEquals(playerView.savedX, transform.x, 1e-06)
                        || !MathUtil.fuzzyEquals(playerView.savedY, transform.y, 1e-06);
            }
            if (playerMoved) {
                hasEdits = Futures.immediateFuture(Boolean.TRUE);
            } else {
                ImageProject imageProject = (ImageProject) project;
                ImageEditorConfig config = controller.creationConfig;
                // A project configured to crop that has no snapshot file yet counts as edited.
                if (config != null && config.shouldCropImage && imageProject.getSnapshotFile() == null) {
                    hasEdits = Futures.immediateFuture(Boolean.TRUE);
                } else {
                    ListenableFuture imageChanged;
                    // Flag path, used only when a snapshot file exists, runs synchronously against
                    // pendingSnapshot's layout. A different name or differing overlays mean
                    // changed, and under the second flag an outputSpec that differs from the
                    // pending one does too.
                    if (controller.featureFlags.getBooleanFlagSafe(64, 45758187L, false) && imageProject.getSnapshotFile() != null) {
                        boolean changed = false;
                        PendingSnapshot pending = imageProject.pendingSnapshot;
                        LayoutSnapshot otherLayout = (pending == null) ? null : pending.layout;
                        if (!imageProject.hasDifferentName(otherLayout) && imageProject.hasSameOverlays(otherLayout)) {
                            if (Objects.equals(null, null)) {
                                if (imageProject.featureFlags.getBooleanFlagSafe(74, 45839153L, false)) {
                                    PendingSnapshot latest = imageProject.pendingSnapshot;
                                    if (latest != null && !Objects.equals(imageProject.outputSpec, latest.outputSpec)) {
                                        changed = true;
                                    }
                                }
                            } else {
                                changed = true;
                            }
                        } else {
                            changed = true;
                        }
                        imageChanged = Futures.immediateFuture(changed);
                    } else {
                        // Default path tests the cheap differences in order: name, overlays, image
                        // source, then under the second flag the edit version and output spec.
                        // Only when all of these match is ImageEditsComparator submitted to the
                        // controller's executor, with trace context propagated.
                        Executor executor = controller.executorHolder;
                        SnapshotState2 snapshot = imageProject.snapshotState;
                        LayoutSnapshot otherLayout = (snapshot == null) ? null : snapshot.layoutSnapshot;
                        if (imageProject.hasDifferentName(otherLayout)) {
                            imageChanged = Futures.immediateFuture(Boolean.TRUE);
                        } else {
                            SnapshotState2 snapshot2 = imageProject.snapshotState;
                            otherLayout = (snapshot2 == null) ? null : snapshot2.layoutSnapshot;
                            if (!imageProject.hasSameOverlays(otherLayout)) {
                                imageChanged = Futures.immediateFuture(Boolean.TRUE);
                            } else {
                                ImageEditResult currentSource = imageProject.imageSource;
                                SnapshotState2 snapshot3 = imageProject.snapshotState;
                                ImageEditResult otherSource = (snapshot3 == null) ? null : snapshot3.imageSource;
                                if (!Objects.equals(currentSource, otherSource)) {
                                    imageChanged = Futures.immediateFuture(Boolean.TRUE);
                                } else {
                                    if (!Objects.equals(null, null)) {
                                        imageChanged = Futures.immediateFuture(Boolean.TRUE);
                                    } else {
                                        boolean specChanged = false;
                                        if (imageProject.featureFlags.getBooleanFlagSafe(74, 45839153L, false)) {
                                            SnapshotState2 snapshot4 = imageProject.snapshotState;
                                            // Without a snapshot the version test is false, but
                                            // outputSpec is still compared against null, so a
                                            // non-null spec counts as changed.
                                            specChanged = (snapshot4 != null && imageProject.editVersion != snapshot4.editVersion)
                                                    || !Objects.equals(imageProject.outputSpec, (snapshot4 != null) ? snapshot4.outputSpec : null);
                                        }
                                        if (specChanged) {
                                            imageChanged = Futures.immediateFuture(Boolean.TRUE);
                                        } else {
                                            imageChanged = Futures.submit(TracePropagation.propagate(new ImageEditsComparator(imageProject)), executor);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    hasEdits = imageChanged;
                }
            }
        }
        // Success and failure each go to a ResultCallback21 wrapping the same callback, registered
        // against the fragment.
        ResultCallback21 successHandler = new ResultCallback21(callback, 15);
        ResultCallback21 failureHandler = new ResultCallback21(callback, 16);
        FutureCallbacks.addCallback(fragment, hasEdits, successHandler, failureHandler);
    }
}
